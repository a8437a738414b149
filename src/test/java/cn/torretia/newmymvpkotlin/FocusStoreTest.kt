package cn.torretia.newmymvpkotlin

import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.UserInfoFocusOn
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.tool.CalendarTool
import cn.torretia.newmymvpkotlin.tool.TimeStampTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FocusStoreTest {

    @Test
    fun savedSessionShowsInTheMonth() {
        val now = System.currentTimeMillis()
        val db = UserDBHelper.getInstance(AppClient.appContext, 1)
        db.openWriteLink()
        db.insert(UserInfoFocusOn().apply {
            userRecord = 1500; userTimeS = 1500; startTime = now - 1_500_000; endTime = now
            isCompleteTimer = 1; day = TimeStampTool().getTimeStampDateDay(now)
        })

        val month = CalendarTool().getMothDay()
        val today = month.single { it.isTheSameDay }
        assertEquals(1, today.dataList.size)
        assertEquals(1500, today.dataList[0].userTimeS)
        assertEquals(1, today.dataList[0].isCompleteTimer)
        // blank cells before day 1 put each weekday in its own column
        val first = month.indexOfFirst { it.day == "1" }
        val cal = java.util.Calendar.getInstance().apply { set(java.util.Calendar.DAY_OF_MONTH, 1) }
        assertEquals(cal.get(java.util.Calendar.DAY_OF_WEEK) - 1, first)
        assertTrue(month.drop(first).all { it.day.isNotEmpty() })
    }
}
