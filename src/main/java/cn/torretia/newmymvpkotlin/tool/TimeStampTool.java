/*
 * Formats epoch-millisecond timestamps into date, time and weekday strings. Each method wraps the
 * long in a Date and formats it with a new SimpleDateFormat, so results follow the default time
 * zone and locale, and no formatter is shared between calls. When is24Hour is true the pattern
 * uses HH (00-23); otherwise it uses hh (01-12) with no AM/PM marker, so 13:05 and 01:05 print the
 * same. changeWeekday takes a yyyy-MM-dd string instead of milliseconds.
 */
package cn.torretia.newmymvpkotlin.tool;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeStampTool {
    public TimeStampTool() {
    }

    public String getTimeStampDateDay(long DateTime) {
        Date date = new Date(DateTime);
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    public String getHaoMiao(long DateTime, boolean is24Hour) {
        // The spaces sit only around the first colon, so 13:05:09 with is24Hour gives "13 :
        // 05:09".
        String timeType = "hh : mm:ss";
        if (is24Hour) {
            timeType = "HH : mm:ss";
        }
        Date date = new Date(DateTime);
        return new SimpleDateFormat(timeType).format(date);
    }

    public String getTimeStampDateDayHM(long DateTime, boolean is24Hour) {
        String timeType = "hh : mm";
        if (is24Hour)
            timeType = "HH : mm";
        Date date = new Date(DateTime);
        return new SimpleDateFormat(timeType).format(date);
    }

    public String getTimeStampDateDayH(long DateTime, boolean is24Hour) {
        String timeType = "hh";
        if (is24Hour)
            timeType = "HH";
        Date date = new Date(DateTime);
        return new SimpleDateFormat(timeType).format(date);
    }

    public String getTimeStampDateDayM(long DateTime) {
        Date date = new Date(DateTime);
        return new SimpleDateFormat("mm").format(date);
    }

    public String getTimeStampDateDayHMSS(long DateTime, boolean is24Hour) {
        String timeType = "hh:mm";
        if (is24Hour)
            timeType = "HH:mm";
        // Seconds are appended after the hour style is chosen, so 13:05:09 gives "13:05:09", or
        // "01:05:09" in 12-hour form.
        timeType = timeType + ":ss";
        Date date = new Date(DateTime);
        return new SimpleDateFormat(timeType).format(date);
    }

    /**
     * 有毫秒
     */
    public String getTimeStampDateDayHMSSS(long DateTime, boolean is24Hour) {
        String timeType = "hh:mm";
        if (is24Hour)
            timeType = "HH:mm";
        // Milliseconds are joined with a colon, not a dot, so 13:05:09.042 gives "13:05:09:042".
        timeType = timeType + ":ss:SSS";
        Date date = new Date(DateTime);
        return new SimpleDateFormat(timeType).format(date);
    }

    public String getTtimeStampDateSeconds(long DateTime) {
        Date date = new Date(DateTime);
        return new SimpleDateFormat("ss").format(date);

    }

    /**
     * 获得day
     */
    public String getDay(long DateTime) {
        Date date = new Date(DateTime);
        return new SimpleDateFormat("dd").format(date);

    }

    /**
     * 获得星期几
     */
    public String getWeekDay(long DateTime) {
        Date date = new Date(DateTime);
        // Calendar.getInstance uses the default time zone, the same as the formatters in the other
        // methods.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        String WeekDay = "";
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so exactly one branch appends to
        // the empty base string.
        if (dayOfWeek == 1) {
            WeekDay = WeekDay + "星期日";
        }
        if (dayOfWeek == 2) {
            WeekDay = WeekDay + "星期一";
        }
        if (dayOfWeek == 3) {
            WeekDay = WeekDay + "星期二";
        }
        if (dayOfWeek == 4) {
            WeekDay = WeekDay + "星期三";
        }
        if (dayOfWeek == 5) {
            WeekDay = WeekDay + "星期四";
        }
        if (dayOfWeek == 6) {
            WeekDay = WeekDay + "星期五";
        }
        if (dayOfWeek == 7) {
            WeekDay = WeekDay + "星期六";
        }
        return WeekDay;
    }

    /**
     * java 日期换算出星期 date字符串的格式为yyyy-MM-dd
     */
    public String changeWeekday(String dateNow) {

        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
        // Pattern E gives the short weekday name in the default locale, unlike the fixed Chinese
        // names in getWeekDay.
        SimpleDateFormat weekdayformat = new SimpleDateFormat("E");
        Date date = null;
        try {
            date = dateformat.parse(dateNow);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String weekday = weekdayformat.format(date);
        return weekday;
    }

    /**
     * 获取24小时制的整点，如 "08:00"
     */
    public String get24Zhen(long date) {

        Date time = new Date(date);
        // The minutes are dropped and ":00" is appended, so 08:37 becomes "08:00" and 23:59
        // becomes "23:00".
        String hourText = new SimpleDateFormat("HH").format(time) + ":00";
        return hourText;
    }
}
