/*
 * Drives the app's first launch under Robolectric. SplashActivity shows an agreement dialog, and
 * the tests tap its views, click the links in its text and follow whichever activity the app
 * starts next. Accepting stores isAgreement in AppClient.sharedPf, and a later launch reads it to
 * skip the dialog. The same prefs hold the cached ad settings that the server-down test depends
 * on. Host provides the servers, the dialog lookup, idling and waiting.
 */
package cn.torretia.newmymvpkotlin

import android.text.Spanned
import android.view.View
import android.widget.TextView
import cn.torretia.newmymvpkotlin.activity.AgreementActivity
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.SplashActivity
import cn.torretia.newmymvpkotlin.activity.WebViewActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.AdvertAppSet
import cn.torretia.newmymvpkotlin.fragment.WeatherFragment
import cn.torretia.newmymvpkotlin.tool.AppConst
import cn.torretia.newmymvpkotlin.tool.ComplexClickText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.AdServer

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        Host.servers()
        // Clears Robolectric's record of the latest dialog, so a dialog left over from an earlier
        // test is not mistaken for this one's.
        ShadowDialog.reset()
    }

    /**
     * Each call builds a new SplashActivity and takes it through create, start and resume.
     */
    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /** Taps a view of the agreement dialog, which drops taps less than a second apart. */
    private fun tap(id: Int) {
        Thread.sleep(1000)
        Host.dialog()!!.findViewById<View>(id).performClick()
        // Runs the work the click posted, so a view change, a finish or a started activity is in
        // place before the caller asserts.
        Host.idle()
    }

    @Test
    fun acceptOpensMainAndTheNextLaunchSkipsTheDialog() {
        // Clears the in-memory settings, so the check below shows they were fetched during this
        // launch.
        AppConst.dataAdvertAppSet = null
        launch()
        assertTrue(Host.texts(Host.dialog()!!.window!!.decorView).any { it.contains("《用户协议》") })
        tap(R.id.tvYes)
        assertTrue(AppClient.sharedPf.getDataBoolean("isAgreement"))
        val main = Host.follow(MainActivity::class.java)
        // the ad server's settings are kept and cached
        assertEquals("1", AppConst.dataAdvertAppSet!!.F_PayConfirm)
        assertTrue(AppClient.sharedPf.getDataString("dataAdvertAppSet").contains("F_BeianCode"))
        assertEquals(listOf("桌面时钟", "悬浮时钟", "天气", "专注模式", "我的"),
            (0 until 5).map { main.binding.tabLayout.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tabText).text.toString() })
        main.binding.tabLayout.getTabAt(2)!!.select()
        Host.idle()
        assertEquals(2, main.binding.vpViewPage.currentItem)
        assertTrue(main.supportFragmentManager.fragments.any { it is WeatherFragment && it.isResumed })

        // Without this reset, the first launch's dialog would still be found and the assertNull
        // would fail.
        ShadowDialog.reset()
        launch()
        assertNull(Host.dialog())
        Host.follow(MainActivity::class.java)
    }

    @Test
    fun decliningTwiceOrExitClosesTheApp() {
        val splash = launch()
        val dialog = Host.dialog()!!
        tap(R.id.tvNo)
        // The first refusal swaps the llOne panel for the second-chance panel llTwo, and tvSee
        // swaps it back.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.llTwo).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.llOne).visibility)
        tap(R.id.tvSee)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.llOne).visibility)
        tap(R.id.tvNo)
        // The second refusal finishes the splash and leaves isAgreement unset.
        assertTrue(splash.isFinishing)
        assertFalse(AppClient.sharedPf.getDataBoolean("isAgreement"))

        val again = launch()
        tap(R.id.tvNo)
        tap(R.id.tvExit)
        assertTrue(again.isFinishing)
    }

    @Test
    fun agreementLinksOpenTheirPages() {
        launch()
        val text = Host.dialog()!!.findViewById<TextView>(R.id.tvAgreementContent)
        val spanned = text.text as Spanned
        fun click(title: String): android.content.Intent {
            val start = spanned.toString().indexOf(title)
            // Clicks the span under the title's first character. single() fails if no
            // ComplexClickText covers that character, or if more than one does.
            spanned.getSpans(start, start + 1, ComplexClickText::class.java).single().onClick(text)
            Host.idle()
            return Host.nextStarted()!!
        }
        val user = click("《用户协议》")
        assertEquals(AgreementActivity::class.java.name, user.component!!.className)
        val privacy = click("《隐私政策》")
        assertEquals(AgreementActivity::class.java.name, privacy.component!!.className)
        // Both agreements open the same activity, so only their extras tell them apart.
        assertTrue(user.extras.toString() != privacy.extras.toString())
        assertEquals(WebViewActivity::class.java.name, click("《个人信息清单》").component!!.className)
        assertEquals(WebViewActivity::class.java.name, click("《第三方共享个人信息清单》").component!!.className)
    }

    @Test
    fun withTheAdServerDownTheCachedSettingsAreUsed() {
        AppClient.sharedPf.setDataBoolean("isAgreement", true)
        AppClient.userData.isAgreement = true
        // The settings are stored in prefs and then cleared in memory, and the server is stopped.
        // The launch can therefore only get F_BeianCode "cached" from the prefs cache.
        AppConst.setAdvertAppSet(AdvertAppSet(0, 0, 1, 0, 0, 0, 0, 7, "客服", "a", 0, "u", "b", "cached", "0"))
        AppConst.dataAdvertAppSet = null
        AdServer.stop()
        try {
            launch()
            Host.follow(MainActivity::class.java)
            Host.waitFor { AppConst.dataAdvertAppSet?.F_BeianCode == "cached" }
        } finally {
            // Restarts the server even if the launch fails, so later tests can still reach it.
            AdServer.start()
        }
    }

    @Test
    fun backOnMainLeavesTheApp() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.onBackPressed()
        // Polls instead of asserting at once, because the finish may arrive later.
        Host.waitFor { main.isFinishing }
    }
}
