/*
 * Holds one heart-rate reading with its collection time, oxygen value, pressure and mood status;
 * the mood text is looked up through HeartRateDayDetailsActivity and is not stored.
 */
package com.quasaria.health.bean.model;

import com.quasaria.health.datalog.HeartRateDayDetailsActivity;

public class HeartRateDayModel {

    /**
     * The primitive fields default to 0 when they are absent, while the Integer fields below stay
     * null, so callers must null-check those before unboxing.
     */
    public int moodStatus;
    /**
     * 心率压力
     */
    public int pressureVal;
    private String collectTime;
    private Integer id;
    /**
     * 血氧
     */
    private Integer oxygenVal;
    /**
     * 心率
     */
    private Integer rateVal;

    public String getCollectTime() {
        return collectTime;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Computed on each call from the current moodStatus.
     */
    public String getMoodText() {
        return HeartRateDayDetailsActivity.getMoodText(moodStatus);
    }

    public Integer getOxygenVal() {
        return oxygenVal;
    }

    public Integer getRateVal() {
        return rateVal;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOxygenVal(Integer oxygenVal) {
        this.oxygenVal = oxygenVal;
    }

    public void setRateVal(Integer rateVal) {
        this.rateVal = rateVal;
    }
}
