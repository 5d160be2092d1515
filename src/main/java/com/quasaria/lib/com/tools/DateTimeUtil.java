package com.quasaria.lib.com.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text and timestamps (milliseconds). The server's times are "yyyy-MM-dd HH:mm:ss", its
 * days "yyyy-MM-dd"; the S1 watch gives "yyyyMMddHHmmss" (and "yyyyMMddHHmm" for moods).
 * Text that does not parse gives "" (or 0).
 */
public class DateTimeUtil {

    public static final String FORMAT_COMM = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_DAY = "yyyy-MM-dd";
    public static final String FORMAT_COMM_03 = "yyyyMMddHHmmss";
    public static final String FORMAT_MINUTE = "yyyyMMddHHmm";

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    private static Date parse(String pattern, String text) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text.trim());
    }

    /** The moment as "yyyy-MM-dd HH:mm:ss". */
    public static String date2Str(Date date) {
        return format(FORMAT_COMM, date);
    }

    /** Today as "yyyy-MM-dd". */
    public static String getCurrentDay() {
        return format(FORMAT_DAY, new Date());
    }

    /** "yyyy-MM-dd HH:mm:ss" to milliseconds, as text. */
    public static String strToTimeStampComm(String time) {
        try {
            return String.valueOf(parse(FORMAT_COMM, time).getTime());
        } catch (Exception e) {
            return "";
        }
    }

    /** "yyyy-MM-dd" to milliseconds, as text. */
    public static String strToTimeStampWithDay(String day) {
        try {
            return String.valueOf(parse(FORMAT_DAY, day).getTime());
        } catch (Exception e) {
            return "";
        }
    }

    /** The watch's "yyyyMMddHHmmss" to milliseconds. */
    public static long strToTimeStampComm03(String time) {
        try {
            return parse(FORMAT_COMM_03, time).getTime();
        } catch (Exception e) {
            return 0L;
        }
    }

    /** The watch's "yyyyMMddHHmm" as "yyyy-MM-dd HH:mm:ss". */
    public static String yymmddhhmmToCommon(String time) {
        try {
            return format(FORMAT_COMM, parse(FORMAT_MINUTE, time));
        } catch (Exception e) {
            return "";
        }
    }

    public static String timeStamp2DateStr(String millis) {
        return timeStamp2DateStr(MathTools.strToLong(millis));
    }

    public static String timeStamp2DateStr(long millis) {
        return format(FORMAT_COMM, new Date(millis));
    }

    public static String timeStamp2Day(String millis) {
        return format(FORMAT_DAY, new Date(MathTools.strToLong(millis)));
    }

    /** "yyyy-MM-dd HH": callers add ":00:00" to key the hour. */
    public static String timeStamp2Hour(String millis) {
        return timeStamp2Hour(MathTools.strToLong(millis));
    }

    public static String timeStamp2Hour(long millis) {
        return format("yyyy-MM-dd HH", new Date(millis));
    }

    public static boolean isSameDay(long millis1, long millis2) {
        return format(FORMAT_DAY, new Date(millis1)).equals(format(FORMAT_DAY, new Date(millis2)));
    }

    /** Midnight at the start of the date's day. */
    public static Date getTodayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date dateDayAdd(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static int getHourFromDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinutesFromDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MINUTE);
    }

    /** A pace or duration in seconds as m'ss". */
    public static String getSpeed(int seconds) {
        if (seconds <= 0) {
            return "0'00\"";
        }
        return String.format(Locale.getDefault(), "%d'%02d\"", seconds / 60, seconds % 60);
    }

    /** Whole years from a "yyyy-MM-dd" birthday to today; 0 if it does not parse. */
    public static int getAge(String birthday) {
        try {
            Calendar birth = Calendar.getInstance();
            birth.setTime(parse(FORMAT_DAY, birthday));
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                    || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                    && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
            return Math.max(age, 0);
        } catch (Exception e) {
            return 0;
        }
    }
}
