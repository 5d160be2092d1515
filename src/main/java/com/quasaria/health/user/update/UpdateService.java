/*
 * Background service that downloads the APK whose URL arrives in the start intent and reports
 * progress over EventBus. onStartCommand passes the URL to downApkLoadFile, which has xUtils save
 * the file under the app's apk cache folder. The callback turns start, progress and success into
 * AppUpDateEvent percentages through updatePro, and keeps the finished file in the static apkFile.
 * On error it posts -1 with no file. getPendingIntent builds an install intent for a file through
 * the app's FileProvider.
 */
package com.quasaria.health.user.update;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import androidx.core.content.FileProvider;

import com.quasaria.lib.com.event.AppUpDateEvent;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.FileTools;
import com.quasaria.lib.com.tools.MathTools;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.ToastUtils;

import androidx.annotation.Nullable;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import org.greenrobot.eventbus.EventBus;

/**
 * 后台推送更新服务
 */
public class UpdateService  extends Service {

    /**
     * Extra key shared with NotifycationTools, which puts the download URL under it.
     */
    public final static String KEY_APK_DOWN_LOAD_URL = "key_apk_down_load_url";

    private String apkPath;

    /**
     * Static, so it outlives the service instance and is attached to every progress event posted
     * after it is set.
     */
    private static File apkFile;

    public UpdateService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(intent != null){
            apkPath = intent.getStringExtra(KEY_APK_DOWN_LOAD_URL);
            if(StringUtil.isNotNullStr(apkPath)){
                downApkLoadFile(apkPath);
            }
        }
        // The system does not recreate the service after killing it unless start requests are
        // pending, so an interrupted download is not resumed.
        return START_NOT_STICKY;
    }


    private static String getApkFilePath() {
        return FileTools.getAppCacheCommPath("apk") + "/xiaowei.apk";
    }
    /**
     * 下载apk文件
     * */
    public void downApkLoadFile(String path) {
        RequestParams params = new RequestParams(path);
        params.setSaveFilePath(getApkFilePath());// 设置保存路径
        // With auto-rename the saved name can differ from the requested path, which is why the
        // File given to onSuccess is the one kept.
        params.setAutoRename(true);// 设置自动设置文件名
        //请求访问，返回结果
        x.http().get(params, callback);
    }

    /**
     * xUtils3框架回调方法
     */
    private final Callback.CommonCallback<File> callback = new Callback.ProgressCallback<File>() {
        @Override
        public void onWaiting() {
            Logger.i("下载等待---onWaiting---");
        }

        @Override
        public void onStarted() {
            Logger.i("开始下载---onStarted---");
            // updatePro ignores a zero count, so this call posts nothing.
            updatePro(100, 0);
        }

        @Override
        public void onLoading(long total, long current, boolean isDownloading) {
            Logger.i("下载进度---> " + total + " ---> " + current );
            updatePro(total, current);
        }

        @Override
        public void onSuccess(final File result) {
            apkFile = result;
            Logger.i("下载成功--onSuccess----> " + result.getPath());
            // 100 of 100 posts exactly 100 together with the new file, the event UpDateActivity
            // needs before it prompts installation.
            updatePro(100, 100);
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            Logger.i("下载错误---onError---> " +  ex.getLocalizedMessage());
            ToastUtils.show(getApplicationContext(), "下载异常");

            // Progress -1 with no file is the failure signal; UpDateActivity re-enables its button
            // for any value of 0 or less.
            EventBus.getDefault().post(new AppUpDateEvent(-1, null));
        }

        @Override
        public void onCancelled(Callback.CancelledException cex) {
            Logger.i("下载取消---onCancelled---> " + cex.getLocalizedMessage() );
        }

        @Override
        public void onFinished() {
            Logger.i("下载结束---onFinished---");
        }
    };


    public void updatePro(long length,long count) {
        // Zero or unknown totals and zero counts post nothing. Example: total 2048, current 512
        // gives 512 * 1.0f / 2048 * 100 = 25.0 before MathTools.format3 and the int cast.
        if (length > 0 && count > 0) {
            int currentProgress = (int) MathTools.format3((count * 1.0f / length * 100));

            EventBus.getDefault().post(new AppUpDateEvent(currentProgress, apkFile));
        }
    }

    // 获取pending intent
    public PendingIntent getPendingIntent(File apkFile) {
        if(apkFile == null){
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String args = "application/vnd.android.package-archive";
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // getUriForFile needs a FileProvider registered under the package name plus .fileprovider,
        // and fails for files outside its configured paths.
        Uri apkFileUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apkFile);
        intent.setDataAndType(apkFileUri, args);
        Logger.i("下载完成---设置PendingIntent---");
        // With request code 0 and FLAG_UPDATE_CURRENT, a matching existing PendingIntent is kept
        // and has its extras replaced.
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
