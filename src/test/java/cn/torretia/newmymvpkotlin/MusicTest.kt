/*
 * Drives the music screen: category tabs, one checked track at a time, and three switches for the
 * timer, background play and noise kept in PlayMusicTool. ShadowMediaPlayer gets media info for
 * five track URLs and a create listener that collects each new player in creation order, so tests
 * read the state and source of any player. tearDown calls each PlayMusicTool setter whose getter
 * reads false, stops playback and clears the static playName and checkBox, so every test starts
 * from the same state.
 */
package cn.torretia.newmymvpkotlin

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.activity.HomeMusicActivity
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.tool.PlayMusicTool
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.lang.reflect.Field
import java.time.Instant
import java.util.Timer
import java.util.TimerTask

@RunWith(RobolectricTestRunner::class)
class MusicTest {

    /**
     * In creation order; last() is the player for the latest track.
     */
    private val players = ArrayList<ShadowMediaPlayer>()

    @Before
    fun setUp() {
        Host.servers()
        for (id in listOf(9101, 9102, 9103, 9201, 9202)) {
            // Each track gets a 600000 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:18083/audio/$id.wav"), MediaInfo(600_000, 0))
        }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
    }

    @After
    fun tearDown() {
        // Only switches left off are flipped back.
        if (!PlayMusicTool.getNoise()) PlayMusicTool.setNoise()
        if (!PlayMusicTool.getBackstagePlay()) PlayMusicTool.setBackstagePlay()
        if (!PlayMusicTool.getTimer()) PlayMusicTool.setTimer()
        PlayMusicTool.stopPlay()
        HomeMusicActivity.playName = ""
        HomeMusicActivity.checkBox = null
    }

    /** The shown row whose title is name (waits for it). */
    private fun row(activity: HomeMusicActivity, name: String): View {
        var found: View? = null
        fun walk(v: View) {
            // The matching TextView's parent is taken as the row; if several match, the last one
            // visited wins.
            if (v is TextView && v.isShown && v.text == name) found = v.parent as View
            if (v is android.view.ViewGroup) for (k in 0 until v.childCount) walk(v.getChildAt(k))
        }
        // Rewalks on every poll, since pages bind their rows later.
        Host.waitFor { walk(activity.binding.viewPage); found != null }
        return found!!
    }

    private fun tap(v: View) {
        v.performClick()
        Host.idle()
    }

    /** Taps a switch; the screen drops clicks closer than 600 ms (wall clock) to the last one. */
    private fun flip(v: View) {
        // 610 ms stays just past the 600 ms gap.
        Thread.sleep(610)
        tap(v)
    }

    private fun checked(row: View) = row.findViewById<CheckBox>(R.id.sbView)!!.isChecked

    /** The task a java.util.Timer holds next; its fields are closed to reflection, so read them through Unsafe. */
    private fun nextTask(timer: Timer?): TimerTask? {
        // A null timer means nothing is armed.
        timer ?: return null
        val u = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        fun read(o: Any, f: Field): Any? = u.javaClass.getMethod("getObject", Any::class.java, Long::class.javaPrimitiveType)
            .invoke(u, o, u.javaClass.getMethod("objectFieldOffset", Field::class.java).invoke(u, f))
        val queue = read(timer, Timer::class.java.getDeclaredField("queue"))!!
        // Timer's queue is a heap that starts at index 1, so slot 1 holds the soonest task, or
        // null when empty.
        return (read(queue, queue.javaClass.getDeclaredField("queue")) as Array<*>)[1] as TimerTask?
    }

    @Test
    fun homeMusicIconShowsCategoryTabsAndTheirTracks() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.waitFor { main.findViewById<View>(R.id.ivMusic) != null }
        main.findViewById<View>(R.id.ivMusic)!!.performClick()
        val music = Host.follow(HomeMusicActivity::class.java)

        Host.waitFor { music.binding.tabMusicTitle.tabCount == 3 }
        assertEquals(listOf("自然", "雨声", "冥想"), Host.texts(music.binding.tabMusicTitle))
        // a tab lists its own category's tracks (the screen shows the first two of them)
        assertEquals(3, (row(music, "森林鸟鸣").parent as RecyclerView).adapter!!.itemCount)
        row(music, "溪流")
        music.binding.tabMusicTitle.getTabAt(2)!!.select()
        // Tab 2, 冥想, holds four tracks.
        assertEquals(4, (row(music, "颂钵").parent as RecyclerView).adapter!!.itemCount)
    }

    @Test
    fun tappedTrackIsTheOnlyCheckedAndPlaysItsFile() {
        val music = Robolectric.buildActivity(HomeMusicActivity::class.java).setup().get()
        val forest = row(music, "森林鸟鸣")
        tap(forest)
        assertTrue(checked(forest))
        assertEquals(State.STARTED, players.last().state)
        // The first track plays the file at the URL ending 9101.wav.
        assertEquals(DataSource.toDataSource("http://127.0.0.1:18083/audio/9101.wav"), players.last().dataSource)

        music.binding.tabMusicTitle.getTabAt(1)!!.select()
        val rain = row(music, "小雨")
        tap(rain)
        assertFalse(checked(forest))
        assertTrue(checked(rain))
        // The first player reached END when the second track started.
        assertEquals(State.END, players[0].state)
        assertEquals(State.STARTED, players.last().state)

        // Any error callback is expected to give the same toast.
        players.last().invokeErrorListener(1, 0)
        assertEquals("播放过程中遇到错误啦！请稍后重试哦", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun switchesStopPlayback() {
        // The controller is kept to drive lifecycle steps later.
        val controller = Robolectric.buildActivity(HomeMusicActivity::class.java).setup()
        val music = controller.get()
        val forest = row(music, "森林鸟鸣")

        // 15-minute timer: armed for 15 minutes on play, and its run stops the player
        tap(forest)
        val task = nextTask(PlayMusicTool.timer15)!!
        // Scheduled 15 minutes ahead, allowing 5 s for test run time.
        assertEquals(15 * 60_000.0, (task.scheduledExecutionTime() - Instant.now().toEpochMilli()).toDouble(), 5_000.0)
        // Run directly rather than waiting out the timer.
        task.run()
        Host.idle()
        assertEquals(State.END, players.last().state)
        // timer off: a new track arms nothing
        flip(music.binding.ivTimerMusicSwitch)
        tap(forest)
        // Also null if timer15 itself is null.
        assertNull(nextTask(PlayMusicTool.timer15))

        // background play off: the app going to the background stops the player
        flip(music.binding.ivMusicPlaySwitch)
        tap(forest)
        assertEquals(State.STARTED, players.last().state)
        // Pausing and stopping the activity is how the app goes to the background here.
        controller.pause().stop()
        assertEquals(State.END, players.last().state)
        // Returns the screen to the foreground for the noise steps.
        controller.start().resume()

        // noise off: stops the player, and a tap only nudges
        tap(forest)
        flip(music.binding.ivBaiMusicSwitch)
        assertEquals(State.END, players.last().state)
        val made = players.size
        tap(row(music, "溪流"))
        assertEquals("快去启动白噪音吧！", ShadowToast.getTextOfLatestToast())
        // No new player is made for the tapped track.
        assertEquals(made, players.size)
    }
}
