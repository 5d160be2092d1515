package com.quasaria.lib.com.bean;

public class PowerStationDetailsBean {

    public double dayPg; // 分布式当日发电量kWh
    public double emissionReductionCO2; // 二氧化碳减排量
    public int hour; // 选中时刻的发电小时数
    public double monthPg; // 月发电量kWh
    public double standardCoalSaved; // 标准煤节约量
    /**
     * Status is a raw int code. No constants for its values are defined here.
     */
    public int status; // 接入状态
    public double totalPg; // 归属户号的总发电量kWh
    public double treePlanted;// 种植树
    public String updateTime;  // 历史状态更新时间
}
