/*
 * Builds a month grid of CalendarBean cells for a calendar view, padded with blank cells before
 * the first day and filled with each day's records from UserDBHelper. The class keeps year and a
 * zero-based month as state. getMothDay loads the current month, while getBreakMothDay and
 * getNextMothDay step one month from whatever was loaded last, so getMothDay should run first.
 * getYM reports the loaded month for display.
 */
package cn.torretia.newmymvpkotlin.tool

import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.CalendarBean
import cn.torretia.newmymvpkotlin.helper.UserDBHelper

import java.util.ArrayList
import java.util.Calendar

class CalendarTool {
    private val instance = Calendar.getInstance()
    /**
     * These are placeholder values until getMothDay overwrites them; month uses Calendar's
     * zero-based numbering.
     */
    private var year: Int = 2013
    private var month: Int = 1

    fun getYM(): String {
        // Adds 1 because month is zero-based, so a month value of 0 (January) renders as year-1.
        return "$year-${month + 1}"
    }

    fun getMothDay(): List<CalendarBean> {
        //当前月份
        instance.timeInMillis = System.currentTimeMillis()
        year = instance.get(Calendar.YEAR)
        month = instance.get(Calendar.MONTH)
        return getDataList()
    }

    fun getBreakMothDay(): List<CalendarBean> {
        //上个月
        month = month - 1
        // Stepping back from January (0) gives -1, which wraps to December of the previous year.
        if (month < 0) {
            year = year - 1
            month = Calendar.DECEMBER
        }
        instance.set(year, month, 1)

        return getDataList()
    }

    fun getNextMothDay(): List<CalendarBean> {
        //下个月
        month = month.plus(1)
        // Stepping past December (11) wraps to January of the following year.
        if (month > Calendar.DECEMBER) {
            year = year + 1
            month = Calendar.JANUARY
        }
        instance.set(year, month, 1)

        return getDataList()
    }

    private fun getDataList(): List<CalendarBean> {
        // The read link is opened once for the whole month and closed after the loop, so every
        // day's query runs between one open and one close.
        val db = UserDBHelper.getInstance(AppClient.appContext, UserDBHelper.DB_VERSION)
        db.openReadLink()
        val data: ArrayList<CalendarBean> = ArrayList()
        //设置天数为当前月份的第一天
        instance.set(Calendar.DAY_OF_MONTH, 1)
        //当前月份最大的天数
        val maxDateOfMonth = instance.getMaximum(Calendar.DAY_OF_MONTH)
        // instance moves forward one day per added cell, and once it rolls into the next month its
        // day resets to 1, which is below d, so the remaining iterations add nothing; for a 30-day
        // month, after day 30 the check sees 1 < 31 and skips d = 31.
        for (d in 1..maxDateOfMonth) {
            if (instance.get(Calendar.DAY_OF_MONTH) >= d) {
                val newMonth = month.plus(1)
                var mMonth = newMonth.toString()
                // Zero-pads the month and the day so that time reads year-MM-dd; for example,
                // month index 2 and day 7 give year-03-07.
                if (newMonth < 10) {
                    mMonth = "0$newMonth"
                }
                val time = "$year-$mMonth-${if (d < 10) "0$d" else d}"
                //当月第一天
                if (d == 1) {
                    //获取当天星期
                    val timeStampDateDay = TimeStampTool().changeWeekday(time)
                    // The weekday name of the first day sets how many blank cells come before it:
                    // Monday gives 1 through Friday 5, Sunday gives none, and any other name,
                    // Saturday included, gives 6. A month that starts on a Wednesday therefore
                    // gets three blanks.
                    val weekday = when (timeStampDateDay) {
                        "周一" -> {
                            1
                        }
                        "周二" -> {
                            2
                        }
                        "周三" -> {
                            3
                        }
                        "周四" -> {
                            4
                        }
                        "周五" -> {
                            5
                        }
                        "周日" -> {
                            -1
                        }
                        else -> {
                            6
                        }
                    }
                    if (weekday > 0) {
                        // Blank cells carry an empty label and no records, but they still hold the
                        // first day's date string.
                        for (h in 1..weekday) {
                            // 空行
                            data.add(
                                CalendarBean(
                                    "",
                                    ArrayList(),
                                    time
                                )
                            )
                        }
                    }
                }
                // The records stored under this date string become the cell's list.
                val userList = db.query(time)
                val calendarBean = CalendarBean(
                    d.toString(),
                    userList,
                    time
                )
                // Marks the cell whose date string equals the one TimeStampTool produces for the
                // current time.
                calendarBean.isTheSameDay = (time ==
                        TimeStampTool().getTimeStampDateDay(System.currentTimeMillis()))
                data.add(calendarBean)
                instance.add(Calendar.DATE, 1)
            }
        }
        db.close()
        return data
    }

}
