/*
 * Serializable entry of the device list that DeviceCache stores as a whole; getDeviceMode matches
 * on its model field.
 */
package com.quasaria.lib.com.bean.upload;

import java.io.Serializable;

public class DeviceListModel implements Serializable {
    public String brand;
    public String coverImg;
    public String draftImg;
    public int hasShow;
    public String model;
    public String name;
    public int type;
}
