/*
 * Wraps app_version as the only request parameter for the update_check path under
 * Constant.BASE_URL.
 */
package com.quasaria.health.user.bean;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

public class UpdateCheckRequest extends HttpBaseRequest {
    /**
     * Sent as-is under the same key; it has no default, so it stays null until assigned.
     */
    public String app_version;

    @Override
    public Params getParams() {
        return Params.newBuilder().
                add("app_version", app_version).
                build();
    }

    @Override
    public String getTag() {
        return "App版本检测";
    }

    @Override
    public String getUrl() {
        return Constant.BASE_URL + "update_check";
    }
}
