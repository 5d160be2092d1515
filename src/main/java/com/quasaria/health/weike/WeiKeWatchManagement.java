/*
 * Provides a single shared watch implementation on top of WatchBaseImpl, created lazily by
 * getInstance and holding the Context from the first call. Each overridden operation (connection,
 * sync, sports, reminders, notifications, music, OTA and scanning) has an empty body. The methods
 * with return values report fixed results: null for the device lookup, and false for syncing,
 * music state and OTA start. The only state is the stored context and the static instance, and no
 * call order is required between the methods.
 */
package com.quasaria.health.weike;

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

/**
 * @Description 微克手表管理类
 */
public class WeiKeWatchManagement  extends WatchBaseImpl {
    /**
     * Set once in the private constructor; it is the context of whichever caller reached
     * getInstance first.
     */
    private Context context;



    /**
     * Public tag prefix with a trailing marker, available to other classes for log output.
     */
    public final static String TAG = "weike---";
    /**
     * volatile makes a fully built instance visible to other threads once it is assigned inside
     * the lock.
     */
    private static volatile WeiKeWatchManagement instance;
    /**
     * Private lock object guarding creation, so outside code cannot hold the same monitor and
     * stall getInstance.
     */
    private static final Object object = new Object();

    /**
     * Private, so getInstance is the only way to obtain an object of this class.
     */
    private WeiKeWatchManagement(Context context) {
        this.context = context;


    }

    /**
     * Every call takes the lock, even after the instance exists, so two threads can never create
     * two objects. Later calls ignore their context argument and return the object built with the
     * first one.
     */
    public static WeiKeWatchManagement getInstance(Context context) {
        synchronized (object) {
            if (instance == null) {
                instance = new WeiKeWatchManagement(context);

            }
        }
        // Read after the lock is released; the volatile field guarantees the assigned instance is
        // seen.
        return instance;
    }

    @Override
    public void initOtaParam(UpLoadCallBack upLoadCallBack) {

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

    /**
     * Always returns null, so callers get no device for any mac, including null or empty values.
     */
    @Override
    public BleDevices getBluetoothDeviceByMac(String mac) {
        return null;
    }


    /**
     * Always false, so callers never see a sync in progress.
     */
    @Override
    public boolean isSyncing() {
        return false;
    }

    @Override
    public void getSportModeList(String s, ComBaseCallBack<List<SportModeBean>> comBaseCallBack) {

    }

    @Override
    public void pushSportMode(SportModeBean sportModeBean, WatchFaceCallBack watchFaceCallBack) {

    }

    @Override
    public void syncContactsToDevice(List<ContactsModel> list, UpLoadCallBack upLoadCallBack) {

    }

    @Override
    public void pushWeatherToBle() {

    }

    @Override
    public void startSports(int type) {

    }

    

    @Override
    public void stopSports(int type) {

    }

    @Override
    public void optCamera(OptCameraBean optCameraBean) {

    }

    @Override
    public void phoneFindDevice(PhoneFindDeviceBean opt) {

    }

    @Override
    public void deviceFindPhone(DeviceFindPhoneBean opt) {

    }

    @Override
    public void sendWatchFace(String dialId, WatchFaceCallBack back) {

    }



    @Override
    public void stopWatchFace() {

    }



    @Override
    public void syncAllData() {

    }

    /**
     * Overload of the no-argument syncAllData taking a serial number; both bodies are empty.
     */
    @Override
    public void syncAllData(int serialNumber) {

    }



    @Override
    public void setWomanBodyParam(WomanBodyParamBean womanBodyParamBean) {

    }



    @Override
    public void setUserInfo() {

    }

    @Override
    public void setWaterReminder(WaterReminderModel model) {

    }



    @Override
    public void setLongSit(SedentaryReminderModel sedentaryReminderModel) {

    }

    @Override
    public void callRemind(CallRemindBean callRemindBean) {

    }

    @Override
    public void endCall() {

    }

    @Override
    public void setNotDisturb(NotDisturbModel notDisturb) {

    }

    @Override
    public void openSystemBt3(boolean btState) {

    }



    @Override
    public void sendNotification(MessageSendBean messageSendBean) {

    }

    @Override
    public void setNotificationState(MessageSetBean messageSetBean) {

    }






    @Override
    public void sendCarKeysParams(CarBindItemBean carBindItemBean) {

    }

    @Override
    public void setAlarmList(List<DeviceAlarmModel> deviceAlarm) {

    }

    @Override
    public void setBrightScreen(BrightScreenBean brightScreenBean) {

    }





    @Override
    public void setHealthConfig(HealthConfigModel config) {

    }

    @Override
    public void open24HourRate(HeartRateSettingModel model) {

    }

   

    @Override
    public void setInitCallBack(ComBaseCallBack<Boolean> callBack) {

    }

    @Override
    public void deleteDevicesAllData() {

    }

   

    @Override
    public void sendSportsData(AppSportInfoBean appSportInfoBean) {

    }

    @Override
    public void setPress(PressBean pressBean) {

    }

    @Override
    public void pauseSports(AppSportInfoBean appSportInfoBean) {

    }

    @Override
    public void continueSports(AppSportInfoBean appSportInfoBean) {

    }

    @Override
    public void setOxygenBlood(BloodOxygenSettingModel model) {

    }


    @Override
    public void refreshMusicInfo(MusicBean songBeanList) {

    }

    /**
     * Always false, so music operations are never reported as in progress.
     */
    @Override
    public boolean isMusicOpting() {
        return false;
    }

    

    @Override
    public void setVolumeStatus(boolean status, int volume) {

    }



    

    @Override
    public void setCallingStatus(boolean status) {

    }

    @Override
    public void onDestroy() {

    }


    @Override
    public void bind(BleDevices device) {

    }

    @Override
    public void unBind() {

    }

    /**
     * Returns false for every path, including null or empty ones, without touching the file.
     */
    @Override
    public boolean startOta(String otaFilePath) {
        return false;
    }

    @Override
    public void clearOta() {

    }

    /**
     * Neither the mac filter nor the callback is used, so a caller waiting on the callback
     * receives no result.
     */
    @Override
    public void startLeScan(String mac, SearchDeviceCallBack callBack) {

    }

    @Override
    public void stopLeScan() {

    }
}
