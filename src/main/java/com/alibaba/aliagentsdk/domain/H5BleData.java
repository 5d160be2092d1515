package com.alibaba.aliagentsdk.domain;

/** Bytes the map page sends to the device, as hex: command type, data type and content. */
public class H5BleData {
    private String cmdType;
    private String dataType;
    private String content;

    public String getCmdType() {
        return cmdType;
    }

    public String getDataType() {
        return dataType;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "H5BleData{cmdType=" + cmdType + ", dataType=" + dataType + ", content=" + content + "}";
    }
}
