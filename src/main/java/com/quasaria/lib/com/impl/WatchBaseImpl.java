/*
 * Defines the contract each watch driver implements: scanning for, binding and connecting to a
 * watch, syncing health data, pushing settings and notifications, OTA and watch-face transfer,
 * music, camera and call control, and live sport sessions. The base class itself holds only the
 * sync-type codes 2000 to 2005, naming step, heart-rate, sleep, blood-oxygen, pressure and emotion
 * syncs, and a WatchFunctionBean listing what the watch supports. Building any subclass builds
 * that bean, which reads login and bind state and rewrites the saved health-card order.
 */
package com.quasaria.lib.com.impl;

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

import java.util.List;

public abstract class WatchBaseImpl {
    /**
     * 同步归一化步数数据
     */
    public static final int SYNC_TYPE_ONE_DAY = 2000;

    /**
     * 同步心率
     */
    public static final int SYNC_TYPE_HEART_RATE = 2001;

    /**
     * 同步睡眠
     */
    public static final int SYNC_TYPE_SLEEP = 2002;

    /**
     * 同步血氧
     */
    public static final int SYNC_TYPE_BLOOD = 2003;

    /**
     * 同步压力
     */
    public static final int SYNC_TYPE_PRESS = 2004;

    /**
     * 同步情绪心情
     */
    public static final int SYNC_TYPE_EMOTION = 2005;

    /**
     * Public and also returned by getFunctionBean, so a subclass or caller may replace it or
     * change its flags directly; its flags act as the feature list for the watch.
     */
    public WatchFunctionBean functionBean;

    /**
     * Returns the live instance, not a copy, so changes made through it are seen by every holder
     * of this object.
     */
    public WatchFunctionBean getFunctionBean() {
        return functionBean;
    }

    /**
     * Creating the bean here runs its initCardList against CommonUtil.getApplication(), so that
     * application must be available before any driver is constructed; with the user logged out or
     * no watch bound it also saves an empty card list.
     */
    public WatchBaseImpl() {
        functionBean = new WatchFunctionBean();
    }

    /**
     * 停止搜索设备
     */
    public abstract void stopLeScan();

    /**
     * 搜索设备
     *
     * @param macAddress 要连接的mac
     * @param callBack   设备回调
     */
    public abstract void startLeScan(String macAddress, SearchDeviceCallBack callBack);

    /**
     * 绑定设备
     */
    public abstract void bind(BleDevices bluetoothDevice);

    /**
     * 通过mac获取一个设备信息
     */
    public abstract BleDevices getBluetoothDeviceByMac(String mac);

    /**
     * 解除绑定
     */
    public abstract void unBind();

    /**
     * 自动连接
     */
    public abstract void autoConnect();

    /**
     * 主动断开连接但是不解绑
     */
    public abstract void disConnect();

    /**
     * 重新建立连接
     */
    public abstract void forceConnect();

    /**
     * 初始化后设置配置
     */
    public abstract void setInitCallBack(ComBaseCallBack<Boolean> callBack);

    /**
     * 同步全部数据
     */
    public abstract void syncAllData();

    /**
     * Overload of syncAllData that takes an int daySize, whose use is left to each implementation.
     */
    public abstract void syncAllData(int daySize);

    /**
     * 同步通讯录数据
     */
    public abstract void syncContactsToDevice(List<ContactsModel> contactsList, UpLoadCallBack callBack);


    /**
     * 是否正在同步数据
     */
    public abstract boolean isSyncing();

    /**
     * 同步手机用户个人数据
     */
    public abstract void setUserInfo();

    public abstract void openSystemBt3(boolean isOpen);

    /**
     * 删除设备所有数据
     */
    public abstract void deleteDevicesAllData();

    /**
     * 音乐播放相关
     */
    public abstract void setVolumeStatus(boolean isAdd, int soundSize);

    /**
     * Passes the current track details as a MusicBean; it belongs with setVolumeStatus and
     * isMusicOpting under the music-playback heading above.
     */
    public abstract void refreshMusicInfo(MusicBean musicModel);

    /**
     * Boolean status query in the music group, so callers can check it before sending another
     * music command.
     */
    public abstract boolean isMusicOpting();

    /**
     * The two find methods take separate bean types, DeviceFindPhoneBean here and
     * PhoneFindDeviceBean below, so each direction has its own payload.
     */
    public abstract void deviceFindPhone(DeviceFindPhoneBean musicModel);

    public abstract void phoneFindDevice(PhoneFindDeviceBean musicModel);

    /**
     * Takes an OptCameraBean; the isOptCamera flag in WatchFunctionBean marks whether the watch
     * offers camera control.
     */
    public abstract void optCamera(OptCameraBean musicModel);

    /**
     * 来电
     */
    public abstract void callRemind(CallRemindBean incomingCallBean);

    /**
     * 设置通话状态
     */
    public abstract void setCallingStatus(boolean isCalling);


    /**
     * Takes no arguments and sits beside callRemind and setCallingStatus, which carry the call
     * details and the in-call flag.
     */
    public abstract void endCall();


    /**
     * 初始化OTA参数
     */
    public abstract void initOtaParam(UpLoadCallBack callback);

    /**
     * 升级
     *
     * @param file ota文件file
     * @return true 开始升级成功
     */
    public abstract boolean startOta(String file);

    /**
     * Belongs to the OTA group with initOtaParam and startOta and takes no arguments.
     */
    public abstract void clearOta();

    /**
     * 表盘
     */
    public abstract void stopWatchFace();

    /**
     * face is passed as a String, like the file path given to startOta, and results come back
     * through watchFaceCallBack, the same callback type pushSportMode uses; stopWatchFace above
     * takes no arguments.
     */
    public abstract void sendWatchFace(String face, WatchFaceCallBack watchFaceCallBack);

    /**
     * 通知设置
     */
    public abstract void setNotificationState(MessageSetBean itemBean);

    /**
     * 推送通知
     */
    public abstract void sendNotification(MessageSendBean messageSendBean);

    /**
     * 设置勿扰模式
     */
    public abstract void setNotDisturb(NotDisturbModel notDisturbModel);

    /**
     * 设置闹钟
     */
    public abstract void setAlarmList(List<DeviceAlarmModel> alarmList);

    /**
     * 设置长时间坐
     */
    public abstract void setLongSit(SedentaryReminderModel sedentaryReminderModel);

    /**
     * 设置喝水提醒
     */
    public abstract void setWaterReminder(WaterReminderModel waterReminderModel);

    /**
     * 设置亮屏
     */
    public abstract void setBrightScreen(BrightScreenBean brightScreenBean);

    /**
     * 设置压力
     */
    public abstract void setPress(PressBean pressBean);


    /**
     * 设置女性健康参数
     */
    public abstract void setWomanBodyParam(WomanBodyParamBean payload);

    /**
     * 设置血氧测量模式
     */
    public abstract void setOxygenBlood(BloodOxygenSettingModel bloodOxygenSettingModel);

    /**
     * 设置24小时心率
     */
    public abstract void open24HourRate(HeartRateSettingModel hourHeartBean);

    /**
     * 健康核心配置
     */
    public abstract void setHealthConfig(HealthConfigModel healthConfigModel);

    /**
     * 下发汽车钥匙相关数据
     */
    public abstract void sendCarKeysParams(CarBindItemBean carItemBean);

    /**
     * 获取专项运动列表
     */
    public abstract void getSportModeList(String deviceSn, ComBaseCallBack<List<SportModeBean>> callBack);


    /**
     * 推送mode运动
     */
    public abstract void pushSportMode(SportModeBean sportModeBean, WatchFaceCallBack watchFaceCallBack);

    /**
     * 同步天气
     */
    public abstract void pushWeatherToBle();

    /**
     * 主动推送运动数据
     */
    public abstract void sendSportsData(AppSportInfoBean modeBean);

    /**
     * 暂停运动
     */
    public abstract void pauseSports(final AppSportInfoBean modeId);


    /**
     * 继续运动
     */
    public abstract void continueSports(final AppSportInfoBean modeId);

    /**
     * 开始运动
     */
    public abstract void startSports(int modeId);

    /**
     * 停止运动
     */
    public abstract void stopSports(int modeId);

    /**
     * What each implementation releases here is its own choice; the base class holds nothing
     * besides functionBean, since the sync-type codes are static constants.
     */
    public abstract void onDestroy();
}
