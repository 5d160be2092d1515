/*
 * Runs a photo-only camera screen that the watch can drive remotely. On setup it tells the watch
 * camera mode is off and registers for OnCameraOptEvent. Once camera permission is granted it
 * tells the watch the mode is on, and onDestroy sends off again. Watch events either take a photo
 * through the JCameraView or close the screen. Each captured bitmap is written to a file named
 * from the device type and the current time and added to the system gallery, and the preview is
 * restarted after a short delay.
 */
package com.quasaria.health.device.set;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.quasaria.health.R;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.OptCameraBean;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.callback.RequestCallBack;
import com.quasaria.lib.com.event.OnCameraOptEvent;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.permissions.PermissionsTools;
import com.quasaria.lib.com.tools.FileTools;
import com.quasaria.lib.com.tools.ToastUtil;
import com.quasaria.watchs.WatchManagement;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OptCameraActivity extends BaseActivity {

    private JCameraView jCameraView;
    /**
     * Bound to the main looper, so the delayed preview restart runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());


    @Override
    public int getLayoutId() {
        return R.layout.activity_opt_camera;
    }

    @Override
    public void initView() {
        WatchManagement.getInstance().optCamera(new OptCameraBean(false));
        EventBus.getDefault().register(this);
        setThemeBarColor(R.color.transparent);
        jCameraView = findViewById(R.id.jcameraview);
        // If permission is refused, onFail does nothing, so the watch keeps the off state sent
        // above.
        PermissionsTools.checkPermission(this, PermissionsTools.PERMISSIONS_CAMERA, new RequestCallBack<Boolean>() {
            @Override
            public void onResponse(Boolean data) {
                if (data) {
                    WatchManagement.getInstance().optCamera(new OptCameraBean(true));
                }
            }

            @Override
            public void onFail(Boolean errorCode) {
            }
        });
    }

    @Override
    public void initData() {
        //设置视频保存路径
        jCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + "JCamera");
        // Only still capture is enabled, so recordSuccess is left empty.
        jCameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_CAPTURE);
        jCameraView.setTip("");
        jCameraView.setMediaQuality(1600000);
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //错误监听
                Logger.e("【提示】camera---onError---初始化错误---");
            }

            @Override
            public void AudioPermissionError() {
                Logger.e("【提示】camera---AudioPermissionError---权限错误---");
            }
        });
        //JCameraView监听
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                // The name is the device type, an underscore, the current time in milliseconds and
                // .jpg, so each capture gets a time-stamped name.
                File file = FileTools.getFile(DeviceCache.getDeviceType(OptCameraActivity.this) + "_" + System.currentTimeMillis() + ".jpg");
                FileTools.saveFile(file, bitmap);
                if (file != null) {
                    FileTools.savePhotoForSystem(OptCameraActivity.this, file);
                    ToastUtil.showShort(OptCameraActivity.this, "拍照成功");
                    // The preview is resumed 300 ms later on the main looper. onPause and
                    // onDestroy drop this pending task so it cannot resume the view after the
                    // screen has paused.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //重启预览
                            jCameraView.onResume();
                        }
                    }, 300);
                }
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
            }
        });
        //左边按钮点击事件
        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        //右边按钮点击事件
        jCameraView.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {
                gotoSystemPhone();
            }
        });
    }

    //系统相册
    private void gotoSystemPhone() {
        // Opens the system image picker; no result is read back.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCameraOptEvent(OnCameraOptEvent event) {
        Logger.i("OptCameraActivity---收到---拍照通知---> ", event);
        // takePhone is tested first, so an event carrying both flags takes a photo and does not
        // exit.
        if (event.isTakePhone()) {
            jCameraView.takePhoto();
        } else if (event.isExitCamera()) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pending posts are cleared before pausing the camera view, so a delayed onResume cannot
        // reopen it while paused.
        handler.removeCallbacksAndMessages(null);
        jCameraView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        jCameraView.onResume();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        // Sending off here balances the on sent after permission was granted.
        WatchManagement.getInstance().optCamera(new OptCameraBean(false));
        super.onDestroy();
    }
}
