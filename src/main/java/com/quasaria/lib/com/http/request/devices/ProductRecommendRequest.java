/*
 * Requests the list of recommended-product banner images from device/product_recommend; it sends
 * no parameters, since getParams returns an empty built set.
 */
package com.quasaria.lib.com.http.request.devices;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

public class ProductRecommendRequest extends HttpBaseRequest {
    @Override
    public Params getParams() {
        return Params.newBuilder()
                .build();
    }

    @Override
    public String getTag() {
        return "推荐产品banner图列表";
    }

    @Override
    public String getUrl() {
        return Constant.BASE_URL+"device/product_recommend";
    }
}
