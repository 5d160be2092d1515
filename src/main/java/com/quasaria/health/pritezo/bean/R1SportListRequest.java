/*
 * Describes the form POST for the sport-mode list, whose only parameter is hardwareInfo;
 * R1ClockActions.getSportList posts it and maps the reply to SportModeBean entries.
 */
package com.quasaria.health.pritezo.bean;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.yanzhenjie.kalle.Params;

public class R1SportListRequest extends HttpBaseRequest {

    public String hardwareInfo;

    @Override
    public Params getParams() {
        return Params.newBuilder().add("hardwareInfo", hardwareInfo).build();
    }

    @Override
    public String getTag() {
        return "top_step---查询运动模式列表";
    }

    @Override
    public String getUrl() {
        return "https://fitcloud.hetangsmart.com/public/sportbin/list";
    }
}
