/*
 * Identifies one bound device by name, serial, model, unique id and MAC.
 */
package com.quasaria.lib.com.bean;

public class GetBindDeviceBean {
    public String deviceName;
    public String deviceSn;
    public String deviceModel;
    public String deviceUniqueId;
    public String macAddr;
}
