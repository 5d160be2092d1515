/*
 * Carries sleep records in itemList to device/post_sleep_data; unlike the other device uploads it
 * has no deviceSn or mac field, and getParams adds no form fields.
 */
package com.quasaria.lib.com.http.request.devices;

import com.quasaria.lib.com.bean.upload.UploadSleepModel;
import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

import java.util.ArrayList;
import java.util.List;

public class PostSleepDataRequest extends HttpBaseRequest {
    /**
     * Starts as an empty ArrayList for the caller to fill.
     */
    public List<UploadSleepModel> itemList = new ArrayList<>();

    @Override
    public Params getParams() {
        return Params.newBuilder()
                .build();
    }

    @Override
    public String getTag() {
        return "上传睡眠数据";
    }

    @Override
    public String getUrl() {
        return Constant.BASE_URL+"device/post_sleep_data";
    }
}
