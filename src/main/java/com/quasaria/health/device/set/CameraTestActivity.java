/*
 * Shows a full-screen camera preview that the watch can drive as a remote shutter. initView
 * registers with EventBus and binds the CameraView to the activity lifecycle. Once camera
 * permission is granted, it tells the watch to enter camera mode with optCamera(true).
 * OnCameraOptEvent messages then take a photo or close the screen. Every picture, whether from the
 * on-screen button or the watch, arrives in onPictureTaken, is decoded to a Bitmap and written as
 * a JPEG by takeSuccess. When the activity pauses while finishing, the watch is told to leave
 * camera mode, and onDestroy releases the camera and unregisters the EventBus subscriber that
 * initView registered.
 */
package com.quasaria.health.device.set;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.quasaria.health.R;
import com.quasaria.health.databinding.ActivityCameraTestBinding;
import com.quasaria.lib.com.base.BaseActivity;
import com.quasaria.lib.com.bean.OptCameraBean;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.callback.RequestCallBack;
import com.quasaria.lib.com.event.OnCameraOptEvent;
import com.quasaria.lib.com.permissions.PermissionsTools;
import com.quasaria.lib.com.tools.FileTools;
import com.quasaria.watchs.WatchManagement;

import androidx.activity.result.contract.ActivityResultContracts.GetContent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.activity.result.ActivityResultLauncher;

/**
 * @Description: 拍照控制界面
 */
public class CameraTestActivity extends BaseActivity {

    private static final String TAG = "CameraTestActivity----";

    private ActivityCameraTestBinding mBinding;
    /**
     * Tracks which side the ivTurn button last selected; the first tap sets FRONT.
     */
    private boolean isFront = false;
    /** 相册启动器 */
    private final ActivityResultLauncher<String> albumLauncher = registerForActivityResult(new GetContent(), uri -> {
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_test;
    }

    @Override
    public void initLayout() {
        initSoftKeyboard();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        setThemeBarColor(R.color.transparent);
        // Paired with unregister in onDestroy; since EventBus rejects registering the same
        // subscriber twice, initView must run only once per instance.
        EventBus.getDefault().register(this);
        // Ties the camera to the activity lifecycle; onResume and onPause also open and close it
        // explicitly.
        mBinding.cameraView.setLifecycleOwner(this);

        // Only a granted result notifies the watch. Without permission, the watch is never put
        // into camera mode.
        PermissionsTools.checkPermission(this, PermissionsTools.PERMISSIONS_CAMERA, new RequestCallBack<Boolean>() {
            @Override
            public void onFail(Boolean o) {
                //没有权限就不通知设备打开
            }

            @Override
            public void onResponse(Boolean o) {
                //请求时候已经有权限, 直接通知设备打开
                if(o) {
                    WatchManagement.getInstance().optCamera(new OptCameraBean(true));
                }
            }
        });
        // Most of these overrides only call super. Only onCameraError, which logs the message, and
        // onPictureTaken, which saves the photo, add behaviour.
        mBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onAutoFocusEnd(boolean success, @NonNull PointF point) {
                super.onAutoFocusEnd(success, point);
            }

            @Override
            public void onAutoFocusStart(@NonNull PointF point) {
                super.onAutoFocusStart(point);
            }

            @Override
            public void onCameraClosed() {
                super.onCameraClosed();
            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                super.onCameraError(exception);
                Log.d(TAG, "onCameraError---->" + exception.getMessage());
            }

            @Override
            public void onCameraOpened(@NonNull CameraOptions options) {
                super.onCameraOpened(options);
            }

            @Override
            public void onExposureCorrectionChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
                super.onExposureCorrectionChanged(newValue, bounds, fingers);
            }

            @Override
            public void onOrientationChanged(int orientation) {
                super.onOrientationChanged(orientation);
            }

            @Override
            public void onPictureShutter() {
                super.onPictureShutter();
            }

            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);
                // 将 PictureResult 转换为 Bitmap
                Bitmap bitmap = BitmapFactory.decodeByteArray(result.getData(), 0, result.getData().length);
                // 使用 bitmap
                takeSuccess(bitmap);
            }

            @Override
            public void onVideoRecordingEnd() {
                super.onVideoRecordingEnd();
            }

            @Override
            public void onVideoRecordingStart() {
                super.onVideoRecordingStart();
            }

            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
                super.onVideoTaken(result);
            }

            @Override
            public void onZoomChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
                super.onZoomChanged(newValue, bounds, fingers);
            }
        });

        mBinding.ivTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same capture path as a shutter command from the watch.
                mBinding.cameraView.takePicture();
            }
        });

        mBinding.tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                albumLauncher.launch("image/*");
            }
        });

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.ivTurn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag and applies the matching facing, so each tap alternates between
                // front and back.
                isFront = !isFront;
                if (isFront){
                    mBinding.cameraView.setFacing(Facing.FRONT);
                }else {
                    mBinding.cameraView.setFacing(Facing.BACK);
                }
            }
        });
    }

    /**
     * Delivered on the main thread so CameraView and finish are called on the UI thread whatever
     * thread posted the event. A photo request is checked first, so an event with both flags set
     * only takes a picture.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCameraOptEvent(OnCameraOptEvent event) {
        Log.i(TAG, "收到---拍照通知---> ");
        if (event.isTakePhone()) {
            mBinding.cameraView.takePicture();
        } else if (event.isExitCamera()) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mBinding = ActivityCameraTestBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy");
        // Releases the camera before unregistering and before the base teardown runs.
        mBinding.cameraView.destroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        Log.i(TAG, "onPause");
        super.onPause();
        // The camera is closed on every pause, and onResume reopens it.
        mBinding.cameraView.close();
        // isFinishing separates leaving the screen from going to the background, so the watch
        // exits camera mode only when this activity is really ending, including after an exit
        // event's finish().
        if (isFinishing()){
            WatchManagement.getInstance().optCamera(new OptCameraBean(false));
        }
    }

    @Override
    public void onResume() {
        Log.i(TAG, "onResume");
        super.onResume();
        // Opens the camera only if it is not already open, for example after it was closed in
        // onPause.
        if (!mBinding.cameraView.isOpened()){
            mBinding.cameraView.open();
        }
    }

    @Override
    public void onStop() {
        Log.i(TAG, "onStop");
        super.onStop();
    }

    public void takeSuccess(Bitmap bitmap) {
        // The name is the device type, an underscore, the current milliseconds and ".jpg", e.g.
        // "<type>_123456.jpg", so repeated shots get distinct names.
        File photoFile = FileTools.getFile(DeviceCache.getDeviceType(this) + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(photoFile)) {
            // Quality 100 keeps the JPEG at the highest compression quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // The success toast is shown before the file is handed to the system gallery through
            // savePhotoForSystem.
            Toast.makeText(this, "拍照成功", Toast.LENGTH_SHORT).show();
            if (photoFile != null) FileTools.savePhotoForSystem(this, photoFile);
        } catch (Exception e) {
            // Any write or gallery failure is logged and its message is shown as a toast.
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
