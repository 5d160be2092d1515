/*
 * Lets the user turn a photo from the device into a custom watch face background, pick a text
 * color, preview both, and send them to the connected watch. A picked image is copied into the app
 * cache and cropped to a square by UCrop; the result path goes into mPath and DeviceCache, and
 * mHandler refreshes the preview. The set-dial button decodes that file and passes it with the
 * chosen color to S1WatchManagement, and watchFaceCallBack turns each status and progress report
 * into handler messages and button labels. The static ClockDialActivity.isSendingMessage flag, set
 * while a transfer runs, blocks new picks and new sends. isM1, fixed in onCreateView, picks which
 * preview layout is used and the crop size.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasaria.health.R;
import com.quasaria.health.bean.model.ColorListModel;
import com.quasaria.health.databinding.FragmentS1CustomizeDialBinding;
import com.quasaria.health.s1.S1WatchManagement;
import com.quasaria.health.ui.adapter.CustomizeDialAdapter;
import com.quasaria.health.utils.click.OnItemClickListener;
import com.quasaria.lib.com.base.BaseFragment;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.callback.devices.WatchFaceCallBack;
import com.quasaria.lib.com.event.OnConnectEvent;
import com.quasaria.lib.com.glide.GlideUtils;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.watchs.WatchManagement;
import com.yalantis.ucrop.UCrop;
import com.yc.utesdk.watchface.open.WatchFaceUtil;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class S1CustomizeDialFragment extends BaseFragment {

    private static final String TAG = "S1CustomizeDialFragment----";
    /**
     * "what" codes for mHandler: MSG_LOAD_IMAGE is posted after a crop succeeds, and the others
     * are posted from watchFaceCallBack.onStatus.
     */
    private static final int MSG_LOAD_IMAGE = 1001;
    private static final int READ_DEVICE_WATCH_FACE_CONFIGURATION_OK = 1002;
    private static final int READ_DEVICE_WATCH_FACE_CONFIGURATION_FAIL = 1003;
    private static final int PREPARE_SYNC_WATCH_FACE_DATA_FAIL = 1004;
    private static final int SYNC_WATCH_FACE_SUCCESS = 1005;
    private static final int SYNC_WATCH_FACE_CRC_FAIL = 1006;
    private static final int SYNC_WATCH_FACE_DATA_TOO_LARGE = 1007;

    /**
     * Holds the inflated views; the view fields below are copied from it in initView and stay null
     * until onCreateView runs.
     */
    private FragmentS1CustomizeDialBinding mBinding;
    RecyclerView rvColorList;
    LinearLayout llSelectedPicture;
    ImageView ivDialBg;
    LinearLayout llSetDialTips;
    LinearLayout llS1TimePositionTop;
    TextView tvSetDial;
    TextView tvEditTips;
    ProgressBar progressBar;
    RelativeLayout rlS1TimePositionParentLayout;

    RelativeLayout rlM1TimePositionParentLayout;
    LinearLayout llM1TimePositionTop;

    private CustomizeDialAdapter mAdapter;

    /**
     * Absolute path of the cropped background image. Null means no image yet, and then color taps
     * and the set-dial button only show a toast.
     */
    private String mPath = null;

    private int mCurrentFontColor = 0xffffff;

    private boolean isFontColorChange = false;

    TextView tvS1Date;
    TextView tvS1Weeks;
    TextView tvS1Time;

    TextView tvm1Date;
    TextView tvm1Weeks;
    TextView tvm1Time;

    /**
     * One model per colorArray entry; index i in this list matches index i in dialFontColorArray.
     */
    private List<ColorListModel> listModels = new ArrayList<>();

    private ActivityResultLauncher<String> pickMediaLauncher;

    private ActivityResultLauncher<Intent> cropLauncher;

    private Bitmap mDialPreViewBitmap = null;
    private Bitmap mDialBackgroundBitmap = null;

    /**
     * True when the cached device type is "SWM001". It chooses between the S1 and M1 preview views
     * and sets the crop size to 466 or 360.
     */
    private boolean isM1 = false;

    // 将 content://... URI 的内容复制到 app cache 目录，返回文件绝对路径
    private String copyUriToLocalFile(Uri uri, String prefix) {
        // Returns null when the resolver gives no stream or when any step throws;
        // try-with-resources closes both streams either way.
        try (InputStream inputStream = getContext().getContentResolver().openInputStream(uri)) {
            if (inputStream == null) return null;
            // The name is prefix plus the current millis plus ".jpg", so each pick makes a new
            // cache file, whatever the real image format is.
            File localFile = new File(getContext().getCacheDir(),
                    prefix + System.currentTimeMillis() + ".jpg");
            try (java.io.FileOutputStream fos = new java.io.FileOutputStream(localFile)) {
                byte[] buffer = new byte[4096];
                int len;
                // Copies in 4096-byte chunks until read returns -1 at end of stream.
                while ((len = inputStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
            }
            return localFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Handler(Callback) binds to the looper of the thread that builds the fragment, so the
     * callback's messages are handled there. Returning false also lets Handler.handleMessage run,
     * which does nothing by default.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Sent once a crop is saved: hides the tips, shows the time overlay for the current
            // model, tints its text, and loads the new image into the round preview.
            if (msg.what == MSG_LOAD_IMAGE) {
                llSetDialTips.setVisibility(View.GONE);
                tvEditTips.setVisibility(View.VISIBLE);
                if (isM1) {
                    rlM1TimePositionParentLayout.setVisibility(View.VISIBLE);
                    llM1TimePositionTop.setVisibility(View.VISIBLE);
                } else {
                    rlS1TimePositionParentLayout.setVisibility(View.VISIBLE);
                    llS1TimePositionTop.setVisibility(View.VISIBLE);
                }

                if (isM1) {
                    // mCurrentFontColor holds a color resource id here, so getColor resolves it to
                    // the actual color.
                    tvm1Date.setTextColor(ContextCompat.getColor(mContentView.getContext(), mCurrentFontColor));
                    tvm1Weeks.setTextColor(ContextCompat.getColor(mContentView.getContext(), mCurrentFontColor));
                    tvm1Time.setTextColor(ContextCompat.getColor(mContentView.getContext(), mCurrentFontColor));
                } else {
                    tvS1Date.setTextColor(ContextCompat.getColor(mContentView.getContext(), mCurrentFontColor));
                    tvS1Weeks.setTextColor(ContextCompat.getColor(mContentView.getContext(), mCurrentFontColor));
                    tvS1Time.setTextColor(ContextCompat.getColor(mContentView.getContext(), mCurrentFontColor));
                }

                mAdapter.notifyDataSetChanged();
                GlideUtils.loadCircleImageNocache(mContentView.getContext(), mPath, ivDialBg);
                // Only when the button reads "已设置" may reSetButton change it back to "设为表盘".
                if (tvSetDial.getText().equals("已设置")) {
                    reSetButton();
                }
                return false;
            }

            if (msg.what == READ_DEVICE_WATCH_FACE_CONFIGURATION_OK) {
                tvSetDial.setText(R.string.sync_data);
                return false;
            }

            if (msg.what == READ_DEVICE_WATCH_FACE_CONFIGURATION_FAIL) {
                // Each failure branch resets the bar to 0 and shows the failure label, which the
                // set-dial click handler accepts as a retry.
                progressBar.setProgress(0);
                tvSetDial.setText("表盘设置失败，请重新设置表盘");
                return false;
            }
            if (msg.what == PREPARE_SYNC_WATCH_FACE_DATA_FAIL) {
                progressBar.setProgress(0);
                tvSetDial.setText("表盘设置失败，请重新设置表盘");
                return false;
            }

            if (msg.what == SYNC_WATCH_FACE_SUCCESS) {
                // Success only shows a toast; the label was already reset by onProgress when it
                // reached 100.
                ToastUtil.showShort(getContext(), R.string.send_online_dial_success);
                return false;
            }

            if (msg.what == SYNC_WATCH_FACE_CRC_FAIL) {
                progressBar.setProgress(0);
                tvSetDial.setText("表盘设置失败，请重新设置表盘");
                ToastUtil.showShort(getContext(), R.string.send_online_dial_crc_fail);
                return false;
            }
            if (msg.what == SYNC_WATCH_FACE_DATA_TOO_LARGE) {
                progressBar.setProgress(0);
                tvSetDial.setText("表盘设置失败，请重新设置表盘");
                ToastUtil.showShort(getContext(), R.string.send_online_dial_data_too_large);
                return false;
            }
            // Any other what value is only logged.
            Logger.i("CustomizeDialFragment---handleMessage");
            return false;
        }
    });

    /**
     * Passed to startUpdateDial. onStatus drives the steps of a transfer and onProgress updates
     * the button while data is sent.
     */
    private final WatchFaceCallBack watchFaceCallBack = new WatchFaceCallBack() {
        @Override
        public void onProgress(int progress) {
            Logger.i("表盘progress---->" + progress);
            // Repeated values are ignored. For example, 37 shows "37%", 0 shows the syncing text,
            // and 100 resets the bar and label.
            if (progressBar != null && progressBar.getProgress() != progress) {
                progressBar.setProgress(progress);

                if (progress == 0) {
                    tvSetDial.setText(R.string.sync_data);
                } else if (progress == 100) {
                    // Reaching 100 clears the sending flag, so picking and sending are allowed
                    // again.
                    ClockDialActivity.isSendingMessage = false;
                    progressBar.setProgress(0);
                    tvSetDial.setText(R.string.sett_clock_dial);
                } else {
                    tvSetDial.setText(progress + "%");
                }
            }
        }

        @Override
        public void onStatus(int status) {
            // Status 0 keeps the flag set, shows the syncing label and asks the watch for its
            // configuration; status 1 ends the attempt with the failure label.
            if (status == 0) {
                Logger.i("S1---", "查询成功----->>");
                ClockDialActivity.isSendingMessage = true;
                mHandler.sendEmptyMessage(READ_DEVICE_WATCH_FACE_CONFIGURATION_OK);
                S1WatchManagement.getInstance(getContext()).readDeviceConfig();
            } else if (status == 1) {
                Logger.i("S1---", "查询失败----->>");
                ClockDialActivity.isSendingMessage = false;
                mHandler.sendEmptyMessage(READ_DEVICE_WATCH_FACE_CONFIGURATION_FAIL);
            } else if (status == 2) {
                Logger.i("S1---", "通知准备成功----->>");
                ClockDialActivity.isSendingMessage = true;
                // Status 2 is the only place in this class that starts the actual dial data
                // transfer.
                WatchFaceUtil.getInstance().syncCustomDialData();
            } else if (status == 3) {
                Logger.i("S1---", "通知准备失败----->>");
                ClockDialActivity.isSendingMessage = false;
                mHandler.sendEmptyMessage(PREPARE_SYNC_WATCH_FACE_DATA_FAIL);
            } else if (status == 5) {
                Logger.i("S1---", "表盘设置完成----->>");
                ClockDialActivity.isSendingMessage = false;
                mHandler.sendEmptyMessage(SYNC_WATCH_FACE_SUCCESS);
            } else if (status == 6) {
                // Statuses 6 and 7 clear the flag and post a failure message that adds a toast
                // naming the cause.
                Logger.i("S1---", "表盘校验失败----->>");
                ClockDialActivity.isSendingMessage = false;
                mHandler.sendEmptyMessage(SYNC_WATCH_FACE_CRC_FAIL);
            } else if (status == 7) {
                Logger.i("S1---", "表盘数据太大----->>");
                ClockDialActivity.isSendingMessage = false;
                mHandler.sendEmptyMessage(SYNC_WATCH_FACE_DATA_TOO_LARGE);
            } else {
                // Other codes, such as 4, are only logged and leave the sending flag as it is.
                Logger.i("S1---", "onWatchFaceCustomStatus----->>" + status);
            }
        }
    };

    /**
     * Swatch drawables shown in the grid, 14 of them, in the same order as the 14 font colors in
     * dialFontColorArray.
     */
    private final int[] colorArray = {R.drawable.bg_color01_customize_dial,
            R.drawable.bg_color02_customize_dial,
            R.drawable.bg_color03_customize_dial,
            R.drawable.bg_color04_customize_dial,
            R.drawable.bg_color05_customize_dial,
            R.drawable.bg_color06_customize_dial,
            R.drawable.bg_color07_customize_dial,
            R.drawable.bg_color08_customize_dial,
            R.drawable.bg_color09_customize_dial,
            R.drawable.bg_color10_customize_dial,
            R.drawable.bg_color11_customize_dial,
            R.drawable.bg_color12_customize_dial,
            R.drawable.bg_color13_customize_dial,
            R.drawable.bg_color14_customize_dial
    };

    /**
     * Text color resources. The selected entry is what mCurrentFontColor holds and what
     * startUpdateDial sends.
     */
    private final int[] dialFontColorArray = {R.color.color_customize_color_1,
            R.color.color_customize_color_2,
            R.color.color_customize_color_3,
            R.color.color_customize_color_4,
            R.color.color_customize_color_5,
            R.color.color_customize_color_6,
            R.color.color_customize_color_7,
            R.color.color_customize_color_8,
            R.color.color_customize_color_9,
            R.color.color_customize_color_10,
            R.color.color_customize_color_11,
            R.color.color_customize_color_12,
            R.color.color_customize_color_13,
            R.color.color_customize_color_14,
    };

    /**
     * Builds the 14-item swatch grid, marks the first entry selected, and installs the tap handler
     * that changes the preview text color.
     */
    private void initColorList() {

        // From here on this holds a color resource id from dialFontColorArray, not a packed color.
        // Views resolve it through ContextCompat.getColor, and startUpdateDial receives the id as
        // is. The 0xffffff initial value is overwritten before any use.
        mCurrentFontColor = dialFontColorArray[0];

        // 使用 GridLayoutManager 实现7列两行的布局
        GridLayoutManager layoutManager = new GridLayoutManager(mContentView.getContext(), 7, GridLayoutManager.VERTICAL, false);
        rvColorList.setLayoutManager(layoutManager);

        mAdapter = new CustomizeDialAdapter(mContentView.getContext());
        rvColorList.setAdapter(mAdapter);

        // Rebuilds the list on every call, so only index 0 starts selected until isCustomizeDial
        // applies the saved choice.
        listModels = new ArrayList<>();
        for (int i = 0; i < colorArray.length; i++) {

            if (i == 0) {
                listModels.add(new ColorListModel(true, this.colorArray[i]));
            } else {
                listModels.add(new ColorListModel(false, this.colorArray[i]));
            }

        }

        mAdapter.setData(listModels);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A color can only be chosen once an image exists, because the overlay it tints is
                // shown only with an image.
                if (mPath == null) {
                    Toast.makeText(getContext(),"请选择表盘图片",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The color and cache writes inside this loop use position, not i, so every pass
                // writes the same values; only the selected flag depends on i.
                for (int i = 0; i < listModels.size(); i++) {
                    listModels.get(i).setSelected(i == position);
                    if (isM1) {
                        tvm1Date.setTextColor(ContextCompat.getColor(mContentView.getContext(), dialFontColorArray[position]));
                        tvm1Weeks.setTextColor(ContextCompat.getColor(mContentView.getContext(), dialFontColorArray[position]));
                        tvm1Time.setTextColor(ContextCompat.getColor(mContentView.getContext(), dialFontColorArray[position]));
                    } else {
                        tvS1Date.setTextColor(ContextCompat.getColor(mContentView.getContext(), dialFontColorArray[position]));
                        tvS1Weeks.setTextColor(ContextCompat.getColor(mContentView.getContext(), dialFontColorArray[position]));
                        tvS1Time.setTextColor(ContextCompat.getColor(mContentView.getContext(), dialFontColorArray[position]));
                    }
                    // Stores the index, not the resource id; isCustomizeDial later uses it as an
                    // index into dialFontColorArray.
                    DeviceCache.setCustomizeDialFontColor(getContext(), position);
                    if (tvSetDial.getText().equals("已设置")) {
                        reSetButton();
                    }

                }
                mCurrentFontColor = dialFontColorArray[position];
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Restores the last cropped image and color index from DeviceCache. It needs listModels and
     * mAdapter, so it must run after initColorList.
     */
    private void isCustomizeDial() {
        String path = DeviceCache.getYcyCustomizeDialPath(getContext());
        int fontColor = DeviceCache.getCustomizeDialFontColor(getContext());
        // A null or empty saved path leaves mPath null, so the user has to pick an image before
        // sending.
        if (path != null && path.length() > 0) {
            llSetDialTips.setVisibility(View.GONE);
            tvEditTips.setVisibility(View.VISIBLE);
            if (isM1) {
                rlM1TimePositionParentLayout.setVisibility(View.VISIBLE);
                llM1TimePositionTop.setVisibility(View.VISIBLE);
            } else {
                rlS1TimePositionParentLayout.setVisibility(View.VISIBLE);
                llS1TimePositionTop.setVisibility(View.VISIBLE);
            }
            GlideUtils.loadCircleImageNocache(mContentView.getContext(), path, ivDialBg);
            mPath = path;
        } else {
            mPath = null;
        }

        // A negative value means no color is saved, and index 0 is used. A saved index must be
        // below 14, since it indexes both arrays and listModels.
        if (fontColor >= 0) {
            for (int i = 0; i < dialFontColorArray.length; i++) {
                listModels.get(i).setSelected(fontColor == i);
                mCurrentFontColor = dialFontColorArray[fontColor];
            }
            if (isM1) {
                tvm1Date.setTextColor(ContextCompat.getColor(mContentView.getContext(), dialFontColorArray[fontColor]));
                tvm1Weeks.setTextColor(ContextCompat.getColor(mContentView.getContext(), dialFontColorArray[fontColor]));
                tvm1Time.setTextColor(ContextCompat.getColor(mContentView.getContext(), dialFontColorArray[fontColor]));
            } else {
                tvS1Date.setTextColor(ContextCompat.getColor(mContentView.getContext(), dialFontColorArray[fontColor]));
                tvS1Weeks.setTextColor(ContextCompat.getColor(mContentView.getContext(), dialFontColorArray[fontColor]));
                tvS1Time.setTextColor(ContextCompat.getColor(mContentView.getContext(), dialFontColorArray[fontColor]));
            }
        } else {
            mCurrentFontColor = dialFontColorArray[0];
            if (isM1) {
                tvm1Date.setTextColor(ContextCompat.getColor(mContentView.getContext(), dialFontColorArray[0]));
                tvm1Weeks.setTextColor(ContextCompat.getColor(mContentView.getContext(), dialFontColorArray[0]));
                tvm1Time.setTextColor(ContextCompat.getColor(mContentView.getContext(), dialFontColorArray[0]));
            } else {
                tvS1Date.setTextColor(ContextCompat.getColor(mContentView.getContext(), dialFontColorArray[0]));
                tvS1Weeks.setTextColor(ContextCompat.getColor(mContentView.getContext(), dialFontColorArray[0]));
                tvS1Time.setTextColor(ContextCompat.getColor(mContentView.getContext(), dialFontColorArray[0]));
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * 打开裁剪界面，将本地图片裁剪为正方形并输出到 cache 目录
     */
    private void launchCropActivity(String sourcePath) {
        // Both ends are file URIs in the cache dir, and the millis in the output name keeps
        // earlier crops from being overwritten.
        Uri sourceUri = Uri.fromFile(new File(sourcePath));
        Uri destUri = Uri.fromFile(new File(getContext().getCacheDir(),
                "custom_dial_crop_" + System.currentTimeMillis() + ".jpg"));

        UCrop.Options options = new UCrop.Options();
        options.k(true);
        options.H(false);
        options.I(false);
        options.A(true);

        // Maximum width and height of the cropped output for each model.
        int targetSize = isM1 ? 466 : 360;

        // Aspect ratio 1:1 makes the output square, and withMaxResultSize caps it at targetSize,
        // for example 466x466 when isM1.
        Intent cropIntent = UCrop.of(sourceUri, destUri)
                .withAspectRatio(1.0F, 1.0F)
                .withMaxResultSize(targetSize, targetSize)
                .withOptions(options)
                .getIntent(getContext());
        // The result comes back in the cropLauncher callback registered in onCreate.
        cropLauncher.launch(cropIntent);
    }

    public static S1CustomizeDialFragment newInstance() {
        return new S1CustomizeDialFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_s1_customize_dial;
    }

    public void openPhotoAlbum() {
        pickMediaLauncher.launch("image/*");
    }

    @Override
    public void initView() {
        // Needs mBinding, so it is called from onCreateView only after inflation.
        rvColorList = mBinding.rvColorList;
        llSelectedPicture = mBinding.llSelectedPicture;
        ivDialBg = mBinding.ivDialBg;
        llSetDialTips = mBinding.llSetDialTips;
        tvSetDial = mBinding.tvSetDial;
        tvEditTips = mBinding.tvEditTips;
        progressBar = mBinding.progressBar;

        rlS1TimePositionParentLayout = mBinding.rlS1TimePositionParentLayout;
        llS1TimePositionTop = mBinding.llS1TimePositionTop;
        tvS1Date = mBinding.tvS1Date;
        tvS1Weeks = mBinding.tvS1Weeks;
        tvS1Time = mBinding.tvS1Time;

        rlM1TimePositionParentLayout = mBinding.rlM1TimePositionParentLayout;
        llM1TimePositionTop = mBinding.llM1TimePositionTop;
        tvm1Date = mBinding.tvM1Date;
        tvm1Weeks = mBinding.tvM1Weeks;
        tvm1Time = mBinding.tvM1Time;

        initColorList();

        // The picture area and both overlay layouts open the album, but each ignores taps while a
        // transfer is running.
        llSelectedPicture.setOnClickListener(v -> {
            if (ClockDialActivity.isSendingMessage) {
                return;
            }
            openPhotoAlbum();
        });

        rlS1TimePositionParentLayout.setOnClickListener(v -> {
            if (ClockDialActivity.isSendingMessage) {
                return;
            }
            openPhotoAlbum();
        });

        rlM1TimePositionParentLayout.setOnClickListener(v -> {
            if (ClockDialActivity.isSendingMessage) {
                return;
            }
            openPhotoAlbum();
        });

        tvSetDial.setOnClickListener(v -> {
            if (mPath == null) {
                Toast.makeText(getContext(),"请选择表盘图片",Toast.LENGTH_SHORT).show();
                return;
            }
            // Only the "设为表盘" and failure labels start a send; taps during syncing, progress or
            // the disconnected label do nothing.
            if (ClockDialActivity.isSendingMessage) {
                return;
            } else if (tvSetDial.getText().equals("设为表盘")
                    || tvSetDial.getText().equals("表盘设置失败，请重新设置表盘")) {

                startUpdateDial();
            }

        });

        // Runs last, because it needs the views, the adapter and isM1 to already be set.
        isCustomizeDial();

    }

    // 表盘设置修改后更改设置按钮
    private void reSetButton() {
        // mPath must be non-null here. The label reverts only when the image differs from the path
        // returned by getCustomizeDialPath.
        if (!mPath.equals(DeviceCache.getCustomizeDialPath(getContext()))) {
            tvSetDial.setText("设为表盘");
            progressBar.setProgress(100);
        }
    }

    private void startUpdateDial() {
        // The flag goes up before the send starts, so further taps are blocked until a status or
        // progress of 100 clears it.
        ClockDialActivity.isSendingMessage = true;
        progressBar.setProgress(0);
        tvSetDial.setText(R.string.sync_data);

        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded.
        mDialBackgroundBitmap = openImage();

        // The color goes to the watch layer as a resource id, not as a resolved ARGB value.
        S1WatchManagement.getInstance(mContentView.getContext()).startUpdateDial(getContext(), mDialBackgroundBitmap, mCurrentFontColor, watchFaceCallBack);
    }

    // 断开连接时停止表盘同步并更新按钮
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void MessageEventBus(OnConnectEvent event) {
        // Types 0 and 3 are treated as a disconnect. Any running dial transfer is stopped and the
        // sending flag cleared so the screen accepts input again. Once the watch is connected
        // again, the disconnected label gives way to "设为表盘".
        if (event.getType() == 0 || event.getType() == 3) {
            // Stops any running transfer, so no more progress arrives after the disconnect.
            WatchManagement.getInstance().stopWatchFace();
            ClockDialActivity.isSendingMessage = false;
            tvSetDial.setText(R.string.ble_disconnected);
            progressBar.setProgress(100);
        } else if (event.isConnectSuc() && tvSetDial.getText().equals(getString(R.string.ble_disconnected))) {
            tvSetDial.setText("设为表盘");
        }
    }

    // 读取保存的图片文件
    private Bitmap openImage() {
        // Decodes the full file at mPath, with no sampling options.
        return BitmapFactory.decodeFile(mPath);
    }

    public Bitmap compressBitmap(Bitmap bitmap) {

        try {
            // Overwrites the image at mPath with a JPEG at quality 50, then decodes that file
            // again. If writing throws, the exception is only printed and whatever is at mPath is
            // decoded.
            FileOutputStream fileOutputStream = new FileOutputStream(mPath);
            // 把位图的压缩信息写入到字节输出流中
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream);
            // 刷新一下流
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 读取保存的图片文件
        bitmap = BitmapFactory.decodeFile(mPath);

        return bitmap;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Activity Result launchers must be registered before the fragment is started, which is
        // why this happens in onCreate and not when a click arrives.
        cropLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        Uri croppedUri = UCrop.getOutput(result.getData());
                        if (croppedUri != null) {
                            // UCrop returns a file URI, so getPath gives a plain filesystem path
                            // that BitmapFactory and Glide can read.
                            mPath = croppedUri.getPath();
                            // Saved with setYcyCustomizeDialPath, which isCustomizeDial reads back
                            // the next time the screen opens.
                            DeviceCache.setYcyCustomizeDialPath(getContext(), mPath);
                            mHandler.sendEmptyMessage(MSG_LOAD_IMAGE);
                        }
                    }
                });

        pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri != null) {
                // 将 content://... URI 内容拷贝到 app cache，转换为本地文件路径
                String localPath = copyUriToLocalFile(uri, "custom_dial_src_");
                // If the copy fails, the pick is dropped silently and nothing is shown.
                if (localPath != null) {
                    launchCropActivity(localPath);
                }
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must be set before initView, because the view setup and isCustomizeDial branch on it.
        isM1 = DeviceCache.getDeviceType(getContext()).equals("SWM001");
        Logger.i("S1CustomizeDialFragment----", "isM1---" + DeviceCache.getDeviceType(getContext()));
        Logger.i("S1CustomizeDialFragment----", "isM1---" + isM1);

        mBinding = FragmentS1CustomizeDialBinding.inflate(inflater, container, false);
        // mContentView supplies the context for color lookups and Glide in the other methods.
        mContentView = mBinding.getRoot();

        initView();

        return mContentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The isRegistered check keeps a recreated view from registering the same instance twice;
        // the matching unregister happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
