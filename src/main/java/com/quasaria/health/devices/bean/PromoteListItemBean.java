/*
 * One promoted product: id, name, description, image address, and list and final prices.
 */
package com.quasaria.health.devices.bean;

public class PromoteListItemBean {
    public int id;
    public String productName;
    public String productDesc;
    public String productImg;
    public float officialPrice;
    public float finalPrice;
}
