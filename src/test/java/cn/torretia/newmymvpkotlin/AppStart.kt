package cn.torretia.newmymvpkotlin

import android.app.Activity
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start (README): starts the local servers, launches the launcher activity that the manifest
 * names in Robolectric, lets it run and prints what the screen shows. With -Daccept=true it taps
 * 同意 in the consent dialog and follows the app to the screen it opens.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        Host.servers()
        val app = RuntimeEnvironment.getApplication()
        var screen: Activity = Host.open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        screen = run(screen)
        if (System.getProperty("accept") == "true") {
            Thread.sleep(1000)
            Host.dialog()?.findViewById<View>(R.id.tvYes)?.performClick()
            screen = run(screen)
        }
        print(screen)
    }

    /** Lets the app run for a while, following each activity it starts. */
    private fun run(current: Activity): Activity {
        var screen = current
        repeat(100) {
            Host.idle()
            Thread.sleep(30)
            Host.nextStarted()?.let { screen = Host.open(it) }
        }
        return screen
    }

    private fun print(screen: Activity) {
        println("== ${screen.javaClass.simpleName} ==")
        Host.texts(screen.window.decorView).forEach { println("  $it") }
        Host.dialog()?.let { d ->
            println("== dialog ==")
            Host.texts(d.window!!.decorView).forEach { println("  $it") }
        }
    }
}
