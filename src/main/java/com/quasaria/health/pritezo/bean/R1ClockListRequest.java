/*
 * Describes the form POST for the dial list, sent by R1ClockActions.getClockList.
 */
package com.quasaria.health.pritezo.bean;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.yanzhenjie.kalle.Params;

public class R1ClockListRequest extends HttpBaseRequest {

    public String hardwareInfo;
    public int lcd;
    public String toolVersion;

    @Override
    public Params getParams() {
        // Sends hardwareInfo, lcd and toolVersion as form fields; lcd is an int here, while
        // DataDTO and R1ClockItemBean read lcd back as a String.
        return Params.newBuilder().add("hardwareInfo", hardwareInfo).add("lcd", lcd).add("toolVersion", toolVersion).build();
    }

    @Override
    public String getTag() {
        return "top_step---查询表盘列表";
    }

    @Override
    public String getUrl() {
        return "https://fitcloud.hetangsmart.com/public/dial/list";
    }
}
