package com.alibaba.aliagentsdk.domain;

/** One message between the map page and the SDK: its channel ("TO H5", "TO SDK", "TO APP", "TO BLE"), action and params. */
public class H5CurrentData {
    private String channel;
    private String action;
    private String params;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    @Override
    public String toString() {
        return "H5CurrentData{channel=" + channel + ", action=" + action + ", params=" + params + "}";
    }
}
