/*
 * Starts uploads and reports them back. Each call builds a put request for the shared bucket name
 * and passes byte progress, as a whole percentage, to the optional displayer. On completion it
 * hands the caller's index back through the callback, with either the file's served address or an
 * empty string. Progress and completion both arrive through the SDK's asynchronous callbacks.
 */
package com.quasaria.lib.com.oos.service;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quasaria.lib.com.http.api.Constant;
import com.quasaria.lib.com.log.Logger;

/**
 * Uploads files to the object store through the OSS SDK, whose endpoint is the app's server
 * (Constant): objects go under "upload/" in the bucket, and the stored file is then served at
 * the server's "files/&lt;object&gt;".
 */
public class OssService {

    private final OSSClient oss;
    private final UIDisplayer displayer;

    public OssService(OSSClient oss, UIDisplayer displayer) {
        this.oss = oss;
        this.displayer = displayer;
    }

    public void asyncPutImage(String objectName, int index, String localPath, OssServiceCallBack callBack) {
        upLoadFile(objectName, index, localPath, callBack);
    }

    public void upLoadFile(String objectName, int index, String localPath, OssServiceCallBack callBack) {
        // OosConfig.BUCKET_NAME is read at call time, so it has to be set before the first upload.
        PutObjectRequest request = new PutObjectRequest(OosConfig.BUCKET_NAME, "upload/" + objectName, localPath);
        request.setProgressCallback((req, current, total) -> {
            if (displayer != null && total > 0) {
                // Multiplying before dividing keeps precision in long arithmetic: 512 of 2048
                // bytes gives 51200 / 2048 = 25 percent. The total > 0 check avoids a division by
                // zero.
                displayer.updateProgress((int) (current * 100 / total));
            }
        });
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putRequest, PutObjectResult result) {
                // Builds the address from getBaseUrl at the moment of success rather than
                // Constant.BASE_URL, so a property set after class load is picked up.
                callBack.onResult(true, index, Constant.getBaseUrl() + "files/" + objectName);
            }

            @Override
            public void onFailure(PutObjectRequest putRequest, ClientException clientException, ServiceException serviceException) {
                Logger.e("上传失败---> " + objectName + " " + (clientException != null ? clientException.getMessage()
                        : serviceException != null ? serviceException.getRawMessage() : ""));
                // A failure still answers through the callback with the same index, so a caller
                // tracking several uploads can tell which one ended.
                callBack.onResult(false, index, "");
            }
        });
    }
}
