/*
 * Drives one BLE watch through the device SDK's UteBleClient and UteBleConnection, implementing
 * WatchBaseImpl for connection, post-connect setup, data sync, settings, notifications, sports,
 * contacts and watch faces. A lazily built singleton keeps the application context, registers
 * S1ConnectCallBack and S1SyncDataBaseCallBack listeners on the connection, and marks the SDK
 * ready only when a delayed task sets isInitSuc, which connect checks first. Each connect attempt
 * arms connectRunnable on a main-looper Handler; deviceInit then pushes time, version query,
 * health settings, weather and BT state with short pauses, reports success and starts syncAllData.
 * A sync round sets the shared S1SyncManagement.isSyncing flag, arms syncRunnable and requests
 * step data from lastSyncDateTime, and while that flag is set, music pushes and notifications are
 * dropped.
 */
package com.quasaria.health.s1;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.quasaria.health.s1.sync.S1SyncAllBean;
import com.quasaria.health.s1.sync.S1SyncDataBaseCallBack;
import com.quasaria.health.s1.sync.S1SyncManagement;
import com.quasaria.health.s1.tools.S1CarKeysTools;
import com.quasaria.health.s1.tools.S1Tools;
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
import com.quasaria.lib.com.bean.SyncConfigBean;
import com.quasaria.lib.com.bean.WaterReminderModel;
import com.quasaria.lib.com.bean.WeatherMode;
import com.quasaria.lib.com.bean.WomanBodyParamBean;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.devices.SearchDeviceCallBack;
import com.quasaria.lib.com.callback.devices.UpLoadCallBack;
import com.quasaria.lib.com.callback.devices.WatchFaceCallBack;
import com.quasaria.lib.com.constant.SportType;
import com.quasaria.lib.com.event.OnBindEvent;
import com.quasaria.lib.com.event.OnBlePairEvent;
import com.quasaria.lib.com.http.api.Constant;
import com.quasaria.lib.com.impl.WatchBaseImpl;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.BleTools;
import com.quasaria.lib.com.tools.MathTools;
import com.quasaria.lib.com.tools.MusicTools;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.ThreadTools;
import com.quasaria.lib.com.tools.WatchUtils;
import com.yc.utesdk.bean.ContactsInfo;
import com.yc.utesdk.bean.DeviceParametersInfo;
import com.yc.utesdk.bean.DoNotDisturbInfo;
import com.yc.utesdk.bean.MusicPushInfo;
import com.yc.utesdk.bean.SedentaryRemindInfo;
import com.yc.utesdk.bean.SportsModeControlInfo;
import com.yc.utesdk.ble.open.DeviceMode;
import com.yc.utesdk.ble.open.UteBleClient;
import com.yc.utesdk.ble.open.UteBleConnection;
import com.yc.utesdk.listener.DeviceBatteryListener;
import com.yc.utesdk.listener.DeviceFirmwareVersionListener;
import com.yc.utesdk.listener.WatchFaceCustomListener;
import com.yc.utesdk.log.LogUtils;
import com.yc.utesdk.watchface.bean.WatchFaceCustomInfo;
import com.yc.utesdk.watchface.open.WatchFaceUtil;

import androidx.core.content.ContextCompat;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class S1WatchManagement extends WatchBaseImpl {
    public static final String TAG = "S1---";
    /**
     * Connect timeout in milliseconds (15 * 1000 = 15000). When a connect starts, connectRunnable
     * is posted with this delay and hands over to S1ConnectCallBack.reConnectAction unless
     * removeConnectRunnable cancels it first.
     */
    private static final int CONNECT_OUT_TIME = 15 * 1000;
    /**
     * Delay in milliseconds (800) that every sync* request waits in a background task before it
     * sends its SDK call, which spaces requests that are issued back to back.
     */
    private static final int SYNC_DUR = 800;
    /**
     * Whole-sync watchdog in milliseconds (60 * 1000 = 60000). reSetSync posts syncRunnable with
     * this delay, and syncFinish or syncAllDataAction remove it.
     */
    public static final int SYNC_TIME_OUT = 60 * 1000;
    /**
     * Static readiness flag. The constructor clears it, the delayed task started in init sets it,
     * and connect refuses to start while it is false, reporting a connect failure.
     */
    private static boolean isInitSuc = false;
    /**
     * Lock for getInstance, so that two threads asking at the same time cannot both build a
     * manager.
     */
    private static final Object object = new Object();
    /**
     * Shared by every caller; reSetSync writes the sync start time into it as
     * System.currentTimeMillis().
     */
    public static final SyncConfigBean syncConfigBean = new SyncConfigBean();
    private static volatile S1WatchManagement instance;

    /**
     * Serialises the threads started by sendNotification. Each thread holds this lock for the send
     * plus a 1500 ms sleep, so consecutive reminders go out at least 1.5 s apart.
     */
    private static final Object msgObject = new Object();

    /**
     * Set while a music info push is recent. refreshMusicInfo sets it and a delayed task clears
     * it; isMusicOpting exposes it.
     */
    public static boolean isMusicOpting = false;

    private Context context;
    /**
     * Bound to the main looper. All timeouts and the main-thread posts in this class run on the UI
     * thread through this handler.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private UteBleClient bleClient;
    private UteBleConnection connection;


    /**
     * Device chosen in bind. deviceInit writes it into DeviceCache when it is non-null.
     */
    public BleDevices bleDevices;
    private S1ConnectCallBack connectCallBack;
    private S1SyncDataBaseCallBack dataBaseCallBack;

    private ComBaseCallBack<Boolean> initCallBack;
    private S1CarKeysTools carKeysTools;

    /**
     * The last notification that was handed to the SDK, used to spot repeats. It is assigned
     * inside the send thread, after appRemind has been called.
     */
    private MessageSendBean lastMessageSendBean;

    /**
     * Start point for every sync* request. reSetSync rebuilds it at the start of each round.
     */
    private String lastSyncDateTime;

    /**
     * Keeps only the application context so that the singleton does not hold an Activity. It
     * clears isInitSuc before init, so a manager built again after onDestroy waits for a fresh
     * delayed init before it can connect.
     */
    private S1WatchManagement(Context context) {
        this.context = context.getApplicationContext();
        isInitSuc = false;
        init();
    }

    /**
     * The first caller's context decides which application context is kept; later calls return the
     * same object whatever context they pass.
     */
    public static S1WatchManagement getInstance(Context context) {
        synchronized (object) {
            if (instance == null) {
                instance = new S1WatchManagement(context);
            }
        }
        return instance;
    }

    /**
     * Runs only when no client exists yet. It creates the SDK client, takes its connection, turns
     * SDK logging off and registers the listeners. isInitSuc becomes true only after a delay of 3
     * given to ThreadTools.runTaskDelayed; if an init callback is already set at that moment, it
     * is told true.
     */
    private void init() {
        if (bleClient == null) {
            bleClient = UteBleClient.initialize(context.getApplicationContext());
            connection = bleClient.getUteBleConnection();
            LogUtils.setLogEnable(false);
            LogUtils.setPrintEnable(false);
            intListener();
            ThreadTools.runTaskDelayed(3, new ThreadTools.CommonObservableBaseCallBack() {
                @Override
                public void doAction(ThreadTools.MainThread mainThread) {
                    isInitSuc = true;
                    Logger.e(TAG + "【提示】s1=====SDK=====初始化完成====> " + isInitSuc);
                    if (initCallBack != null) {
                        initCallBack.onResult(true);
                    }
                }
            });
        }
    }

    /**
     * Each listener group is created and registered once per manager, guarded by its null check.
     * All data listeners come from one S1SyncDataBaseCallBack, so the incoming heart rate, oxygen,
     * sleep, step, pressure, sport, reminder, BT3, music and language events all reach that one
     * object.
     */
    private void intListener() {
        if (connectCallBack == null) {
            connectCallBack = new S1ConnectCallBack(context);
            connection.setConnectStateListener(connectCallBack);
        }
        if (dataBaseCallBack == null) {
            dataBaseCallBack = new S1SyncDataBaseCallBack(context);
            connection.setSimpleCallbackListener(dataBaseCallBack.simpleCallbackListener);
            connection.setHeartRateChangeListener(dataBaseCallBack.heartRateChangeListener);
            connection.setOxygenChangeListener(dataBaseCallBack.oxygenChangeListener);
            connection.setSleepChangeListener(dataBaseCallBack.sleepChangeListener);
            connection.setStepChangeListener(dataBaseCallBack.stepChangeListener);
            connection.setMoodPressureListener(dataBaseCallBack.pressureListener);
            connection.setMultiSportsListener(dataBaseCallBack.sportsListener);
            connection.setCallSmsAppRemindListener(dataBaseCallBack.remindListener);
            connection.setDeviceBt3Listener(dataBaseCallBack.bt3Listener);
            connection.setDeviceMusicListener(dataBaseCallBack.musicListener);
            connection.setDeviceLanguageListener(dataBaseCallBack.languageListener);
        }
        Logger.e(TAG + "【提示】s1=====SDK=====监听器注入了======");
    }

    public UteBleClient getBleClient() {
        return bleClient;
    }

    /**
     * Cancels the pending connect timeout. If it is not cancelled, connectRunnable calls
     * reConnectAction 15 s after the connect started.
     */
    public void removeConnectRunnable() {
        handler.removeCallbacks(connectRunnable);
    }

    public static boolean isIsInitSuc() {
        return isInitSuc;
    }

    /**
     * Dropped while a sync is running. Play status is sent as 2 when playing and 1 otherwise, and
     * the volume is the phone's current percentage cut to an int. isMusicOpting stays true until a
     * delayed task given 6 clears it.
     */
    @Override
    public void refreshMusicInfo(MusicBean musicBean) {
        if (isSyncing()) {
            Logger.e("【提示】正在同步数据，不能推送音乐信息----");
            return;
        }
        isMusicOpting = true;
        Logger.i(TAG + "向设备设置歌曲信息---> isMusicOpting : " + isMusicOpting, musicBean);
        MusicPushInfo musicPushInfo = new MusicPushInfo();
        musicPushInfo.setVolumePer((int) MusicTools.getVolumePercent(context));
        musicPushInfo.setPlayStatus(musicBean.isPlaying ? 2 : 1);
        musicPushInfo.songName = musicBean.songName;
        connection.setSongInformationToDevice(musicPushInfo);
        ThreadTools.runTaskDelayed(6, new ThreadTools.CommonObservableBaseCallBack() {
            @Override
            public void doAction(ThreadTools.MainThread mainThread) {
                isMusicOpting = false;
            }
        });
    }

    @Override
    public void pushSportMode(SportModeBean sportModeBean, final WatchFaceCallBack watchFaceCallBack) {

    }

    @Override
    public void getSportModeList(String s, ComBaseCallBack<List<SportModeBean>> listComBaseCallBack) {

    }

    /**
     * Sends nothing unless DeviceAction reports a successful connection.
     */
    @Override
    public void sendSportsData(AppSportInfoBean sportInfoBean) {
        if (DeviceAction.isConnectSuc()) {
            SportsModeControlInfo sportsModeControlInfo = getSportsModeControlInfo(sportInfoBean);
            connection.sendSportsDataToBle(sportsModeControlInfo);
        }
    }

    /**
     * Builds the SDK packet with GPS mode on. Pace is avgPace divided by 60 and then formatted: an
     * avgPace of 330 gives 5.5.
     */
    private SportsModeControlInfo getSportsModeControlInfo(AppSportInfoBean sportInfoBean) {
        SportsModeControlInfo sportsModeControlInfo = new SportsModeControlInfo();
        sportsModeControlInfo.setGPSModes(true);
        sportsModeControlInfo.setSportsDurationTime(sportInfoBean.duration);
        sportsModeControlInfo.setSportsCalories(sportInfoBean.calories);
        sportsModeControlInfo.setSportsPace(MathTools.formatFloat(sportInfoBean.avgPace / 60f));
        sportsModeControlInfo.setSportsDistance(sportInfoBean.distance);
        return sportsModeControlInfo;
    }

    /**
     * The app's sport type is mapped through S1Tools.getS1SportTypeByApp before it is sent. The
     * second argument of 10 is passed to the SDK as it is.
     */
    @Override
    public void startSports(int sportType) {
        int type = S1Tools.getS1SportTypeByApp(sportType);
        Logger.i(TAG + "向设备发起运动----> " + sportType + " --- " + SportType.getSportName(sportType) + " ---> " + type);
        connection.startSports(type, 10);
    }

    @Override
    public void pauseSports(AppSportInfoBean sportInfoBean) {
        SportsModeControlInfo sportsModeControlInfo = getSportsModeControlInfo(sportInfoBean);
        Logger.i(TAG + "向设备发送暂停运动指令---> ", sportsModeControlInfo);
        connection.pauseSports(sportsModeControlInfo);
    }

    @Override
    public void continueSports(AppSportInfoBean sportInfoBean) {
        SportsModeControlInfo sportsModeControlInfo = getSportsModeControlInfo(sportInfoBean);
        Logger.i(TAG + "向设备发送继续运动指令---> ", sportsModeControlInfo);
        connection.continueSports(sportsModeControlInfo);
    }

    /**
     * Uses the same type mapping as startSports, so stopping works with the device's own type
     * code.
     */
    @Override
    public void stopSports(int sportType) {
        int type = S1Tools.getS1SportTypeByApp(sportType);
        Logger.i(TAG + "向设备停止运动---> " + sportType);
        connection.stopSports(type);
    }

    /**
     * If the address is empty it falls back to the cached one. Unlike connect, it checks neither
     * isInitSuc nor the current status; it arms the 15 s timeout every time. When Bluetooth is off
     * it reports failure and cancels a pending sync timeout.
     */
    public void reConnect(String macadress) {
        if (BleTools.isBleOpen()) {
            if (StringUtil.isNullStr(macadress)) {
                macadress = DeviceCache.getDeviceAddress(context);
            }
            Logger.e(TAG + "正在重连设备----> " + macadress);
            connectCallBack.deviceAddress = macadress;
            bleClient.connect(macadress);
            handler.postDelayed(connectRunnable, CONNECT_OUT_TIME);
        } else {
            DeviceAction.sendConnectFail();
            handler.removeCallbacks(syncRunnable);
        }
    }

    /**
     * Reports failure first so that connect's isConnectFail check passes and a new attempt starts,
     * even if the status said connecting.
     */
    @Override
    public void forceConnect() {
        DeviceAction.sendConnectFail();
        connect(DeviceCache.getDeviceAddress(context));
    }

    /**
     * Each guard (not logged in, not bound, Bluetooth off, no cached address) reports a connect
     * failure and stops. On the background task, isBind is cleared and the retry counter reset, so
     * this counts as a reconnect, not a new bind.
     */
    @Override
    public void autoConnect() {
        if (!HttpCache.getIsLogin(context)) {
            Logger.e(TAG, "未登录，不需要连接-----");
            DeviceAction.sendConnectFail();
            return;
        }
        if (!DeviceCache.getIsBind(context)) {
            Logger.e(TAG, "未绑定设备，不需要连接-----");
            DeviceAction.sendConnectFail();
            return;
        }

        if (!BleTools.isBleOpen()) {
            Logger.e(TAG, "手机蓝牙关了，不需要连接-----");
            DeviceAction.sendConnectFail();
            return;
        }

        final String macadress = DeviceCache.getDeviceAddress(context);
        if (WatchUtils.isEmpty(macadress)) {
            Logger.e(TAG, "蓝牙地址为空，不需要连接-----");
            DeviceAction.sendConnectFail();
            return;
        }
        Logger.i(TAG + "发起自动连接---> " + macadress);
        ThreadTools.runInTask(new ThreadTools.CommonObservableBaseCallBack() {
            @Override
            public void doAction(ThreadTools.MainThread mainThread) {
                connectCallBack.isBind = false;
                S1ConnectCallBack.connectCount = 0;
                connect(macadress);
            }
        });
    }

    /**
     * Three outcomes. SDK not ready reports failure. A link the client says is already up reports
     * success at once, with the current isBind flag. Otherwise it starts connecting only from the
     * failed state. An exception from bleClient.connect is only printed; the timeout is already
     * armed, so reConnectAction still runs after 15 s.
     */
    private void connect(String macadress) {
        if (!isInitSuc) {
            Logger.e(TAG + "【注意】SDK还未初始化，不能连接！ ");
            DeviceAction.sendConnectFail();
            return;
        }
        boolean isRealStatus = bleClient.isConnected();
        Logger.e(TAG + "正在连接设备，设备真实的状态---> isRealStatus : " + isRealStatus);
        if (isRealStatus) {
            DeviceAction.sendConnectSuc(connectCallBack.isBind);
            return;
        }
        if (DeviceAction.isConnectFail()) {
            Logger.e(TAG + "开始连接设备=============> " + macadress);
            DeviceAction.sendConnectIng();
            handler.postDelayed(connectRunnable, CONNECT_OUT_TIME);
            try {
                connectCallBack.deviceAddress = macadress;
                bleClient.connect(macadress);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Logger.e(TAG + "【注意】设备已经连接或正在连接中---> " + DeviceAction.getConnectStatus());
        }
    }

    /**
     * Connect watchdog. What happens after the timeout (retry or give up) is decided inside
     * S1ConnectCallBack.reConnectAction.
     */
    private final Runnable connectRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.e(TAG + "【提示】 连接超时了---");
            connectCallBack.reConnectAction();
        }
    };

    /**
     * Marks the next connection as a bind so that the success event carries true. It resets the
     * retry counter, forces the failed state so connect will proceed, and connects to the chosen
     * address after 3000 ms.
     */
    @Override
    public void bind(final BleDevices bleDevices) {
        Logger.i(TAG + "绑定设备--------> ", bleDevices);
        this.bleDevices = bleDevices;
        connectCallBack.isBind = true;
        S1ConnectCallBack.connectCount = 0;
        DeviceAction.sendConnectFail();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connect(bleDevices.getAddress());
            }
        }, 3 * 1000);
    }


    /**
     * A fixed post-connect sequence on a background thread with a pause between commands. Nine 300
     * ms sleeps, the 500 ms sleep inside open24HourRate and a final 1000 ms give at least 4200 ms
     * before the battery query. Language, time and version are posted to the main thread, so they
     * run asynchronously to these pauses.
     */
    public void deviceInit(final boolean isBind) {
        ThreadTools.runInTask(new ThreadTools.CommonObservableBaseCallBack() {
            @Override
            public void doAction(ThreadTools.MainThread mainThread) {
                try {
                    if (bleDevices != null) {
                        DeviceCache.setBindDevice(context, bleDevices);
                        DeviceCache.setDeviceName(context, bleDevices.getName());
                        DeviceCache.setDeviceType(context, bleDevices.deviceType);
                        DeviceCache.setDeviceAddress(context, bleDevices.getAddress());
                    }
                    setBandLanguage();
                    Thread.sleep(300);
                    syncDeviceTime();

                    Thread.sleep(300);
                    sendToReadBLEVersion();

                    Thread.sleep(300);
                    connection.queryMoodSensorType();
                    Thread.sleep(300);
                    connection.activeMoodAlgorithm();
                    Thread.sleep(300);
                    open24HourRate(SetConfig.getHeartRateSetting(context));

                    Thread.sleep(300);
                    setOxygenBlood(SetConfig.getBloodOxygenSetting(context));

                    Thread.sleep(300);
                    setPress(SetConfig.getPressureSetting(context));

                    Thread.sleep(300);
                    // Turns the weather switch on before pushing, so pushWeatherToBle passes its
                    // isOpen check whenever day data is cached.
                    SetConfig.setWeatherSetting(context, true);
                    pushWeatherToBle();

                    Thread.sleep(300);
                    // 查询设备当前蓝牙状态
                    SetConfig.setCallReminderState(context, true);
                    connection.queryDeviceBt3State();

                    Thread.sleep(1000);
                    sendToReadBLEBattery();
                    initMusicInfo();
                } catch (Exception e) {
                    Logger.e(TAG + "=======【提示】设备初始化====报错了======> " + e.getMessage());
                    e.printStackTrace();
                } finally {
                    connectCallBack.isBind = false;
                    Logger.e(TAG + "=======【提示】设备初始化完成============> " + DeviceCache.getDeviceAddress(context));
                    DeviceAction.sendConnectSuc(isBind);
                    syncAllData();
                }
            }
        });
    }

    /**
     * Reports failure right away instead of waiting for the SDK's disconnect callback, so
     * DeviceAction sees the failed state at once.
     */
    @Override
    public void disConnect() {
        Logger.i(TAG + "断开设备--- ");
        bleClient.disconnect();
        DeviceAction.sendConnectFail();
    }

    /**
     * Needs a connected device and no sync in progress. If either check fails, the call is only
     * logged.
     */
    @Override
    public void syncAllData() {
        if (DeviceAction.isConnectSuc()) {
            if (isSyncing()) {
                Logger.e(TAG + "【注意】正在同步数据，请稍后...");
                return;
            }
            syncAllDataAction();
        } else {
            Logger.e(TAG + "【注意】设备还未连接，无法同步数据");
        }
    }

    /**
     * Runs a single-category sync instead of the full chain and sets isSingle on S1SyncAllBean.
     * 2001 fetches heart rate, 2000 step data, 2003 oxygen, and both 2004 and 2005 fetch
     * mood/pressure data. Any other code does nothing and starts no sync state.
     */
    @Override
    public void syncAllData(int action) {
        if (DeviceAction.isConnectSuc()) {
            if (isSyncing()) {
                Logger.e(TAG + "【注意】正在同步数据，请稍后---> " + action);
                return;
            }
            if (action == 2001) {
                Logger.e(TAG + "【注意】同步心率数据---> " + action);
                reSetSync();
                S1SyncAllBean.getInstance().isSingle = true;
                syncRateData();
            } else if (action == 2000) {
                Logger.e(TAG + "【注意】同步每日数据---> " + action);
                reSetSync();
                S1SyncAllBean.getInstance().isSingle = true;
                syncAllStepData();
            } else if (action == 2003) {
                Logger.e(TAG + "【注意】同步血样数据---> " + action);
                reSetSync();
                S1SyncAllBean.getInstance().isSingle = true;
                syncOxygenData();
            } else if (action == 2004) {
                Logger.e(TAG + "【注意】同步压力数据---> " + action);
                reSetSync();
                S1SyncAllBean.getInstance().isSingle = true;
                syncPressEmotion();
            } else if (action == 2005) {
                Logger.e(TAG + "【注意】同步情绪数据---> " + action);
                reSetSync();
                S1SyncAllBean.getInstance().isSingle = true;
                syncPressEmotion();
            }
        } else {
            Logger.e(TAG + "【注意】设备还未连接，无法同步数据");
        }
    }

    /**
     * Common start of every sync round. It queries battery, sets the shared isSyncing flag that
     * blocks music pushes and notifications, clears S1SyncAllBean, and appends the literal "0000"
     * to the cached last sync time (a cached "12" becomes "120000"). It then records the start
     * time and arms the 60 s watchdog.
     */
    private void reSetSync() {
        sendToReadBLEBattery();
        S1SyncManagement.isSyncing = true;
        S1SyncAllBean.getInstance().onDestroy();
        lastSyncDateTime = DeviceCache.getSyncDateTimeLast(context) + "0000";
        syncConfigBean.start = System.currentTimeMillis();
        handler.postDelayed(syncRunnable, SYNC_TIME_OUT);
    }

    /**
     * On timeout it calls S1SyncManagement.checkUpLoad(true) for the data gathered so far, instead
     * of waiting any longer for the device.
     */
    private final Runnable syncRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.e(TAG + "【注意】同步数据超时了----");
            S1SyncManagement.checkUpLoad(true);
        }
    };

    /**
     * Cancels any earlier watchdog before reSetSync arms a new one, so only one 60 s timer is
     * pending. The connection is checked again on the main thread; if the link dropped in the
     * meantime, S1SyncManagement is told the sync failed.
     */
    public void syncAllDataAction() {
        handler.removeCallbacks(syncRunnable);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (DeviceAction.isConnectSuc()) {
                    DeviceAction.sendSyncDataEvent(12, false);
                    reSetSync();
                    Logger.i(TAG + " *****************同步设备数据**********************---> lastSyncDateTime : " + lastSyncDateTime + " --- " + DeviceCache.getDeviceAddress(context));
                    syncAllStepData();
                } else {
                    Logger.e(TAG + "【注意】设备已经断开了----");
                    S1SyncManagement.getInstance(context).syncFinish(false);
                }
            }
        });
    }

    /**
     * Only step data is requested in a full round. Heart rate, oxygen and mood/pressure have their
     * own methods, which syncAllData(int) uses; syncAllSleepData and syncSports are not called
     * within this class.
     */
    public void syncAllStepData() {
        ThreadTools.runTaskDelayedByMilliSeconds(S1WatchManagement.SYNC_DUR, new ThreadTools.CommonObservableBaseCallBack() {
            @Override
            public void doAction(ThreadTools.MainThread mainThread) {
                connection.syncStepData(lastSyncDateTime);
            }
        });
    }

    public void syncRateData() {
        ThreadTools.runTaskDelayedByMilliSeconds(S1WatchManagement.SYNC_DUR, new ThreadTools.CommonObservableBaseCallBack() {
            @Override
            public void doAction(ThreadTools.MainThread mainThread) {
                connection.syncHeartRateData(lastSyncDateTime);
            }
        });
    }

    public void syncAllSleepData() {
        ThreadTools.runTaskDelayedByMilliSeconds(S1WatchManagement.SYNC_DUR, new ThreadTools.CommonObservableBaseCallBack() {
            @Override
            public void doAction(ThreadTools.MainThread mainThread) {
                connection.syncSleepData(lastSyncDateTime);
            }
        });
    }

    public void syncOxygenData() {
        ThreadTools.runTaskDelayedByMilliSeconds(S1WatchManagement.SYNC_DUR, new ThreadTools.CommonObservableBaseCallBack() {
            @Override
            public void doAction(ThreadTools.MainThread mainThread) {
                connection.syncOxygenData(lastSyncDateTime);
            }
        });
    }

    public void syncPressEmotion() {
        ThreadTools.runTaskDelayedByMilliSeconds(S1WatchManagement.SYNC_DUR, new ThreadTools.CommonObservableBaseCallBack() {
            @Override
            public void doAction(ThreadTools.MainThread mainThread) {
                connection.syncMoodPressureData(lastSyncDateTime);
            }
        });
    }

    public void syncSports() {
        ThreadTools.runTaskDelayedByMilliSeconds(S1WatchManagement.SYNC_DUR, new ThreadTools.CommonObservableBaseCallBack() {
            @Override
            public void doAction(ThreadTools.MainThread mainThread) {
                connection.syncMultipleSportsData(lastSyncDateTime);
            }
        });
    }

    /**
     * Posted to the main thread, so during deviceInit the command is queued, not sent inline.
     */
    public void syncDeviceTime() {
        Logger.i(TAG + "同步设备时间------");
        handler.post(new Runnable() {
            @Override
            public void run() {
                connection.syncDeviceTime();
            }
        });
    }

    /**
     * The language code 1 is fixed; the phone's locale is not read here.
     */
    public void setBandLanguage() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Logger.i(TAG + "设置语言---");
                connection.setDeviceLanguage(1);
            }
        });
    }

    /**
     * The version is returned through versionListener and stored in DeviceCache. A failure is
     * ignored and leaves the cached version unchanged.
     */
    public void sendToReadBLEVersion() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Logger.i(TAG + "主动查询版本---");
                connection.queryFirmwareVersion(versionListener);
            }
        });
    }

    private final DeviceFirmwareVersionListener versionListener = new DeviceFirmwareVersionListener() {
        @Override
        public void queryFirmwareVersionFail() {

        }

        @Override
        public void queryFirmwareVersionSuccess(String s) {
            Logger.i(TAG + "获取到版本---> " + s);
            DeviceCache.setFirmwareVersion(context, s);
        }
    };

    /**
     * Called on the caller's thread, not posted. The level arrives in batteryListener and is
     * stored with DeviceCache.setELECTRICITY; a failed query is ignored.
     */
    public void sendToReadBLEBattery() {
        Logger.i(TAG + "主动查询电量--- ");
        connection.queryDeviceBattery(batteryListener);
    }

    private final DeviceBatteryListener batteryListener = new DeviceBatteryListener() {
        @Override
        public void queryDeviceBatterySuccess(int power) {
            Logger.i(TAG + "获取到电量---> " + power);
            DeviceCache.setELECTRICITY(context, power);
        }

        @Override
        public void queryDeviceBatteryFail() {
        }
    };

    /**
     * Sends the full parameter set built by S1Tools.getUserInfo. Settings methods such as
     * setBrightScreen and open24HourRate re-send it after saving their own value.
     */
    @Override
    public void setUserInfo() {
        DeviceParametersInfo parametersInfo = S1Tools.getUserInfo(context);
        connection.syncDeviceParameters(parametersInfo);
        Logger.i(TAG + "设置用户信息---> ", parametersInfo);
    }

    /**
     * Pushes only when weather is switched on and at least one day is cached. The packet itself is
     * built again by S1Tools.BuildWeather, not taken from weatherMode.
     */
    @Override
    public void pushWeatherToBle() {
        WeatherMode weatherMode = SetConfig.getWeatherInfo(context);
        Logger.i(TAG + "推送天气给设备----> " + weatherMode.isOpen, weatherMode);
        if (weatherMode.isOpen && weatherMode.dayList != null && weatherMode.dayList.size() > 0) {
            connection.setDeviceWeather(S1Tools.BuildWeather(context));
        }
    }

    @Override
    public boolean startOta(String fileName) {
        return S1UpLoadManagement.getInstance(context).startOta(fileName);
    }

    @Override
    public void clearOta() {
        S1UpLoadManagement.getInstance(context).clearOta();
    }

    /**
     * Asks the device to reset first, then clears the local device cache with
     * DeviceCache.onReSetAction.
     */
    @Override
    public void deleteDevicesAllData() {
        connection.deviceFactoryDataReset();
        Logger.i(TAG + "恢复出厂设置-------");
        DeviceCache.onReSetAction(context);
    }

    /**
     * The bean's contents are logged only in debug builds. Caller name and number go out at once.
     * After a delay of 1 the watch vibrates with the bean's count if that is flagged, and 1000 ms
     * later BT3 is opened.
     */
    @Override
    public void callRemind(final CallRemindBean remindBean) {
        if (Constant.isIsDebug()) {
            Logger.i(TAG + "发送来电提醒==========> ", remindBean);
        } else {
            Logger.i(TAG + "发送来电提醒==========");
        }
        connection.callRemind(remindBean.username, remindBean.phoneNumber);
        ThreadTools.runTaskDelayed(1, new ThreadTools.CommonObservableBaseCallBack() {
            @Override
            public void doAction(ThreadTools.MainThread mainThread) {
                try {
                    if (remindBean.isVibration) {
                        connection.makeDeviceVibration(remindBean.vibrationCount);
                    }
                    Thread.sleep(1000);
                    openSystemBt3(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Vibration stops first; the caller screen is dismissed by a separate command after a delay of
     * 1.
     */
    @Override
    public void endCall() {
        Logger.i(TAG + "挂断来电提醒---");
        // 停止设备震动
        connection.stopDeviceVibration();
        ThreadTools.runTaskDelayed(1, new ThreadTools.CommonObservableBaseCallBack() {
            @Override
            public void doAction(ThreadTools.MainThread mainThread) {
                callerInterfaceDisappears();
            }
        });
    }

    private void callerInterfaceDisappears() {
        connection.callerInterfaceDisappears();
    }

    @Override
    public void openSystemBt3(boolean isOpen) {
        Logger.i(TAG + "主动去打开BT---> " + isOpen);
        connection.openDeviceBt3(isOpen);
    }

    /**
     * Persists the reminder switch before sending the BT3 open command.
     */
    @Override
    public void setCallingStatus(boolean isOpen) {
        Logger.i(TAG + "设置来电提醒---> " + isOpen);
        SetConfig.setCallReminderState(context, isOpen);
        openSystemBt3(true);
    }

    @Override
    public void deviceFindPhone(DeviceFindPhoneBean deviceFindPhoneBean) {
        Logger.i(TAG + "查找手机---> ", deviceFindPhoneBean);
        connection.openDeviceFindPhone(deviceFindPhoneBean.isOpen);
    }

    /**
     * Tells the watch that the app's ringing has stopped after the phone was found.
     */
    public void deviceFindPhoneEnd() {
        Logger.i(TAG + "找到手机了---去同通知手表---> ");
        connection.setAppRingStatusToDevice(false);
    }

    @Override
    public void phoneFindDevice(PhoneFindDeviceBean phoneFindDeviceBean) {
        Logger.i(TAG + "查找手表===> ", phoneFindDeviceBean);
        connection.makeDeviceVibration(2);
    }

    public void makeVibration() {
        connection.makeDeviceVibration(1);
    }

    /**
     * Four guards drop the message: a sync running, a watch face upload running, a null bean or
     * empty text, and not logged in, not bound or not connected. A repeat is also dropped when
     * type and text match the last one sent within 10000 s (100 * 100). dateTime is in
     * milliseconds: a gap of 5,000,000 ms is 5000 s and is dropped, while 20,000,000 ms is 20000 s
     * and is sent.
     */
    @Override
    public void sendNotification(final MessageSendBean sendBean) {
        if (isSyncing()) {
            Logger.e("【提示】正在同步数据，不能发送消息通知----");
            return;
        }

        if (S1UpLoadManagement.isSendWatchFace) {
            Logger.e(TAG + "【提示】正在发送表盘，不能发送消息通知---");
            return;
        }

        if (sendBean == null || StringUtil.isNullStr(sendBean.message)) {
            return;
        }

        if (HttpCache.getIsLogin(context) && DeviceCache.getIsBind(context) && DeviceAction.isConnectSuc()) {
            if (null != lastMessageSendBean) {
                long time = lastMessageSendBean.dateTime;
                long s = (sendBean.dateTime - time) / 1000;
                if (s <= 100 * 100) {
                    if (sendBean.type == lastMessageSendBean.type &&
                            sendBean.message.equals(lastMessageSendBean.message)) {
                        Logger.e("【提示】重复的消息通知，不推送----");
                        return;
                    }
                }
            }
            if (Constant.isIsDebug()) {
                Logger.i(TAG + "向设备发送消息通知---> ", sendBean);
            } else {
                Logger.i(TAG + "向设备发送消息通知---> " + sendBean.type);
            }
            // A new thread per message. App type 1 and any unknown type are sent with code 4, type
            // 2 with 2, and type 3 with 1.
            new Thread() {
                @Override
                public void run() {
                    synchronized (msgObject) {
                        try {
                            if (sendBean.type == 1) {
                                connection.appRemind(4, sendBean.message);
                            } else if (sendBean.type == 2) {
                                connection.appRemind(2, sendBean.message);
                            } else if (sendBean.type == 3) {
                                connection.appRemind(1, sendBean.message);
                            } else {
                                connection.appRemind(4, sendBean.message);
                            }
                            lastMessageSendBean = sendBean;
                            Thread.sleep(1500);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * Saves the model, then converts its three switches to 1 or 0 and copies both start and end
     * times into the SDK structure.
     */
    @Override
    public void setNotDisturb(NotDisturbModel notDisturbModel) {
        Logger.i(TAG + "设置勿扰模式--->", notDisturbModel);
        SetConfig.setNotDisturbSetting(context, notDisturbModel);
        DoNotDisturbInfo doNotDisturbInfo = new DoNotDisturbInfo();
        doNotDisturbInfo.setDisturbTimeSwitch(notDisturbModel.isDisturbTimeSwitch() ? 1 : 0);
        doNotDisturbInfo.setMotorSwitch(notDisturbModel.isMotorOn() ? 1 : 0);
        doNotDisturbInfo.setMessageSwitch(notDisturbModel.isMessageOn() ? 1 : 0);
        doNotDisturbInfo.setFromTimeHour(notDisturbModel.getFrom_time_hour());
        doNotDisturbInfo.setFromTimeMinute(notDisturbModel.getFrom_time_minute());
        doNotDisturbInfo.setToTimeHour(notDisturbModel.getTo_time_hour());
        doNotDisturbInfo.setToTimeMinute(notDisturbModel.getTo_time_minute());
        connection.doNotDisturb(doNotDisturbInfo);
    }

    @Override
    public void setNotificationState(MessageSetBean messageSetBean) {
        Logger.i(TAG + "---保存消息通知开关--->", messageSetBean);
        SetConfig.setNotificationState(context, messageSetBean);
    }

    /**
     * Same pattern as setNotDisturb: save first, then booleans become 1 or 0; period and time
     * window are copied as they are.
     */
    @Override
    public void setLongSit(SedentaryReminderModel de_rm) {
        Logger.i(TAG + "设置久坐提醒--->", de_rm);
        SetConfig.setSedentaryReminderSetting(context, de_rm);
        SedentaryRemindInfo sedentaryRemindInfo = new SedentaryRemindInfo();
        sedentaryRemindInfo.setRemindSwitch(de_rm.isOpen() ? 1 : 0);
        sedentaryRemindInfo.setRemindInterval(de_rm.getPeriod());
        sedentaryRemindInfo.setLunchBreakNoRemind(de_rm.isLunchBreak() ? 1 : 0);
        sedentaryRemindInfo.setFromTimeHour(de_rm.getFromTimeHour());
        sedentaryRemindInfo.setFromTimeMinute(de_rm.getFromTimeMinute());
        sedentaryRemindInfo.setToTimeHour(de_rm.getToTimeHour());
        sedentaryRemindInfo.setToTimeMinute(de_rm.getToTimeMinute());
        connection.sedentaryRemind(sedentaryRemindInfo);
    }

    /**
     * The car key tool is created once, and its listener is registered on the connection at that
     * time. Later calls reuse it. Bean contents are logged only in debug builds.
     */
    @Override
    public void sendCarKeysParams(CarBindItemBean carBindItemBean) {
        if (Constant.isIsDebug()) {
            Logger.i(TAG + "发送车钥匙绑定参数---> ", carBindItemBean);
        } else {
            Logger.i(TAG + "发送车钥匙绑定参数---");
        }
        if (carKeysTools == null) {
            carKeysTools = new S1CarKeysTools();
            connection.setCommonInterfaceListener(carKeysTools.mCommonInterfaceListener);
        }
        carKeysTools.sendCarKeys(connection, carBindItemBean);
    }

    @Override
    public void setAlarmList(List<DeviceAlarmModel> list) {
    }

    /**
     * If the device lacks the feature bit, the callback gets a failure and nothing is saved.
     * Otherwise results come back through dataBaseCallBack's contact listener and the stored
     * callback. A null list becomes an empty one, which is both saved in SetConfig and sent.
     */
    @Override
    public void syncContactsToDevice(List<ContactsModel> list, final UpLoadCallBack contactsCallBack) {
        if (!DeviceMode.isHasFunction_5(8192)) {
            if (contactsCallBack != null) {
                contactsCallBack.failAction(TAG + "不支持通讯录功能");
            }
            return;
        }
        connection.setContactsSyncListener(dataBaseCallBack.contactListener);

        dataBaseCallBack.contactsCallBack = contactsCallBack;
        if (list == null) {
            list = new LinkedList<>();
        }
        if (Constant.isIsDebug()) {
            Logger.i(TAG + "发送通讯录---> ", list);
        } else {
            Logger.i(TAG + "发送通讯录---> " + list.size());
        }
        SetConfig.setContactsInfo(context, list);
        List<ContactsInfo> contactsInfos = new LinkedList<>();
        for (int i = 0; i < list.size(); i++) {
            contactsInfos.add(new ContactsInfo(list.get(i).getName(), list.get(i).getPhone()));
        }
        connection.syncContactsToDevice(contactsInfos);
    }

    /**
     * No wrist-lift command is sent here. The setting is saved and then the whole parameter set is
     * sent again through setUserInfo.
     */
    @Override
    public void setBrightScreen(BrightScreenBean brightScreenBean) {
        SetConfig.setWristLiftingBrightScreen(context, brightScreenBean);
        Logger.i(TAG + "设置抬腕亮屏---> " + brightScreenBean.isOpen, brightScreenBean);
        setUserInfo();
    }

    /**
     * Takes the first server watch face from WatchFaceUtil as the current one and then starts the
     * background and colour rebuild. Any exception in this task is only printed.
     */
    public void readDeviceConfig() {
        ThreadTools.runInTask(new ThreadTools.CommonObservableBaseCallBack() {
            @Override
            public void doAction(ThreadTools.MainThread mainThread) {
                try {
                    List<WatchFaceCustomInfo> mServerWatchFace1 = WatchFaceUtil.getInstance().getServerWatchFace();
                    WatchFaceCustomInfo currentWatchFaceCustomInfo = mServerWatchFace1.get(0);
                    Logger.i(TAG, "watchFaceCustomListener----->>" + mServerWatchFace1.size());
                    if (mServerWatchFace1.size() > 0) {
                        WatchFaceUtil.getInstance().setCurrentWatchFaceCustomInfo(currentWatchFaceCustomInfo);

                        setWatchFaceBgAndFontColor();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Uses the bitmap and colour stored by startUpdateDial to render a new face. It keeps the
     * result as the preview, and only if WatchFaceUtil accepts the data does it ask the device to
     * prepare for watch face transfer.
     */
    public void setWatchFaceBgAndFontColor() {
        ThreadTools.runInTask(new ThreadTools.CommonObservableBaseCallBack() {
            @Override
            public void doAction(ThreadTools.MainThread mainThread) {
                try {
                    Bitmap bitmap = WatchFaceUtil.getInstance().changeWatchFaceBackgroundAndColor(mWatchFaceBgBitmap, mCurrentFontColor);
                    Logger.i(TAG, "setWatchFaceBgAndFontColor----bitmap---->>" + bitmap.getWidth());
                    Logger.i(TAG, "setWatchFaceBgAndFontColor----bitmap---->>" + bitmap.getHeight());
                    mWatchFacePreViewBitmap = bitmap;
                    boolean isCanStart = WatchFaceUtil.getInstance().dealWithWatchFaceCustomData(bitmap);
                    Logger.i(TAG, "isCanStart---->>" + isCanStart);
                    if (isCanStart) {
                        connection.prepareSyncWatchFaceData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置是否自动测量心率
     */
    @Override
    public void open24HourRate(HeartRateSettingModel heartRateSettingModel) {
        // Blocks the calling thread for 500 ms between the auto-test command and the parameter
        // re-send. In deviceInit this adds to the pauses of the sequence.
        SetConfig.setHeartRateSetting(context, heartRateSettingModel);
        Logger.i(TAG + "设置心率---> " + heartRateSettingModel.isOpen());
        connection.autoTestHeartRate(heartRateSettingModel.isOpen());
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        setUserInfo();
    }

    /**
     * Runs on a background task. The window is sent as minutes since midnight: 22:30 to 07:15
     * gives 22*60+30 = 1350 and 7*60+15 = 435. hasOne is only logged.
     */
    @Override
    public void setOxygenBlood(final BloodOxygenSettingModel bloodOxygenSettingModel) {
        ThreadTools.runInTask(new ThreadTools.CommonObservableBaseCallBack() {
            @Override
            public void doAction(ThreadTools.MainThread mainThread) {
                SetConfig.setBloodOxygenSetting(context, bloodOxygenSettingModel);
                boolean hasOne = DeviceMode.isHasFunction_5(64);
                connection.oxygenAutomaticTest(bloodOxygenSettingModel.isOpen, bloodOxygenSettingModel.interval);
                int startMinute = bloodOxygenSettingModel.real_start_hour * 60 + bloodOxygenSettingModel.real_start_min;
                int endMinute = bloodOxygenSettingModel.real_end_hour * 60 + bloodOxygenSettingModel.real_end_min;
                Logger.i(TAG + hasOne + " ---设置血氧---> " + startMinute + " === " + endMinute, bloodOxygenSettingModel);
                connection.oxygenTimePeriod(bloodOxygenSettingModel.isOpen, startMinute, endMinute);
            }
        });
    }

    /**
     * Activates the mood algorithm and waits 1000 ms before enabling auto test with the saved
     * interval. hasTwo is only logged.
     */
    @Override
    public void setPress(final PressBean pressBean) {
        ThreadTools.runInTask(new ThreadTools.CommonObservableBaseCallBack() {
            @Override
            public void doAction(ThreadTools.MainThread mainThread) {
                try {
                    SetConfig.setPressureSetting(context, pressBean);
                    boolean hasTwo = DeviceMode.isHasFunction_6(32);
                    Logger.i(TAG + hasTwo + "---设置压力--> " + pressBean.isOpen, pressBean);
                    connection.activeMoodAlgorithm();
                    Thread.sleep(1000);
                    connection.moodPressureFatigueAutoTest(pressBean.isOpen, pressBean.interval);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the stored pressure setting to the device again. syncFinish calls it at the end of
     * every sync round.
     */
    public void deletePressAndReset() {
        setPress(SetConfig.getPressureSetting(context));
    }

    public void deletePress() {
    }

    /**
     * Ends a sync round from the device side: pressure settings are sent again and the 60 s
     * watchdog is removed.
     */
    public void syncFinish() {
        deletePressAndReset();
        handler.removeCallbacks(syncRunnable);
    }

    /**
     * Closes BT3 on the watch before clearing the bind, while the link is still up.
     */
    @Override
    public void unBind() {
        openSystemBt3(false);
        unBindAction();
    }

    @Override
    public void optCamera(OptCameraBean optCameraBean) {

    }

    @Override
    public void setHealthConfig(final HealthConfigModel healthConfigModel) {

    }

    @Override
    public void stopWatchFace() {
        Logger.i(TAG + "---停止发送表盘---");
        connection.stopSyncWatchFaceData();
    }

    /**
     * If init has already finished, the callback fires at once; otherwise the delayed init task
     * calls it later.
     */
    @Override
    public void setInitCallBack(ComBaseCallBack<Boolean> callBack) {
        this.initCallBack = callBack;
        if (isInitSuc && initCallBack != null) {
            initCallBack.onResult(true);
        }
    }

    @Override
    public void setWaterReminder(WaterReminderModel waveReminder) {

    }

    @Override
    public void setWomanBodyParam(WomanBodyParamBean womanBodyParamBean) {

    }

    /**
     * Uploads a face file through the SDK's online transfer. Progress goes to dataBaseCallBack's
     * listener and callback, not to this class's watchFaceCustomListener. The transfer is
     * prepared, and after 1000 ms the file is sent on a background task.
     */
    @Override
    public void sendWatchFace(final String fileName, final WatchFaceCallBack watchFaceCallBack) {
        Logger.i(TAG + "发送表盘---> " + fileName);
        connection.setWatchFaceMode(1);
        connection.setWatchFaceCustomListener(dataBaseCallBack.watchFaceCustomListener);
        dataBaseCallBack.watchFaceCallBack = watchFaceCallBack;
        ThreadTools.runInTask(new ThreadTools.CommonObservableBaseCallBack() {
            @Override
            public void doAction(ThreadTools.MainThread mainThread) {
                try {
                    connection.prepareSyncWatchFaceData();
                    Thread.sleep(1000);
                    connection.syncWatchFaceOnlineData(fileName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reads the flag that reSetSync sets; this class never clears it.
     */
    @Override
    public boolean isSyncing() {
        return S1SyncManagement.isSyncing;
    }

    /**
     * Only the static reference is cleared. The next getInstance call builds a new manager, which
     * runs init again and resets isInitSuc.
     */
    @Override
    public void onDestroy() {
        instance = null;
        Logger.e(TAG + "销毁连接对象----");
    }

    /**
     * Mute is sent as 0 and unmuted as 1, together with the volume value as given.
     */
    @Override
    public void setVolumeStatus(boolean isMute, int volume) {
        Logger.i(TAG + "向设备发送音量百分比---> " + volume);
        connection.deviceMusicVolumeStatus(isMute ? 0 : 1, volume);
    }

    @Override
    public BleDevices getBluetoothDeviceByMac(String macaddress) {
        return S1ScanManagement.getInstance(context).getBluetoothDeviceByMac(macaddress);
    }

    @Override
    public void startLeScan(String type, SearchDeviceCallBack searchDeviceCallBack) {
        S1ScanManagement.getInstance(context).startLeScan(type, searchDeviceCallBack);
    }

    @Override
    public void stopLeScan() {
        S1ScanManagement.getInstance(context).stopLeScan();
    }

    @Override
    public void initOtaParam(UpLoadCallBack upLoadCallBack) {
        S1UpLoadManagement.getInstance(context).initOtaParam(upLoadCallBack);
    }

    @Override
    public boolean isMusicOpting() {
        return isMusicOpting;
    }

    /**
     * Sends only the play state; songName is left as MusicBean creates it.
     */
    public void setMusicInfo(boolean isOpen) {
        MusicBean musicBean = new MusicBean();
        musicBean.isPlaying = isOpen;
        refreshMusicInfo(musicBean);
    }

    /**
     * Resets the watch's music screen to a fixed title in the paused state. It goes through
     * refreshMusicInfo, so it is skipped during a sync.
     */
    private void initMusicInfo() {
        MusicBean musicBean = new MusicBean();
        musicBean.songName = "暂无音乐";
        musicBean.isPlaying = false;
        refreshMusicInfo(musicBean);
    }

    /**
     * fontColor is a colour resource id, resolved with ContextCompat.getColor. The bitmap and
     * colour are stored for setWatchFaceBgAndFontColor. Only devices with the feature bit get the
     * connection fetched from the SDK again, custom mode 1 set, this class's listener registered
     * and the face configuration read.
     */
    public void startUpdateDial(Context context, Bitmap value, int fontColor, WatchFaceCallBack watchFaceCallBack) {
        WatchFaceUtil.getInstance().resetWatchFaceBackgroundAndColor();
        WatchFaceUtil.getInstance().resetCustomViewPosition();
        mWatchFaceBgBitmap = value;
        mCurrentFontColor = ContextCompat.getColor(context, fontColor);
        mWatchFaceCallBack = watchFaceCallBack;
        if (DeviceMode.isHasFunction_3(256)) {
            connection = UteBleClient.getUteBleClient().getUteBleConnection();
            connection.setWatchFaceMode(1);
            connection.setWatchFaceCustomListener(watchFaceCustomListener);
            connection.readDeviceWatchFaceConfiguration();
        }
    }

    private Bitmap mWatchFacePreViewBitmap = null; //表盘预览位图
    private Bitmap mWatchFaceBgBitmap = null;//背景位图
    /**
     * Starting colour; startUpdateDial replaces it before a face is rendered.
     */
    private int mCurrentFontColor = 0x00FFFFFF;


    /**
     * Forwards custom watch face progress and status to mWatchFaceCallBack. While no callback is
     * set, events are dropped.
     */
    public final WatchFaceCustomListener watchFaceCustomListener = new WatchFaceCustomListener() {
        @Override
        public void onWatchFaceCustomProgress(int i) {
            if (mWatchFaceCallBack != null) {
                mWatchFaceCallBack.onProgress(i);
            }
        }

        @Override
        public void onWatchFaceCustomStatus(int i) {
            if (mWatchFaceCallBack != null) {
                mWatchFaceCallBack.onStatus(i);
            }
        }
    };

    public WatchFaceCallBack mWatchFaceCallBack;

    /**
     * The bind flag is cleared and the pair event posted right away. On the background task the
     * retry counter and the bind cache are reset, music info goes back to the default, the unbind
     * event is posted and the link is closed last.
     */
    private void unBindAction() {
        DeviceCache.setIsBind(context, false);
        EventBus.getDefault().post(new OnBlePairEvent(false));
        ThreadTools.runInTask(new ThreadTools.CommonObservableBaseCallBack() {
            @Override
            public void doAction(ThreadTools.MainThread mainThread) {
                try {
                    S1ConnectCallBack.connectCount = 0;
                    DeviceCache.unBindAction(context);
                    connectCallBack.isBind = false;
                    deletePress();
                    initMusicInfo();
                    EventBus.getDefault().post(new OnBindEvent(false));
                    disConnect();
                    Logger.e(TAG + "---解绑设备完成---");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
