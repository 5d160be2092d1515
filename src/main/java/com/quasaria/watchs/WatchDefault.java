/*
 * Device implementation in which every operation does nothing: each void override has an empty
 * body, getBluetoothDeviceByMac returns null, and each boolean query returns false. No state is
 * kept and no callback passed in is ever invoked. Callers waiting on a callback therefore get no
 * result and must rely on return values alone.
 */
package com.quasaria.watchs;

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
 * Overrides WatchBaseImpl's operations with bodies that neither touch a device nor keep any field.
 */
public class WatchDefault extends WatchBaseImpl {
    @Override
    public void initOtaParam(UpLoadCallBack upLoadCallBack) {

    }

    /**
     * The init callback is dropped, so a caller waiting for initialization is never told true or
     * false.
     */
    @Override
    public void setInitCallBack(ComBaseCallBack<Boolean> initCallBack) {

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

    /**
     * Returns null for any address, including null or empty, so callers must handle a missing
     * device.
     */
    @Override
    public BleDevices getBluetoothDeviceByMac(String address) {
        return null;
    }

    @Override
    public void bind(BleDevices bluetoothDevice) {

    }

    @Override
    public void unBind() {

    }

    @Override
    public void syncAllData() {

    }

    /**
     * No scan starts and searchDeviceCallBack receives no result; stopLeScan below likewise has
     * nothing to stop.
     */
    @Override
    public void startLeScan(String macAddress, SearchDeviceCallBack searchDeviceCallBack) {

    }

    @Override
    public void stopLeScan() {

    }

    /**
     * False for any macAddress given.
     */
    @Override
    public boolean startOta(String macAddress) {
        return false;
    }

    /**
     * No file is read and the callback is never called.
     */
    @Override
    public void sendWatchFace(String filePath, WatchFaceCallBack callBack) {

    }

    @Override
    public void pushSportMode(SportModeBean sportsModeBean, WatchFaceCallBack callBack) {

    }

    @Override
    public void clearOta() {

    }

    /**
     * Reports that no sync is running, consistent with the empty syncAllData bodies.
     */
    @Override
    public boolean isSyncing() {
        return false;
    }

    @Override
    public void pushWeatherToBle() {

    }

    @Override
    public void callRemind(CallRemindBean callRemindBean) {

    }

    @Override
    public void endCall() {

    }

    /**
     * The date-taking overload is empty, like the no-argument one.
     */
    @Override
    public void syncAllData(int date) {

    }

    @Override
    public void sendNotification(MessageSendBean messageBean) {

    }

    @Override
    public void setNotificationState(MessageSetBean messageSetBean) {

    }

    @Override
    public void setVolumeStatus(boolean isOpenVoice, int brightness) {

    }

    @Override
    public void setBrightScreen(BrightScreenBean brightScreenBean) {

    }

    @Override
    public void setCallingStatus(boolean isCalling) {

    }

    @Override
    public void refreshMusicInfo(MusicBean musicInfo) {

    }

    /**
     * Always false.
     */
    @Override
    public boolean isMusicOpting() {
        return false;
    }

    @Override
    public void phoneFindDevice(PhoneFindDeviceBean phoneFindDeviceBean) {

    }

    @Override
    public void pauseSports(AppSportInfoBean appSportInfoBean) {

    }

    @Override
    public void continueSports(AppSportInfoBean appSportInfoBean) {

    }

    @Override
    public void stopSports(int type) {

    }

    @Override
    public void startSports(int sportMode) {

    }

    @Override
    public void sendSportsData(AppSportInfoBean appSportInfoBean) {

    }

    /**
     * The contacts list is ignored and callBack receives no result.
     */
    @Override
    public void syncContactsToDevice(List<ContactsModel> contactsNeedSyncToDeviceList, UpLoadCallBack callBack) {

    }

    @Override
    public void stopWatchFace() {

    }

    @Override
    public void setHealthConfig(HealthConfigModel healthConfigModel) {

    }

    @Override
    public void deviceFindPhone(DeviceFindPhoneBean deviceFindAction) {

    }

    /**
     * Nothing is deleted here.
     */
    @Override
    public void deleteDevicesAllData() {

    }

    @Override
    public void openSystemBt3(boolean isOpen) {

    }

    @Override
    public void open24HourRate(HeartRateSettingModel heartRateSettingData) {

    }

    @Override
    public void setLongSit(SedentaryReminderModel sedentaryReminderModel) {

    }

    @Override
    public void optCamera(OptCameraBean optCameraBean) {

    }

    /**
     * Nothing to release, since no field or listener is held.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void setWaterReminder(WaterReminderModel waterModel) {

    }

    @Override
    public void setOxygenBlood(BloodOxygenSettingModel model) {

    }

    @Override
    public void setPress(PressBean pressBean) {

    }

    @Override
    public void setAlarmList(List<DeviceAlarmModel> alarmData) {

    }

    /**
     * jsonFormat is not parsed and the list callback never fires, so no SportModeBean list is
     * produced.
     */
    @Override
    public void getSportModeList(String jsonFormat, ComBaseCallBack<List<SportModeBean>> comBaseCallBack) {

    }

    @Override
    public void setWomanBodyParam(WomanBodyParamBean womanBodyParamBean) {

    }

    @Override
    public void setNotDisturb(NotDisturbModel notDisturbModel) {

    }

    /**
     * Car-key parameters are dropped, like every other setting in this class.
     */
    @Override
    public void sendCarKeysParams(CarBindItemBean carBindItemBean) {

    }
}
