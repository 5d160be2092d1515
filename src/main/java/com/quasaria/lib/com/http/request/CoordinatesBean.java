/*
 * Serializable latitude and longitude pair, used for each point in a kilometre segment's
 * coordinate list.
 */
package com.quasaria.lib.com.http.request;

import java.io.Serializable;

public class CoordinatesBean implements Serializable {
    /**
     * 纬度
     */
    public double latitude;
    /**
     * 经度
     */
    public double longitude;
    public CoordinatesBean() {
    }
    /**
     * Takes latitude first, then longitude.
     */
    public CoordinatesBean(double latitude,double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
