package com.quasaria.lib.com.bean;

public class PowerStationBean {
    public String address;  //变电站地址
    public String cityName;  //城市名称
    public String districtName;   //区域名称
    /**
     * Capacity is an int, so fractional values cannot be held.
     */
    public int installed;  //已安装光伏容量
    public String provinceName;   //省份名称
    public String stationCode;  //变电站编码
    public String stationName;  //变电站名称
    public String householdName; // 户号
}
