/*
 * Drives the 悬浮时钟 tab in Robolectric. Each test builds a fresh MainActivity, moves its pager to
 * page 1 and works on the SuspensionFragment it finds there. The floating clock is found among the
 * views held by the shadow window manager, by the tvSuspensionTimeXf id, so the assertions hit the
 * real overlay and not the tab's preview. Overlay permission is set through ShadowSettings before
 * each click that should open the clock. The tab ignores a second click within 600 ms, so tests
 * sleep 650 ms between clicks on it.
 */
package cn.torretia.newmymvpkotlin

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.TextView
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.SuspensionSkinActivity
import cn.torretia.newmymvpkotlin.activity.TimeSourceActivity
import cn.torretia.newmymvpkotlin.activity.ToastActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.fragment.SuspensionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class FloatClockTest {

    @Before
    fun setUp() {
        Host.servers()
        // The skin index is a static on SuspensionFragment and outlives a single test; resetting
        // it keeps one test's pick out of the next test's default img_f1 check.
        SuspensionFragment.suspensionTimeBg = 0
    }

    /** The 悬浮时钟 tab of a freshly built main screen. */
    private fun tab(): SuspensionFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling after the page change lets the pager create the fragment before the list is
        // searched; single() fails on none as well as on two.
        main.binding.vpViewPage.currentItem = 1
        Host.idle()
        return Host.fragmentsOf(main).filterIsInstance<SuspensionFragment>().single()
    }

    /** Every activity the app started since the last call. */
    private fun started(): List<Intent> = generateSequence { Host.nextStarted() }.toList()

    /** The floating clock as added to the window manager, or null. */
    private fun floating(): TextView? {
        val wm = AppClient.appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Null when no view with the clock's id is in the window manager, which the closing
        // assertions rely on.
        return Shadow.extract<ShadowWindowManagerImpl>(wm).views
            .firstOrNull { it.id == R.id.tvSuspensionTimeXf } as TextView?
    }

    private fun openClock(tab: SuspensionFragment): TextView {
        // With the overlay allowed, the click takes the branch that adds the clock instead of the
        // one that shows the permission dialog.
        ShadowSettings.setCanDrawOverlays(true)
        tab.binding.tvStartSuspension.performClick()
        var clock: TextView? = null
        // Polls for the overlay instead of expecting it to be there as soon as the click returns.
        Host.waitFor { clock = floating(); clock != null }
        return clock!!
    }

    /**
     * Two loads of the same resource share a constantState, so this tells which mipmap a
     * background came from without comparing pixels.
     */
    private fun View.sameImage(res: Int) = background.constantState == context.getDrawable(res)!!.constantState

    @Test
    fun floatingClockAsksPermissionShowsTicksReturnsAndCloses() {
        // Without permission the click opens the explanation dialog. Its tvGoViXf opens the system
        // overlay settings for this package, and the label stays 开启悬浮时钟.
        ShadowSettings.setCanDrawOverlays(false)
        val tab = tab()
        tab.binding.tvStartSuspension.performClick()
        Host.dialog()!!.findViewById<View>(R.id.tvGoViXf).performClick()
        val setting = started().single { it.action == Settings.ACTION_MANAGE_OVERLAY_PERMISSION }
        assertEquals("package:" + AppClient.appContext.packageName, setting.dataString)
        assertEquals("开启悬浮时钟", tab.binding.tvStartSuspension.text)

        Thread.sleep(650) // the tab ignores a second click within 600 ms
        val clock = openClock(tab)
        assertEquals("关闭悬浮时钟", tab.binding.tvStartSuspension.text)
        // started() drains every pending intent, so later calls see only what was started after
        // this point.
        assertTrue(started().any { it.component?.className == ToastActivity::class.java.name })
        assertTrue(clock.sameImage(R.mipmap.img_f1))
        // 24 hours by default: HH:mm:ss of now, then the next second
        Host.waitFor { clock.text.toString() != "00:00:00" }
        val first = clock.text.toString()
        assertTrue(first.matches(Regex("\\d{2}:\\d{2}:\\d{2}")))
        // For example, at 15:04:09 the first two characters are "15", the hour in 24-hour form.
        assertEquals(SimpleDateFormat("HH").format(Date()), first.take(2))
        // A text change within 3000 ms shows that the clock ticks rather than holding one fixed
        // time.
        Host.waitFor(3000) { clock.text.toString() != first }

        clock.performClick()
        assertTrue(started().any { it.component?.className == MainActivity::class.java.name })

        // a new tab sees the running clock and closes it
        val again = tab()
        assertEquals("关闭悬浮时钟", again.binding.tvStartSuspension.text)
        again.binding.tvStartSuspension.performClick()
        assertEquals("开启悬浮时钟", again.binding.tvStartSuspension.text)
        // Closing removes the overlay view from the window manager, so the lookup comes back
        // empty.
        assertEquals(null, floating())
    }

    @Test
    @Config(qualifiers = "+h900dp") // room for four of the five sources
    fun timeSourceIsSavedAndItsDelayShowsOnTheTab() {
        val tab = tab()
        tab.binding.llTimeSource.performClick()
        val source = Host.follow(TimeSourceActivity::class.java)
        val rows = source.binding.tvTimeSourceList
        // Only the rows that are laid out are children, so childCount and not itemCount bounds the
        // search below.
        assertEquals(5, rows.adapter!!.itemCount)
        // rows after the first have a random delay; take one of 5 ms or more
        fun delayOf(i: Int) = Host.texts(rows.getChildAt(i)).last().removePrefix("延迟：").removeSuffix(" ms").toInt()
        // At least 5 ms is needed because the last step sets the progress to delay - 5, which must
        // not go below zero.
        val row = (1 until rows.childCount).first { delayOf(it) >= 5 }
        val name = Host.texts(rows.getChildAt(row))[0]
        val delay = delayOf(row)
        rows.getChildAt(row).performClick()

        // The clicked row's position is stored under TimeSource.
        assertEquals(row, AppClient.sharedPf.getDataIntS("TimeSource"))
        val bar: SeekBar = source.binding.seekBar
        assertEquals(delay, bar.max)
        assertEquals(delay, bar.progress)
        assertEquals("延迟 $delay ms", source.binding.tvTimeDelay.text)
        assertEquals(name, tab.binding.tvTimeSource.text)
        // The tab shows max minus progress: a delay of 12 with progress 12 shows 0ms, and progress
        // 7 shows 5ms.
        assertEquals("$name 延迟：0ms", tab.binding.tvTimeSourceDelay.text)

        // tvTimeJian lowers the progress by one, so the tab shows 1ms; tvTimeJia raises it back.
        source.binding.tvTimeJian.performClick()
        assertEquals(delay - 1, bar.progress)
        assertEquals("$name 延迟：1ms", tab.binding.tvTimeSourceDelay.text)
        source.binding.tvTimeJia.performClick()
        assertEquals("$name 延迟：0ms", tab.binding.tvTimeSourceDelay.text)
        bar.progress = delay - 5
        assertEquals("$name 延迟：5ms", tab.binding.tvTimeSourceDelay.text)
    }

    @Test
    fun chosenSkinDressesTheFloatingClockAndThePreview() {
        val tab = tab()
        val clock = openClock(tab)
        // openClock clicked the tab, so the 600 ms guard has to pass first.
        Thread.sleep(650)
        tab.binding.llXFSkin.performClick()
        val skins = Host.follow(SuspensionSkinActivity::class.java)
        assertEquals(8, skins.binding.rvXfSkinList.adapter!!.itemCount)
        // Child 3, the fourth skin, maps to img_f4. Picking it also finishes the skin screen.
        skins.binding.rvXfSkinList.getChildAt(3).performClick()

        assertTrue(skins.isFinishing)
        assertTrue(clock.sameImage(R.mipmap.img_f4))
        assertTrue(tab.binding.tvSuspensionTime.sameImage(R.mipmap.img_f4))

        Thread.sleep(650)
        // Closing the clock at the end leaves the window manager empty.
        tab.binding.tvStartSuspension.performClick()
        assertEquals(null, floating())
    }
}
