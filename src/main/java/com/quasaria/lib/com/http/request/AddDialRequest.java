/*
 * Request for the user/add_dial endpoint, appended to the shared base URL, sending the mac and
 * dialNo fields as its parameters.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 用户添加表盘接口
 */
public class AddDialRequest extends HttpBaseRequest {
    @Override
    public String getUrl() {
        return Constant.BASE_URL + "user/add_dial";
    }
    /**
     * getParams reads both fields each time it runs, so set them before calling it.
     */
    public String mac;
    public String dialNo;

    @Override
    public String getTag() {
        return "用户新增表盘";
    }

    @Override
    public Params getParams() {
        return Params.newBuilder().add("mac", mac).add("dialNo", dialNo).build();
    }
}
