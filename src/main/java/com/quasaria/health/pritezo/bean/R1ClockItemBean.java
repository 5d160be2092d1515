/*
 * Flat public-field record that R1ClockActions.getClockList maps each element of the dial list's
 * data array into; it repeats DataDTO's keys but reads componentsRaw and relatedProject as String
 * and has no components list.
 */
package com.quasaria.health.pritezo.bean;

public class R1ClockItemBean{
    
    public int binSize;
    public String binUrl;
    public int binVersion;
    public String componentsRaw;
    public String createTime;
    public String creatorId;
    public String customer;
    public String deviceImgUrl;
    public int dialNum;
    public int downloadCount;
    public int hasComponent;
    public int id;
    public String imgUrl;
    public String lcd;
    public String name;
    public String previewImgUrl;
    public String relatedProject;
    public String toolVersion;
    public String type;
}
