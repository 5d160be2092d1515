package com.quasaria.lib.com.bean;

import com.quasaria.lib.com.tools.StringUtil;

public class CarBindItemBean {
    /**
     * 是否是添加选项
     */
    public boolean isAdd;
    /**
     * 设备id
     */
    public String uuid;
    /**
     * 车品牌
     */
    public String brand;
    /**
     * 图片
     */
    public String image;
    /**
     * 车牌
     */
    public String plate;
    /**
     * 车型号,如:丰田C-HR
     */
    public String model;
    /**
     * 车钥匙号
     */
    public String vin = "";
    public String publicKey;
    /**
     * wifi ssid
     */
    public String ssid;
    /**
     * wifi pin 码
     */
    public String pin;
    /**
     * 状态
     * 0 已失效
     * 1 写钥匙中
     * 2 正常
     * 3 禁用
     */
    public int bindStatus;
    //1日期 2次数
    public int bindDateType;
    /**
     * 到期时间,格式	yyyy-MM-dd HH:mm:ss
     */
    public String expireTime;
    /**
     * 是否已过期 0未过期 1已过期
     */
    public boolean hasExpired;
    public String mac;
    //是否初始已经成功链接网络
    public int clientHit;


    public boolean isSelect;//卡片是否被选中
    public boolean isClearCmd;//用于中断 判断清除ssid通道是否被关闭
    /**
     * For a "yyyy-MM-dd HH:mm:ss" value, keeps the text before the first space and appends the
     * expiry label. A value with no space is returned unchanged. Null or empty input gives an
     * empty string.
     */
    public String getExpireTimeShow() {
        if (StringUtil.isNullStr(expireTime)) {
            return "";
        }
        if (expireTime.contains(" ")) {
            return expireTime.split(" ")[0] + " 绑定到期";
        }
        return expireTime;
    }

    public CarBindItemBean() {
    }

    public CarBindItemBean(boolean isAdd) {
        this.isAdd = isAdd;
    }


}
