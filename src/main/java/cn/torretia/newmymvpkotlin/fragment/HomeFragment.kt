/*
 * Shows a clock, date, weekday and temperature panel whose look is driven by static state that
 * other screens use. initData installs two static callbacks, one for the skin background and one
 * for the HomeSetActivity switches, then applies the settings once. It also registers longCall
 * with HomeTimerTool, which feeds it timestamps to format. onDestroyView unregisters longCall and
 * clears both static callbacks. The isLandscape flag makes the landscape screen open only once per
 * visit.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.app.Activity
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import cn.torretia.newmymvpkotlin.CityManagementActivity
import cn.torretia.newmymvpkotlin.activity.HomeMusicActivity
import cn.torretia.newmymvpkotlin.activity.HomeSetActivity
import cn.torretia.newmymvpkotlin.activity.LandscapeActivity
import cn.torretia.newmymvpkotlin.activity.SkinActivity
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.databinding.FragmentHomeBinding
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.NumberInterface
import cn.torretia.newmymvpkotlin.myinterface.NumberInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.ColorBitmap
import cn.torretia.newmymvpkotlin.tool.HomeTimerTool
import cn.torretia.newmymvpkotlin.tool.SkinTool
import cn.torretia.newmymvpkotlin.tool.TimeStampTool
import cn.torretia.newmymvpkotlin.tool.WeatherImageTool

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    private lateinit var timeStampTool:TimeStampTool
    override fun initOnclick() {
        setOnClickListener(
            binding.ivSet,
            binding.ivMusic,
            binding.llSkin,
            binding.ivSwitch
        )
    }


    override fun initData() {
        // timerBg is static, so a skin picked earlier is restored when the view is rebuilt.
        binding.llTime.setBackgroundResource(SkinTool.getSkinSigne(timerBg))
        //初始化工具
        timeStampTool=TimeStampTool()
        //更换背景
        homeSkinCall = NumberInterfaceCustom { position ->
            timerBg = position
            binding.llTime.setBackgroundResource(SkinTool.getSkinSigne(timerBg))
        }
        //触发设置数据
        setDataCall = DataCallCustom {
            //是否显示秒
            binding.tvSeconds.visibility = if(HomeSetActivity.dataList[4].isSwitch)View.VISIBLE else View.INVISIBLE
            //周几
            if(HomeSetActivity.dataList[3].isSwitch ||HomeSetActivity.dataList[2].isSwitch){
                binding.llWeek.visibility = View.VISIBLE
                //是否显示周几
                binding.tvWeek.visibility = if(HomeSetActivity.dataList[3].isSwitch)View.VISIBLE else View.INVISIBLE
                //是否显示日期
                binding.tvDay.visibility = if(HomeSetActivity.dataList[2].isSwitch)View.VISIBLE else View.INVISIBLE
            }else{
                binding.llWeek.visibility = View.INVISIBLE
            }
            setWenData()
        }
        // Applies the current switches once at startup instead of waiting for the settings screen
        // to post.
        setDataCall?.postData(0)

        longCall= DataCallCustom<Long> {
            //判断界面是否销毁
            if(isFinish)return@DataCallCustom
            //获取时间戳
            binding.tvTimerHor.text = timeStampTool.getTimeStampDateDayH(it, HomeSetActivity.dataList[0].isSwitch)
            binding.tvTimerMi.text = timeStampTool.getTimeStampDateDayM(it)
            //秒
            binding.tvSeconds.text = timeStampTool.getTtimeStampDateSeconds(it)
            //周几
            binding.tvWeek.text = timeStampTool.getWeekDay(it)
            //天
            binding.tvDay.text = timeStampTool.getTimeStampDateDay(it)
        }
        // The callback is added before the shared timer is started, so the first tick reaches this
        // fragment.
        HomeTimerTool.addCall(longCall)
        HomeTimerTool.timerStart()
        //特定分辨率下调整时间字号
        val metrics = DisplayMetrics()
        // 获取屏幕的宽高
        (binding.root.context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        // The enlarged 75 size applies only to an exact 1200 by 2640 pixel display.
        if (metrics.heightPixels == 2640) {
            if (metrics.widthPixels == 1200) {
                binding.tvTimerHor.setTextSize(75f)
                binding.tvTimerMi.setTextSize(75f)
                binding.tvMaoHao.setTextSize(75f)
            }
        }

    }

    private lateinit var longCall:DataCall<Long>

    /**
     * Each city with its switch on and weather loaded writes into the same two views, so the last
     * such city in the list wins. If none qualifies, the old values stay.
     */
    private fun setWenData() {
        if (HomeSetActivity.dataList[1].isSwitch) {
            for(item in CityManagementActivity.dataList){
                if(item.dataList.isSwitch){
                    if(item.dataWeatherBean!=null){
                        binding.tvWenDu.text = item.dataWeatherBean!!.temp + "℃"
                        binding.ivTiqnaiqType.setImageBitmap(
                            ColorBitmap.imagec(
                                WeatherImageTool.getTianQiImage(
                                    if(TextUtils.isEmpty(item.dataWeatherBean!!.img))1 else Integer.parseInt(item.dataWeatherBean!!.img)
                                )
                            )
                        )
                    }
                }
            }
        } else {
            binding.tvWenDu.text = "设置开启\n天气服务"
            // Resource 0 clears the icon.
            binding.ivTiqnaiqType.setImageResource(0)
        }
    }

    override fun onResume() {
        super.onResume()
        setWenData()
        // Returning here clears the flag, so the switch can open the landscape screen again.
        isLandscape = false//横屏设置

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the callback and clearing the statics stops timer ticks and settings changes
        // from reaching a destroyed view.
        HomeTimerTool.removeCall(longCall)
        setDataCall=null
        homeSkinCall=null
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        if (v.id == binding.ivSet.id) {
            startActivity(HomeSetActivity::class.java)
        } else if (v.id == binding.ivMusic.id) {
            startActivity(HomeMusicActivity::class.java)
        } else if (v.id == binding.llSkin.id) {
            startActivity(SkinActivity::class.java)
        } else if (v.id == binding.ivSwitch.id) {
            // The flag blocks a second launch from repeated taps before onResume runs again.
            if (!isLandscape) {
                //跳转界面
                startActivity(LandscapeActivity::class.java)
                isLandscape = true
            }
        }
    }

    /**
     * These statics are shared with other screens and outlive any single fragment instance.
     */
    companion object {
        //是否横屏
        var  isLandscape = false
        var setDataCall: DataCall<Int>? = null
        //皮肤更换
        var homeSkinCall: NumberInterface? = null
        /**
         * 时钟背景
         */
        var timerBg = 0

    }


}
