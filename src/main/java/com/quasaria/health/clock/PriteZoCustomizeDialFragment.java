/*
 * Lets the user build a custom watch face from a photo of their choice and send it to a connected
 * watch. A tap on the picture area opens a content picker. The chosen image is copied into the
 * cache directory, cropped to a square of at most 466×466, and its path is cached. The user then
 * picks where the time appears: top, bottom, left or right. Tapping the set-dial label decodes the
 * image and hands it to PriteZoWatchManagement, which reports progress and status back through
 * mWatchFaceCallBack. The static ClockDialActivity.isSendingMessage flag marks a running transfer,
 * and the label text acts as a state that gates each action.
 */
package com.quasaria.health.clock;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.quasaria.health.R;
import com.quasaria.health.databinding.FragmentPriteZoCustomizeDialBinding;
import com.quasaria.health.pritezo.PriteZoWatchManagement;
import com.quasaria.lib.com.base.BaseFragment;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.callback.devices.WatchFaceCallBack;
import com.quasaria.lib.com.event.OnConnectEvent;
import com.quasaria.lib.com.glide.GlideUtils;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.watchs.WatchManagement;
import com.yalantis.ucrop.UCrop;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PriteZoCustomizeDialFragment extends BaseFragment {
    private static final String TAG = "PriteZoCustomizeDialFragment";

    private FragmentPriteZoCustomizeDialBinding mBinding;
    /**
     * Always one of "top", "bottom", "left" or "right", and only one matching button is selected
     * at a time. It is written to DeviceCache only when a send starts, not when a button is
     * tapped.
     */
    private String mTimePosition = "top";
    /**
     * File path of the cropped image, or of the image restored from cache. Null means no image
     * yet, which blocks sending and makes the time-position buttons ignore taps.
     */
    private String mDialImagePath;

    private static final int MSG_LOAD_IMAGE = 1001;
    /**
     * Receives transfer updates from generatedDialFile. Each handler returns early once mBinding
     * is null, so updates that arrive after onDestroy do not touch released views.
     */
    private final WatchFaceCallBack mWatchFaceCallBack = new WatchFaceCallBack() {

        @Override
        public void onProgress(int progress) {
            Logger.i(TAG, "表盘同步进度：" + progress);
            if (mBinding == null) {
                return;
            }
            // A repeated progress value is skipped, so the label is not rewritten for the same
            // number.
            if (mBinding.progressBar.getProgress() == progress) {
                return;
            }
            mBinding.progressBar.setProgress(progress);
            // The label follows the progress. 0 shows the sync text, 37 shows "37%", and 100 ends
            // the transfer: it clears the sending flag, empties the bar and restores the set-dial
            // text.
            if (progress == 0) {
                mBinding.tvSetDial.setText(R.string.sync_data);
            } else if (progress == 100) {
                ClockDialActivity.isSendingMessage = false;
                mBinding.progressBar.setProgress(0);
                mBinding.tvSetDial.setText(R.string.sett_clock_dial);
            } else {
                mBinding.tvSetDial.setText(progress + "%");
            }
        }

        @Override
        public void onStatus(int status) {
            if (mBinding == null) {
                return;
            }
            // Only statuses 2, 5, 6 and 7 are handled, and any other value is ignored. Status 5
            // only shows a toast and leaves the sending flag as it is. Statuses 6 and 7 clear the
            // flag and show the retry text, which the set-dial click handler accepts as a reason
            // to send again.
            switch (status) {
                case 2:
                    Logger.i(TAG, "准备发送表盘数据");
                    mBinding.tvSetDial.setText(R.string.sync_data);
                    ClockDialActivity.isSendingMessage = true;
                    break;
                case 5:
                    Logger.i(TAG, "表盘发送成功");
                    ToastUtil.showShort(getContext(), R.string.send_online_dial_success);
                    break;
                case 6:
                    Logger.i(TAG, "表盘校验失败");
                    ClockDialActivity.isSendingMessage = false;
                    mBinding.progressBar.setProgress(0);
                    mBinding.tvSetDial.setText("表盘设置失败，请重新设置表盘");
                    ToastUtil.showShort(getContext(), R.string.send_online_dial_crc_fail);
                    break;
                case 7:
                    Logger.i(TAG, "表盘文件过大");
                    ClockDialActivity.isSendingMessage = false;
                    mBinding.progressBar.setProgress(0);
                    mBinding.tvSetDial.setText("表盘设置失败，请重新设置表盘");
                    ToastUtil.showShort(getContext(), R.string.send_online_dial_data_too_large);
                    break;
            }
        }
    };
    /**
     * Built without an explicit Looper, so messages run on the thread that created the fragment.
     * The crop result reaches the image-loaded UI update by way of this handler.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_LOAD_IMAGE) {
                // 处理图片加载后的操作
                handleLoadImageSuccess();
            }
            // Returning false lets Handler.handleMessage run as well after this callback.
            return false;
        }
    });

    private ActivityResultLauncher<Intent> cropLauncher;
    private ActivityResultLauncher<String> pickMediaLauncher;

    public static PriteZoCustomizeDialFragment newInstance() {
        return new PriteZoCustomizeDialFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initView, because both the click listeners and the cache
        // restore use its views.
        mBinding = FragmentPriteZoCustomizeDialBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // -eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // -eventbus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // A transfer still running when the fragment is destroyed is stopped, and the shared flag
        // is cleared so other screens are not left locked.
        if (ClockDialActivity.isSendingMessage) {
            WatchManagement.getInstance().stopWatchFace();
            ClockDialActivity.isSendingMessage = false;
        }
        // After this, every callback and message handler sees a null binding and does nothing.
        mBinding = null;
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectEvent(OnConnectEvent event) {
        // Types 0 and 3 are treated as a lost connection. Any running transfer is stopped and the
        // sending flag is cleared so a later attempt is not blocked. Once the watch is connected
        // again, the disconnected label gives way to "设为表盘".
        if (event.getType() == 0 || event.getType() == 3) {
            WatchManagement.getInstance().stopWatchFace();
            ClockDialActivity.isSendingMessage = false;
            mBinding.tvSetDial.setText(R.string.ble_disconnected);
            mBinding.progressBar.setProgress(100);
        } else if (event.isConnectSuc() && mBinding.tvSetDial.getText().equals(getString(R.string.ble_disconnected))) {
            mBinding.tvSetDial.setText("设为表盘");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_top_step_customize_dial;
    }

    @Override
    public void initView() {
        initClickListener();
        loadCacheCustomDialData();
    }

    private void loadCacheCustomDialData() {
        // Restores the last cropped image. The editing views are shown only when a non-empty path
        // is cached; otherwise no image counts as selected.
        String cacheImagePath = DeviceCache.getCustomizeDialPath(requireContext());
        if (cacheImagePath != null && !cacheImagePath.isEmpty()) {
            mBinding.llSetDialTips.setVisibility(View.GONE);
            mBinding.tvEditTips.setVisibility(View.VISIBLE);
            mBinding.rlTimePositionParentLayout.setVisibility(View.VISIBLE);

            GlideUtils.loadCircleImageNocache(requireContext(), cacheImagePath, mBinding.ivDialBg);
            mDialImagePath = cacheImagePath;
        } else {
            mDialImagePath = null;
        }

        // Restores the cached time position. An unknown value is only logged, and mTimePosition
        // keeps its "top" default while the selection views stay untouched.
        String cacheTimePosition = DeviceCache.getCustomizeDialTimePosition(requireContext());
        if (cacheTimePosition != null && !cacheTimePosition.isEmpty()) {
            if ("top".equals(cacheTimePosition)) {
                updateTimeLayoutVisible(true, false, false, false);
                setTimePositionStatus(true, false, false, false);
                mTimePosition = "top";
            } else if ("bottom".equals(cacheTimePosition)) {
                updateTimeLayoutVisible(false, true, false, false);
                setTimePositionStatus(false, true, false, false);
                mTimePosition = "bottom";
            } else if ("left".equals(cacheTimePosition)) {
                updateTimeLayoutVisible(false, false, true, false);
                setTimePositionStatus(false, false, true, false);
                mTimePosition = "left";
            } else if ("right".equals(cacheTimePosition)) {
                updateTimeLayoutVisible(false, false, false, true);
                setTimePositionStatus(false, false, false, true);
                mTimePosition = "right";
            } else {
                Logger.i(TAG, "未知时间位置：" + cacheTimePosition);
            }
        }
    }

    private void initClickListener() {
        mBinding.llSelectedPicture.setOnClickListener(v -> checkSendingStatusOpenAlbum());
        mBinding.rlTimePositionParentLayout.setOnClickListener(v -> checkSendingStatusOpenAlbum());
        mBinding.tvSetDial.setOnClickListener(v -> {
            // Sending needs three things: a chosen image, no transfer running, and a label that
            // reads exactly "设为表盘" or the failure text that asks for a retry. Sync, percentage,
            // disconnected or "已设置" text all block a resend.
            if (mDialImagePath == null) {
                Toast.makeText(getContext(), "请选择表盘图片", Toast.LENGTH_SHORT).show();
                return;
            }

            if (ClockDialActivity.isSendingMessage) {
                return;
            }
            if (!mBinding.tvSetDial.getText().equals("设为表盘")
                    && !mBinding.tvSetDial.getText().equals("表盘设置失败，请重新设置表盘")) {
                return;
            }
            startUpdateDial();
        });

        // All four position buttons follow the same steps. Each ignores the tap without an image
        // or during a transfer, then records the position, updates both the selection and the
        // preview layout, and re-checks the "已设置" label.
        mBinding.tvTop.setOnClickListener(v -> {
            if (!checkImageAndSendingStatus()) {
                return;
            }
            mTimePosition = "top";
            setTimePositionStatus(true, false, false, false);
            updateTimeLayoutVisible(true, false, false, false);
            resetSetDialButtonIfNeed();
        });

        mBinding.tvBottom.setOnClickListener(v -> {
            if (!checkImageAndSendingStatus()) {
                return;
            }
            mTimePosition = "bottom";
            setTimePositionStatus(false, true, false, false);
            updateTimeLayoutVisible(false, true, false, false);
            resetSetDialButtonIfNeed();
        });

        mBinding.tvLeft.setOnClickListener(v -> {
            if (!checkImageAndSendingStatus()) {
                return;
            }
            mTimePosition = "left";
            setTimePositionStatus(false, false, true, false);
            updateTimeLayoutVisible(false, false, true, false);
            resetSetDialButtonIfNeed();
        });

        mBinding.tvRight.setOnClickListener(v -> {
            if (!checkImageAndSendingStatus()) {
                return;
            }
            mTimePosition = "right";
            setTimePositionStatus(false, false, false, true);
            updateTimeLayoutVisible(false, false, false, true);
            resetSetDialButtonIfNeed();
        });
    }

    private void resetSetDialButtonIfNeed() {
        if (mBinding.tvSetDial.getText().equals("已设置")) {
            resetSetDialButton();
        }
    }

    /**
     * Compares the current image and position with the cached ones. Suppose the cache holds "top"
     * and the user picks "left". The positions differ, so the label reverts to "设为表盘" and sending
     * is allowed again. If both match, the "已设置" label stays.
     */
    private void resetSetDialButton() {
        String cacheImagePath = DeviceCache.getCustomizeDialPath(requireContext());
        String cacheTimePosition = DeviceCache.getCustomizeDialTimePosition(requireContext());
        boolean isSameImage = mDialImagePath.equals(cacheImagePath);
        boolean isSameTimePosition = mTimePosition.equals(cacheTimePosition);
        if (isSameImage && isSameTimePosition) {
            return;
        }
        mBinding.tvSetDial.setText("设为表盘");
        mBinding.progressBar.setProgress(100);
    }

    /**
     * The sending flag is set first, so taps made while the image is decoding are already blocked.
     */
    private void startUpdateDial() {
        ClockDialActivity.isSendingMessage = true;
        mBinding.progressBar.setProgress(0);
        mBinding.tvSetDial.setText(R.string.sync_data);
        // The position is cached before decoding, so it is saved even when the decode below fails.
        DeviceCache.setCustomizeDialTimePosition(requireContext(), mTimePosition);
        Bitmap bitmap = openImage();
        // decodeFile returns null when the file is missing or cannot be decoded. The UI then
        // returns to its idle send state, and the path is dropped so the user has to pick an image
        // again.
        if (bitmap == null) {
            ClockDialActivity.isSendingMessage = false;
            mBinding.tvSetDial.setText("设为表盘");
            mBinding.progressBar.setProgress(100);
            mDialImagePath = null;
            Toast.makeText(getContext(), "请选择表盘图片", Toast.LENGTH_SHORT).show();
            return;
        }
        Logger.i(TAG, "表盘图片宽：" + bitmap.getWidth() + "，高：" + bitmap.getHeight());
        // From here on, the progress and status of the transfer reach the screen only through
        // mWatchFaceCallBack.
        PriteZoWatchManagement.getInstance(requireContext()).generatedDialFile(bitmap, bitmap, mTimePosition, mWatchFaceCallBack);
    }

    /**
     * Gate for the time-position buttons: an image must be chosen and no transfer may be running.
     */
    private boolean checkImageAndSendingStatus() {
        return mDialImagePath != null && !ClockDialActivity.isSendingMessage;
    }

    /**
     * Picking a new picture is refused while a transfer runs, so the image cannot change in the
     * middle of a send.
     */
    private void checkSendingStatusOpenAlbum() {
        if (!ClockDialActivity.isSendingMessage) {
            openPhotoAlbum();
        }
    }


    private void setTimePositionStatus(boolean isTop, boolean isBottom, boolean isLeft, boolean isRight) {
        mBinding.tvTop.setSelected(isTop);
        mBinding.tvBottom.setSelected(isBottom);
        mBinding.tvLeft.setSelected(isLeft);
        mBinding.tvRight.setSelected(isRight);
    }

    private void updateTimeLayoutVisible(boolean isTop, boolean isBottom, boolean isLeft, boolean isRight) {
        mBinding.llTimePositionTop.setVisibility(isTop ? View.VISIBLE : View.GONE);
        mBinding.llTimePositionBottom.setVisibility(isBottom ? View.VISIBLE : View.GONE);
        mBinding.llTimePositionLeft.setVisibility(isLeft ? View.VISIBLE : View.GONE);
        mBinding.llTimePositionRight.setVisibility(isRight ? View.VISIBLE : View.GONE);
    }

    private Bitmap openImage() {
        return BitmapFactory.decodeFile(mDialImagePath);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("onCreate", "PriteZoCustomizeDialFragment");
        // Both launchers are registered in onCreate, because registerForActivityResult must be
        // called before the fragment reaches the started state.
        cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        final Uri resultUri = UCrop.getOutput(result.getData());
                        if (resultUri != null) {
                            // UCrop's output is a file Uri, so getPath gives the filesystem path
                            // that decodeFile and Glide both read.
                            mDialImagePath = resultUri.getPath();
                            DeviceCache.setCustomizeDialPath(requireContext(), mDialImagePath);
                            // The crop result is cached right away, and the preview update is
                            // posted through mHandler.
                            mHandler.sendEmptyMessage(MSG_LOAD_IMAGE);
                        }
                    }
                });

        // Picker flow: GetContent returns a content Uri, which is copied to a local file and then
        // passed to the crop screen. The crop screen's result lands in cropLauncher above. A
        // cancelled pick returns null and stops here.
        pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(),
                uri -> {
                    if (uri != null) {
                        // 将图片 Uri 复制到应用私有目录
                        String localPath = copyUriToLocalFile(uri, "custom_dial_src_");
                        // 主动跳转到裁剪 Activity
                        if (localPath != null) {
                            launchCropActivity(localPath);
                        }
                    }
                });
    }


    /**
     * Copies the stream in 4096-byte chunks into the cache directory. The name is the prefix, the
     * current milliseconds and ".jpg", whatever the real format. Returns the absolute path, or
     * null if the stream cannot be opened or any step throws.
     */
    private String copyUriToLocalFile(Uri uri, String fileNamePrefix) {
        try (InputStream inputStream = getContext().getContentResolver().openInputStream(uri)) {
            if (inputStream == null) return null;
            File localFile = new File(getContext().getCacheDir(), fileNamePrefix + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream outputStream = new FileOutputStream(localFile)) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
            }
            return localFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void launchCropActivity(String srcPath) {
        // The source is the local copy, and the destination is a new timestamped file in the cache
        // directory, so each crop writes its own file.
        Uri srcUri = Uri.fromFile(new File(srcPath));
        // 裁剪结果输出到缓存目录
        Uri destUri = Uri.fromFile(new File(getContext().getCacheDir(), "custom_dial_crop_" + System.currentTimeMillis() + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.k(true);
        options.H(false);
        options.I(false);
        options.A(true);
        // Forces a 1:1 square capped at 466×466 pixels, so a 1000×800 photo comes back at most
        // 466×466.
        Intent intent = UCrop.of(srcUri, destUri)
                .withAspectRatio(1f, 1f)
                .withMaxResultSize(466, 466)
                .withOptions(options)
                .getIntent(getContext());
        cropLauncher.launch(intent);
    }

    /**
     * Runs after a crop succeeds. It shows the editing views and resets the position to top for
     * each new image, whatever was chosen before.
     */
    private void handleLoadImageSuccess() {
        mBinding.llSetDialTips.setVisibility(View.GONE);
        mBinding.tvEditTips.setVisibility(View.VISIBLE);
        mBinding.rlTimePositionParentLayout.setVisibility(View.VISIBLE);
        updateTimeLayoutVisible(true, false, false, false);
        setTimePositionStatus(true, false, false, false);
        // 加载图片后默认选中顶部
        mTimePosition = "top";
        GlideUtils.loadCircleImageNocache(requireContext(), mDialImagePath, mBinding.ivDialBg);
        // A new image after a completed send changes what the watch shows, so the label is
        // re-checked against the cache.
        if (mBinding.tvSetDial.getText().equals("已设置")) {
            resetSetDialButton();
        }
    }


    private void openPhotoAlbum() {
        pickMediaLauncher.launch("image/*");
    }
}
