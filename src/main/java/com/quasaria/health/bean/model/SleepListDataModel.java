/*
 * Holds sleep records grouped under one month string. The outer class carries the month and its
 * list, and each ItemsDTO is one entry with bed and rise times, durations per stage and the source
 * device name. Only ItemsDTO is Serializable, so a single entry can be put into an Intent or
 * Bundle, while the month wrapper cannot be passed that way.
 */
package com.quasaria.health.bean.model;

import java.io.Serializable;
import java.util.List;

public class SleepListDataModel {

    /**
     * Null until setItems is called.
     */
    private List<ItemsDTO> items;
    private String month;

    public List<ItemsDTO> getItems() {
        return items;
    }

    public String getMonth() {
        return month;
    }

    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * Because this class is Serializable, each field must stay serializable too; adding a field of
     * a non-serializable type would make serializing an entry fail at run time.
     */
    public static class ItemsDTO implements Serializable {

        /**
         * The durations are nullable, and nothing here checks that the stage durations add up to
         * totalSleepDuration.
         */
        private Integer awakeDuration;
        private String bedTime;
        private String collectTime;
        private Integer deepSleepDuration;
        private Integer lightSleepDuration;
        private String riseTime;
        private Integer totalSleepDuration;
        private String deviceName;

        public Integer getAwakeDuration() {
            return awakeDuration;
        }

        public String getBedTime() {
            return bedTime;
        }

        public String getCollectTime() {
            return collectTime;
        }

        public Integer getDeepSleepDuration() {
            return deepSleepDuration;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public Integer getLightSleepDuration() {
            return lightSleepDuration;
        }

        public String getRiseTime() {
            return riseTime;
        }

        public Integer getTotalSleepDuration() {
            return totalSleepDuration;
        }

        public void setAwakeDuration(Integer awakeDuration) {
            this.awakeDuration = awakeDuration;
        }

        public void setBedTime(String bedTime) {
            this.bedTime = bedTime;
        }

        public void setCollectTime(String collectTime) {
            this.collectTime = collectTime;
        }

        public void setDeepSleepDuration(Integer deepSleepDuration) {
            this.deepSleepDuration = deepSleepDuration;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setLightSleepDuration(Integer lightSleepDuration) {
            this.lightSleepDuration = lightSleepDuration;
        }

        public void setRiseTime(String riseTime) {
            this.riseTime = riseTime;
        }

        public void setTotalSleepDuration(Integer totalSleepDuration) {
            this.totalSleepDuration = totalSleepDuration;
        }
    }
}
