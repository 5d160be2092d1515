/*
 * Holds one month group of the all-data list: a month string and that month's records. Each record
 * is an ItemsDTO with its collection time and per-metric summaries. HeartRateListAdapter reads
 * month for group headers and items for child rows.
 */
package com.quasaria.health.datalog;

import java.util.List;

public class ListDataModel {

    private String month;
    private List<ItemsDTO> items;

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

    public static class ItemsDTO {
        public int moodStatus;//0: 消极  1：正常  2：积极

        public String getMoodText(){
            // Uses the details screen's mapping, so any status other than 0 or 1 reads as
            // positive.
            return HeartRateDayDetailsActivity.getMoodText(moodStatus);
        }

        private String collectTime;
        /**
         * rateRange is displayed as received, while oxygenRange must hold a min-max pair, which
         * the adapter splits at '-'.
         */
        private String rateRange;
        private String oxygenRange;

        public String getCollectTime() {
            return collectTime;
        }

        public String getOxygenRange() {
            return oxygenRange;
        }

        public String getRateRange() {
            return rateRange;
        }

        public void setCollectTime(String collectTime) {
            this.collectTime = collectTime;
        }

        public void setOxygenRange(String oxygenRange) {
            this.oxygenRange = oxygenRange;
        }

        public void setRateRange(String rateRange) {
            this.rateRange = rateRange;
        }

        /**
         * Like moodStatus, this is a public field; the adapter reads it directly as the daily
         * pressure average for status 3.
         */
        public int avgPressureVal;
    }
}
