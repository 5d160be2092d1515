/*
 * Request to the pv/unbind endpoint under the shared base URL that removes a binding. It holds no
 * fields, so getParams always returns an empty parameter set.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 创维光伏删除绑定.
 */
public class CancelSkyWorthPVRequest extends HttpBaseRequest {
    public CancelSkyWorthPVRequest() {
    }

    @Override
    public String getUrl() {
        return Constant.BASE_URL + "pv/unbind";
    }

    @Override
    public String getTag() {
        return "创维光伏取消授权";
    }

    @Override
    public Params getParams() {
        return Params.newBuilder().build();
    }
}
