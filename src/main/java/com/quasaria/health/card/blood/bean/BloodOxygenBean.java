/*
 * Holds blood-oxygen statistics: an average, a range string, and a list of highest, average and
 * lowest readings per time-axis entry. These are filled through setters and read back through
 * getters, and getMax derives the upper bound from the range string.
 */
package com.quasaria.health.card.blood.bean;

import com.quasaria.lib.com.tools.MathTools;

import java.util.List;

public class BloodOxygenBean {
    /**
     * Text of the form low-high; getMax reads only the piece after the dash.
     */
    private String bloodOxygenRange;
    private Integer avgBloodOxygen;
    private List<ItemsDTO> items;

    public Integer getAvgBloodOxygen() {
        return avgBloodOxygen;
    }

    public String getBloodOxygenRange() {
        return bloodOxygenRange;
    }

    public List<ItemsDTO> getItems() {
        return items;
    }

    /**
     * Splits the range on "-" and parses the second piece with MathTools.strToInt, so "95-99"
     * yields the parse of "99". A null range returns 0, as does a range with no dash. So does a
     * range that splits into more or fewer than two pieces, such as "90-95-99", or "95-", because
     * split drops the trailing empty piece.
     */
    public int getMax() {
        if (null != bloodOxygenRange && bloodOxygenRange.contains("-")) {
            String[] value = bloodOxygenRange.split("-");
            if (value.length == 2) {
                return MathTools.strToInt(value[1]);
            }
        }
        return 0;
    }

    public void setAvgBloodOxygen(Integer avgBloodOxygen) {
        this.avgBloodOxygen = avgBloodOxygen;
    }

    public void setBloodOxygenRange(String bloodOxygenRange) {
        this.bloodOxygenRange = bloodOxygenRange;
    }

    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    public static class ItemsDTO {
        private String timeAxis;
        private Integer highest;
        private Integer average;
        private Integer lowest;

        public Integer getAverage() {
            return average;
        }

        public Integer getHighest() {
            return highest;
        }

        public Integer getLowest() {
            return lowest;
        }

        public String getTimeAxis() {
            return timeAxis;
        }

        public void setAverage(Integer average) {
            this.average = average;
        }

        public void setHighest(Integer highest) {
            this.highest = highest;
        }

        public void setLowest(Integer lowest) {
            this.lowest = lowest;
        }

        public void setTimeAxis(String timeAxis) {
            this.timeAxis = timeAxis;
        }
    }
}
