/*
 * Holds one set of watch SDK listeners and turns their callbacks into app actions. The data
 * callbacks form a chain in this order: steps, heart rate, sleep, oxygen, pressure and mood, then
 * sports. Each result is stored in the shared S1SyncAllBean singleton. While the device is
 * connected and not in single mode, each step starts the next sync through S1WatchManagement.
 * Otherwise S1SyncManagement.checkUpLoad is called with the success flag, and the sports step
 * always ends there. The other listeners pass device events on to EventBus, to caller-set callback
 * fields, or to phone tools for music, vibration and calls.
 */
package com.quasaria.health.s1.sync;

import android.content.Context;

import com.quasaria.health.s1.S1WatchManagement;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.devices.UpLoadCallBack;
import com.quasaria.lib.com.callback.devices.WatchFaceCallBack;
import com.quasaria.lib.com.event.OnBlePairEvent;
import com.quasaria.lib.com.event.sport.OnSportEvent;
import com.quasaria.lib.com.event.sport.OnSportHeartEvent;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.ActivityTools;
import com.quasaria.lib.com.tools.ClickUtil;
import com.quasaria.lib.com.tools.MusicTools;
import com.quasaria.lib.com.tools.PhoneUtil;
import com.quasaria.lib.com.tools.ThreadTools;
import com.quasaria.lib.com.tools.VibratorTools;
import com.yc.utesdk.bean.DeviceBt3StateInfo;
import com.yc.utesdk.bean.HeartRateBestValueInfo;
import com.yc.utesdk.bean.HeartRateInfo;
import com.yc.utesdk.bean.MoodPressureFatigueInfo;
import com.yc.utesdk.bean.MoodSensorInterfaceInfo;
import com.yc.utesdk.bean.OxygenInfo;
import com.yc.utesdk.bean.SleepInfo;
import com.yc.utesdk.bean.SportsDataInfo;
import com.yc.utesdk.bean.SportsModeInfo;
import com.yc.utesdk.bean.SportsRealDataInfo;
import com.yc.utesdk.bean.StepOneDayAllInfo;
import com.yc.utesdk.listener.CallSmsAppRemindListener;
import com.yc.utesdk.listener.ContactsSyncListener;
import com.yc.utesdk.listener.DeviceBt3Listener;
import com.yc.utesdk.listener.DeviceLanguageListener;
import com.yc.utesdk.listener.DeviceMusicListener;
import com.yc.utesdk.listener.HeartRateChangeListener;
import com.yc.utesdk.listener.MoodPressureListener;
import com.yc.utesdk.listener.MultiSportsListener;
import com.yc.utesdk.listener.OxygenChangeListener;
import com.yc.utesdk.listener.SimpleCallbackListener;
import com.yc.utesdk.listener.SleepChangeListener;
import com.yc.utesdk.listener.StepChangeListener;
import com.yc.utesdk.listener.WatchFaceCustomListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 设备数据同步
 */
public class S1SyncDataBaseCallBack {

    /**
     * Prefix for the sync chain's log lines; several other listeners here log without it.
     */
    private static final String TAG = "设备数据同步---";

    /**
     * Application context taken in the constructor, so these long-lived listener objects keep no
     * Activity alive; it is also passed to every S1WatchManagement.getInstance call.
     */
    private Context context;

    /**
     * The context must not be null, because getApplicationContext is called on it at once.
     */
    public S1SyncDataBaseCallBack(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * 步数
     */
    public final StepChangeListener stepChangeListener = new StepChangeListener() {
        // Live step updates are ignored; only the sync success or failure moves the chain forward.
        @Override
        public void onStepChange(StepOneDayAllInfo stepOneDayAllInfo) {

        }

        @Override
        public void onStepSyncing() {

        }

        /**
         * 同步失败
         */
        @Override
        public void onStepSyncFail() {
            // A failed step sync does not stop the chain: when connected and not single, heart
            // rate is still synced next, and the step list in the bean is left as it was.
            Logger.i(TAG + "【原始】----1111111111111--------onStepSyncFail---每日概览---包含步数、消耗、距离失败---> " + DeviceAction.isConnectSuc());
            // 判断连接
            if (DeviceAction.isConnectSuc()) {
                // In single mode only this data type is synced, so the chain ends here with
                // checkUpLoad(false) instead of going on to heart rate.
                if (S1SyncAllBean.getInstance().isSingle) {
                    S1SyncManagement.checkUpLoad(false);
                    return;
                }
                S1WatchManagement.getInstance(context).syncRateData();
            } else {
                S1SyncManagement.checkUpLoad(false);
            }
        }

        /**
         * 同步成功
         * @param stepOneDayAllInfoList 步数、消耗、距离
         */
        @Override
        public void onStepSyncSuccess(List<StepOneDayAllInfo> stepOneDayAllInfoList) {
            // Success stores the list only while connected; if the link has dropped, the list is
            // discarded but checkUpLoad is still called with true.
            Logger.i(TAG + "【原始】----1111111111111--------onStepSyncSuccess---每日概览---包含步数、消耗、距离完成---> " + DeviceAction.isConnectSuc(), stepOneDayAllInfoList);
            // 判断连接
            if (DeviceAction.isConnectSuc()) {
                // The list is stored before branching, so that checkUpLoad, or any later step that
                // reads the bean, sees the new step data.
                S1SyncAllBean.getInstance().stepOneDayAllInfoList = stepOneDayAllInfoList;
                if (S1SyncAllBean.getInstance().isSingle) {
                    S1SyncManagement.checkUpLoad(true);
                    return;
                }
                S1WatchManagement.getInstance(context).syncRateData();
            } else {
                S1SyncManagement.checkUpLoad(true);
            }
        }
    };

    /**
     * 心率
     */
    public final HeartRateChangeListener heartRateChangeListener = new HeartRateChangeListener() {
        @Override
        public void onHeartRateBestValue(HeartRateBestValueInfo heartRateBestValueInfo) {

        }

        @Override
        public void onHeartRateRealTime(HeartRateInfo heartRateInfo) {

        }

        @Override
        public void onHeartRateStatus(boolean success, int status) {

        }

        @Override
        public void onHeartRateSyncing() {

        }

        @Override
        public void onHeartRateSyncFail() {
            // Heart-rate failure follows the same rule as steps: when connected and not single,
            // the chain goes on to sleep, and the failure is only logged.
            Logger.i(TAG + "【原始】----2222222222222---onHeartRateSyncSuccess----同步心率---失败---> " + DeviceAction.isConnectSuc());
            // 判断连接
            if (DeviceAction.isConnectSuc()) {
                if (S1SyncAllBean.getInstance().isSingle) {
                    S1SyncManagement.checkUpLoad(false);
                    return;
                }
                S1WatchManagement.getInstance(context).syncAllSleepData();
            } else {
                S1SyncManagement.checkUpLoad(false);
            }
        }

        @Override
        public void onHeartRateSyncSuccess(List<HeartRateInfo> rateInfoList) {
            // Logs the received heart-rate list together with the connection flag before
            // branching.
            Logger.i(TAG + "【原始】----2222222222222---onHeartRateSyncSuccess----同步心率---完成--->" + DeviceAction.isConnectSuc(), rateInfoList);
            // 判断连接
            if (DeviceAction.isConnectSuc()) {
                // Saves the heart-rate list into the shared bean, where later steps and the upload
                // can read it.
                S1SyncAllBean.getInstance().rateInfoList = rateInfoList;
                if (S1SyncAllBean.getInstance().isSingle) {
                    S1SyncManagement.checkUpLoad(true);
                    return;
                }
                S1WatchManagement.getInstance(context).syncAllSleepData();
            } else {
                S1SyncManagement.checkUpLoad(true);
            }
        }
    };

    /**
     * 睡眠
     */
    public final SleepChangeListener sleepChangeListener = new SleepChangeListener() {
        @Override
        public void onSleepSyncing() {

        }

        @Override
        public void onSleepSyncFail() {
            // Sleep does not check isSingle: while connected, both failure and success always go
            // on to the oxygen sync, and the chain ends early only on disconnection.
            Logger.i(TAG + "【原始】----3333333333333---onSleepSyncFail---睡眠同步---失败---> " + DeviceAction.isConnectSuc());
            // 判断连接
            if (DeviceAction.isConnectSuc()) {
                S1WatchManagement.getInstance(context).syncOxygenData();
            } else {
                S1SyncManagement.checkUpLoad(false);
            }
        }

        @Override
        public void onSleepSyncSuccess(List<SleepInfo> sleepInfoList) {
            Logger.i(TAG + "【原始】----3333333333333---onSleepSyncSuccess---睡眠同步---完成---> " + DeviceAction.isConnectSuc(), sleepInfoList);
            // 判断连接
            if (DeviceAction.isConnectSuc()) {
                // The sleep list is kept only when still connected, matching the other data steps.
                S1SyncAllBean.getInstance().sleepInfoList = sleepInfoList;
                S1WatchManagement.getInstance(context).syncOxygenData();
            } else {
                S1SyncManagement.checkUpLoad(true);
            }
        }
    };

    /**
     * 血氧
     */
    public final OxygenChangeListener oxygenChangeListener = new OxygenChangeListener() {
        @Override
        public void onOxygenRealTime(OxygenInfo oxygenInfo) {

        }

        @Override
        public void onOxygenStatus(boolean success, int status) {
            // The result of setting oxygen is only logged; success and status change nothing else.
            Logger.i(TAG + "血氧设置结果---> " + success + " --- " + status);
        }

        @Override
        public void onOxygenSyncing() {

        }

        @Override
        public void onOxygenSyncFail() {
            // Oxygen failure goes on to the pressure and mood sync when connected and not single.
            Logger.i(TAG + "【原始】----4444444444444----onOxygenSyncFail----血氧同步---失败---> " + DeviceAction.isConnectSuc());
            // 判断连接
            if (DeviceAction.isConnectSuc()) {
                if (S1SyncAllBean.getInstance().isSingle) {
                    S1SyncManagement.checkUpLoad(false);
                    return;
                }
                S1WatchManagement.getInstance(context).syncPressEmotion();
            } else {
                S1SyncManagement.checkUpLoad(false);
            }
        }

        @Override
        public void onOxygenSyncSuccess(List<OxygenInfo> oxygenInfoList) {
            Logger.i(TAG + "【原始】----4444444444444----onOxygenSyncSuccess----血氧同步---完成---> " + DeviceAction.isConnectSuc(), oxygenInfoList);
            // 判断连接
            if (DeviceAction.isConnectSuc()) {
                // Stores the oxygen list before choosing between ending in single mode and moving
                // on to pressure and mood.
                S1SyncAllBean.getInstance().oxygenInfoList = oxygenInfoList;
                if (S1SyncAllBean.getInstance().isSingle) {
                    S1SyncManagement.checkUpLoad(true);
                    return;
                }
                S1WatchManagement.getInstance(context).syncPressEmotion();
            } else {
                S1SyncManagement.checkUpLoad(true);
            }
        }
    };

    /**
     * 压力、情绪
     */
    public final MoodPressureListener pressureListener = new MoodPressureListener() {
        @Override
        public void onMoodPressureRealTime(MoodPressureFatigueInfo moodPressureFatigueInfo) {

        }

        @Override
        public void onMoodPressureStatus(boolean success, int status) {

        }

        @Override
        public void onMoodPressureSensor(MoodSensorInterfaceInfo moodSensorInterfaceInfo) {
            // Reports whether the device supports pressure and mood; it is only logged, without
            // the TAG prefix.
            Logger.i("压力--情绪---onMoodPressureSensor--是否支持压力，情绪----> ", moodSensorInterfaceInfo);
        }

        @Override
        public void onMoodPressureSyncing() {

        }

        @Override
        public void onMoodPressureSyncSuccess(List<MoodPressureFatigueInfo> pressList) {
            Logger.i(TAG + "【原始】----5555555555555---onMoodPressureSyncSuccess---压力--情绪同步完成--->" + DeviceAction.isConnectSuc(), pressList);
            // 判断连接
            if (DeviceAction.isConnectSuc()) {
                // After storing the pressure list, the chain moves on to sports unless single mode
                // ends it.
                S1SyncAllBean.getInstance().pressList = pressList;
                if (S1SyncAllBean.getInstance().isSingle) {
                    S1SyncManagement.checkUpLoad(true);
                    return;
                }
                S1WatchManagement.getInstance(context).syncSports();
            } else {
                S1SyncManagement.checkUpLoad(true);
            }
        }

        @Override
        public void onMoodPressureSyncFail() {
            // On failure, deletePressAndReset runs first and does so whether or not the device is
            // still connected; only then does the usual branching decide between sports and
            // checkUpLoad(false).
            Logger.i(TAG + "【原始】----5555555555555---onMoodPressureSyncFail---压力--情绪同步失败---> " + DeviceAction.isConnectSuc());
            // 先刪除压力和重置
            S1WatchManagement.getInstance(context).deletePressAndReset();
            // 判断连接
            if (DeviceAction.isConnectSuc()) {
                if (S1SyncAllBean.getInstance().isSingle) {
                    S1SyncManagement.checkUpLoad(false);
                    return;
                }
                S1WatchManagement.getInstance(context).syncSports();
            } else {
                S1SyncManagement.checkUpLoad(false);
            }
        }
    };

    /**
     * 运动
     */
    public final MultiSportsListener sportsListener = new MultiSportsListener() {
        // Acts only when the device is bound and connected. Status 0 posts OnSportEvent(2001), 2
        // posts 2002 and 3 posts 2003. Status 1 and any other value post nothing, and typeId is
        // not read.
        @Override
        public void onMultiSportsStatus(boolean success, int status, int typeId) {
            // 当前设备已经绑定且在连接成功之后才回调
            if (DeviceCache.getIsBind(context) && DeviceAction.isConnectSuc()) {
                if (status != 1) {
                    if (status == 0) {
                        EventBus.getDefault().post(new OnSportEvent(2001));
                    } else if (status == 2) {
                        EventBus.getDefault().post(new OnSportEvent(2002));
                    } else if (status == 3) {
                        EventBus.getDefault().post(new OnSportEvent(2003));
                    }
                }
            }
        }

        @Override
        public void onMultiSportsSyncing() {

        }

        @Override
        public void onMultiSportsSyncFail() {
            // Sports is the last link, so failure always ends the chain with checkUpLoad(false),
            // whatever the connection state or single mode.
            Logger.i(TAG + "【原始】----666666666666---onMultiSportsSyncFail---运动数据同步失败--->" + DeviceAction.isConnectSuc());
            S1SyncManagement.checkUpLoad(false);
        }

        @Override
        public void onMultiSportsSyncSuccess(List<SportsDataInfo> sportsDataInfoList) {
            Logger.i(TAG + "【原始】----666666666666---onMultiSportsSyncSuccess---运动数据同步成功--->" + DeviceAction.isConnectSuc(), sportsDataInfoList);
            // Unlike the earlier steps, the sports list is stored even when the device is
            // disconnected, and the chain then ends with checkUpLoad(true).
            S1SyncAllBean.getInstance().sportsDataInfoList = sportsDataInfoList;
            S1SyncManagement.checkUpLoad(true);
        }

        @Override
        public void onSetSportsModeList(boolean b) {

        }

        @Override
        public void onQuerySportsModeList(boolean b, int i, int i1, List<SportsModeInfo> list) {

        }

        @Override
        public void onQuerySportsMode(boolean b, int i, int i1) {

        }

        // Each live sports packet posts only its current heart rate on EventBus; the rest of the
        // data is dropped, and a null packet would throw.
        @Override
        public void onMultiSportsRealData(SportsRealDataInfo sportsRealDataInfo) {
            // 实时心率
            EventBus.getDefault().post(new OnSportHeartEvent(sportsRealDataInfo.currentHeartRate));
        }
    };

    /**
     * 一些信息回调
     */
    public final SimpleCallbackListener simpleCallbackListener = new SimpleCallbackListener() {
        // Only dataType 8, the find-phone request, is handled; other types, and the success flag,
        // are ignored apart from the log.
        @Override
        public void onSimpleCallback(boolean success, int dataType) {
            // 查找手机
            if (dataType == 8) {
                Logger.i("S1---监听到设备查找手机----> " + success + " === " + dataType);
                // The MainActivity check is only logged and does not change what happens next.
                boolean isStartApp = ActivityTools.getInstance().isClassCreated("MainActivity");
                Logger.i("S1------context :" + context + "---首页是否创建了----> " + isStartApp);

                // 播放提示音
                VibratorTools.starNotifyPhone(context, 12, new ComBaseCallBack<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean) {
                        S1WatchManagement.getInstance(context).deviceFindPhoneEnd();
                    }
                });
            }
        }
    };

    /**
     * 通讯录同步
     */
    public UpLoadCallBack contactsCallBack;
    /**
     * contactsCallBack is set by the caller before a contact sync; while it is null, every status
     * and progress event is only logged.
     */
    public final ContactsSyncListener contactListener = new ContactsSyncListener() {

        /**
         * 同步状态回调
         * @param code
         *  0:初始化
         *  1:同步成功
         *  2:同步失败
         */
        @Override
        public void onContactsSyncStatus(int code) {
            // Code 0 calls initFinish and then reports 10 percent, code 1 reports 100, code 2
            // reports failure, and any other code is ignored.
            Logger.i("通讯录---onContactsSyncStatus----> " + code);
            if (code == 0) {
                if (contactsCallBack != null) {
                    contactsCallBack.initFinish();
                    contactsCallBack.onProgress(10);
                }
            } else if (code == 1) {
                if (contactsCallBack != null) {
                    contactsCallBack.onProgress(100);
                }
            } else if (code == 2) {
                if (contactsCallBack != null) {
                    contactsCallBack.failAction("同步失败");
                }
            }
        }

        /**
         * 同步进度回调，完成前最多报告 90
         */
        @Override
        public void onContactsSyncProgress(int code) {
            Logger.i("通讯录---同步进度----> " + code);
            // Progress is capped so that only the success status can report 100. For example, a
            // device value of 100 or 120 is sent as 90, and 55 stays 55.
            if (code >= 100) {
                code = 90;
            }
            if (contactsCallBack != null) {
                contactsCallBack.onProgress(code);
            }
        }
    };

    /**
     * 通话、短信提醒
     */
    public final CallSmsAppRemindListener remindListener = new CallSmsAppRemindListener() {

        /**
         * 查询短信和电话提醒开关状态回调
         */
        @Override
        public void onQueryRemindDisplay(boolean code) {
            Logger.i("onQueryRemindDisplay----> " + code);
        }

        /**
         * 第三方 App 提醒状态回调
         */
        @Override
        public void onSmsAppRemindStatus(boolean code, int status) {
            // Vibrates only when code is true and status is 1, 2 or 4; every other status is only
            // logged.
            Logger.i("onSmsAppRemindStatus----> " + code + " --- " + status);
            if (code) {
                if (status == 2 || status == 1 || status == 4) {
                    S1WatchManagement.getInstance(context).makeVibration();
                }
            }
        }

        /**
         * 电话提醒状态回调
         */
        @Override
        public void onCallRemindStatus(boolean code, int status) {
            Logger.i("onCallRemindStatus----> " + code + " --- " + status);
            // When code is true and status is 1004, PhoneUtil ends the current call on the phone.
            if (code && status == 1004) {
                PhoneUtil.endCall(context);
            }
        }
    };

    /**
     * 表盘回调
     */
    public WatchFaceCallBack watchFaceCallBack;
    /**
     * watchFaceCallBack is set by the caller before a watch-face transfer; progress and status
     * codes are passed on unchanged, and dropped while it is null.
     */
    public final WatchFaceCustomListener watchFaceCustomListener = new WatchFaceCustomListener() {

        /**
         * 表盘传输 进度
         */
        @Override
        public void onWatchFaceCustomProgress(int code) {
            // Each progress code from the device goes straight to the callback, with no capping
            // like the contact sync uses.
            if (watchFaceCallBack != null) {
                watchFaceCallBack.onProgress(code);
            }
        }

        /**
         * 表盘传输 结果
         */
        @Override
        public void onWatchFaceCustomStatus(int code) {
            // The status code is passed on as-is, and what each value means is left to the
            // callback.
            if (watchFaceCallBack != null) {
                watchFaceCallBack.onStatus(code);
            }
        }
    };

    /**
     * 语言回调
     */
    public final DeviceLanguageListener languageListener = new DeviceLanguageListener() {

        /**
         * 查询设备当前语言的回调
         */
        @Override
        public void onQueryCurrentLanguage(boolean success, int language) {

        }

        /**
         * 设置设备端语言结果回调
         */
        @Override
        public void onDeviceLanguageStatus(boolean success, int language) {

        }
    };

    /**
     * 蓝牙3.0功能回调
     */
    public final DeviceBt3Listener bt3Listener = new DeviceBt3Listener() {

        /**
         * 设备开关的状态
         */
        @Override
        public void onDeviceBt3Switch(boolean success, int code) {
            // Only code 1 posts a pairing event; the success flag is logged but not checked.
            Logger.i("onDeviceBt3Switch---111111-> " + success + " ---- " + code);
            if (code == 1) {
                EventBus.getDefault().post(new OnBlePairEvent(true));
            }
        }

        /**
         * 设备蓝牙3.0状态
         */
        @Override
        public void onDeviceBt3State(boolean success, DeviceBt3StateInfo deviceBt3StateInfo) {
            Logger.i("onDeviceBt3Switch---2222222-> " + success, deviceBt3StateInfo);
            // Every state report asks S1WatchManagement to open the phone-side BT3 link, whether
            // success is true or false and whatever the state info holds.
            S1WatchManagement.getInstance(context).openSystemBt3(true);
        }
    };

    /**
     * 音乐功能回调
     */
    public final DeviceMusicListener musicListener = new DeviceMusicListener() {

        /**
         * 监听设备端音乐控制事件回调
         */
        @Override
        public void onDeviceMusicStatus(boolean success, int code) {
            // Repeated events arriving within the ClickUtil window are dropped, so one button
            // press cannot toggle or skip twice.
            if (ClickUtil.isFastClick()) {
                Logger.e("【提示】快速点击事件-----");
                return;
            }
            // Code 2 toggles play and pause. isMusicOpting is set to true and is not cleared
            // anywhere in this listener.
            if (code == 2) {
                Logger.i("S1---音乐播放回调---暂停-播放---");
                S1WatchManagement.isMusicOpting = true;

                MusicTools.playMusicLocal(context);

                // The playing state is read 1600 ms after the toggle instead of at once, and that
                // later value is what gets sent to the watch.
                ThreadTools.runTaskDelayedByMilliSeconds(1600, new ThreadTools.CommonObservableBaseCallBack() {
                    @Override
                    public void doAction(ThreadTools.MainThread mainThread) {
                        S1WatchManagement.getInstance(context).setMusicInfo(MusicTools.isPlayMusic(context));
                    }
                });
            } else if (code == 7) {
                Logger.i("S1---音乐播放回调---上一首---");
                // Previous and next tell the watch that music is playing, without checking the
                // player's real state.
                MusicTools.lastMusic(context);
                S1WatchManagement.getInstance(context).setMusicInfo(true);
            } else if (code == 6) {
                Logger.i("S1---音乐播放回调---下一首---");
                MusicTools.nextMusicLocal(context);
                S1WatchManagement.getInstance(context).setMusicInfo(true);
            } else if (code == 4) {
                Logger.i("S1---音乐播放回调---音量调大---");
                // The new volume is cast to int, which cuts off the fraction; for example, 7.8 is
                // sent as 7 with the up flag true.
                float volume = MusicTools.addVolume(context);
                S1WatchManagement.getInstance(context).setVolumeStatus(true, (int) volume);
            } else if (code == 5) {
                Logger.i("S1---音乐播放回调---音量调小---");
                // Volume down uses the same truncation and sends the down flag false.
                float volume = MusicTools.subVolume(context);
                S1WatchManagement.getInstance(context).setVolumeStatus(false, (int) volume);
            }
        }
    };
}
