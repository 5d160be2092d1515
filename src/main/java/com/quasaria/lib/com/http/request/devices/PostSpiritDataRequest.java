/*
 * Carries pressure, emotion and fatigue readings for one watch, identified by deviceSn and mac, to
 * device/post_spirit_data; the data list starts empty, and getParams adds no form fields.
 */
package com.quasaria.lib.com.http.request.devices;

import com.quasaria.lib.com.bean.upload.UploadSpiritModel;
import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

import java.util.ArrayList;
import java.util.List;

public class PostSpiritDataRequest extends HttpBaseRequest {
    public String deviceSn;
    public String mac;
    /**
     * Initialized to an empty ArrayList, so it is never null unless a caller assigns null.
     */
    public List<UploadSpiritModel> data = new ArrayList<>();

    @Override
    public Params getParams() {
        return Params.newBuilder()
                .build();
    }

    @Override
    public String getTag() {
        return "上传压力、情绪、疲劳度数据";
    }

    @Override
    public String getUrl() {
        return Constant.BASE_URL+"device/post_spirit_data";
    }
}
