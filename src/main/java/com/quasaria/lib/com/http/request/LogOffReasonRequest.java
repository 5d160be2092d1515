/*
 * Fetches the list of account-cancellation reasons from logoff-reason, a path with a hyphen and
 * without the user/ prefix used by other account calls. It sends no parameters.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 获取用户注销原因列表.
 *
 */

public class LogOffReasonRequest extends HttpBaseRequest {
    @Override
    public String getUrl() {
        return Constant.BASE_URL + "logoff-reason";
    }

    @Override
    public String getTag() {
        return "获取用户注销原因列表";
    }

    @Override
    public Params getParams() {
        return Params.newBuilder().build();
    }
}
