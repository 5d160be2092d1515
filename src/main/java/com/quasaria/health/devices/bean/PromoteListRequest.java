/*
 * Describes the promotion list request for HttpTools: the path activity/promote_list appended to
 * Constant.BASE_URL, a tag string, and an empty parameter set.
 */
package com.quasaria.health.devices.bean;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * @des 获取s1促销列表
 */
public class PromoteListRequest extends HttpBaseRequest {
    @Override
    public String getUrl() {
        return Constant.BASE_URL+"activity/promote_list";
    }

    @Override
    public String getTag() {
        return "获取s1促销产品列表信息";
    }

    @Override
    public Params getParams() {
        return Params.newBuilder().build();
    }
}
