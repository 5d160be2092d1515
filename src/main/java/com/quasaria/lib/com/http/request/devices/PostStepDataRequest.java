/*
 * Carries step, calorie and distance items for one watch, identified by deviceSn and mac, to
 * device/post_step_data; the items list starts empty, and getParams adds no form fields.
 */
package com.quasaria.lib.com.http.request.devices;

import com.quasaria.lib.com.bean.upload.UploadStepModel;
import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

import java.util.ArrayList;
import java.util.List;

public class PostStepDataRequest extends HttpBaseRequest {
    /**
     * Initialized to an empty ArrayList, so it is never null unless a caller assigns null.
     */
    public List<UploadStepModel> items = new ArrayList<>();
    public String deviceSn;
    public String mac;

    @Override
    public Params getParams() {
        return Params.newBuilder()
                .build();
    }

    @Override
    public String getTag() {
        return "同步计步、卡路里、距离数据";
    }

    @Override
    public String getUrl() {
        return Constant.BASE_URL+"device/post_step_data";
    }
}
