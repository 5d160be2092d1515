/*
 * Holds one pressure summary with counts per band and time-axis items, plus helpers that turn a
 * range and a single reading into display text.
 */
package com.quasaria.health.card.pressure.bean;

import java.util.LinkedList;
import java.util.List;

public class PressureBean {

    public int averageVal;
    public int highNumber;
    public int mediumNumber;
    public int normalNumber;
    public int relaxNumber;
    public int[] pressureRange;

    public List<PressureModelItem> items = new LinkedList<>();

    /**
     * Returns empty text for a null or empty range and "low-high" for exactly two values, so {20,
     * 75} gives "20-75". Any other length gives "-".
     */
    public String pressureRangeShow() {
        if (pressureRange == null || pressureRange.length == 0) {
            return "";
        }
        if (pressureRange.length == 2) {
            return pressureRange[0] + "-" + pressureRange[1];
        }
        return "-";
    }

    /**
     * The bands are half-open: below 30, 30 to 59, 60 to 79, and 80 or more. For example, 65 falls
     * in the third band.
     */
    public static String getPressureShowText(int pressure) {
        if (pressure < 30){
            return "放松";
        }else if (pressure >= 30 && pressure < 60){
            return "正常";
        }else if (pressure >= 60 && pressure < 80){
            return "中等";
        }
        return "偏高";
    }

    public static class PressureModelItem implements Comparable<PressureModelItem>{
        public String timeAxis;
        public int lowest;
        public int average;
        public int highest;

        /**
         * Compares timeAxis strings character by character, so the order is chronological only
         * when the values are equally padded. A null timeAxis throws.
         */
        @Override
        public int compareTo(PressureModelItem o) {
            return timeAxis.compareTo(o.timeAxis);
        }
    }
}
