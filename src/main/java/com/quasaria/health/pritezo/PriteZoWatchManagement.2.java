package com.quasaria.health.pritezo;

import wristband.WristbandManager;

import android.content.Context;
import android.graphics.Bitmap;

import entity.BatteryInfo;
import entity.PhoneCallCommand;
import entity.VersionInfo;
import com.pritezo.fitcloud.sdk.v2.utils.dial.a_2;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.bean.BleDevices;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.DeviceType;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.callback.devices.WatchFaceCallBack;
import com.quasaria.lib.com.impl.WatchBaseImpl;
import com.quasaria.lib.com.impl.WatchFunctionBean;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.ThreadTools;

import functions.Action;
import functions.Consumer;
import org.xutils.http.RequestParams;
import org.xutils.x;
import schedulers.MainSchedulers;

public class PriteZoWatchManagement extends WatchBaseImpl {

    public BleDevices bleDevices;
    private Context context;
    private WristbandManager mWristbandManager;
    private PriteZoConnectTools connectTools;
    private PriteZoScanTools stepScanTools;

    public void deviceInit(boolean isBind) {
        // The steps below run off the main thread, with a 200 ms pause between device commands. If
        // any step throws, the remaining steps are skipped, but the finally block still reports a
        // successful connection and starts a full data sync.
        ThreadTools.runInTask(new ThreadTools.CommonObservableBaseCallBack() {
            @Override
            public void doAction(ThreadTools.MainThread mainThread) {
                try {
                    // The binding is cached before any command is sent, so later reads of
                    // DeviceCache see this device. When bleDevices is null, the previous cached
                    // values stay.
                    if (bleDevices != null) {
                        DeviceCache.setBindDevice(context, bleDevices);
                        DeviceCache.setDeviceName(context, bleDevices.getName());
                        DeviceCache.setDeviceType(context, bleDevices.deviceType);
                        DeviceCache.setDeviceAddress(context, bleDevices.getAddress());
                    }
                    Thread.sleep(200);
                    initMessageNotice();

                    Thread.sleep(200);
                    getBaseInfo();

                    Thread.sleep(200);
                    setNotDisturb(SetConfig.getNotDisturbSetting(context));

                    Thread.sleep(200);
                    setHealthConfig(SetConfig.getHealthConfigModel(context));

                    Thread.sleep(200);
                    pushWeatherToBle();

                    Thread.sleep(200);
                    setBrightScreen(SetConfig.getWristLiftingBrightScreen(context));

                    // Initial parameters are only pushed on a fresh bind, not on a reconnect.
                    if (isBind) {
                        Thread.sleep(200);
                        setInitParam();
                    }

                    openSystemBt3(true);

                    Thread.sleep(200);
                    queryAlarmList();
                    Thread.sleep(200);
                    observeNotDisturbConfig();

                } catch (Exception e) {
                    Logger.e("top_step---=======【提示】设备初始化====报错了======> " + e.getMessage());
                    e.printStackTrace();
                } finally {
                    Logger.e("top_step---=======【提示】设备初始化完成============> " +
                            DeviceCache.getDeviceAddress(context));
                    DeviceAction.sendConnectSuc(isBind);
                    syncAllData();
                }
            }
        });
    }

    @Override
    public WatchFunctionBean getFunctionBean() {
        // This mutates and returns the shared functionBean, so every caller sees the same flags.
        functionBean.isHealthConfig = true;
        functionBean.isRateHeart = false;
        functionBean.isBlood = false;
        functionBean.isPress = false;
        functionBean.isLongSit_interval_set = false;
        functionBean.isDisturb = true;
        functionBean.isDisturb_item_set = false;
        functionBean.isAlarm = true;
        functionBean.isScreenHand_time_set = true;
        functionBean.supportContactsMaxCount = 10;
        functionBean.isSportModePush = true;
        functionBean.isWaterReminder = true;

        if (DeviceType.isC01(DeviceCache.getDeviceType(context)) || DeviceType.isC02(DeviceCache.getDeviceType(context)) ||
                DeviceType.isRS(DeviceCache.getDeviceType(context)) || DeviceType.isR1(DeviceCache.getDeviceType(context))) {
            functionBean.isOptCamera = true;
        } else {
            functionBean.isOptCamera = false;
        }

        functionBean.isWomanHealth = DeviceType.isC01(DeviceCache.getDeviceType(context)) || DeviceType.isC02(DeviceCache.getDeviceType(context));
        // Exact string matches, so only these three suffixed types qualify. The cached device type
        // must not be null, because equals is called on it.
        functionBean.isGuangFu = DeviceCache.getDeviceType(context).equals("C01-P") || DeviceCache.getDeviceType(context).equals("C02-P") || DeviceCache.getDeviceType(context).equals("R1-P");

        return functionBean;
    }

    private Bitmap mBackgroundBitmap = null;
    private Bitmap mPreviewBitmap = null;
    private a_2.a_3 mPosition = null;
    private WatchFaceCallBack mWatchFaceCallBack = null;

    public void generatedDialFile(Bitmap backgroundBitmap, Bitmap previewBitmap,
                                  String position, WatchFaceCallBack callBack) {
        mBackgroundBitmap = backgroundBitmap;
        mPreviewBitmap = previewBitmap;
        mWatchFaceCallBack = callBack;
        // An unknown position string leaves mPosition as it was on the previous call, or null. A
        // null position throws from the string switch.
        switch (position) {
            case "left":
                mPosition = a_2.a_3.LEFT;
                break;
            case "right":
                mPosition = a_2.a_3.RIGHT;
                break;
            case "top":
                mPosition = a_2.a_3.TOP;
                break;
            case "bottom":
                mPosition = a_2.a_3.BOTTOM;
                break;
        }
        // queryDialInfo reads the bitmaps, the position and the callback from the fields set
        // above.
        queryDialInfo();
    }


    private VersionInfo bandVersion;

    public void getBaseInfo() {
        // The version is dereferenced without a null check. The cached firmware string gets a "V"
        // prefix, so "1.2" becomes "V1.2".
        bandVersion = getVersion();
        Logger.i("top_step---获取设备基础信息---> ", bandVersion);
        DeviceCache.setFirmwareVersion(context, "V" + bandVersion.getFirmwareVersion());
        mWristbandManager.requestBattery()
                .observeOn(MainSchedulers.mainThread())
                .subscribe(new Consumer<BatteryInfo>() {
                    @Override
                    public void accept(BatteryInfo batteryInfo) throws Exception {
                        Logger.i("top_step---获取设备电量---> " + batteryInfo.getStatus() + " --- " + batteryInfo.getPercentage());
                        DeviceCache.setELECTRICITY(context, batteryInfo.getPercentage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    public void downBinLoadFile(String url) {
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(getBinFilePath());
        params.setAutoRename(true);
        x.http().get(params, callback);
    }

    @Override
    public void endCall() {
        Logger.i("top_step---主动挂断电话---");
        PhoneCallCommand mPhoneCallCommand = new PhoneCallCommand();
        mPhoneCallCommand.setCallAction((byte) 3); //结束通话
        mWristbandManager.sendPhoneCall(mPhoneCallCommand)
                .observeOn(MainSchedulers.mainThread())//在主线程回调
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        Logger.i("top_step---主动挂断电话---成功----");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e("top_step---主动挂断电话---失败---> " + throwable.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void disConnect() {
        // The connect helper is stopped before the manager is closed. bleDevices is cleared last,
        // so a later deviceInit will not re-cache this device.
        if (connectTools != null) {
            connectTools.onFinish();
        }
        Logger.e("top_step------发起断开---");
        mWristbandManager.close();
        // The failure event is sent even when the disconnect was requested.
        DeviceAction.sendConnectFail();
        bleDevices = null;
    }

    @Override
    public void forceConnect() {
        // A forced connect behaves exactly like an automatic one.
        autoConnect();
    }

    @Override
    public BleDevices getBluetoothDeviceByMac(String mac) {
        if (stepScanTools != null) {
            return stepScanTools.getBluetoothDeviceByMac(mac);
        }
        // This never returns null. Without a scanner, the caller gets a device with an empty name
        // and address.
        return new BleDevices("", "", 0);
    }
}
