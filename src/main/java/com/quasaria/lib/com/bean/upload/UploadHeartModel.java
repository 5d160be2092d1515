/*
 * Holds one heart-rate reading made of a collection time and an int value, with getters, setters
 * and an all-fields constructor. rateVal is 0 when only the no-argument constructor is used.
 */
package com.quasaria.lib.com.bean.upload;

public class  UploadHeartModel {
    /*
    * 采集时间，数值
    * */
    private String collectTime;
    private int rateVal;

    public UploadHeartModel() {
    }


    public String getCollectTime() {
        return collectTime;
    }

    public int getRateVal() {
        return rateVal;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public void setRateVal(int rateVal) {
        this.rateVal = rateVal;
    }

    public UploadHeartModel(String collectTime, int rateVal) {
        this.collectTime = collectTime;
        this.rateVal = rateVal;
    }
}
