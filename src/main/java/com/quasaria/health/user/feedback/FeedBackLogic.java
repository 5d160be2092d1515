/*
 * Holds the image selection state and runs the submit as a chain of asynchronous steps. Logs are
 * uploaded first to obtain a logId. Then every selected image is uploaded, and finally the request
 * carrying the logId and the returned URLs is posted. Every failure branch reports false to the
 * caller's callback, and a non-zero HTTP code also shows the server response as a toast.
 */
package com.quasaria.health.user.feedback;

import android.app.Activity;

import com.quasaria.health.user.bean.FeedBackRequest;
import com.quasaria.health.user.bean.ImgSelectBean;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.response.UploadLogsResponse;
import com.quasaria.lib.com.oos.OosManagement;
import com.quasaria.lib.com.tools.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class FeedBackLogic {
    /**
     * Mirrors mMediaList one entry per image, plus the add tile that toBean always appends last.
     */
    public List<ImgSelectBean> imgList = new LinkedList<>();
    /**
     * Local file paths of the chosen images, appended by the activity's picker callback and shrunk
     * by deletions.
     */
    public ArrayList<String> mMediaList = new ArrayList<>();
    private Activity context;
    public FeedBackLogic(Activity context) {
        this.context = context;
        // The upload service needs its STS token before the first send; creating it asks for one.
        OosManagement.getInstance(context);
    }

    public void sendFeedBack(FeedBackRequest request, ComBaseCallBack<Boolean> callBack) {
        upLoadLogs(new ComBaseCallBack<UploadLogsResponse>() {
            @Override
            public void onResult(UploadLogsResponse response) {
                // A null response means the log upload gave no logId, so the chain stops before
                // any image upload.
                if (response == null) {
                    callBack.onResult(false);
                    return;
                }
                long logId = response.logId;
                upLoadImg(request, logId, callBack);
            }
        });

    }

    private void upLoadImg(FeedBackRequest request, long logId, ComBaseCallBack<Boolean> callBack) {
        // Collects paths from image entries only; the add tile carries no url and is skipped.
        List<String> urlList = new LinkedList<>();
        for (ImgSelectBean imgSelectBean : imgList) {
            if (imgSelectBean.isAddItem == false) {
                urlList.add(imgSelectBean.url);
            }
        }
        OosManagement.getInstance(context).upLoadList(urlList, new ComBaseCallBack<List<String>>() {
            @Override
            public void onResult(List<String> strings) {
                request.logId = logId;
                request.urls = strings;
                // The post only goes out when every image returned a URL. For example, 3 paths
                // with 2 URLs back reports false without posting.
                if (strings.size() == urlList.size()) {
                    HttpTools.httpPost(context, request, new HttpBaseCallBack() {
                        @Override
                        public void setResult(int code, String response) {
                            // Code 0 counts as success; any other code shows the response text and
                            // reports false.
                            if (code == 0) {
                                if (callBack != null) {
                                    callBack.onResult(true);
                                }
                            } else {
                                ToastUtil.showShort(context, response);
                                if (callBack != null) {
                                    callBack.onResult(false);
                                }
                            }
                        }
                    });
                } else {
                    if (callBack != null) {
                        callBack.onResult(false);
                    }
                }
            }
        });
    }

    public void upLoadLogs(ComBaseCallBack<UploadLogsResponse> back) {
        OosManagement.getInstance(context).upLoadLogs(back);
    }
}
