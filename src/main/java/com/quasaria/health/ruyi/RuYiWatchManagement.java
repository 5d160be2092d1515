/*
 * Provides a WatchBaseImpl for one watch family as a process-wide singleton whose device
 * operations are all empty. Every override either does nothing or returns a fixed value, false for
 * the status and OTA queries and null for the device lookup. No callback passed in is ever stored
 * or invoked. Callers reaching this class through WatchBaseImpl therefore get no scan results,
 * connections, sync or upload progress from it.
 */
package com.quasaria.health.ruyi;

import android.content.Context;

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
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.devices.SearchDeviceCallBack;
import com.quasaria.lib.com.callback.devices.UpLoadCallBack;
import com.quasaria.lib.com.callback.devices.WatchFaceCallBack;
import com.quasaria.lib.com.impl.WatchBaseImpl;

import java.util.List;

public class RuYiWatchManagement extends WatchBaseImpl {

    /**
     * Holds the context from the first getInstance call; later calls with another context do not
     * replace it.
     */
    private Context context;

    /**
     * Declared volatile so that the assigned instance is visible to threads reading it after the
     * locked block.
     */
    private static volatile RuYiWatchManagement instance;
    private static final Object object = new Object();

    public static RuYiWatchManagement getInstance(Context context) {
        // Every call takes the lock, not only the first, so creation happens at most once even
        // when calls run at the same time.
        synchronized (object) {
            if (instance == null) {
                instance = new RuYiWatchManagement(context);
            }
        }
        return instance;
    }

    private RuYiWatchManagement(Context context) {
        this.context = context;
    }

    /**
     * The search callback is never called, so a caller waiting for scan results gets none and no
     * timeout comes from here.
     */
    @Override
    public void startLeScan(String mac, SearchDeviceCallBack searchDeviceCallBack) {
    }

    /**
     * The callback is dropped, so a caller waiting on initialisation through it never hears back.
     */
    @Override
    public void setInitCallBack(ComBaseCallBack<Boolean> callBack) {
    }

    @Override
    public void stopLeScan() {
    }

    /**
     * No device is recorded, so the connect methods below have nothing to act on.
     */
    @Override
    public void bind(BleDevices bleDevices) {
    }

    @Override
    public void unBind() {
    }

    @Override
    public void autoConnect() {
    }

    @Override
    public void forceConnect() {
    }

    @Override
    public void disConnect() {
    }

    @Override
    public void setUserInfo() {
    }

    @Override
    public void setHealthConfig(HealthConfigModel healthConfigModel) {
    }

    @Override
    public void setAlarmList(List<DeviceAlarmModel> arrayList) {
    }

    @Override
    public void setNotDisturb(NotDisturbModel notDisturbModel) {
    }

    @Override
    public void setCallingStatus(boolean status) {
    }

    @Override
    public void setNotificationState(MessageSetBean messageSetBean) {
    }

    @Override
    public void syncAllData(int type) {
    }

    @Override
    public void refreshMusicInfo(MusicBean musicBean) {
    }

    /**
     * Always false, so callers see no music operation in progress.
     */
    @Override
    public boolean isMusicOpting() {
        return false;
    }

    @Override
    public void setLongSit(SedentaryReminderModel model) {
    }

    @Override
    public void setBrightScreen(BrightScreenBean brightScreenBean) {
    }

    @Override
    public void phoneFindDevice(PhoneFindDeviceBean bean) {
    }

    @Override
    public void deviceFindPhone(DeviceFindPhoneBean bean) {
    }

    @Override
    public void optCamera(OptCameraBean optCameraBean) {
    }

    @Override
    public void endCall() {
    }

    @Override
    public void setVolumeStatus(boolean needUp, int systemVolumeStatus) {
    }

    @Override
    public void setWomanBodyParam(WomanBodyParamBean womanBodyParamBean) {
    }

    @Override
    public void setWaterReminder(WaterReminderModel waterReminder) {
    }

    @Override
    public void pushWeatherToBle() {
    }

    @Override
    public void open24HourRate(HeartRateSettingModel heartRateSettingModel) {
    }

    @Override
    public void setOxygenBlood(BloodOxygenSettingModel bloodOxygenSettingModel) {
    }

    @Override
    public void setPress(PressBean pressBean) {
    }

    @Override
    public void callRemind(CallRemindBean callRemindBean) {
    }

    @Override
    public void sendCarKeysParams(CarBindItemBean carBindItemBean) {
    }

    /**
     * Returns false for any path, which reports that OTA did not start; initOtaParam never reports
     * through its callback.
     */
    @Override
    public boolean startOta(String path) {
        return false;
    }

    @Override
    public void initOtaParam(UpLoadCallBack callBack) {
    }

    @Override
    public void clearOta() {
    }

    /**
     * Returns null for every MAC address, so callers must handle a missing device.
     */
    @Override
    public BleDevices getBluetoothDeviceByMac(String mac) {
        return null;
    }


    @Override
    public void openSystemBt3(boolean mSyncBTOpened) {
    }

    /**
     * The WatchFaceCallBack is never called, so no progress or result arrives for a pushed sport
     * mode.
     */
    @Override
    public void pushSportMode(SportModeBean bean, WatchFaceCallBack callBack) {
    }

    @Override
    public void sendNotification(MessageSendBean messageSendBean) {
    }

    @Override
    public void sendWatchFace(String path, WatchFaceCallBack watchFaceCallBack) {
    }

    @Override
    public void stopWatchFace() {
    }

    @Override
    public void sendSportsData(AppSportInfoBean appSportInfoBean) {
    }

    /**
     * The callback never receives a list, not even an empty one.
     */
    @Override
    public void getSportModeList(String language, ComBaseCallBack<List<SportModeBean>> callBack) {
    }

    /**
     * Both syncAllData overloads, with and without a type, are empty, and isSyncing stays false to
     * match.
     */
    @Override
    public void syncAllData() {
    }

    @Override
    public boolean isSyncing() {
        return false;
    }

    @Override
    public void onDestroy() {
    }

    /**
     * The UpLoadCallBack is never called for a contact sync.
     */
    @Override
    public void syncContactsToDevice(List<ContactsModel> arrayList, UpLoadCallBack callBack) {
    }

    @Override
    public void startSports(int type) {
    }

    @Override
    public void continueSports(AppSportInfoBean appSportInfoBean) {
    }

    @Override
    public void pauseSports(AppSportInfoBean appSportInfoBean) {
    }

    @Override
    public void stopSports(int type) {
    }

    /**
     * No data is deleted, and the call returns at once.
     */
    @Override
    public void deleteDevicesAllData() {
    }
}
