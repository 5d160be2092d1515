/*
 * Holds a heart-rate summary: average and resting rates, a "low-high" range string, named zone
 * strings and a list of readings per time point. getMax derives the upper bound by splitting the
 * range string, so that bound is not stored on its own. The nested ItemsDTO and RateSectionDTO
 * classes are plain property holders with no logic.
 */
package com.quasaria.health.bean.model;

import com.quasaria.lib.com.tools.MathTools;

import java.util.LinkedList;
import java.util.List;

public class HeartRateModel {

    private Integer avgRate;
    /**
     * Starts as an empty list, so getItems returns null only if setItems was given null.
     */
    private List<ItemsDTO> items = new LinkedList<>();
    /**
     * Expected as two parts joined by "-"; getMax reads only the second part.
     */
    private String rateRange;
    private RateSectionDTO rateSection;
    private Integer restRate;

    public Integer getAvgRate() {
        return avgRate;
    }

    public List<ItemsDTO> getItems() {
        return items;
    }

    /**
     * Returns the part after "-" as parsed by MathTools.strToInt, so "60-120" gives the parse of
     * "120". A null value, a value with no dash, or a split into anything other than two parts,
     * such as "60-120-5", gives 0.
     */
    public int getMax() {
        if (rateRange != null && rateRange.contains("-")) {
            String[] split = rateRange.split("-");
            if (split.length == 2) {
                return MathTools.strToInt(split[1]);
            }
        }
        return 0;
    }

    public String getRateRange() {
        return rateRange;
    }

    public RateSectionDTO getRateSection() {
        return rateSection;
    }

    public Integer getRestRate() {
        return restRate;
    }

    public void setAvgRate(Integer avgRate) {
        this.avgRate = avgRate;
    }

    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    public void setRateRange(String rateRange) {
        this.rateRange = rateRange;
    }

    public void setRateSection(RateSectionDTO rateSection) {
        this.rateSection = rateSection;
    }

    public void setRestRate(Integer restRate) {
        this.restRate = restRate;
    }

    /**
     * One point on the time axis with its lowest, highest and average rate; any of these values
     * may be null.
     */
    public static class ItemsDTO {

        private Integer average;
        private Integer highest;
        private Integer lowest;
        private String timeAxis;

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

    /**
     * Zone values are kept as raw strings and are not parsed here.
     */
    public static class RateSectionDTO {

        private String anaerobicRate;
        private String burnRate;
        private String limitRate;
        private String lungRate;
        private String relaxRate;

        public String getAnaerobicRate() {
            return anaerobicRate;
        }

        public String getBurnRate() {
            return burnRate;
        }

        public String getLimitRate() {
            return limitRate;
        }

        public String getLungRate() {
            return lungRate;
        }

        public String getRelaxRate() {
            return relaxRate;
        }

        public void setAnaerobicRate(String anaerobicRate) {
            this.anaerobicRate = anaerobicRate;
        }

        public void setBurnRate(String burnRate) {
            this.burnRate = burnRate;
        }

        public void setLimitRate(String limitRate) {
            this.limitRate = limitRate;
        }

        public void setLungRate(String lungRate) {
            this.lungRate = lungRate;
        }

        public void setRelaxRate(String relaxRate) {
            this.relaxRate = relaxRate;
        }
    }
}
