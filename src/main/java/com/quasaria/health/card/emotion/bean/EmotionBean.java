/*
 * Holds mood statistics: overall positive, negative and peaceful counts plus per-period items.
 * getEmotionType reduces the counts to 0, 1 or 2, matching EmotionType's negative, peace and
 * positive constants, and getEmotionText turns that into a label. Each item converts its start and
 * end points into chart percentages and its counts into shares.
 */
package com.quasaria.health.card.emotion.bean;

import com.quasaria.lib.com.tools.MathTools;
import com.quasaria.lib.com.tools.TimeFormatUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * 情绪数据
 */
public class EmotionBean {
    public int positiveTimes;//积极次数
    public int negativeTimes;//消极次数
    public int peaceTimes;//平和次数
    /**
     * Starts empty, so a bean built without parsing reports no items.
     */
    public List<EmotionBeanItem> items = new LinkedList<>();

    public String getEmotionText() {
        switch (getEmotionType()) {
            case 2:
                return "积极";
            case 1:
                return "平和";
            default:
                return "消极";
        }
    }

    /**
     * More positive than negative gives 2, and a tie gives 1; otherwise the peaceful count can
     * offset the deficit. Example: 2 positive, 5 negative and 1 peace gives -3 + 1 = -2, so 0;
     * with 4 peace it gives -3 + 4 = 1, so 1.
     */
    public int getEmotionType() {
        int currentStatus = positiveTimes - negativeTimes;
        if (currentStatus > 0) {
            return 2;
        } else if (currentStatus == 0) {
            return 1;
        } else if (currentStatus + peaceTimes < 0) {
            return 0;
        }
        return 1;
    }

    /**
     * 指标值
     */
    public static class EmotionBeanItem {
        public String initialPoint;//起始时间点
        public String finalPoint;//终止时间点
        public int positiveTimes;
        public int negativeTimes;
        public int peaceTimes;
        public int isShowType;//1-天 2-周 3-月 4-年
        public String timeAxis;

        //获取指标值的最小百分比
        public int getMin() {
            // Type 1 scales the getInterceptMin value to 60, so 30 gives 50. Types 2 and 3 scale
            // hour*60+min to 1440, so hour 6, min 0 gives 36000/1440 = 25. Any other type scales
            // the day to 31, so 15 gives 1500/31 = 48. Integer division truncates each result.
            if (isShowType == 1) {
                int hourM = TimeFormatUtils.getInterceptMin(initialPoint);
                return 100 * hourM / 60;
            } else if (isShowType == 2 || isShowType == 3) {
                int hourI = TimeFormatUtils.getInterceptHour(initialPoint);
                int min = TimeFormatUtils.getInterceptMin(initialPoint);
                return 100 * (hourI * 60 + min) / 1440;
            }
            int day = TimeFormatUtils.getInterceptDay(initialPoint);
            return 100 * day / 31;
        }

        //获取指标值的最大百分比
        public int getMax() {
            // Same scaling as getMin, applied to finalPoint instead of initialPoint.
            if (isShowType == 1) {
                int hourM = TimeFormatUtils.getInterceptMin(finalPoint);
                return 100 * hourM / 60;
            } else if (isShowType == 2 || isShowType == 3) {
                int hourI = TimeFormatUtils.getInterceptHour(finalPoint);
                int min = TimeFormatUtils.getInterceptMin(finalPoint);
                return 100 * (hourI * 60 + min) / 1440;
            }
            int day = TimeFormatUtils.getInterceptDay(finalPoint);
            return 100 * day / 31;
        }

        public float getTotalTimes() {
            float total = positiveTimes + negativeTimes + peaceTimes;
            return total * 1.f;
        }

        public double getPositivePercentage() {
            if (getTotalTimes() <= 0 || positiveTimes == 0)
                return 0;
            return MathTools.divide2(positiveTimes, getTotalTimes());
        }

        public double getNegativeTimesPercentage() {
            if (getTotalTimes() <= 0 || negativeTimes == 0)
                return 0;
            return MathTools.divide2(negativeTimes, getTotalTimes());
        }

        public double getPeaceTimesPercentage() {
            if (getTotalTimes() <= 0 || peaceTimes == 0)
                return 0;
            // Peace takes whatever the positive and negative shares leave. With counts 2, 1, 1 it
            // is 1 minus divide2(2, 4) minus divide2(1, 4).
            return 1 - getPositivePercentage() - getNegativeTimesPercentage();
        }
    }

}
