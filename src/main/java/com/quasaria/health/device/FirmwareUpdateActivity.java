/*
 * Checks the server for a firmware package, downloads it on request and pushes it to the connected
 * watch over OTA, showing progress on one bar and one button. initData fetches the package info
 * into updateBean. A button click then either downloads the file through HttpTools, whose finish
 * callback starts the push, or pushes an already downloaded file directly. Push progress and
 * failure arrive through onProgress and failAction, which move their UI work onto the UI thread.
 * The button's enabled state serves as the busy flag: it is cleared when work starts, restored on
 * failure, and system back is ignored while it is off.
 */
package com.quasaria.health.device;

import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quasaria.health.R;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.bean.FirmwareUpdateBean;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.callback.CustomClickListener;
import com.quasaria.lib.com.callback.DownBaseCallBack;
import com.quasaria.lib.com.callback.devices.UpLoadCallBack;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.FileTools;
import com.quasaria.lib.com.tools.GsonUtil;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.watchs.BaseDeviceActivity;
import com.quasaria.watchs.WatchManagement;

import java.io.File;

/**
 * 手表升级
 */
public class FirmwareUpdateActivity extends BaseDeviceActivity implements UpLoadCallBack, DownBaseCallBack {

    /**
     * Downloaded package, set in onDownFinish; once set, later clicks push it without downloading
     * again.
     */
    private File file;

    private TextView versionTv, upLoadTv;
    private ProgressBar progressBar;
    private TextView upLoadBtn;

    /**
     * Package info from the last successful check; while null, a click runs the check again
     * instead of downloading.
     */
    private FirmwareUpdateBean updateBean;

    /**
     * Main-looper handler, used only to delay finish after a completed push.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private void getVersion() {

        showLoadingDialog();

        DeviceAction.checkUpLoad(this, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String result) {

                hideLoadingDialog();

                Logger.e("【注意】待升级的固件信息", result);

                // Success needs both code 0 and a non-empty body; otherwise the raw result is
                // shown as a toast. Either way the button is enabled again.
                if (code == 0 && StringUtil.isNotNullStr(result)) {

                    updateBean = GsonUtil.gsonToBean(result, FirmwareUpdateBean.class);

                    // The label shows the package size formatted by FileTools.FormetFileSize,
                    // followed by M.
                    upLoadBtn.setText("下载升级包(" + FileTools.FormetFileSize(updateBean.fileSize , 3) + "M)");
                    versionTv.setText(updateBean.versionNo);
                    upLoadTv.setText(updateBean.versionDesc);
                    setBtnStatus(true);

                } else {
                    setBtnStatus(true);
                    ToastUtil.showShort(FirmwareUpdateActivity.this, result);
                }
            }
        });
    }

    /**
     * Toggles the action button and the title bar's left button together, so neither can be used
     * while a check, download or push is running.
     */
    private void setBtnStatus(boolean status) {
        upLoadBtn.setEnabled(status);
        setLeftBtnStatus(status);
    }


    @Override
    public void failAction(String msg) {

        // Resets the bar to 0 and enables both buttons again so the push can be retried; the
        // downloaded file is kept.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setBtnStatus(true);
                progressBar.setProgress(0);
                upLoadBtn.setText("升级失败，请重试");
                ToastUtil.showShort(FirmwareUpdateActivity.this, "升级失败");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_firmware_update;
    }

    @Override
    public void initData() {

        getVersion();
    }

    @Override
    public void initFinish() {
        setBtnStatus(true);
    }

    @Override
    public void initView() {

        Logger.e("【提示】当前的固件版本---> " + DeviceCache.getFirmwareVersion(this));

        versionTv = findViewById(R.id.activity_firmware_update_version_tv);
        upLoadTv = findViewById(R.id.activity_firmware_update_upload_tv);
        progressBar = findViewById(R.id.progressBar);
        upLoadBtn = findViewById(R.id.text_submit);
        setBtnStatus(true);
        // Passes this activity to the OTA setup; it implements UpLoadCallBack, whose onProgress
        // and failAction report on the push.
        WatchManagement.getInstance().initOtaParam(this);
        upLoadBtn.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick() {
                // The button is disabled first; each branch below either enables it again or
                // leaves that to a later callback.
                setBtnStatus(false);
                if (updateBean != null) {
                    if (DeviceAction.isConnectSuc()) {
                        if (file == null) {
                            // Saves to the OTA cache directory as versionNo plus .bin, with this
                            // activity receiving download progress, completion and errors.
                            HttpTools.downFile(FirmwareUpdateActivity.this, updateBean.fileUrl, FileTools.getOtaCacheCommPath(),
                                    updateBean.versionNo + ".bin", FirmwareUpdateActivity.this);
                        } else {
                            // Resets the display to 0% before pushing the cached file.
                            onProgress(0);
                            WatchManagement.getInstance().startOta(file.getAbsolutePath());
                        }
                    } else {
                        setBtnStatus(true);
                        ToastUtil.showShort(FirmwareUpdateActivity.this, getString(R.string.connect_device));
                    }
                } else {
                    getVersion();
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back works only while the button is enabled, so a running check, download or push cannot
        // be left this way.
        if (upLoadBtn.isEnabled()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // OTA state is cleared before the base class tears down.
        WatchManagement.getInstance().clearOta();
        super.onDestroy();
    }

    @Override
    public void onDownException(String msg) {
        setBtnStatus(true);
        ToastUtil.showShort(FirmwareUpdateActivity.this, msg);
    }

    @Override
    public void onDownFinish(String outPutPath) {
        file = new File(outPutPath);
        // A missing file is only logged, and the button then stays disabled.
        if (file.exists()) {
            onProgress(0);
            WatchManagement.getInstance().startOta(file.getAbsolutePath());
        } else {
            Logger.e("升级文件不存在----");
        }
    }

    @Override
    public void onDownProgress(int progress) {
        progressBar.setProgress(progress);
        upLoadBtn.setText("下载升级包");
    }

    @Override
    public void onProgress(int progress) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setProgress(progress);
                upLoadBtn.setText("正在推送至设备" + progress + "%");
                // At 100 a success toast is shown and the screen closes through the main handler
                // about 1000 ms later.
                if (progress == 100) {
                    ToastUtil.showShort(FirmwareUpdateActivity.this, "升级成功");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 1000);
                }
            }
        });
    }
}
