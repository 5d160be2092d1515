/*
 * Requests one page of the device list from support/device_list and sends only the page and the
 * page size.
 */
package com.quasaria.health.user.bean.help;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

public class HelpDeviceListRequest extends HttpBaseRequest {
    /**
     * The defaults ask for page 1 with 20 entries, and both values are sent on every call.
     */
    public int page = 1;
    public int pageSize = 20;

    @Override
    public Params getParams() {
        return Params.newBuilder().
                add("page", page).
                add("pageSize", pageSize).
                build();
    }

    @Override
    public String getTag() {
        return "帮助中心设备栏目下设备列表";
    }

    @Override
    public String getUrl() {
        return Constant.BASE_URL + "support/device_list";
    }
}
