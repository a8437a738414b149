/*
 * Shows the floating-clock settings: a callback registered with HomeTimerTool writes each Long it
 * receives, formatted, into tvSuspensionTime, and the companion exposes dataSkinCall and
 * timeSourceCall so other code can push a new background index or time-source position into this
 * view. The companion's suspensionTimeBg holds the chosen background for every instance. initData
 * must run first, because onDestroyView removes longCall and nulls both companion callbacks.
 * Clicks open the time-source or skin screens, or hand the overlay toggle to XfTool and relabel
 * the button from the boolean it reports back.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.view.View
import cn.torretia.newmymvpkotlin.activity.HomeSetActivity
import cn.torretia.newmymvpkotlin.activity.SuspensionSkinActivity
import cn.torretia.newmymvpkotlin.activity.TimeSourceActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseFragment
import cn.torretia.newmymvpkotlin.databinding.FragmentSuspensionBinding
import cn.torretia.newmymvpkotlin.databinding.RemoteviewBinding
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.HomeTimerTool
import cn.torretia.newmymvpkotlin.tool.SkinTool
import cn.torretia.newmymvpkotlin.tool.TimeStampTool
import cn.torretia.newmymvpkotlin.tool.XfTool

class SuspensionFragment : BaseFragment<FragmentSuspensionBinding>() {

    private lateinit var timeStampTool: TimeStampTool
    /**
     * Kept as a field so onDestroyView removes the same instance that initData registered.
     */
    private lateinit var longCall: DataCall<Long>
    override fun initOnclick() {
        setOnClickListener(
            binding.llTimeSource,
            binding.llXFSkin,
            binding.tvStartSuspension
        )
    }
    override fun initData() {
        timeStampTool = TimeStampTool()
        longCall = DataCallCustom{
            // When isFinish is true the value is dropped, so nothing is written into the view.
            if (isFinish){
                return@DataCallCustom
            }
            // Reads index 0 of HomeSetActivity.dataList on every value, so that list must not be
            // empty here.
            binding.tvSuspensionTime.text = timeStampTool.getTimeStampDateDayHMSS(it, HomeSetActivity.dataList[0].isSwitch)
        }
        HomeTimerTool.addCall(longCall)

        //悬浮时钟背景
        dataSkinCall = DataCallCustom{
            if (isFinish){
                return@DataCallCustom
            }
            suspensionTimeBg = it
            binding.tvSuspensionTime.setBackgroundResource(SkinTool.getSuspensionSkinSigne(suspensionTimeBg))
            XfTool.setBg()
        }
        // Applies the stored background now, because dataSkinCall only covers values that arrive
        // later.
        binding.tvSuspensionTime.setBackgroundResource(SkinTool.getSuspensionSkinSigne(suspensionTimeBg))

        // A fresh RemoteviewBinding is inflated only to get a view for XfTool.getIsWin, whose
        // result picks the button label.
        val tvSuspensionTimeXf = RemoteviewBinding.inflate(layoutInflater).tvSuspensionTimeXf
        binding.tvStartSuspension.text = if (XfTool.getIsWin(tvSuspensionTimeXf)){
            "关闭悬浮时钟"
        }else{
            "开启悬浮时钟"
        }


        // Shows the saved position at once; timeSourceCall, set just after, handles later changes.
        getTimeSource(AppClient.sharedPf.getDataIntS("TimeSource"))
        timeSourceCall = DataCallCustom{
            getTimeSource(it)
        }
    }

    private fun getTimeSource(position: Int) {
        // Positions 0 to 3 have their own label; any other value, including a negative one or 7,
        // falls through to "严选".
        val s = when (position) {
            0 -> "系统"
            1 -> "抖音"
            2 -> "淘宝"
            3 -> "得物"
            else -> "严选"
        }
        binding.tvTimeSource.text = s
        // yanChiNumber is read only when this method runs, so the delay text updates only on the
        // next getTimeSource call.
        binding.tvTimeSourceDelay.text = s + " 延迟：" + TimeSourceActivity.yanChiNumber + "ms"
    }

    //悬浮窗
    companion object{
        var suspensionTimeBg = 0
        var dataSkinCall: DataCall<Int>? = null
        var timeSourceCall: DataCall<Int>? = null

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering and nulling the shared callbacks keeps later values from reaching the
        // destroyed view binding.
        HomeTimerTool.removeCall(longCall)
        dataSkinCall = null
        timeSourceCall = null
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        when(v.id){
            binding.llTimeSource.id->{
                startActivity(TimeSourceActivity::class.java)
            }
            binding.llXFSkin.id->{
                startActivity(SuspensionSkinActivity::class.java)
            }
            binding.tvStartSuspension.id->{
                // While the fragment has no activity, the click does nothing.
                activity?.let {
                    XfTool.setCanDrawOverlaysShow(it,TFInterfaceCustom{
                        binding.tvStartSuspension.text = if (it){
                            "关闭悬浮时钟"
                        }else{
                            "开启悬浮时钟"
                        }
                    })
                }
            }
        }
    }

}
