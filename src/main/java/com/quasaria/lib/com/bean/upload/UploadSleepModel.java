/*
 * Carries one sleep record for upload: the device SN and MAC, summary figures, start, end and
 * collection times, a type code, and a list of DataDTO segments. The numbers are boxed Integers,
 * so any field that was never set reads back as null rather than zero. The class only stores and
 * returns values and does no checking or computation.
 */
package com.quasaria.lib.com.bean.upload;

import java.util.List;

public class UploadSleepModel {
    private String deviceSn; // 设备SN码
    private String mac;
    private Integer totalDuration; // 总时长

    private Integer awakeCount; // 醒来次数
    private Integer lightSleepDuration; // 浅睡时长
    private Integer deepSleepDuration; // 深睡时长
    private Integer awakeDuration; // 清醒时长
    private String startTime; // 开始时间
    private String endTime; // 结束时间
    private Integer sleepType;// 睡眠数据的类型
    private String collectTime; // 采集时间
    private List<DataDTO> data; // 睡眠的详细时间集合

    /**
     * Each getter returns the field as stored. No totals are derived from the segment list, so
     * totalDuration need not equal the sum of the other durations.
     */
    public Integer getAwakeCount() {
        return awakeCount;
    }

    public Integer getAwakeDuration() {
        return awakeDuration;
    }

    public String getCollectTime() {
        return collectTime;
    }

    /**
     * Returns the stored list itself, so changes made through the result also change this record.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public Integer getDeepSleepDuration() {
        return deepSleepDuration;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getLightSleepDuration() {
        return lightSleepDuration;
    }

    public String getMac() {
        return mac;
    }

    public Integer getSleepType() {
        return sleepType;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getTotalDuration() {
        return totalDuration;
    }

    public void setAwakeCount(Integer awakeCount) {
        this.awakeCount = awakeCount;
    }

    public void setAwakeDuration(Integer awakeDuration) {
        this.awakeDuration = awakeDuration;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    /**
     * Keeps the caller's list reference rather than a copy. null is accepted, and getData then
     * returns null.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setDeepSleepDuration(Integer deepSleepDuration) {
        this.deepSleepDuration = deepSleepDuration;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLightSleepDuration(Integer lightSleepDuration) {
        this.lightSleepDuration = lightSleepDuration;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setSleepType(Integer sleepType) {
        this.sleepType = sleepType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTotalDuration(Integer totalDuration) {
        this.totalDuration = totalDuration;
    }

    /**
     * One sleep segment with start and end times and a status code. Like the outer class it only
     * holds values, and fields that are not set stay null.
     */
    public static class DataDTO {
        private String endTime;
        private Integer sleepStatus;
        private String startTime;

        public String getEndTime() {
            return endTime;
        }

        public Integer getSleepStatus() {
            return sleepStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setSleepStatus(Integer sleepStatus) {
            this.sleepStatus = sleepStatus;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }

}
