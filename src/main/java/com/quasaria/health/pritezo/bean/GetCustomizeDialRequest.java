/*
 * Describes the form POST for non-GUI custom dials with the same two parameters as the GUI
 * request, differing only in URL and log tag; R1ClockActions.getCustomizeDialList posts it.
 */
package com.quasaria.health.pritezo.bean;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.yanzhenjie.kalle.Params;

public class GetCustomizeDialRequest extends HttpBaseRequest {

    public int lcd;
    public String toolVersion;

    @Override
    public Params getParams() {
        return Params.newBuilder().add("lcd", lcd).add("toolVersion", toolVersion).build();
    }

    @Override
    public String getTag() {
        return "top_step---获取自定义表盘，不是GUI";
    }

    @Override
    public String getUrl() {
        return "https://fitcloud.hetangsmart.com/public/dial/custom";
    }
}
