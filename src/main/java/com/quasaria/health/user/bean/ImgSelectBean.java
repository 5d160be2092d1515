/*
 * Plain holder for one image slot: URL, add-item flag, type.
 */
package com.quasaria.health.user.bean;

public class ImgSelectBean {
    public String url = "";
    public boolean isAddItem = false;
    public int type;
}
