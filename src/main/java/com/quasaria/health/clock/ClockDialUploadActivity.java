/*
 * Shows one online watch face, with its name and preview image taken from the intent, and pushes
 * it to the connected watch. On submit it checks the battery level, that no sync is running and
 * that no send is active. It then downloads the face file as dial.bin into the clock-dial folder
 * and hands the download result to WatchManagement.sendWatchFace. mWatchFaceCallBack then drives
 * the progress bar and button text, and on status 5 records the dial number through
 * DataRequestHelpClass. The static mIsSendingMessage blocks back navigation from the start of the
 * download until the transfer ends, fails, or a disconnect event arrives.
 */
package com.quasaria.health.clock;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.hjq.bar.TitleBar;
import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityClockDialUploadBinding;
import com.quasaria.health.widget.DataRequestHelpClass;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.callback.DownBaseCallBack;
import com.quasaria.lib.com.callback.devices.WatchFaceCallBack;
import com.quasaria.lib.com.event.OnConnectEvent;
import com.quasaria.lib.com.glide.GlideUtils;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.FileTools;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.watchs.BaseDeviceActivity;
import com.quasaria.watchs.WatchManagement;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class ClockDialUploadActivity extends BaseDeviceActivity {

    ImageView imageDial;
    FontMediumView textDialName;
    ProgressBar progressBar;
    FontMediumView textSubmit;
    ImageView imageBg;
    RelativeLayout reCustomdialPreservation;

    private ActivityClockDialUploadBinding mBinding;
    /**
     * Starts true and becomes false when a transfer reports 100. After that, submit only shows a
     * toast. A disconnect event sets it back to true.
     */
    private boolean mFlag = true;
    private String mFilePath;
    private String mDialNo;  //表盘编码
    /**
     * This flag is static, so initView sets it false for each new screen. It is set true only in
     * downloadDialZip.
     */
    private static boolean mIsSendingMessage = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_dial_upload;
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }


    @Override
    public void initData() {
        String dialImageUrl = getIntent().getStringExtra("dialImage");
        GlideUtils.loadImageByCache(this, dialImageUrl, mBinding.imageDial);

        mBinding.textSubmit.setOnClickListener(v -> {
            // A battery reading under 40 stops the push before any download starts.
            if (DeviceCache.getELECTRICITY(this) < 40) {
                ToastUtil.showShort(this, getString(com.quasaria.lib.com.R.string.low_energy_tips_file_push_clock));
                return;
            }
            if (WatchManagement.getInstance().isSyncing()) {
                ToastUtil.showShort(this, getString(R.string.is_sync_data_ing));
                return;
            }
            if (mFlag) {
                // A tap while a send is already running does nothing, not even a toast.
                if (!mIsSendingMessage) {
                    String dialFile = getIntent().getStringExtra("dialFile");
                    downloadDialZip(dialFile);
                }

            } else {
                ToastUtil.showShort(this, R.string.sett_clock_dial);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mBinding = ActivityClockDialUploadBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        String dialName = getIntent().getStringExtra("dialName");
        mDialNo = getIntent().getStringExtra("dialNo");
        mBinding.textDialName.setText(dialName);
        Logger.i("表盘信息---dialNo---> " + mDialNo);
        mFilePath = FileTools.getClockDialPath(this);
        mIsSendingMessage = false;
    }

    private void downloadDialZip(String dialUrl) {
        if (isFinishing()) return;
        if (!NetUtil.isNetworkAvailable(this)) {
            ToastUtil.showShort(this, getString(R.string.net_error));
            return;
        }
        // The flag is set before the download begins, so back navigation is already blocked during
        // the download, not only during the transfer to the watch.
        mIsSendingMessage = true;
        mBinding.progressBar.setProgress(0);
        mBinding.textSubmit.setText(R.string.upload_data);
        // The file is saved as dial.bin under mFilePath. The directory reported to onDownFinish is
        // what gets sent to the watch.
        HttpTools.downFile(this, dialUrl, mFilePath, "dial.bin", new DownBaseCallBack() {
            @Override
            public void onDownException(String message) {
                if (isFinishing()) return;
                // Clearing the flag on a download failure lets the user retry or leave the screen.
                mIsSendingMessage = false;
                mBinding.textSubmit.setText(R.string.upload_fail);
            }

            @Override
            public void onDownFinish(String resultDir) {
                if (isFinishing()) return;
                // mIsSendingMessage stays true after this call until the callback reports 100,
                // status 6 or 7, or a disconnect arrives.
                WatchManagement.getInstance().sendWatchFace(resultDir, mWatchFaceCallBack);
            }

            @Override
            public void onDownProgress(int progress) {
                if (isFinishing()) return;
                Logger.i("网络表盘下载进度---> " + progress);
            }
        });
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true swallows the back key while a download or transfer is active.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && mIsSendingMessage) {
            ToastUtil.showShort(this, getString(R.string.sending_picture_data));
            return true;
        }
        return super.dispatchKeyEvent(event);
    }




    @Override
    public void onDestroy() {
        // The binding reference is cleared before the base class runs its own destroy steps.
        mBinding = null;
        super.onDestroy();
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        if (mIsSendingMessage) {
            ToastUtil.showShort(this, getString(R.string.sending_picture_data));
        } else {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectEvent(OnConnectEvent onConnectEvent) {
        // 0: disconnected, 3: connection timed out
        if (onConnectEvent.getType() == 0 || onConnectEvent.getType() == 3) {
            WatchManagement.getInstance().stopWatchFace();
            mFlag = true;
            mIsSendingMessage = false;
            mBinding.textSubmit.setText(R.string.ble_disconnected);
            mBinding.progressBar.setProgress(100);
        }
    }

    /**
     * Used for the failure statuses 6 and 7. It leaves mFlag unchanged, so the user can submit
     * again.
     */
    private void resetUploadStatus(int tipsStringId) {
        mIsSendingMessage = false;
        mBinding.progressBar.setProgress(0);
        mBinding.textSubmit.setText(tipsStringId);
    }

    private final WatchFaceCallBack mWatchFaceCallBack = new WatchFaceCallBack() {
        @Override
        public void onProgress(int progress) {
            Log.e("onProgress", "onProgress =" + progress);
            if (isFinishing() || mBinding.progressBar == null) return;
            // A repeated progress value is ignored. Example: two reports of 45 update the bar and
            // text only once.
            if (mBinding.progressBar.getProgress() == progress) return;
            mBinding.progressBar.setProgress(progress);

            // Progress 0 shows the sync text, and progress 100 ends the send and empties the bar.
            // Any other value shows as a percent, for example 45 becomes "45%".
            if (progress == 0) {
                mBinding.textSubmit.setText(R.string.sync_data);
            } else if (progress == 100) {
                mFlag = false;
                mIsSendingMessage = false;
                mBinding.progressBar.setProgress(0);
                mBinding.textSubmit.setText(R.string.sett_clock_dial);

            } else {
                mBinding.textSubmit.setText(progress + "%");
            }
        }

        @Override
        public void onStatus(int status) {
            if (isFinishing()) return;
            // Status 2 is only logged. Status 5 records the dial number and shows a success toast
            // but leaves the flags to the 100 progress report. Statuses 6 and 7 reset the button
            // to the failure text. Any other status is ignored.
            if (status == 2) {
                Logger.i("准备发送表盘数据");
            } else if (status == 5) {
                //添加表盘
                DataRequestHelpClass.AddClockDial(getApplicationContext(),mDialNo);
                ToastUtil.showShort(getApplicationContext(), R.string.send_online_dial_success);
                Logger.i("表盘发送完成，推送成功");
            } else if (status == 6) {
                Logger.i("表盘发送完成，CRC校验失败");
                resetUploadStatus(R.string.upload_fail);
                ToastUtil.showShort(getApplicationContext(), R.string.send_online_dial_crc_fail);
            } else if (status == 7) {
                Logger.i("表盘发送失败，文件数据过大");
                resetUploadStatus(R.string.upload_fail);
                ToastUtil.showShort(getApplicationContext(), R.string.send_online_dial_data_too_large);
            }


        }
    };
}
