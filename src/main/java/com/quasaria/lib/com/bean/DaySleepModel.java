/*
 * Holds one day's sleep summary (bed and rise times, total, deep and light durations, awake count
 * and duration, and a score) plus a list of per-segment ItemsDTO records. The summary fields are
 * independent: nothing here sums the segments or checks that the totals agree. getSleepLevelType
 * turns the score into a five-step grade, and ItemsDTO sorts segments by its timeAxis string.
 * Times are kept as text, in the layout the class comment's sample shows.
 */
package com.quasaria.lib.com.bean;

import java.util.LinkedList;
import java.util.List;

public class DaySleepModel {
    /**
     * bedTime : 2023-05-17 21:13:14
     * totalSleepDuration : 498
     * deepSleepDuration : 83
     * lightSleepDuration : 346
     * sleepScore : 79
     * items : [{"bedTime":"2023-05-17 21:13:14","startTime":"2023-05-17 21:13:14","endTime":"2023-05-18 01:10:40","riseTime":"2023-05-18 01:10:40","awakeCount":1,"totalSleepDuration":410,"lightSleepDuration":303,"deepSleepDuration":48,"awakeDuration":59,"duration":457},{"bedTime":"2023-05-18 01:20:33","startTime":"2023-05-18 01:20:33","endTime":"2023-05-18 08:31:27","riseTime":"2023-05-18 08:31:27","awakeCount":2,"totalSleepDuration":360,"lightSleepDuration":281,"deepSleepDuration":35,"awakeDuration":44,"duration":429},{"bedTime":"2023-05-18 09:22:01","startTime":"2023-05-18 09:22:01","endTime":"2023-05-18 10:58:27","riseTime":"2023-05-18 10:58:27","awakeCount":0,"totalSleepDuration":80,"lightSleepDuration":0,"deepSleepDuration":0,"awakeDuration":1,"duration":96},{"bedTime":"2023-05-18 10:59:28","startTime":"2023-05-18 10:59:28","endTime":"2023-05-18 11:05:28","riseTime":"2023-05-18 11:05:28","awakeCount":0,"totalSleepDuration":5,"lightSleepDuration":0,"deepSleepDuration":0,"awakeDuration":2,"duration":7},{"bedTime":"2023-05-18 11:06:33","endTime":"2023-05-18 11:09:33","startTime":"2023-05-18 11:06:33","awakeCount":0,"totalSleepDuration":2,"lightSleepDuration":0,"deepSleepDuration":0,"awakeDuration":0,"duration":3},{"bedTime":"2023-05-18 15:22:07","endTime":"2023-05-18 16:30:07","startTime":"2023-05-18 15:22:07","awakeCount":0,"totalSleepDuration":51,"lightSleepDuration":0,"deepSleepDuration":0,"awakeDuration":14,"duration":65},{"bedTime":"2023-05-18 19:41:08","endTime":"2023-05-18 19:45:08","startTime":"2023-05-18 19:41:08","awakeCount":0,"totalSleepDuration":3,"lightSleepDuration":0,"deepSleepDuration":0,"awakeDuration":1,"duration":4},{"bedTime":"2023-05-18 19:45:16","endTime":"2023-05-18 19:46:16","startTime":"2023-05-18 19:45:16","awakeCount":0,"totalSleepDuration":1,"lightSleepDuration":0,"deepSleepDuration":0,"awakeDuration":0,"duration":1}]
     * awakeCount : 3
     * awakeDuration : 120
     * riseTime : 2023-05-18 11:09:33
     */

    private String bedTime;
    /**
     * Durations are plain ints with no unit stated here, and they stay 0 until set.
     */
    private int totalSleepDuration;
    private int deepSleepDuration;
    private int lightSleepDuration;
    private int sleepScore;
    private int awakeCount;
    private int awakeDuration;
    private String riseTime;
    /**
     * Starts as an empty LinkedList, so getItems never returns null unless setItems is given null.
     */
    private List<ItemsDTO> items = new LinkedList<>();

    public int getAwakeCount() {
        return awakeCount;
    }

    public int getAwakeDuration() {
        return awakeDuration;
    }

    public String getBedTime() {
        return bedTime;
    }

    public int getDeepSleepDuration() {
        return deepSleepDuration;
    }

    /**
     * Returns the live list, not a copy, so callers that add or sort change this model's segments.
     */
    public List<ItemsDTO> getItems() {
        return items;
    }

    public int getLightSleepDuration() {
        return lightSleepDuration;
    }

    public String getRiseTime() {
        return riseTime;
    }

    /**
     * Grades sleepScore into 1–5 by lower bounds 90, 80, 60 and 40, tested from the top so the
     * first match wins. A score of 79 fails 90 and 80 but passes 60, giving 3.
     */
    public int getSleepLevelType() {

        // There is no clamp at either end: a score of 120 still gives 5 and a negative score gives
        // 1.
        if (sleepScore >= 90) {
            return 5;
        } else if (sleepScore >= 80) {
            return 4;
        } else if (sleepScore >= 60) {
            return 3;
        } else if (sleepScore >= 40) {
            return 2;
        } else {
            return 1;
        }

    }

    public int getSleepScore() {
        return sleepScore;
    }

    public int getTotalSleepDuration() {
        return totalSleepDuration;
    }

    public void setAwakeCount(int awakeCount) {
        this.awakeCount = awakeCount;
    }

    public void setAwakeDuration(int awakeDuration) {
        this.awakeDuration = awakeDuration;
    }

    public void setBedTime(String bedTime) {
        this.bedTime = bedTime;
    }

    public void setDeepSleepDuration(int deepSleepDuration) {
        this.deepSleepDuration = deepSleepDuration;
    }

    /**
     * Replaces the list reference outright, so the previous list is no longer held.
     */
    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    public void setLightSleepDuration(int lightSleepDuration) {
        this.lightSleepDuration = lightSleepDuration;
    }

    public void setRiseTime(String riseTime) {
        this.riseTime = riseTime;
    }

    public void setSleepScore(int sleepScore) {
        this.sleepScore = sleepScore;
    }

    public void setTotalSleepDuration(int totalSleepDuration) {
        this.totalSleepDuration = totalSleepDuration;
    }

    /**
     * One sleep segment with its own start, end, bed and rise times and stage durations. Segments
     * order themselves by timeAxis, not by startTime.
     */
    public static class ItemsDTO implements Comparable<ItemsDTO> {
        /**
         * bedTime : 2023-05-17 21:13:14
         * startTime : 2023-05-17 21:13:14
         * endTime : 2023-05-18 01:10:40
         * riseTime : 2023-05-18 01:10:40
         * totalSleepDuration : 410
         * lightSleepDuration : 303
         * deepSleepDuration : 48
         * awakeDuration : 59
         * duration : 457
         */

        private String bedTime;
        private String startTime;
        private String endTime;
        private String riseTime;
        private int totalSleepDuration;
        private int lightSleepDuration;
        private int deepSleepDuration;
        private int awakeDuration;
        private int duration;
        //排序字段
        private String timeAxis;
        /**
         * Only setSleepStatus fills this, and nothing here reads it besides its getter.
         */
        private int sleepStatus;//后台服务处理的数据字段

        public int getAwakeDuration() {
            return awakeDuration;
        }

        public String getBedTime() {
            return bedTime;
        }

        public int getDeepSleepDuration() {
            return deepSleepDuration;
        }

        /**
         * duration is stored apart from the stage durations, and nothing here derives it from
         * them.
         */
        public int getDuration() {
            return duration;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getLightSleepDuration() {
            return lightSleepDuration;
        }

        public String getRiseTime() {
            return riseTime;
        }

        public int getSleepStatus() {
            return sleepStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        /**
         * This is the sort key used by compareTo, so it must be set before segments are sorted.
         */
        public String getTimeAxis() {
            return timeAxis;
        }

        public int getTotalSleepDuration() {
            return totalSleepDuration;
        }

        public void setAwakeDuration(int awakeDuration) {
            this.awakeDuration = awakeDuration;
        }

        public void setBedTime(String bedTime) {
            this.bedTime = bedTime;
        }

        public void setDeepSleepDuration(int deepSleepDuration) {
            this.deepSleepDuration = deepSleepDuration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setLightSleepDuration(int lightSleepDuration) {
            this.lightSleepDuration = lightSleepDuration;
        }

        public void setRiseTime(String riseTime) {
            this.riseTime = riseTime;
        }

        public void setSleepStatus(int sleepStatus) {
            this.sleepStatus = sleepStatus;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        /**
         * Set this on every segment in a list before sorting, using one common time layout.
         */
        public void setTimeAxis(String timeAxis) {
            this.timeAxis = timeAxis;
        }

        public void setTotalSleepDuration(int totalSleepDuration) {
            this.totalSleepDuration = totalSleepDuration;
        }

        /**
         * Compares timeAxis as text, so the order is chronological only when every key uses the
         * same fixed-width layout. "09:22" sorts before "10:59" since '0' < '1', but "9:22" would
         * sort after it. Both items need a non-null timeAxis, because a null key throws
         * NullPointerException.
         */
        @Override
        public int compareTo(ItemsDTO itemsDTO) {
            return timeAxis.compareTo(itemsDTO.timeAxis);
        }
    }
}
