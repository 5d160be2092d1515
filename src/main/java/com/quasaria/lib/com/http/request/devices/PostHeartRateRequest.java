/*
 * Carries heart-rate readings for one watch, identified by deviceSn and mac, to
 * device/post_heart_rate; the data list starts empty for the caller to fill, and getParams adds no
 * form fields.
 */
package com.quasaria.lib.com.http.request.devices;

import com.quasaria.lib.com.bean.upload.UploadHeartModel;
import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

import java.util.ArrayList;
import java.util.List;

public class PostHeartRateRequest extends HttpBaseRequest {
    /**
     * Initialized to an empty ArrayList, so it is never null unless a caller assigns null.
     */
    public List<UploadHeartModel> data = new ArrayList<>();
    public String deviceSn;
    public String mac;

    @Override
    public Params getParams() {
        return Params.newBuilder()
                .build();
    }

    @Override
    public String getTag() {
        return "上传心率数据";
    }

    @Override
    public String getUrl() {
        return Constant.BASE_URL+"device/post_heart_rate";
    }
}
