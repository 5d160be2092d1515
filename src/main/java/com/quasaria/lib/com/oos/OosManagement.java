/*
 * Uploads images and zipped logs to Alibaba OSS using temporary STS credentials fetched from the
 * app's server. The singleton is built with the first Activity, and its constructor starts an HTTP
 * GET for the credentials. On success it builds an OSSClientBean, sets OosConfig.BUCKET_NAME and
 * creates mService. Until then, both upload methods return early with empty or null results, and
 * init() asks again. upLoadList starts one upload per image path and collects the URLs in shared
 * static state. upLoadLogs zips the local log folder, uploads it, then reports the resulting URL
 * with device data to the server.
 */
package com.quasaria.lib.com.oos;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.api.Constant;
import com.quasaria.lib.com.http.request.UploadLogsRequest;
import com.quasaria.lib.com.http.response.UploadLogsResponse;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.oos.service.OSSClientBean;
import com.quasaria.lib.com.oos.service.OosConfig;
import com.quasaria.lib.com.oos.service.OssService;
import com.quasaria.lib.com.oos.service.OssServiceCallBack;
import com.quasaria.lib.com.oos.service.UIDisplayer;
import com.quasaria.lib.com.tools.FileTools;
import com.quasaria.lib.com.tools.GsonUtil;
import com.quasaria.lib.com.tools.ListUtils;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.ThreadTools;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

/**
 * 功能描述：Oos图片批量、单独上传管理类
 */
public class OosManagement {

    private OssService mService;
    //对应oos上传回调对象
    private UIDisplayer mUIDisplayer;
    //日志zip包存储文件名
    private static final String LOG_ZIP = "android_logs.zip";
    private Context context;
    private OSSClientBean ossClientBean;
    /**
     * Volatile holder for the single instance; it is set under the object lock in getInstance.
     */
    private static volatile OosManagement management;
    private final static Object object = new Object();

    private OosManagement(Activity activity) {
        // Only the application context is kept here; the activity itself is handed to UIDisplayer.
        this.context = activity.getApplicationContext();
        mUIDisplayer = new UIDisplayer(null, null, null, activity);
        //获取OOS的临时秘钥
        getTstKey();
    }

    /**
     * The whole check runs under the lock, so only the first call's activity is used; later
     * activities are ignored once the instance exists.
     */
    public static OosManagement getInstance(Activity activity) {
        synchronized (object) {
            if (management == null) {
                management = new OosManagement(activity);
            }
        }
        return management;
    }

    private void getTstKey() {
        StsTokenRequest request = new StsTokenRequest();
        HttpTools.httpGet(context, request, new HttpBaseCallBack() {
            @Override
            public void setResult(int errCode, String response) {
                // Only a zero error code with a non-empty body is parsed; any other outcome leaves
                // mService null, so callers take the early-return paths.
                if (errCode == 0 && response != null && response.length() != 0) {
                    StsTokenBean ossKeyBean = GsonUtil.gsonToBean(response, StsTokenBean.class);
                    if (ossKeyBean != null) {
                        ossClientBean = new OSSClientBean(ossKeyBean.accessKeyId, ossKeyBean.accessKeySecret, ossKeyBean.token,
                                ossKeyBean.expired);
                        // The bucket name is written into a shared static field in OosConfig, so
                        // it applies wherever OosConfig is read.
                        OosConfig.BUCKET_NAME = ossKeyBean.bucketName;
                        mService = initOSS();
                        Logger.i("oos文件上传对象已经初始化-----");
                    }
                }
            }
        });
    }

    private OssService initOSS() {
        // The client endpoint comes from Constant.getBaseUrl(), and the credentials from the
        // ossClientBean set just before this call.
        final String endpoint = Constant.getBaseUrl();
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(1); // 失败后最大重试次数1次
        OSSClient oss = new OSSClient(context.getApplicationContext(), endpoint, ossClientBean, conf);
        OSSLog.enableLog();

        return new OssService(oss, mUIDisplayer);
    }

    /**
     * Requests credentials again only while no service exists yet; once mService is set this does
     * nothing.
     */
    public void init() {
        if (mService == null) {
            getTstKey();
        }
    }

    /**
     * Shared by every upLoadList call: the collected URLs and the count of finished uploads, both
     * reset at the start of each call.
     */
    private static List<String> oosList = new LinkedList<>();
    private static int count = 0;

    public void upLoadList(final List<String> list, final ComBaseCallBack<List<String>> callBack) {
        //清空结果集合
        count = 0;
        oosList.clear();
        // When the list is empty or credentials have not arrived, the callback receives the
        // just-cleared empty list at once.
        if (ListUtils.isEmpty(list) || list.size() == 0 || ossClientBean == null || mService == null) {
            if (callBack != null) {
                callBack.onResult(oosList);
            }
            return;
        }
        //依次上传图片
        for (int index = 0; index < list.size(); index++) {
            //时间戳,用于生成上传文件名
            final long curTimer = System.currentTimeMillis();
            //上传文件路径
            final String oosFile = "images/Android/feedback/Android" + curTimer + (index + 1) + list.size() + ".png";
            // Object names join the timestamp, the 1-based index and the list size: index 0 of 3
            // at time T gives images/Android/feedback/AndroidT13.png.
            mService.asyncPutImage(oosFile, index, list.get(index), new OssServiceCallBack() {
                @Override
                public void onResult(boolean status, int index, String url) {
                    Logger.i("图片---> " + index + "---上传返回了---> " + status);
                    // Failed uploads still count toward completion but add no URL, so the result
                    // can be shorter than the input; URLs appear in completion order, not list
                    // order.
                    count++;
                    if (status) {
                        oosList.add(url);
                    }
                    //最后一张图片已经提交,将oos服务上面设置的图片路径回调出去
                    if (count == list.size() && callBack != null) {
                        // Fires once, when the last outstanding upload reports back.
                        callBack.onResult(oosList);
                    }
                }
            });
        }
    }

    public void upLoadLogs(final ComBaseCallBack<UploadLogsResponse> callBack) {
        // Without a service, the callback receives null immediately.
        if (mService == null) {
            Log.e("devuser", "---mService = null-");
            if (callBack != null) {
                callBack.onResult(null);
            }
            return;
        }

        // Zipping and uploading run through ThreadTools.runTaskDelayed instead of on the caller's
        // thread.
        ThreadTools.runTaskDelayed(1, new ThreadTools.CommonObservableBaseCallBack() {
            @Override
            public void doAction(ThreadTools.MainThread mainThread) {
                File fileLogDir = new File(FileTools.getFileLogDir());
                //存储到本地的文件名
                File dateFile = FileTools.getCommFile(LOG_ZIP);
                // If no target file is available, nothing is zipped or uploaded and the callback
                // is not called.
                if (dateFile != null) {
                    //压缩文件夹
                    ZipUtil.zipFolder(fileLogDir.getPath(), dateFile.getPath());
                    //上传文件路径
                    String oosName = "app/logs/android/" + System.currentTimeMillis() + "_" + LOG_ZIP;
                    // The service is checked again because this runs later than the first check.
                    if (mService == null) {
                        if (callBack != null) {
                            callBack.onResult(null);
                        }
                        return;
                    }
                    // The zip is stored under app/logs/android/ with a millisecond timestamp plus
                    // android_logs.zip, so each upload gets its own object name.
                    mService.upLoadFile(oosName, 0, dateFile.getPath(), new OssServiceCallBack() {
                        @Override
                        public void onResult(boolean status, int index, String url) {
                            Logger.i("日志上传---> " + index + "---返回了---> " + url);
                            // An empty URL ends the chain here without calling back; a real URL is
                            // reported to the server along with firmware version, model and MAC
                            // from DeviceCache.
                            if (!StringUtil.isNotNullStr(url)) {
                                return;
                            }
                            UploadLogsRequest request = new UploadLogsRequest();
                            request.logUrl = url;
                            request.firmwareVersion = DeviceCache.getFirmwareVersion(context);
                            request.deviceModel = DeviceCache.getDeviceType(context);
                            request.mac = DeviceCache.getDeviceAddress(context);
                            HttpTools.httpPost(context, request, new HttpBaseCallBack() {
                                @Override
                                public void setResult(int errCode, String response) {
                                    // A parsed response is returned on success; any error or empty
                                    // body yields an empty UploadLogsResponse instead of null.
                                    if (errCode == 0 && StringUtil.isNotNullStr(response)) {
                                        UploadLogsResponse info = GsonUtil.gsonToBean(response, UploadLogsResponse.class);
                                        if (callBack != null) {
                                            callBack.onResult(info);
                                        }
                                    } else {
                                        if (callBack != null) {
                                            callBack.onResult(new UploadLogsResponse());
                                        }
                                    }
                                }
                            });
                        }
                    });
                }
            }
        });
    }

}
