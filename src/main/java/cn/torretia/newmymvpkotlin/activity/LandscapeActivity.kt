/*
 * Shows the home clock full screen with a seconds label, hiding the navigation bar and making the
 * status and navigation bars transparent through ImmersionBar. onCreate inflates the binding, and
 * initData then builds one DataCallCustom callback that turns each Long it receives into
 * hour-minute text and seconds text with TimeStampTool. The callback is added to HomeTimerTool in
 * onResume and removed in onStop, so the labels update only while the screen is shown. Clicks
 * close the screen or open the settings or music screens.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityLandscapeBinding
import cn.torretia.newmymvpkotlin.fragment.HomeFragment
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.tool.HomeTimerTool
import cn.torretia.newmymvpkotlin.tool.SkinTool
import cn.torretia.newmymvpkotlin.tool.TimeStampTool
import com.gyf.immersionbar.ImmersionBar

/**
 * Shows the home clock full screen. Leaving it resets HomeFragment.isLandscape in onDestroy.
 */
class LandscapeActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityLandscapeBinding
    /**
     * Assigned in initData during onCreate, before onResume and onStop use it; the same instance
     * must reach addCall and removeCall for the removal to match.
     */
    private lateinit var timerCall: DataCall<Long>
    private lateinit var timeStampTool: TimeStampTool //日期转换声明


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideBottomUIMenu()
        //状态栏透明
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏
            .transparentNavigationBar()  //透明导航栏
            .fullScreen(true)      //全屏显示
            .statusBarDarkFont(true)   //状态栏字体是深色
            .init()//应用以上配置
        // Inflation must come before initData, which reads binding.tvTimer both directly and
        // inside the callback.
        binding = ActivityLandscapeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        binding.ivSet.setOnClickListener(this)
        binding.ivMusic.setOnClickListener(this)
        binding.tvLandscapeBreak.setOnClickListener(this)
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        //设置封面
        binding.tvTimer.setBackgroundResource(SkinTool.getSkinSigne(HomeFragment.timerBg))

        timeStampTool = TimeStampTool()
        // The lambda captures binding and timeStampTool, and the hour-minute format depends on the
        // isSwitch flag of the first HomeSetActivity.dataList entry.
        timerCall = DataCallCustom<Long> { aLong ->
            binding.tvTimer.text =
                timeStampTool.getTimeStampDateDayHM(aLong, HomeSetActivity.dataList[0].isSwitch)
            binding.tvSeconds.text = timeStampTool.getTtimeStampDateSeconds(aLong)
        }

    }

    override fun onResume() {
        super.onResume()
        // Registration here is paired with removal in onStop, so a resume after a stop registers
        // the callback again.
        HomeTimerTool.addCall(timerCall)
    }

    override fun onStop() {
        super.onStop()
        HomeTimerTool.removeCall(timerCall)
    }

    override fun onDestroy() {
        super.onDestroy()
        HomeFragment.isLandscape = false
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.tvLandscapeBreak.id -> finish()
            // The else branch catches ivMusic and any other view that uses this listener.
            binding.ivSet.id -> startActivity(HomeSetActivity::class.java)
            else -> startActivity(HomeMusicActivity::class.java)
        }
    }

    /**
     *  跳转界面
     */
    fun startActivity(activityClass: Class<*>) {
        // Overload taking a Class, which wraps it in an explicit Intent and calls the platform
        // startActivity.
        val intent = Intent(this, activityClass)
        startActivity(intent)
    }

    /**
     * 隐藏虚拟按键
     */
    private fun hideBottomUIMenu() {
        //隐藏虚拟按键
        val params = window.attributes
        // The two flags are ORed together: HIDE_NAVIGATION hides the bar and IMMERSIVE keeps it
        // hidden until the user swipes from the edge.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        window.attributes = params
    }
}
