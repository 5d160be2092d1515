package com.quasaria.health.share.bean;

/**
 * Plain holder for account and social-login fields; any field not set stays null.
 */
public class ShareCompleteBean {

    public String name;// user name
    public String wxOpenid;// weChat id
    public String wxUnionid; // weChat union id
    public String qqOpenid;// qq open id
    public String loginType;// login type
    public String avatar;
}
