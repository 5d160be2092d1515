package com.quasaria.health.s1;

import android.content.Context;

import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.Throughput;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.devices.UpLoadCallBack;
import com.quasaria.lib.com.log.Logger;
import com.yc.utesdk.ble.open.UteBleClient;
import com.yc.utesdk.ota.UteOtaUtils;

import ga.c_2;
import ga.f_2;

import m8.a_2;
import m8.b_2;

import x9.g_2;
import x9.h_2;

/**
 * Singleton around the RTK DFU adapter. After clearOta, the next getInstance builds a new instance
 * and initializes the SDK again.
 */
public class S1UpLoadManagement {
    private static final String TAG = "S1UpLoadManagement---";
    private static volatile S1UpLoadManagement management;
    private static final Object object = new Object();
    private DfuConfig mDfuConfig;
    private g_2 mOtaDeviceInfo;
    private f_2 mGattDfuAdapter = null;
    private UpLoadCallBack callBack;
    public static boolean isSendWatchFace = false;

    public static S1UpLoadManagement getInstance(Context context) {
        synchronized (object) {
            if (management == null) {
                management = new S1UpLoadManagement(context);
            }
        }
        return management;
    }

    private Context context;

    private S1UpLoadManagement(Context context) {
        this.context = context.getApplicationContext();
        // The RTK SDK must be initialized before the adapter is created or used.
        initRtkSdk(); //rtk在使用前必须先初始化
    }

    private void initGattDfuAdapter() {
        if (mGattDfuAdapter == null) {
            mGattDfuAdapter = f_2.M0(context);
        }
    }

    private void initRtkSdk() {
        a_2 mRtkConfig = new a_2.b_2()
                .b(false)
                .f(false)
                .e("sample---S1---OTA---")
                .a();
        b_2.b(context, mRtkConfig);

        com.realsil.sdk.dfu.c_2.b(context, false);
        if (mGattDfuAdapter == null) {
            initGattDfuAdapter();
        }

    }


    /**
     * RTK连接设备
     */
    private void rkConnectDevice() {
        // Does nothing unless the UTE client is connected, and it reuses that client's device
        // address.
        if (UteBleClient.getUteBleClient().isConnected()) {
            String deviceAddress = UteBleClient.getUteBleClient().getDeviceAddress();
            ga.b_2.b_3 builder = new ga.b_2.b_3();
            builder.a(deviceAddress);
            builder.j(3);
            if (mGattDfuAdapter != null) {
                mGattDfuAdapter.m(builder.c());
            }
        }
    }

    private int lastProgress = 0;

    private final c_2.e_2 mDfuHelperCallback = new c_2.e_2() {

        @Override
        public void onTargetInfoChanged(g_2 targetInfo) {
            super.onTargetInfoChanged(targetInfo);

        }


        @Override
        public void onStateChanged(int state) {
            super.onStateChanged(state);
            Logger.i(TAG + "升级状态变化---- state =" + state);
            // On state 527 the device info is stored and any start deferred by startOta runs.
            if (state == 527) {
                mOtaDeviceInfo = mGattDfuAdapter.m0();
                if (preparedCallBack != null) {
                    preparedCallBack.onResult(true);
                }
            } else if (state == 258) {
                // On state 258 the adapter is connected to the current device and initFinish is
                // reported.
                rkConnectDevice();
                if (callBack != null) {
                    callBack.initFinish();
                }
            } else if (state == 4097 || state == 4098) {
                Logger.i(TAG + "RTK 断开连接");
            }
        }

        @Override
        public void onProcessStateChanged(int state, Throughput throughput) {
            super.onProcessStateChanged(state, throughput);
            Logger.i(TAG + "升级进度变化 state=" + state + ",throughput=" + throughput);
            // This is the only place 100 is sent, because onProgressChanged caps progress at 98.
            if (state == 258) {
                if (callBack != null) {
                    callBack.onProgress(100);
                }
            }
        }

        @Override
        public void onProgressChanged(DfuProgressInfo info) {
            super.onProgressChanged(info);
            int progress = info.n();
            // Progress never goes backwards. For example, a value of 99 is reported as 98, and a
            // later 97 is then ignored.
            if (progress >= lastProgress) {
                progress = Math.min(progress, 98);
                lastProgress = progress;
                Logger.i(TAG + "升级进度---> " + progress);
                if (callBack != null) {
                    callBack.onProgress(progress);
                }
            }
        }

        @Override
        public void onError(int type, int code) {
            super.onError(type, code);
            Logger.i(TAG + "升级错误---- type = " + type);
            // Any error clears the watch-face flag and reports failure with an empty message.
            isSendWatchFace = false;
            if (callBack != null) {
                callBack.failAction("");
            }
        }
    };


    /**
     * 开始升级
     *
     * @param path 升级文件路径
     */
    private void startOtaAction(final String path) {
        if (mDfuConfig == null) {
            mDfuConfig = new DfuConfig();
        }
        mDfuConfig.j0(UteBleClient.getUteBleClient().getDeviceAddress());
        mDfuConfig.F0(path);
        // Needs a non-null adapter and device info from state 527.
        final h_2 imageInfo = mGattDfuAdapter.u(16);
        mDfuConfig.Y0(imageInfo.b());
        mDfuConfig.m1(false);
        mDfuConfig.l0(true);
        mDfuConfig.S0(30);
        mDfuConfig.f1(UteOtaUtils.UTE_OTA_SECRET_KEY);
        mGattDfuAdapter.A0(mOtaDeviceInfo, mDfuConfig);
    }

    //关闭升级sdk
    public void clearOta() {
        isSendWatchFace = false;
        if (mGattDfuAdapter != null) {
            mGattDfuAdapter.c();
            mGattDfuAdapter.k();
            mGattDfuAdapter = null;
        }
        // Only the static reference is dropped. Callers holding this instance keep an object
        // without an adapter.
        management = null;

    }

    /**
     * 初始化升级发送的参数
     *
     * @param callBack 升级状态回调
     */
    public void initOtaParam(final UpLoadCallBack callBack) {
        this.callBack = callBack;
        // The state callback is registered only when an adapter exists.
        if (mGattDfuAdapter != null) {
            mGattDfuAdapter.z(mDfuHelperCallback);
        }
    }

    //等待设备连接callback
    private ComBaseCallBack<Boolean> preparedCallBack;

    /**
     * 开始升级
     *
     * @param path 升级文件路径
     */
    public boolean startOta(final String path) {
        Logger.i(TAG + "开始固件升级---> " + path);
        // Reset so the new run's progress is not filtered by the previous run's maximum.
        lastProgress = 0;
        isSendWatchFace = true;
        // Without device info, the start waits for state 527, and only the latest path is kept.
        // This method always returns true whether or not the upgrade has started.
        if (mOtaDeviceInfo == null) {
            preparedCallBack = null;
            preparedCallBack = new ComBaseCallBack<Boolean>() {
                @Override
                public void onResult(Boolean onResult) {
                    startOtaAction(path);
                }
            };
        } else {
            startOtaAction(path);
        }
        return true;
    }

}
