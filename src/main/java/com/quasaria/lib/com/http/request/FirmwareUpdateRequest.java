/*
 * Firmware version check against device/firmware_update, sending version and model as the two
 * parameters.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 固件版本检测.
 *
 */
public class FirmwareUpdateRequest extends HttpBaseRequest {
    @Override
    public String getUrl() {
        return Constant.BASE_URL + "device/firmware_update";
    }

    @Override
    public String getTag() {
        return "固件版本检测";
    }

    /**
     * Both strings are read when getParams runs, so fill them in before the parameters are built.
     */
    public String version;
    public String model;

    @Override
    public Params getParams() {
        return Params.newBuilder()
                .add("version", version)
                .add("model", model)
                .build();
    }
}
