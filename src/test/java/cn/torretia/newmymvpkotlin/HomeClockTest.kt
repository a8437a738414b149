/*
 * Drives the clock tab and the screens it opens under Robolectric, waiting on the main looper
 * through Host and checking what the clock shows against the settings. The settings are seen three
 * ways: the switch icon's resource id, the JSON saved under HomeSetActivityJson, and the clock
 * views themselves. Most tests tap a switch and then check both the stored value and the live
 * fragment. start resets static lists and the background index, since statics outlive each built
 * activity.
 */
package cn.torretia.newmymvpkotlin

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.activity.HomeMusicActivity
import cn.torretia.newmymvpkotlin.activity.HomeSetActivity
import cn.torretia.newmymvpkotlin.activity.LandscapeActivity
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.SkinActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.citym.CityManagementBean
import cn.torretia.newmymvpkotlin.data.homeset.HomeBean
import cn.torretia.newmymvpkotlin.data.homeset.HomeSetData
import cn.torretia.newmymvpkotlin.data.tianqi.Aqi
import cn.torretia.newmymvpkotlin.data.tianqi.AqiInfo
import cn.torretia.newmymvpkotlin.data.tianqi.WeatherBean
import cn.torretia.newmymvpkotlin.fragment.HomeFragment
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HomeClockTest {

    /**
     * Both location permissions: granted up front in one test, and named in the simulated
     * permission answer in another.
     */
    private val location = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    @Before
    fun start() {
        // The local servers must be up before MainActivity is built, so its network calls get
        // answers.
        Host.servers()
        // dataList and timerBg are static, so a city or background set in one test would otherwise
        // carry into the next.
        CityManagementActivity.dataList.clear()
        HomeFragment.timerBg = 0
    }

    /** Host.waitFor with room for a busy machine. */

    private fun clockTab(): HomeFragment {
        // setup runs create, start and resume, but the fragment may be added later, hence the wait
        // that follows.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.waitFor { Host.fragmentsOf(main).any { it is HomeFragment } }
        // single throws if there is no HomeFragment or more than one.
        return Host.fragmentsOf(main).filterIsInstance<HomeFragment>().single()
    }

    private fun rows(list: RecyclerView): List<View> {
        // Idling first lets pending adapter binds land; only attached children are returned, so
        // rows scrolled off screen are missing.
        Host.idle()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Picks the first row whose visible texts include the title; throws NoSuchElementException if
     * no row matches.
     */
    private fun switch(set: HomeSetActivity, title: String): ImageView =
        rows(set.binding.rvHomeSetList).first { title in Host.texts(it) }.findViewById(R.id.ivItemSetSwitch)

    /**
     * On only when the drawable came from icon_kai; any other icon counts as off.
     */
    private fun isOn(set: HomeSetActivity, title: String) = shadowOf(switch(set, title).drawable).createdFromResId == R.mipmap.icon_kai

    /**
     * Parses the saved settings JSON and takes the single entry with that title; fails if it is
     * absent or duplicated.
     */
    private fun stored(title: String) = Gson().fromJson(AppClient.sharedPf.getDataString("HomeSetActivityJson"), HomeBean::class.java)
        .homeSetData.single { it.title == title }.isSwitch

    /** The text a clock field shows for now or for the second before. */
    private fun nowOrJustBefore(pattern: String) = listOf(0L, 1500L).map { SimpleDateFormat(pattern).format(Date(System.currentTimeMillis() - it)) }

    @Test
    fun clockTicksAndShowsWhatTheSettingsSay() {
        HomeSetActivity.dataList[1].isSwitch = true // 显示天气
        HomeSetActivity.dataList[4].isSwitch = false // 显示秒
        // A switched-on city with a ready WeatherBean, whose fifth argument "18" is expected back
        // as "18℃".
        CityManagementActivity.dataList.add(CityManagementBean().apply {
            dataList = HomeSetData().apply { title = "北京"; isSwitch = true }
            dataWeatherBean = WeatherBean("北京", "", "", "晴", "18", "21", "9", "0", "西北风", "3级", Aqi(AqiInfo("二级")), null, null, null)
        })
        val b = clockTab().binding
        // A filled date means the first clock update has run.
        Host.waitFor { b.tvDay.text.isNotEmpty() }
        val second = b.tvSeconds.text.toString()
        // Seeing the seconds change proves the clock keeps ticking rather than being set once.
        Host.waitFor { b.tvSeconds.text.toString() != second }
        // Also accepting the time 1.5 s back covers a minute turning between the tick and the
        // check, e.g. a tick at 10:59:59.8 and a check at 11:00:00.3.
        assertTrue(nowOrJustBefore("HH:mm").contains(b.tvTimerHor.text.toString() + ":" + b.tvTimerMi.text))
        assertTrue(nowOrJustBefore("ss").contains(b.tvSeconds.text.toString()))
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), b.tvDay.text.toString())
        // DAY_OF_WEEK is 1 for Sunday, so subtracting 1 indexes this array, which starts at 星期日.
        val week = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]
        assertEquals(week, b.tvWeek.text.toString())
        // Seconds switched off give INVISIBLE, not GONE, so the view keeps its space.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.VISIBLE), listOf(b.tvSeconds, b.tvDay, b.tvWeek).map { it.visibility })
        assertEquals("18℃", b.tvWenDu.text.toString())
        assertEquals(R.mipmap.r0, shadowOf((b.ivTiqnaiqType.drawable as BitmapDrawable).bitmap).createdFromResId)
    }

    @Test
    fun settingsAreSavedAndAppliedAtOnce() {
        // With location granted, turning weather on needs no permission prompt.
        shadowOf(AppClient.appContext).grantPermissions(*location)
        val home = clockTab()
        home.binding.ivSet.performClick()
        // Robolectric only records the started intent; follow builds the activity from it.
        val set = Host.follow(HomeSetActivity::class.java)
        // Each row shows exactly one visible text, so this also fixes the row count at five.
        assertEquals(listOf("24小时制", "显示天气", "显示日期", "显示周", "显示秒"), rows(set.binding.rvHomeSetList).flatMap { Host.texts(it) })
        // One tap is expected to leave seconds off, and the already built fragment reacts without
        // being recreated.
        switch(set, "显示秒").performClick()
        assertFalse(stored("显示秒"))
        assertEquals(View.INVISIBLE, home.binding.tvSeconds.visibility)
        // location is granted, so the weather of 北京 comes at once
        switch(set, "显示天气").performClick()
        // The weather arrives asynchronously, so the test waits for it.
        Host.waitFor { home.binding.tvWenDu.text.toString() == "18℃" }
        assertTrue(stored("显示天气"))
        // and the switch turns off again
        switch(set, "显示天气").performClick()
        assertFalse(isOn(set, "显示天气"))
        assertFalse(stored("显示天气"))
        // With weather off, the temperature view shows a prompt in place of a temperature.
        assertEquals("设置开启\n天气服务", home.binding.tvWenDu.text.toString())
    }

    @Test
    fun refusedLocationTurnsTheWeatherSwitchBackOff() {
        // Built directly and without the permission, so the weather tap first shows an explanation
        // dialog.
        val set = Robolectric.buildActivity(HomeSetActivity::class.java).setup().get()
        switch(set, "显示天气").performClick()
        assertTrue(Host.screen(set).contains("显示天气功,我们需要获取您位置信息查询天气信息。"))
        // The OK button belongs to the permissions library's layout, hence its own R class.
        Host.dialog()!!.findViewById<View>(cn.torretia.permissions.R.id.tvOk).performClick()
        Host.idle()
        // The permission request is recorded as an activity started for result.
        val ask = shadowOf(set).nextStartedActivityForResult
        // Answers it as the system would, with the names and results extras, both DENIED.
        shadowOf(set).receiveResult(ask.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", location)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED)))
        Host.idle()
        // After the refusal the switch is expected off both on screen and in storage.
        assertFalse(isOn(set, "显示天气"))
        assertFalse(stored("显示天气"))
    }

    @Test
    fun aSkinChangesTheClockBackground() {
        val home = clockTab()
        home.binding.llSkin.performClick()
        val skin = Host.follow(SkinActivity::class.java)
        // Index 2 is the third skin row.
        rows(skin.binding.rvSkinList)[2].performClick()
        // SkinActivity finishes itself once a skin is chosen.
        Host.waitFor { skin.isFinishing }
        assertEquals(R.mipmap.img_x3, shadowOf(home.binding.llTime.background).createdFromResId)
    }

    @Test
    fun fullScreenClockTicksAndItsIconsOpenTheirScreens() {
        clockTab().binding.ivSwitch.performClick()
        val full = Host.follow(LandscapeActivity::class.java)
        val seconds = full.findViewById<TextView>(R.id.tvSeconds)
        // Waits until the seconds leave "00", then for one more change, so a real tick has been
        // seen.
        Host.waitFor { seconds.text.toString() != "00" }
        val second = seconds.text.toString()
        Host.waitFor { seconds.text.toString() != second }
        // The landscape timer uses spaces around the colon, hence the different pattern.
        assertTrue(nowOrJustBefore("HH : mm").contains(full.findViewById<TextView>(R.id.tvTimer).text.toString()))
        full.findViewById<View>(R.id.ivSet).performClick()
        // Only the started intent's class is checked; the screen itself is not built.
        assertEquals(HomeSetActivity::class.java.name, Host.nextStarted()!!.component!!.className)
        full.findViewById<View>(R.id.ivMusic).performClick()
        assertEquals(HomeMusicActivity::class.java.name, Host.nextStarted()!!.component!!.className)
        full.findViewById<View>(R.id.tvLandscapeBreak).performClick()
        assertTrue(full.isFinishing)
    }
}
