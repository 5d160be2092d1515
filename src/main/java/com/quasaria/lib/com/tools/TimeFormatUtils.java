/*
 * Converts between epoch milliseconds, Date values and several date and time string patterns, and
 * builds Chinese-language labels for weeks, months and durations. All parsing and formatting goes
 * through static SimpleDateFormat instances created once and shared by every method, so results
 * follow the default locale and time zone. Most parse failures are caught and turned into a
 * fallback value (0, 1 for months, or an epoch-based result) instead of being thrown.
 * calculationWeek chains getWeekDayList with the yyyy-MM-dd year, month and day readers to build a
 * Monday-to-Sunday range label.
 */
package com.quasaria.lib.com.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimeFormatUtils {


    /**
     * 日期模式：SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
     */
    private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * 日期模式：SimpleDateFormat("yyyyMMddHHmm")
     */
    private static SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyyMMddHHmm");

    /**
     * 日期模式：new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()
     */
    private static SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * 日期模式：new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()
     */
    private static SimpleDateFormat dayFormat2 = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());

    /**
     * 日期模式：new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
     */
    private static SimpleDateFormat dayFormat3 = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    /**
     * 时间模式：SimpleDateFormat("HH:mm", Locale.getDefault());
     */
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * 时间模式：SimpleDateFormat("hh:mm", Locale.getDefault());
     */
    private static SimpleDateFormat timeFormat2 = new SimpleDateFormat("hh:mm", Locale.getDefault());

    /**
     * 计算一周起止时间，参数为 yyyy-MM-dd 日期字符串
     */
    public static String calculationWeek(String timestamp) {
        StringBuilder stringBuilder = new StringBuilder();
        List<String> strings = new ArrayList<>();
        // Only input that WatchUtils.isEmpty does not report as empty is expanded into its seven
        // week days; otherwise the list stays empty and an empty string is returned below.
        if (!WatchUtils.isEmpty(timestamp)) {
            strings = getWeekDayList(timestamp);
        }
        if (strings.isEmpty()) {
            return stringBuilder.toString();
        }
        // The first and last entries are the Monday and Sunday of the week, each re-parsed into
        // year, month and day numbers.
        String startDate = strings.get(0);
        String endData = strings.get(strings.size() - 1);
        int startYear = TimeFormatUtils.getInterceptYear(startDate);
        int startMonth = TimeFormatUtils.getInterceptMonth(startDate);
        int startDay = TimeFormatUtils.getInterceptDay(startDate);
        int endYear = TimeFormatUtils.getInterceptYear(endData);
        int endMonth = TimeFormatUtils.getInterceptMonth(endData);
        int endDay = TimeFormatUtils.getInterceptDay(endData);
        // Three label shapes: across a year boundary both ends carry year, month and day; across a
        // month boundary the end drops only the year; within one month the end keeps only the day.
        // Numbers are appended as plain ints, so they are not zero-padded.
        if (startYear != endYear) {
            stringBuilder.append(startYear + "" + "年" + startMonth + "" + "月" + startDay + ""
                    + "日" + "至" + endYear + "" + "年" + endMonth + "" + "月" + endDay + "日");
        } else if (startMonth != endMonth) {
            // Example: a week running from the 28th of month M to the 4th of month M+1 prints as
            // Y年M月28日至(M+1)月4日.
            stringBuilder.append(startYear + "" + "年" + startMonth + "" + "月" + startDay + ""
                    + "日" + "至" + endMonth + "" + "月" + endDay + "日");
        } else {
            stringBuilder.append(startYear + "" + "年" + startMonth + "" + "月" + startDay + ""
                    + "日" + "至" + endDay + "日");
        }
        return stringBuilder.toString();
    }

    /**
     * 分钟转 xx:xx
     */
    public static String formatMinuteToTime(int value) {
        // Integer division already yields whole hours: 135 gives h 2 and m 15, returned as 02:15.
        int h = (int) Math.floor(value / 60);
        int m = value % 60;
        // Any value of 1440 minutes or more is capped at 23:59.
        if (h >= 24) {
            return "23:59";
        } else {
            // The four branches zero-pad hours and minutes below 10 to two digits each.
            if (h > 9) {
                if (m > 9) {
                    return h + ":" + m;
                } else {
                    return h + ":0" + m;
                }
            } else {
                if (m > 9) {
                    return "0" + h + ":" + m;
                } else {
                    return "0" + h + ":0" + m;
                }
            }
        }

    }

    /**
     * 分钟转 xx小时xx分
     */
    public static String formatMinuteToTime1(int value) {
        // Examples: 90 gives 1小时30分, 120 gives 2小时 with the minute part omitted, 45 gives 45分钟.
        int h = (int) Math.floor(value / 60);
        int m = value % 60;
        if (h > 0) {
            if (m > 0) {
                return h + "小时" + m + "分";
            } else {
                return h + "小时";
            }
        } else {
            return m + "分钟";
        }
    }

    /***
     * 秒转时分秒
     */
    public static String formatSecondToTime(int second) {
        // For 3725 seconds: h is 1, m is (3725 - 3600) / 60 = 2, s is 5, giving 01:02:05. Hours
        // are not capped, so 100 hours print as 100.
        int h = (int) Math.floor(second / 60 / 60);
        int m = (int) Math.floor((second - h * 60 * 60) / 60);
        int s = second % 60;
        return (h > 9 ? h + "" : "0" + h) + ":" + (m > 9 ? m + "" : "0" + m) + ":" + (s > 9 ? s + "" : "0" + s);
    }

    /**
     * 获取时间戳 day字符串转时间戳
     */
    public static Long getTimeStamp(String time, int type) {
        // Null or empty input returns 0 before any parsing is tried.
        if (time == null || time.length() == 0) return 0L;

        long s = 0L;
        try {
            // type selects the pattern: 0 is yyyy-MM-dd, 1 is yyyy年MM月dd日, 2 is yyyyMMdd, 3 is
            // yyyy-MM-dd HH:mm:ss; any other type leaves s at 0.
            if (type == 0) {
                s = dayFormat.parse(time).getTime();
            } else if (type == 1) {
                s = dayFormat2.parse(time).getTime();
            } else if (type == 2) {
                s = dayFormat3.parse(time).getTime();
            } else if (type == 3) {
                s = simpleDateFormat.parse(time).getTime();
            }

            return s;
        } catch (ParseException e) {
            // An unparseable string also returns 0, the same value as empty input or an unknown
            // type.
            return 0L;
        }
    }

    /**
     * 获取时间戳 day字符串转时间戳
     */
    public static Long getTimeStamp1(String time) {
        try {
            // Expects the 12-digit minute-precision yyyyMMddHHmm form; a ParseException returns 0.
            return simpleDateFormat2.parse(time).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * type
     * 0:2020-11-27
     * 1:2020年11月01日
     */
    public static String parseTime(long timeStamp, int type) {
        if (type == 0) {
            // The Long is passed as an Object, which DateFormat formats as epoch milliseconds. A
            // type other than 0 or 1 returns null.
            return dayFormat.format(Long.valueOf(timeStamp));
        } else if (type == 1) {
            return dayFormat2.format(Long.valueOf(timeStamp));
        }
        return null;
    }

    /**
     * 时间戳转时间字符串
     */
    public static String parseTimeToTime(long timeStamp, int type) {
        if (type == 0) {
            // Type 0 gives 24-hour HH:mm; any other type gives 12-hour hh:mm with no AM/PM marker,
            // so 13:05 and 01:05 both print as 01:05.
            return timeFormat.format(Long.valueOf(timeStamp));
        } else return timeFormat2.format(Long.valueOf(timeStamp));
    }

    /**
     * yyyy年MM月dd日 日期字符串转年
     */
    public static int getInterceptYear02(String day) {
        Calendar cal = Calendar.getInstance();
        int year = 0;
        try {
            // Parses the yyyy年MM月dd日 form; on failure the stack trace is printed and year stays 0.
            Date date = dayFormat2.parse(day);
            cal.setTime(date);
            year = Integer.parseInt(String.valueOf(cal.get(Calendar.YEAR)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return year;
    }

    /**
     * yyyy年MM月dd日 日期字符串转月
     */
    public static int getInterceptMonth02(String day) {
        Calendar cal = Calendar.getInstance();
        int month = 0;
        try {
            Date date = dayFormat2.parse(day);
            cal.setTime(date);
            // Calendar months are zero-based, hence the +1 on return; a failed parse therefore
            // yields 1, not 0.
            month = Integer.parseInt(String.valueOf(cal.get(Calendar.MONTH)));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return month + 1;
    }

    /**
     * yyyy年MM月dd日 日期字符串转日
     */
    public static int getInterceptDay02(String day) {
        Calendar cal = Calendar.getInstance();
        int d = 0;
        try {
            Date date = dayFormat2.parse(day);
            cal.setTime(date);
            // A failed parse leaves d at 0.
            d = Integer.parseInt(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * 时间字符串转小时
     */
    public static int getInterceptHour(String time) {
        Calendar cal = Calendar.getInstance();
        int result = 0;
        try {
            // Needs the full yyyy-MM-dd HH:mm:ss form; HOUR_OF_DAY is 0 to 23, and a failed parse
            // returns 0.
            Date date = simpleDateFormat.parse(time);
            cal.setTime(date);
            result = Integer.parseInt(String.valueOf(cal.get(Calendar.HOUR_OF_DAY)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 时间字符串转分
     */
    public static int getInterceptMin(String time) {
        Calendar cal = Calendar.getInstance();
        int result = 0;
        try {
            // Same parsing as getInterceptHour; a failed parse returns 0, the same as minute 0.
            Date date = simpleDateFormat.parse(time);
            cal.setTime(date);
            result = Integer.parseInt(String.valueOf(cal.get(Calendar.MINUTE)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;

    }

    /**
     * yyyy-MM-dd
     * 返回所在周（周一至周日）的日期列表
     */
    public static List<String> getWeekDayList(String day) {
        List<String> dayList = new ArrayList<>();
        long timestamp = 0;
        try {
            // If parsing fails, timestamp stays 0 and the week is built around the epoch instant
            // in local time.
            timestamp = dayFormat.parse(day).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        // Calendar numbers Sunday 1 through Saturday 7; this remaps to Monday 1 through Sunday 7.
        // A Friday (6) becomes 5, so four days are subtracted to reach Monday.
        int index = cal.get(Calendar.DAY_OF_WEEK);
        if (index == 1) index = 7;
        else index -= 1;
        // The day offset is int arithmetic; the largest value, 6 days, is 518,400,000 ms and fits
        // in an int.
        long firstDayInWeek = timestamp - (index - 1) * 24 * 60 * 60 * 1000;
        for (int i = 0; i < 7; i++) {
            // Each entry steps one 24-hour block from Monday and is formatted back to yyyy-MM-dd,
            // giving seven strings.
            dayList.add(dayFormat.format(Long.valueOf(firstDayInWeek + i * 24 * 60 * 60 * 1000)));
        }
        return dayList;
    }

    /**
     * yyyy-MM-dd
     */
    public static int getInterceptYear(String time) {
        Calendar cal = Calendar.getInstance();
        int result = 0;
        try {
            // yyyy-MM-dd counterpart of getInterceptYear02; a failed parse returns 0.
            Date date = dayFormat.parse(time);
            cal.setTime(date);
            result = Integer.parseInt(String.valueOf(cal.get(Calendar.YEAR)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * yyyy-MM-dd
     */
    public static int getInterceptMonth(String time) {
        Calendar cal = Calendar.getInstance();
        int result = 0;
        try {
            Date date = dayFormat.parse(time);
            cal.setTime(date);
            // Zero-based month plus one on return, so a failed parse gives 1.
            result = Integer.parseInt(String.valueOf(cal.get(Calendar.MONTH)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result + 1;
    }


    /**
     * yyyy-MM-dd
     */
    public static int getInterceptDay(String time) {

        Calendar cal = Calendar.getInstance();
        int result = 0;

        try {
            Date date = dayFormat.parse(time);
            cal.setTime(date);
            // A failed parse returns 0.
            result = Integer.parseInt(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * yyyy-MM-dd
     */
    public static int getInterceptWeek(String time) {
        Calendar cal = Calendar.getInstance();
        int week = 0;
        try {
            Date date = dayFormat.parse(time);
            cal.setTime(date);
            // Returns Calendar's raw DAY_OF_WEEK, Sunday 1 to Saturday 7, not the Monday-first
            // order of getWeekDayList; a failed parse returns 0.
            week = Integer.parseInt(String.valueOf(cal.get(Calendar.DAY_OF_WEEK)));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return week;
    }

    /**
     * Zero-pads a month number 1 to 12 to two digits; any other value returns an empty string.
     */
    public static String getStringMonth(int month) {
        String m = "";
        switch (month) {
            case 1:
                m = "01";
                break;
            case 2:
                m = "02";
                break;
            case 3:
                m = "03";
                break;
            case 4:
                m = "04";
                break;
            case 5:
                m = "05";
                break;
            case 6:
                m = "06";
                break;
            case 7:
                m = "07";
                break;
            case 8:
                m = "08";
                break;
            case 9:
                m = "09";
                break;
            case 10:
                m = "10";
                break;
            case 11:
                m = "11";
                break;
            case 12:
                m = "12";
                break;
        }
        return m;
    }

    /**
     * Prefixes 0 to any value below 10, so 7 gives 07 and 12 gives 12.
     */
    public static String getStringDay(int day) {
        String m = "";
        if (day < 10) {
            m = "0" + day;
        } else {
            m += day;
        }
        return m;
    }

    /**
     * Current local time as yyyy-MM-dd HH:mm:ss; the numbered getCurrentDate variants below differ
     * only in pattern.
     */
    public static String getCurrentDate() {
        return simpleDateFormat.format(new Date());
    }


    public static String getCurrentDate1() {
        return dayFormat.format(new Date());
    }


    public static String getCurrentDate2() {
        return dayFormat2.format(new Date());
    }

    public static String getCurrentDate3() {
        return simpleDateFormat2.format(new Date());
    }

    public static String getCurrentDate4() {
        return dayFormat3.format(new Date());
    }

    /**
     * 比较时间大小 yyyy-MM-dd
     *
     * @return 1:dt2<dt1  2:dt2 = dt1  3:dt2 > dt1  0:异常
     */
    public static int timeCompare(String DATE1, String DATE2) {
        // Codes are from DATE2's side: 1 means DATE2 is earlier, 2 equal, 3 later. Any exception
        // while parsing, such as an unparseable string, falls through to 0.
        try {
            Date dt1 = dayFormat.parse(DATE1);
            Date dt2 = dayFormat.parse(DATE2);
            if (dt2.getTime() < dt1.getTime()) {
                return 1;
            } else if (dt2.getTime() == dt1.getTime()) {
                return 2;
            } else if (dt2.getTime() > dt1.getTime()) {
                return 3;
            }
        } catch (Exception exception) {

        }
        return 0;
    }

    /**
     * 返回 yyyy-MM-dd
     */
    public static String getCurrentDate1(Date date) {
        // Overload of the no-argument version that formats a given Date instead of the current
        // time.
        return dayFormat.format(date);
    }

    public static int getCurrentSecond() {
        // Each getCurrent method reads a fresh Calendar, so separate calls for hour and minute can
        // straddle a minute boundary.
        return Calendar.getInstance().get(Calendar.SECOND);
    }

    public static int getCurrentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int getCurrentMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static int getCurrentMonth() {
        // Adds 1 to turn Calendar's zero-based month into 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 获取当前年
     */
    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 获取当前天
     */
    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static String getCurrentWeek() {
        // DAY_OF_WEEK 2 to 7 map to Monday through Saturday; 1, Sunday, reaches the final branch.
        int w = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        if (w == 2) {
            return "周一";
        } else if (w == 3) {
            return "周二";
        } else if (w == 4) {
            return "周三";
        } else if (w == 5) {
            return "周四";
        } else if (w == 6) {
            return "周五";
        } else if (w == 7) {
            return "周六";
        } else {
            return "周日";
        }
    }



    public static String getChineseWeekX(String timestamp) {
        String s = "";
        // Expands the short 周X form, as returned by getCurrentWeek, to 星期X; unmatched input
        // returns an empty string, and null throws NullPointerException from the string switch.
        switch (timestamp) {
            case "周日":
                s = "星期日";
                break;
            case "周一":
                s = "星期一";
                break;
            case "周二":
                s = "星期二";
                break;
            case "周三":
                s = "星期三";
                break;
            case "周四":
                s = "星期四";
                break;
            case "周五":
                s = "星期五";
                break;
            case "周六":
                s = "星期六";
                break;
        }
        return s;
    }

    public static String getChineseMonth(int timestamp) {
        String s = "";
        // Maps 1 to 12 to the Chinese month name; any other value returns an empty string.
        switch (timestamp) {
            case 1:
                s = "一月";
                break;
            case 2:
                s = "二月";
                break;
            case 3:
                s = "三月";
                break;
            case 4:
                s = "四月";
                break;
            case 5:
                s = "五月";
                break;
            case 6:
                s = "六月";
                break;
            case 7:
                s = "七月";
                break;
            case 8:
                s = "八月";
                break;
            case 9:
                s = "九月";
                break;
            case 10:
                s = "十月";
                break;
            case 11:
                s = "十一月";
                break;
            case 12:
                s = "十二月";
                break;
        }
        return s;
    }

    public static String getChineseMonth(String timestamp) {
        String s = "";
        // Keys are two-digit zero-padded strings, matching getStringMonth output, so an unpadded 1
        // returns an empty string.
        switch (timestamp) {

            case "01":
                s = "一月";
                break;
            case "02":
                s = "二月";
                break;
            case "03":
                s = "三月";
                break;
            case "04":
                s = "四月";
                break;
            case "05":
                s = "五月";
                break;
            case "06":
                s = "六月";
                break;
            case "07":
                s = "七月";
                break;
            case "08":
                s = "八月";
                break;
            case "09":
                s = "九月";
                break;
            case "10":
                s = "十月";
                break;
            case "11":
                s = "十一月";
                break;
            case "12":
                s = "十二月";
                break;
        }
        return s;
    }

    public static String getSpecifiedDayBefore(String day, int days) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            // Both input and output use yyyyMMdd.
            date = dayFormat3.parse(day);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int day1 = c.get(Calendar.DATE);
        // Setting DATE below 1 relies on Calendar's lenient normalization to roll into earlier
        // months: day 3 minus 5 gives DATE -2, which becomes the 29th when the preceding month has
        // 31 days. A negative days moves forward.
        c.set(Calendar.DATE, day1 - days);
        return dayFormat3.format(c.getTime());
    }

    /**
     * 两个日期相差的天数
     */
    public static long getTimeDistance(Date beginTime, Date endTime) {
        Calendar cl = Calendar.getInstance();
        cl.setTime(beginTime);
        // Both ends are truncated to local midnight so only calendar days count: 23:00 on one day
        // to 01:00 on the next gives 1.
        cl.set(Calendar.HOUR_OF_DAY, 0);
        cl.set(Calendar.MINUTE, 0);
        cl.set(Calendar.SECOND, 0);
        cl.set(Calendar.MILLISECOND, 0);

        Calendar c2 = Calendar.getInstance();
        c2.setTime(endTime);
        c2.set(Calendar.HOUR_OF_DAY, 0);
        c2.set(Calendar.MINUTE, 0);
        c2.set(Calendar.SECOND, 0);
        c2.set(Calendar.MILLISECOND, 0);

        Date stime = cl.getTime();
        Date btime = c2.getTime();
        long distance = btime.getTime() - stime.getTime();
        // Integer division truncates toward zero, and an end before the begin gives a negative
        // count.
        return distance / (24 * 60 * 60 * 1000);
    }

    public static int getDaysByYearAndMonth(int year, int month) {

        // Years outside 1 to 10000 and months outside 1 to 12 return -1.
        if (year < 1 || year > 10000) {
            return -1;
        }

        if (month < 1 || month > 12) {
            return -1;
        }

        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 2:

                //判断是否为闰年
                if (year % 400 == 0) {

                    // Gregorian leap rule: a multiple of 400 is leap; otherwise only a multiple of
                    // 4 that is not a multiple of 100, so 1900 gives 28 and 2024 gives 29.
                    return 29;
                } else if (year % 4 == 0 && year % 100 != 0) {
                    return 29;
                } else {
                    return 28;
                }
            default:
                // The remaining months 4, 6, 9 and 11 have 30 days.
                return 30;

        }
    }
}
