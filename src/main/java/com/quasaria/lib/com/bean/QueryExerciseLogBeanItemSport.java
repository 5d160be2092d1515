/*
 * Holds one serializable exercise record and turns its exerciseTime string into display labels.
 * Each label method parses exerciseTime through DateTimeUtil and MathTools into epoch
 * milliseconds, then checks it against now and against the same moment one day earlier. It returns
 * a "today" or "yesterday" label, or else an explicit date. The hour and minute parts come from
 * TimeFormatUtils and are zero-padded by the private helper.
 */
package com.quasaria.lib.com.bean;

import com.quasaria.lib.com.tools.DateTimeUtil;
import com.quasaria.lib.com.tools.MathTools;
import com.quasaria.lib.com.tools.TimeFormatUtils;

import java.io.Serializable;
import java.util.Date;

public class QueryExerciseLogBeanItemSport implements Serializable {
    public int avgHeartRate;  //平均心率
    public int avgPace;  //平均配速
    public int calories;  //卡路里
    public int distance;  //距离
    public int duration;  //运动时长
    public String exerciseTime;  //运动开始时间
    public int exerciseType;  //运动类型
    public int sportId;  //运动记录ID

    /**
     * Pads a value below 10 with one leading zero, so 7 gives "07" and 12 stays "12".
     */
    private static String temp(int i) {
        if (i < 10) {
            return "0" + i;
        } else {
            return "" + i;
        }
    }

    /**
     * Returns 今天 or 昨天 followed by HH:mm, or else year, month and day followed by HH:mm. Month and
     * day are not padded, so a session at 9:05 on an earlier date renders its minutes as "09:05".
     * A session yesterday at 9:05 gives "昨天09:05".
     */
    public String getFormatDateTime01() {
        if (DateTimeUtil.isSameDay(MathTools.strToLong(DateTimeUtil.strToTimeStampComm(exerciseTime)), System.currentTimeMillis())) {
            return "今天" + temp(TimeFormatUtils.getInterceptHour(exerciseTime)) + ":" + temp(TimeFormatUtils.getInterceptMin(exerciseTime));

        } else if (DateTimeUtil.isSameDay(MathTools.strToLong(DateTimeUtil.strToTimeStampComm(exerciseTime)), DateTimeUtil.dateDayAdd(new Date(), -1).getTime())) {
            return "昨天" + temp(TimeFormatUtils.getInterceptHour(exerciseTime)) + ":" + temp(TimeFormatUtils.getInterceptMin(exerciseTime));

        } else {
            return TimeFormatUtils.getInterceptYear(exerciseTime) + "年"
                    + TimeFormatUtils.getInterceptMonth(exerciseTime) + "月"
                    + TimeFormatUtils.getInterceptDay(exerciseTime) + "日 "
                    + temp(TimeFormatUtils.getInterceptHour(exerciseTime)) + ":" + temp(TimeFormatUtils.getInterceptMin(exerciseTime));

        }
    }

    /**
     * Uses the same today and yesterday checks but gives no time; any older date gives month and
     * day only, without the year.
     */
    public String getFormatDateTime02() {
        if (DateTimeUtil.isSameDay(MathTools.strToLong(DateTimeUtil.strToTimeStampComm(exerciseTime)), System.currentTimeMillis())) {
            return "今天";

        } else if (DateTimeUtil.isSameDay(MathTools.strToLong(DateTimeUtil.strToTimeStampComm(exerciseTime)), DateTimeUtil.dateDayAdd(new Date(), -1).getTime())) {
            return "昨天";

        } else {
            return TimeFormatUtils.getInterceptMonth(exerciseTime) + "月"
                    + TimeFormatUtils.getInterceptDay(exerciseTime) + "日";

        }
    }
}
