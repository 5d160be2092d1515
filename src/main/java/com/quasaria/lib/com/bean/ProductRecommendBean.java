/*
 * Holds a product's brand, image and name as plain strings.
 */
package com.quasaria.lib.com.bean;

public class ProductRecommendBean {
    public String product_brand;
    public String product_img;
    public String product_name;
}
