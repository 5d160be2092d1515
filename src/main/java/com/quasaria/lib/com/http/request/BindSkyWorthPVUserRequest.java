/*
 * Request to the pv/bind_user endpoint under the shared base URL, sending the single pvCode field
 * as its only parameter.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

public class BindSkyWorthPVUserRequest extends HttpBaseRequest {

    @Override
    public String getUrl() {
        return Constant.BASE_URL + "pv/bind_user";
    }

    @Override
    public String getTag() {
        return "创维光伏是否已经绑定用户";
    }
    /**
     * getParams reads this code, so set it before the parameters are built.
     */
    public String pvCode;

    @Override
    public Params getParams() {
        return Params.newBuilder().add("pvCode", pvCode).build();
    }
}
