/*
 * Routes each watch operation from the app to one vendor-specific WatchBaseImpl, which is chosen
 * from a device type string. A single shared instance from getInstance keeps that delegate in a
 * static field. getWatchBase creates it lazily from the cached device type, while bind and
 * startLeScan choose it again from the type they are given. Many setting and push calls first pass
 * through isConnect, which drops the call and posts a warning event when no device is connected;
 * the connect and scan calls wait for a Bluetooth permission callback. onDestroy clears both the
 * delegate and the instance, so the next getInstance starts fresh.
 */
package com.quasaria.watchs;

import com.quasaria.health.ruyi.RuYiWatchManagement;
import com.quasaria.health.s1.S1WatchManagement;
import com.quasaria.health.pritezo.PriteZoWatchManagement;
import com.quasaria.health.weike.WeiKeWatchManagement;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.bean.AppSportInfoBean;
import com.quasaria.lib.com.bean.BleDevices;
import com.quasaria.lib.com.bean.BloodOxygenSettingModel;
import com.quasaria.lib.com.bean.BrightScreenBean;
import com.quasaria.lib.com.bean.CallRemindBean;
import com.quasaria.lib.com.bean.CarBindItemBean;
import com.quasaria.lib.com.bean.ContactsModel;
import com.quasaria.lib.com.bean.DeviceAlarmModel;
import com.quasaria.lib.com.bean.DeviceFindPhoneBean;
import com.quasaria.lib.com.bean.HealthConfigModel;
import com.quasaria.lib.com.bean.HeartRateSettingModel;
import com.quasaria.lib.com.bean.MessageSendBean;
import com.quasaria.lib.com.bean.MessageSetBean;
import com.quasaria.lib.com.bean.MusicBean;
import com.quasaria.lib.com.bean.NotDisturbModel;
import com.quasaria.lib.com.bean.OptCameraBean;
import com.quasaria.lib.com.bean.PhoneFindDeviceBean;
import com.quasaria.lib.com.bean.PressBean;
import com.quasaria.lib.com.bean.SedentaryReminderModel;
import com.quasaria.lib.com.bean.SportModeBean;
import com.quasaria.lib.com.bean.WaterReminderModel;
import com.quasaria.lib.com.bean.WomanBodyParamBean;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.DeviceType;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.devices.SearchDeviceCallBack;
import com.quasaria.lib.com.callback.devices.UpLoadCallBack;
import com.quasaria.lib.com.callback.devices.WatchFaceCallBack;
import com.quasaria.lib.com.event.OnConnectWarnEvent;
import com.quasaria.lib.com.impl.WatchBaseImpl;
import com.quasaria.lib.com.impl.WatchFunctionBean;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.BleTools;
import com.quasaria.lib.com.tools.CommonUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：手表管理层
 */
public class WatchManagement extends WatchBaseImpl {
    private static final String TAG = "WatchManagement" + "---";
    /**
     * Cleared by onDestroy, so getInstance may build a new object later in the process.
     */
    private static volatile WatchManagement management;
    /**
     * Static, so it is shared with any later instance; once set, it stays until onDestroy or a
     * different device type replaces it.
     */
    private static WatchBaseImpl watchBase;
    /**
     * Lock used only by getInstance.
     */
    private static final Object object = new Object();
    /**
     * Last type passed to init(String); it starts null, so the first init always picks a delegate.
     */
    private String deviceType;

    private WatchManagement() {

    }

    /**
     * Every call takes the lock before the null check, so at most one object is built until
     * onDestroy clears the field.
     */
    public static WatchManagement getInstance() {
        synchronized (object) {
            if (management == null) {
                management = new WatchManagement();
            }
        }
        return management;
    }

    /**
     * Lazy entry point used by every delegating method; when no delegate exists yet, the type
     * comes from DeviceCache, and init(String) calls equalsIgnoreCase on it, so that cached type
     * must not be null.
     */
    private WatchBaseImpl getWatchBase() {
        if (watchBase == null) {
            init();
        }
        return watchBase;
    }

    @Override
    public void autoConnect() {
        // The connect request is deferred until the permission callback reports true; a false
        // result drops it with nothing else done.
        BleTools.checkBlePermission(CommonUtil.getAppActivity(), new ComBaseCallBack<Boolean>() {
            @Override
            public void onResult(Boolean data) {
                boolean bool = data;
                if (bool)
                    getWatchBase().autoConnect();
            }
        });
    }

    @Override
    public void bind(BleDevices devices) {
        // Choosing the delegate from the device's own type first means bind goes to that vendor's
        // implementation; if the type matches the current one and a delegate exists, the existing
        // delegate is kept.
        init(devices.deviceType); // 先重新初始化对象 再绑定
        getWatchBase().bind(devices);
    }

    @Override
    public void callRemind(CallRemindBean callRemindBean) {
        getWatchBase().callRemind(callRemindBean);
    }

    @Override
    public void clearOta() {
        getWatchBase().clearOta();
    }

    @Override
    public void continueSports(AppSportInfoBean sportInfoBean) {
        getWatchBase().continueSports(sportInfoBean);
    }

    @Override
    public void deleteDevicesAllData() {
        getWatchBase().deleteDevicesAllData();
    }

    @Override
    public void deviceFindPhone(DeviceFindPhoneBean findPhoneBean) {
        getWatchBase().deviceFindPhone(findPhoneBean);
    }

    @Override
    public void disConnect() {
        getWatchBase().disConnect();
    }

    @Override
    public void endCall() {
        getWatchBase().endCall();
    }

    @Override
    public void forceConnect() {
        BleTools.checkBlePermission(CommonUtil.getAppActivity(), new ComBaseCallBack<Boolean>() {
            @Override
            public void onResult(Boolean data) {
                // Same permission gate as autoConnect; forceConnect reaches the delegate only
                // after a true result.
                boolean is = data;
                if (is)
                    getWatchBase().forceConnect();
            }
        });

    }

    @Override
    public BleDevices getBluetoothDeviceByMac(String mac) {
        return getWatchBase().getBluetoothDeviceByMac(mac);
    }

    @Override
    public WatchFunctionBean getFunctionBean() {
        return getWatchBase().getFunctionBean();
    }

    /**
     * When not connected, the delegate is never called, so the callback is never invoked either;
     * callers get no result at all, only the warning event.
     */
    @Override
    public void getSportModeList(String sportField, ComBaseCallBack<List<SportModeBean>> callBack) {
        if (!isConnect()) return;
        getWatchBase().getSportModeList(sportField, callBack);
    }

    /**
     * Re-selects the delegate from the cached type; this is a no-op when that type equals the
     * current one and a delegate exists.
     */
    public void init() {
        init(DeviceCache.getDeviceType(CommonUtil.getApplication()));
    }

    @Override
    public void initOtaParam(UpLoadCallBack callBack) {
        if (!isConnect()) return;
        getWatchBase().initOtaParam(callBack);
    }

    /**
     * Has a side effect: each false result posts a fresh OnConnectWarnEvent on the default
     * EventBus, so every guarded call made while disconnected raises its own warning.
     */
    public boolean isConnect() {
        if (DeviceAction.isConnectSuc()) {
            return true;
        }
        EventBus.getDefault().post(new OnConnectWarnEvent());
        return false;
    }

    @Override
    public boolean isMusicOpting() {
        return getWatchBase().isMusicOpting();
    }

    @Override
    public boolean isSyncing() {
        return getWatchBase().isSyncing();
    }

    /**
     * The null check covers teardown before any delegate was created; clearing both statics makes
     * the next getInstance and getWatchBase pick a delegate again from the cached type.
     */
    @Override
    public void onDestroy() {
        if (watchBase != null) watchBase.onDestroy();
        watchBase = null;
        management = null;
        Logger.e(TAG + "【提示】销毁了---");
    }

    @Override
    public void open24HourRate(HeartRateSettingModel heartRateSettingModel) {
        if (!isConnect()) return;
        getWatchBase().open24HourRate(heartRateSettingModel);
    }

    /**
     * Like several calls here, this one is passed straight through with no connection check, so
     * handling the disconnected case is left to the delegate.
     */
    @Override
    public void openSystemBt3(boolean open) {
        getWatchBase().openSystemBt3(open);
    }

    @Override
    public void optCamera(OptCameraBean optCameraBean) {
        if (!isConnect()) return;
        getWatchBase().optCamera(optCameraBean);
    }

    @Override
    public void pauseSports(AppSportInfoBean sportInfoBean) {
        getWatchBase().pauseSports(sportInfoBean);
    }

    @Override
    public void phoneFindDevice(PhoneFindDeviceBean deviceBean) {
        getWatchBase().phoneFindDevice(deviceBean);
    }

    @Override
    public void pushSportMode(SportModeBean bean, WatchFaceCallBack watchFaceCallBack) {
        if (!isConnect()) return;
        getWatchBase().pushSportMode(bean, watchFaceCallBack);
    }

    @Override
    public void pushWeatherToBle() {
        if (!isConnect()) return;
        getWatchBase().pushWeatherToBle();
    }

    @Override
    public void refreshMusicInfo(MusicBean musicBean) {
        getWatchBase().refreshMusicInfo(musicBean);
    }

    @Override
    public void sendCarKeysParams(CarBindItemBean keysBean) {
        getWatchBase().sendCarKeysParams(keysBean);
    }

    /**
     * Gated on the delegate's sync state rather than on connection: a notification arriving during
     * a sync is logged and discarded, not queued.
     */
    @Override
    public void sendNotification(MessageSendBean messageSendBean) {
        if (isSyncing()) {
            Logger.e("【提示】正在同步数据，不能推送消息通知---");
            return;
        }
        getWatchBase().sendNotification(messageSendBean);
    }

    @Override
    public void sendSportsData(AppSportInfoBean sportInfoBean) {
        getWatchBase().sendSportsData(sportInfoBean);
    }

    @Override
    public void sendWatchFace(String path, WatchFaceCallBack watchFaceCallBack) {
        if (!isConnect()) return;
        getWatchBase().sendWatchFace(path, watchFaceCallBack);
    }

    @Override
    public void setAlarmList(List<DeviceAlarmModel> alarmModels) {
        if (!isConnect()) return;
        getWatchBase().setAlarmList(alarmModels);
    }

    @Override
    public void setBrightScreen(BrightScreenBean brightScreenModel) {
        if (!isConnect()) return;
        getWatchBase().setBrightScreen(brightScreenModel);
    }

    @Override
    public void setCallingStatus(boolean alterStatus) {
        getWatchBase().setCallingStatus(alterStatus);
    }

    @Override
    public void setHealthConfig(HealthConfigModel healthConfigModel) {
        if (!isConnect()) return;
        getWatchBase().setHealthConfig(healthConfigModel);
    }

    @Override
    public void setInitCallBack(ComBaseCallBack<Boolean> comBaseCallBack) {
        getWatchBase().setInitCallBack(comBaseCallBack);
    }

    @Override
    public void setLongSit(SedentaryReminderModel sedentaryReminderModel) {
        if (!isConnect()) return;
        getWatchBase().setLongSit(sedentaryReminderModel);
    }

    @Override
    public void setNotDisturb(NotDisturbModel notDisturbModel) {
        if (!isConnect()) return;
        getWatchBase().setNotDisturb(notDisturbModel);
    }

    @Override
    public void setNotificationState(MessageSetBean messageSetBean) {
        if (!isConnect()) return;
        getWatchBase().setNotificationState(messageSetBean);
    }

    @Override
    public void setOxygenBlood(BloodOxygenSettingModel bloodOxygenSettingModel) {
        if (!isConnect()) return;
        getWatchBase().setOxygenBlood(bloodOxygenSettingModel);
    }

    @Override
    public void setPress(PressBean pressBean) {
        if (!isConnect()) return;
        getWatchBase().setPress(pressBean);
    }

    @Override
    public void setUserInfo() {
        getWatchBase().setUserInfo();
    }

    @Override
    public void setVolumeStatus(boolean alterStatus, int maxVolume) {
        getWatchBase().setVolumeStatus(alterStatus, maxVolume);
    }

    @Override
    public void setWaterReminder(WaterReminderModel waterReminderModel) {
        if (!isConnect()) return;
        getWatchBase().setWaterReminder(waterReminderModel);
    }

    @Override
    public void setWomanBodyParam(WomanBodyParamBean womanBodyParamBean) {
        getWatchBase().setWomanBodyParam(womanBodyParamBean);
    }

    /**
     * The delegate is chosen before asking for permission, so the scan goes to the implementation
     * for the requested type, even if the request is then refused.
     */
    @Override
    public void startLeScan(String deviceType, SearchDeviceCallBack callBack) {
        init(deviceType);
        BleTools.checkBlePermission(CommonUtil.getAppActivity(), new ComBaseCallBack<Boolean>() {
            @Override
            public void onResult(Boolean data) {
                // A null Boolean from the callback would fail here when unboxed, so the callback
                // must pass a real value.
                boolean granted = data;
                // With no screen open nobody was asked, so only a refusal stops the scan.
                if (granted || CommonUtil.getAppActivity() == null)
                    getWatchBase().startLeScan(deviceType, callBack);
            }
        });

    }

    /**
     * Returns false without reaching the delegate when disconnected, which callers cannot tell
     * apart from the delegate refusing the update.
     */
    @Override
    public boolean startOta(String path) {
        if (!isConnect()) return false;
        return getWatchBase().startOta(path);
    }

    @Override
    public void startSports(int sportsMode) {
        getWatchBase().startSports(sportsMode);
    }

    @Override
    public void stopLeScan() {
        getWatchBase().stopLeScan();
    }

    @Override
    public void stopSports(int sportsMode) {
        getWatchBase().stopSports(sportsMode);
    }

    @Override
    public void stopWatchFace() {
        getWatchBase().stopWatchFace();
    }

    /**
     * Not connection-gated; the same holds for the syncAllData(int) overload below.
     */
    @Override
    public void syncAllData() {
        getWatchBase().syncAllData();
    }

    @Override
    public void syncContactsToDevice(List<ContactsModel> contactsModels, UpLoadCallBack upLoadCallBack) {
        if (!isConnect()) return;
        getWatchBase().syncContactsToDevice(contactsModels, upLoadCallBack);
    }

    @Override
    public void unBind() {
        getWatchBase().unBind();
    }

    /**
     * Picks a delegate by trying the DeviceType checks in order; the first match wins. For
     * example, "S2" followed by "s2" keeps the existing delegate, because the comparison ignores
     * case. Any type that no branch recognises falls through to WatchDefault.
     */
    private void init(String deviceType) {
        // Logs the previous type alongside the requested one before either is changed.
        Logger.e(TAG + this.deviceType + "---【提示】当前绑定的手表类型为---> deviceType : " + deviceType);
        // The equal-type shortcut applies only while a delegate exists, so after onDestroy the
        // same type still builds a new delegate.
        if (deviceType.equalsIgnoreCase(this.deviceType) && watchBase != null)
            return; // 如果手表类型不一样，进行初始化
        // Recorded before the branches run, so the stored type always matches whatever delegate
        // they pick, including the default.
        this.deviceType = deviceType;
        if (DeviceType.isS1(deviceType) || DeviceType.isS1_C(deviceType) || DeviceType.isM1(deviceType)) {
            // 优创意
            watchBase = S1WatchManagement.getInstance(CommonUtil.getApplication());
            Logger.e(TAG + "【提示】已经初始化---优创意的SDK----");
        } else if (DeviceType.isS2(deviceType)) {
            // 微克
            watchBase = WeiKeWatchManagement.getInstance(CommonUtil.getApplication());
            Logger.e(TAG + "【提示】已经初始化---微克的SDK----");
        } else if (DeviceType.isS3(deviceType)) {
            // 如一
            watchBase = RuYiWatchManagement.getInstance(CommonUtil.getApplication());
            Logger.e(TAG + "【提示】已经初始化---如一的SDK----");
        } else if (DeviceType.isR1(deviceType) || DeviceType.isC01(deviceType) || DeviceType.isC02(deviceType) || DeviceType.isRS(deviceType) || DeviceType.isT1(deviceType)) {
            // 拓步
            watchBase = PriteZoWatchManagement.getInstance(CommonUtil.getApplication());
            Logger.e(TAG + "【提示】已经初始化---拓步的SDK----");
        } else {
            Logger.e(TAG + "【提示】已经初始化---默认----");
            // Unlike the vendor branches, which go through getInstance(application), this branch
            // constructs a new object each time an unrecognised type differs from the previous
            // one.
            watchBase = new WatchDefault();
        }
    }

    /**
     * Same pass-through as syncAllData(); the syncType value reaches the delegate unchanged.
     */
    @Override
    public void syncAllData(int syncType) {
        getWatchBase().syncAllData(syncType);
    }
}
