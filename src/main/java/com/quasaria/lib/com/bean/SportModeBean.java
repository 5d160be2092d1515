/*
 * Describes a sport category with its selection flag and download and icon URLs.
 */
package com.quasaria.lib.com.bean;

public class SportModeBean {
    public String category;  //运动类别，字符串类型
    public boolean isSelect;
    public String binUrl; // .bin文件下载地址
    public String iconUrl; // 运动类别图标地址
    public String sportUiNameCn; // 中文本地运动名

    public SportModeBean() {
        super();
    }

    /**
     * Leaves binUrl and iconUrl null and isSelect false.
     */
    public SportModeBean(String category, String sportUiNameCn) {
        this.category = category;
        this.sportUiNameCn = sportUiNameCn;
    }
}
