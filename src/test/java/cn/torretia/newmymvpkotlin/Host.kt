package cn.torretia.newmymvpkotlin

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.AdServer
import server.BackendServer
import server.SleepServer

/** What the tests and the start share: the local servers, waiting on the main looper, following screens. */
object Host {

    fun servers() {
        AdServer.start(); BackendServer.start(); SleepServer.start()
    }

    /**
     * Runs the main looper until cond holds; network answers arrive from other threads. Counts real
     * sleeps, since the sandbox's clock stands still.
     */
    fun waitFor(timeoutMs: Long = 30_000, cond: () -> Boolean) {
        repeat((timeoutMs / 20).toInt()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The next activity the app started, or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Builds and resumes the activity the intent names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T {
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Follows started activities until one of the given class starts. */
    fun <T : Activity> follow(cls: Class<T>, timeoutMs: Long = 8000): T {
        var found: Intent? = null
        waitFor(timeoutMs) {
            var i = nextStarted()
            while (i != null && found == null) {
                if (i.component?.className == cls.name) found = i
                i = nextStarted()
            }
            found != null
        }
        return open(found!!)
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The texts of the visible TextViews under the view, in layout order. */
    fun texts(view: View?): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (k in 0 until v.childCount) walk(v.getChildAt(k))
        }
        view?.let { walk(it) }
        return out
    }

    fun screen(activity: Activity): List<String> = texts(activity.window.decorView) + texts(dialog()?.window?.decorView)

    fun fragmentsOf(activity: FragmentActivity) = activity.supportFragmentManager.fragments
}
