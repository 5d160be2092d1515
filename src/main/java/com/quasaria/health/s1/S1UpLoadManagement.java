/*
 * Drives firmware over-the-air updates for the connected watch through a GATT DFU adapter.
 * Construction initialises the DFU SDK and the adapter. initOtaParam stores the caller's
 * UpLoadCallBack and registers mDfuHelperCallback, whose state changes connect the adapter to the
 * current device address and later capture the device info the update needs. startOta starts at
 * once when that info is known, or parks the start in preparedCallBack until the state handler
 * supplies it. Progress only rises and is capped at 98 until the process state reports 100.
 * clearOta tears the adapter down and drops the singleton, so the next getInstance builds a fresh
 * one.
 */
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

import com.realsil.sdk.core.RtkConfigure;
import com.realsil.sdk.core.RtkCore;
import com.realsil.sdk.dfu.RtkDfu;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;
import com.realsil.sdk.dfu.model.OtaModeInfo;
import com.realsil.sdk.dfu.utils.ConnectParams;
import com.realsil.sdk.dfu.utils.DfuAdapter;
import com.realsil.sdk.dfu.utils.GattDfuAdapter;

public class S1UpLoadManagement {
    private static final String TAG = "S1UpLoadManagement---";
    private static volatile S1UpLoadManagement management;
    private static final Object object = new Object();
    private DfuConfig mDfuConfig;
    private OtaDeviceInfo mOtaDeviceInfo;
    private GattDfuAdapter mGattDfuAdapter = null;
    private UpLoadCallBack callBack;
    /**
     * Set by startOta and cleared only by onError and clearOta.
     */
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
        initRtkSdk(); //rtk在使用前必须先初始化
    }

    private void initGattDfuAdapter() {
        if (mGattDfuAdapter == null) {
            mGattDfuAdapter = GattDfuAdapter.getInstance(context);
        }
    }

    private void initRtkSdk() {
        RtkConfigure mRtkConfig = new RtkConfigure.Builder()
                .debugEnabled(false)
                .printLog(false)
                .logTag("sample---S1---OTA---")
                .build();
        RtkCore.initialize(context, mRtkConfig);

        RtkDfu.initialize(context, false);
        if (mGattDfuAdapter == null) {
            initGattDfuAdapter();
        }

    }


    /**
     * RTK连接设备
     */
    private void rkConnectDevice() {
        // The DFU link uses the address of the watch the main BLE client is connected to; when
        // that client is not connected, nothing is attempted.
        if (UteBleClient.getUteBleClient().isConnected()) {
            String deviceAddress = UteBleClient.getUteBleClient().getDeviceAddress();
            ConnectParams.Builder builder = new ConnectParams.Builder();
            builder.address(deviceAddress);
            builder.reconnectTimes(3);
            if (mGattDfuAdapter != null) {
                mGattDfuAdapter.connectDevice(builder.build());
            }
        }
    }

    /**
     * Highest progress reported during the current update; startOta resets it to 0.
     */
    private int lastProgress = 0;

    private final DfuAdapter.DfuHelperCallback mDfuHelperCallback = new DfuAdapter.DfuHelperCallback() {

        @Override
        public void onTargetInfoChanged(OtaDeviceInfo targetInfo) {
            super.onTargetInfoChanged(targetInfo);

        }


        @Override
        public void onStateChanged(int state) {
            super.onStateChanged(state);
            Logger.i(TAG + "升级状态变化---- state =" + state);
            // The pending start is cleared before it runs, so it fires only once even if this
            // state arrives again.
            if (state == 527) {
                mOtaDeviceInfo = mGattDfuAdapter.getOtaDeviceInfo();
                if (preparedCallBack != null) {
                    ComBaseCallBack<Boolean> pending = preparedCallBack;
                    preparedCallBack = null;
                    pending.onResult(true);
                }
            } else if (state == 258) {
                // In this state the adapter is linked to the watch, and the caller is told
                // initialisation has finished.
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
            // This process state is the only place that reports 100.
            if (state == 258) {
                if (callBack != null) {
                    callBack.onProgress(100);
                }
            }
        }

        @Override
        public void onProgressChanged(DfuProgressInfo info) {
            super.onProgressChanged(info);
            int progress = info.getProgress();
            // Example: readings 10, 40, 35, 100 report 10, 40, nothing, then 98. Lower values are
            // dropped and values above 98 are capped, so completion is signalled only from
            // onProcessStateChanged.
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
        // The config object is reused across updates, but the address is refreshed each time so it
        // follows the currently connected watch.
        mDfuConfig.setAddress(UteBleClient.getUteBleClient().getDeviceAddress());
        mDfuConfig.setFilePath(path);
        // The work mode comes from the adapter's preferred mode for the value 16 rather than being
        // set here.
        final OtaModeInfo imageInfo = mGattDfuAdapter.getPriorityWorkMode(16);
        mDfuConfig.setOtaWorkMode(imageInfo.getWorkmode());
        mDfuConfig.setVersionCheckEnabled(false);
        mDfuConfig.setAutomaticActiveEnabled(true);
        mDfuConfig.setBatteryLevelThreshold(30);
        mDfuConfig.setSecretKey(UteOtaUtils.UTE_OTA_SECRET_KEY);
        mGattDfuAdapter.startOtaProcedure(mOtaDeviceInfo, mDfuConfig);
    }

    //关闭升级sdk
    public void clearOta() {
        isSendWatchFace = false;
        if (mGattDfuAdapter != null) {
            // The adapter is aborted before closing and then nulled; setting management to null
            // makes the next getInstance rebuild it and re-run SDK initialisation.
            mGattDfuAdapter.abort();
            mGattDfuAdapter.close();
            mGattDfuAdapter = null;
        }
        management = null;

    }

    /**
     * 初始化升级发送的参数
     *
     * @param callBack 升级状态回调
     */
    public void initOtaParam(final UpLoadCallBack callBack) {
        this.callBack = callBack;
        // Registration is skipped when the adapter is null, which is the case after clearOta on
        // this same instance; no state callbacks will arrive then.
        if (mGattDfuAdapter != null) {
            mGattDfuAdapter.initialize(mDfuHelperCallback);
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
        lastProgress = 0;
        isSendWatchFace = true;
        // Without device info, the start waits for the state handler to run preparedCallBack; if
        // that state never comes, the update never starts.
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
        // Always returns true; success, progress and failure arrive only through UpLoadCallBack.
        return true;
    }

}
