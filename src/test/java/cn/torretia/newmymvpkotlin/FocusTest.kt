/*
 * Exercises the 专注模式 tab on pager page 3. ClockActivity counts focus sessions down, each session
 * becomes a row for today in UserDBHelper's table, and StatisticsActivity and DetailsActivity read
 * those rows back. ClockActivity is built from the intent the tab started, so the test holds its
 * controller and can end a visit with pause, stop and destroy. saved() reads today's rows straight
 * from the database to compare with what the screens show. Counting runs in real time, so the
 * tests sleep and then idle the host before reading any text.
 */
package cn.torretia.newmymvpkotlin

import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.activity.ClockActivity
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.activity.StatisticsActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.UserInfoFocusOn
import cn.torretia.newmymvpkotlin.fragment.FocusOnFragment
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.tool.TimeStampTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FocusTest {

    /**
     * Today's date as TimeStampTool formats it. statistics() waits for tvDay to show this string,
     * and saved() queries the rows by it.
     */
    private val today = TimeStampTool().getTimeStampDateDay(System.currentTimeMillis())

    @Before
    fun setUp() {
        Host.servers()
        UserDBHelper.userDBHelper = null // the helper of an earlier test points at its files
    }

    /** The 专注模式 tab of a freshly built main screen. */
    private fun tab(): FocusOnFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 3 holds the FocusOnFragment; idling lets the pager create it before the search.
        main.binding.vpViewPage.currentItem = 3
        Host.idle()
        return Host.fragmentsOf(main).filterIsInstance<FocusOnFragment>().single()
    }

    /** The clock screen the tab's ivClock started, with its controller. */
    private fun clock(tab: FocusOnFragment): ActivityController<ClockActivity> {
        tab.binding.ivClock.performClick()
        // Drains the started intents up to the ClockActivity one and drops the ones before it;
        // building from that intent carries the tab's extras.
        val intent = generateSequence { Host.nextStarted() }.first { it.component?.className == ClockActivity::class.java.name }
        return Robolectric.buildActivity(ClockActivity::class.java, intent).setup()
    }

    /** Opens the clock screen, 开始, about ms of counting, 结束, and leaves. */
    private fun session(tab: FocusOnFragment, ms: Long) {
        // Two clicks on tvStartTime start a session and then end it. Destroying the activity
        // afterwards ends the visit the way leaving the screen would.
        val controller = clock(tab)
        controller.get().binding.tvStartTime.performClick()
        Thread.sleep(ms)
        controller.get().binding.tvStartTime.performClick()
        controller.pause().stop().destroy()
        Thread.sleep(650) // the tab ignores a second click within 600 ms
    }

    /** Lets a pending layout pass run. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * The static reset in setUp makes getInstance build a helper for this test's files; a read
     * link is opened before querying today's rows.
     */
    private fun saved(): List<UserInfoFocusOn> =
        UserDBHelper.getInstance(AppClient.appContext, 1).apply { openReadLink() }.query(today)

    /**
     * One string for each laid-out child, with its texts joined by |, for example "0m2s|累计专注".
     */
    private fun RecyclerView.texts() = (0 until childCount).map { Host.texts(getChildAt(it)).joinToString("|") }

    private fun statistics(tab: FocusOnFragment): StatisticsActivity {
        tab.binding.ivStatistics.performClick()
        val stats = Host.follow(StatisticsActivity::class.java)
        // Waits until today's data is shown, then settles so the grid and lists have their
        // children before a test reads them.
        Host.waitFor { stats.binding.tvDay.text == today }
        settle()
        return stats
    }

    /** Scrolls the minute list until the row at position is in view, as a finger would, and lets it settle. */
    private fun scroll(minutes: RecyclerView, position: Int) {
        // The scroll animates on the main looper; two seconds of looper time let it finish.
        minutes.smoothScrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun clockCountsDownAndSavesEachSessionOfAVisit() {
        val tab = tab()
        val controller = clock(tab)
        val clock = controller.get()
        val minutes = clock.binding.rvMinutesList
        assertEquals(23, minutes.adapter!!.itemCount) // 5 to 115
        // The first visible row is the chosen number of minutes, and the list opens on 25, the
        // fifth entry.
        assertEquals("25", minutes.texts()[0])

        scroll(minutes, 0)
        assertEquals("5", minutes.texts()[0])
        clock.binding.tvStartTime.performClick()
        assertEquals("结束", clock.binding.tvStartTime.text)
        Thread.sleep(2500)
        Host.idle()
        // 5 minutes is 300 s. After about 2.5 s of counting the display reads 296 to 298, a range
        // that allows for tick timing.
        assertTrue(clock.binding.tvUserTime.text.toString().toInt() in 296..298)
        clock.binding.tvStartTime.performClick()
        assertEquals("开始", clock.binding.tvStartTime.text)
        Thread.sleep(1500) // the counting thread sees the stop and ends

        // 10 minutes stopped, then the same 10 again, left mid-count
        scroll(minutes, 2) // 15 comes into view below 10
        // Position 2 (15) is scrolled into view at the bottom, which leaves 10 as the first row.
        assertEquals("10", minutes.texts()[0])
        clock.binding.tvStartTime.performClick()
        Thread.sleep(1200)
        // stopped just after a tick and started again while that thread still sleeps: one count a second
        Host.idle()
        val shown = clock.binding.tvUserTime.text.toString()
        // Waits for a tick so that the stop lands just after one.
        Host.waitFor { clock.binding.tvUserTime.text.toString() != shown }
        clock.binding.tvStartTime.performClick()
        Thread.sleep(650)
        clock.binding.tvStartTime.performClick()
        Thread.sleep(2500)
        Host.idle()
        // Restarting resets the count to 600 s, so after about 2.5 s it reads 597 to 599 and not a
        // value that goes on from the stopped count.
        assertTrue(clock.binding.tvUserTime.text.toString().toInt() in 597..599)
        controller.pause().stop().destroy()

        val rows = saved()
        // userRecord is the planned length in seconds: 5 minutes, then 10 minutes twice, one row
        // for each start, including the one still counting when the screen was destroyed.
        assertEquals(listOf(300, 600, 600), rows.map { it.userRecord })
        rows.forEach {
            // No session reached zero, so none is marked complete.
            assertEquals(0, it.isCompleteTimer)
            assertTrue(it.endTime > it.startTime)
        }
        // The first session ran about 2.5 s; the other two ran about 1.2 s to 2.2 s and 2.5 s.
        assertTrue(rows[0].userTimeS in 2..4)
        assertTrue(rows.drop(1).all { it.userTimeS in 1..3 })
    }

    @Test
    fun statisticsShowsTheMonthTodayAndOtherMonths() {
        val tab = tab()
        session(tab, 1500)
        // single() requires that the one session left exactly one row.
        val used = saved().single()
        val stats = statistics(tab)

        val now = Calendar.getInstance()
        val grid = stats.binding.rvCalendarList
        assertMonth(grid, now)
        // the chart is 43dp (px here) a day wide after any layout, and draws where decimals take a comma
        val chart = stats.binding.myStatisticsView
        // A fresh layout pass is needed before the chart's width reflects the month.
        stats.binding.horizontalScrollView.requestLayout()
        settle()
        // For example, a 31-day month gives 31 * 43 = 1333.
        assertEquals(now.getActualMaximum(Calendar.DAY_OF_MONTH) * 43, chart.width)
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            chart.draw(Canvas())
        } finally {
            // The default locale is restored in finally, so later tests keep it even if drawing
            // throws.
            Locale.setDefault(locale)
        }
        val todayCell = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.tvItemText15) }
            .single { it.text == "${now.get(Calendar.DAY_OF_MONTH)}" }
        assertEquals(stats.getColor(R.color.red), todayCell.currentTextColor)
        // With one session, the total and the longest are both its seconds, for example "0m1s".
        assertEquals(
            listOf(
                "0m${used.userTimeS}s|累计专注", "0m${used.userTimeS}s|最长一次",
                TimeStampTool().getTimeStampDateDayHM(used.startTime, true) + "|最早开始",
                TimeStampTool().getTimeStampDateDayHM(used.endTime, true) + "|最晚结束"
            ), stats.binding.rvDayList.texts()
        )

        stats.binding.tvDayLeft.performClick()
        // The day is set to 1 before stepping back a month, so the result is always the month
        // before. For other months tvDay shows the year and the unpadded month number joined by a
        // dash.
        val before = (now.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -1) }
        Host.waitFor { stats.binding.tvDay.text == "${before.get(Calendar.YEAR)}-${before.get(Calendar.MONTH) + 1}" }
        assertMonth(grid, before)
        settle()
        assertEquals(before.getActualMaximum(Calendar.DAY_OF_MONTH) * 43, chart.width)
        Thread.sleep(650) // the screen ignores a second click within 600 ms
        stats.binding.tvDayRight.performClick()
        Host.waitFor { stats.binding.tvDay.text == today }
        assertMonth(grid, now)
    }

    /** Blank cells before day 1 put it in its weekday's column (Sunday first), then every day of the month. */
    private fun assertMonth(grid: RecyclerView, month: Calendar) {
        val first = (month.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        // DAY_OF_WEEK counts Sunday as 1, so a month whose 1st falls on a Tuesday (3) starts with
        // 2 blanks.
        val blanks = first.get(Calendar.DAY_OF_WEEK) - 1
        val days = first.getActualMaximum(Calendar.DAY_OF_MONTH)
        assertEquals(List(blanks) { "" } + (1..days).map { "$it" }, grid.texts())
    }

    @Test
    fun figureOpensTheDaysSessionsWithTheMatchingOneLabelled() {
        val tab = tab()
        // Sessions of about 2.5 s and 0.8 s differ in seconds, so only one of them is the longest.
        session(tab, 2500)
        session(tab, 800)
        val stats = statistics(tab)

        stats.binding.rvDayList.getChildAt(1).performClick() // 最长一次
        val details = Host.follow(DetailsActivity::class.java)
        assertEquals("最长一次", details.binding.tvTextTitle.text)
        val longest = saved().maxOf { it.userTimeS }
        // The duration is shown as hours, minutes and seconds, for example "0h0m2s".
        assertEquals("0h0m${longest}s", details.binding.tvDetailsTime.text)
        val rows = details.binding.rvDetailsList
        assertEquals(2, rows.childCount)
        val labelled = (0 until 2).map { rows.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.tvItemLabel).visibility == View.VISIBLE }
        // Only the longest session's row shows the label, and its tvTimeLong reads "0:" followed
        // by its seconds.
        assertEquals(1, labelled.size)
        assertEquals("0:$longest", labelled[0].findViewById<TextView>(R.id.tvTimeLong).text)
        assertEquals("最长一次专注", labelled[0].findViewById<TextView>(R.id.tvItemLabel).text)

        // another day has no sessions
        val grid = stats.binding.rvCalendarList
        // The click goes to the first cell whose single text is not today's day number.
        val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        (0 until grid.childCount).map { grid.getChildAt(it) }
            .first { Host.texts(it).singleOrNull()?.let { d -> d != "$day" } == true }.performClick()
        settle()
        stats.binding.rvDayList.getChildAt(0).performClick()
        // A day without sessions shows a toast and starts no activity.
        assertEquals("当前没有关注数据哦，换一天试试吧！", ShadowToast.getTextOfLatestToast())
        assertEquals(null, Host.nextStarted())
    }
}
