/*
 * Sends a log URL together with the watch's firmware version, model and MAC as four form fields to
 * the upload_logs path; the label names it an upload of user log data.
 */
package com.quasaria.lib.com.http.request;

import com.quasaria.lib.com.http.HttpBaseRequest;
import com.quasaria.lib.com.http.api.Constant;
import com.yanzhenjie.kalle.Params;

public class UploadLogsRequest extends HttpBaseRequest {
    public String logUrl;
    public String firmwareVersion;
    public String deviceModel;
    public String mac;

    @Override
    public Params getParams() {
        return Params.newBuilder()
                .add("logUrl" , logUrl)
                .add("firmwareVersion" , firmwareVersion)
                .add("deviceModel" , deviceModel)
                .add("mac" , mac)
                .build();
    }

    @Override
    public String getTag() {
        return "上传用户日志数据";
    }

    @Override
    public String getUrl() {
        // Unlike the user/ and device/ requests, this path sits directly under the base URL.
        return Constant.BASE_URL+"upload_logs";
    }
}
