/*
 * Fetches one page of dials in a category from device/dial_category, sending categoryId, model,
 * page and pageSize as parameters.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

/**
 * 获取分类下的表盘列表.
 */
public class DialCategoryRequest extends HttpBaseRequest {
    @Override
    public String getUrl() {
        return Constant.BASE_URL + "device/dial_category";
    }

    @Override
    public String getTag() {
        return "表盘分类详细列表";
    }

    /**
     * The int fields default to 0 and are sent as they are, so unset paging fields go out as page
     * 0 and pageSize 0.
     */
    public int categoryId;
    public String model;
    public int page;
    public int pageSize;

    @Override
    public Params getParams() {
        return Params.newBuilder()
                .add("categoryId", categoryId)
                .add("model", model)
                .add("page", page)
                .add("pageSize", pageSize)
                .build();
    }
}
