package com.quasaria.health.pritezo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.pritezo.fitcloud.sdk.v2.utils.dial.a_2;
import com.pritezo.fitcloud.sdk.v2.utils.dial.b_2;
import com.quasaria.health.pritezo.sync.PriteZoSyncTools;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.bean.AppSportInfoBean;
import com.quasaria.lib.com.bean.BleDevices;
import com.quasaria.lib.com.bean.CallRemindBean;
import com.quasaria.lib.com.bean.DeviceFindPhoneBean;
import com.quasaria.lib.com.bean.MessageSendBean;
import com.quasaria.lib.com.bean.NotDisturbModel;
import com.quasaria.lib.com.bean.PowerStationBean;
import com.quasaria.lib.com.bean.PowerStationDetailsBean;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.devices.UpLoadCallBack;
import com.quasaria.lib.com.callback.devices.WatchFaceCallBack;
import com.quasaria.lib.com.event.OnCameraOptEvent;
import com.quasaria.lib.com.event.OnRefreshConfigEvent;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.PowerStationDetailsRequest;
import com.quasaria.lib.com.http.request.PowerStationListRequest;
import com.quasaria.lib.com.impl.WatchBaseImpl;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.ActivityTools;
import com.quasaria.lib.com.tools.BleTools;
import com.quasaria.lib.com.tools.ClickUtil;
import com.quasaria.lib.com.tools.FileTools;
import com.quasaria.lib.com.tools.GsonUtil;
import com.quasaria.lib.com.tools.MusicTools;
import com.quasaria.lib.com.tools.PhoneUtil;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.ThreadTools;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.quasaria.lib.com.tools.VibratorTools;
import com.quasaria.lib.com.tools.WatchUtils;
import com.quasaria.lib.com.pritezo.FcSDKHolder;

import app.device.parser.DeviceApi;

import app.device.config.ReminderSettings;

import eventbus.EventBus;

import functions.Action;
import functions.Consumer;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

import brarenex.SampleRecord;

import scheduler.SchedulerProvider;

import app.sdk.SdkFacade;

import app.codes.Event;

import wristband.WristbandManager;
import wristband.WristbandManagerFactory;

import wristbandconfig.FlagSettings;
import wristbandconfig.MessageNoticeSettings;

import wristbandentity.PhoneCallCommand;
import wristbandentity.VersionInfo;

/**
 * 描述:拓步设备管理
 **/
public class PriteZoWatchManagement extends WatchBaseImpl {

    public final static String TAG = "top_step---";

    private final static float MSG_DUR = 5000f;
    private final static Object object = new Object();
    private final static Object msgObject = new Object();
    public static boolean isMusicOpting = false;

    /**
     * 表盘
     **/
    public static boolean isSendWatchFace = false;

    private int sportTimeId = 0;
    private int lastProgress = 0;
    /**
     * Single instance, created in getInstance, holding the Context it was first given.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile PriteZoWatchManagement instance;

    private PriteZoConnectTools connectTools;
    private PriteZoScanTools stepScanTools;
    private PriteZoSyncTools syncTools;

    @SuppressLint("StaticFieldLeak")
    private SdkFacade mFcSDK;
    private WristbandManager mWristbandManager;
    private Context context;

    /**
     * 当前绑定的设备数据
     **/
    public BleDevices bleDevices;

    private MessageSendBean lastMessageSendBean;

    /**
     * 回调
     **/
    private UpLoadCallBack upLoadCallBack;
    /**
     * 光伏数据
     */
    private List<PowerStationBean> powerStationBeanList;
    /**
     * Final list, cleared and refilled in place. Entries are filled in from asynchronous HTTP
     * responses, one per station index.
     */
    private final List<SampleRecord> photovoltaicStationList = new ArrayList<>();
    private PowerStationDetailsBean powerStationDetailsBean;
    private VersionInfo bandVersion;

    /**
     * 表盘
     **/
    private Bitmap mBackgroundBitmap = null;
    private Bitmap mPreviewBitmap = null;
    private a_2.a_3 mPosition = null;
    private WatchFaceCallBack mWatchFaceCallBack = null;

    private byte mBinFlag = 0;
    private boolean isGUI = false;

    /**
     * 表盘文件下载回调,下载成功后生成表盘并发送到设备
     **/
    private final Callback.CommonCallback<File> callback = new Callback.ProgressCallback<File>() {
        @Override
        public void onCancelled(Callback.CancelledException cex) {
            Logger.i("下载取消---onCancelled---> " + cex.getLocalizedMessage());
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            Logger.i("下载错误---onError---> " + ex.getLocalizedMessage());
        }

        @Override
        public void onFinished() {
            Logger.i("下载结束---onFinished---");
        }

        @Override
        public void onLoading(long total, long current, boolean isDownloading) {
            Logger.i("下载进度---> " + total + " ---> " + current);
        }

        @Override
        public void onStarted() {
            Logger.i("开始下载---onStarted---");
        }

        @Override
        public void onWaiting() {
            Logger.i("下载等待---onWaiting---");
        }

        @Override
        public void onSuccess(File result) {
            Logger.i("下载成功--onSuccess----> " + result.getPath());
            // Reads the bitmaps, position and isGUI at the moment the download succeeds, not when
            // it started. They must be set before the download finishes, or the dial is built from
            // stale or null values.
            b_2 dialWriter = new b_2(result, mBackgroundBitmap, mPreviewBitmap, mPosition, isGUI);
            // The generated dial is written next to the download as "temp_" plus the same file
            // name, so a later dial overwrites it.
            dialWriter.l(new File(result.getParent(), "temp_" + result.getName()));
            dialWriter.j(true);
            dialWriter.k(true);
            // Sends after a delay of 3 through ThreadTools. Any failure from f() or sendWatchFace
            // is only printed, and mWatchFaceCallBack is not told by this code.
            ThreadTools.runTaskDelayed(3, new ThreadTools.CommonObservableBaseCallBack() {
                @Override
                public void doAction(ThreadTools.MainThread thread) {
                    try {
                        Logger.i("下载成功--更换表盘----> " + result.getPath());
                        sendWatchFace(dialWriter.f().getAbsolutePath(), mWatchFaceCallBack);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    };

    private PriteZoWatchManagement(Context context) {
        this.context = context;
        mFcSDK = FcSDKHolder.getInstance(context);
        mWristbandManager = WristbandManagerFactory.create(mFcSDK);
        mFcSDK.getSession().getLifecycle().getEvents().subscribe(new Consumer<Event>() {
            @Override
            public void accept(Event event) throws Throwable {
                // Session event code 81 starts a fresh power station fetch, which rebuilds
                // photovoltaicStationList.
                if (event.getCode() == 81) {
                    Logger.e(TAG + "示例光伏专用-----");
                    getPowerStationList();
                }
            }
        });
        //设备端操作信息接收
        mWristbandManager.observeCallbacks().observeOn(SchedulerProvider.main()).subscribe(
                new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Any watch callback is dropped while ClickUtil.isFastClick reports true,
                        // whatever its code, including find-phone and hang-up.
                        if (ClickUtil.isFastClick()) {
                            Logger.e(TAG + "【提示】快速点击事件-----");
                            return;
                        }
                        Logger.i(TAG + "收到手表的回调---> " + integer);

                        if (integer.intValue() == 42) {
                            queryAlarmList();
                        } else if (integer.intValue() == 31) {
                            //音乐:播放
                            MusicTools.playMusicLocal(context);
                        } else if (integer.intValue() == 32) {
                            //音乐:下一首
                            MusicTools.nextMusicLocal(context);
                        } else if (integer.intValue() == 33) {
                            //音乐:上一首
                            MusicTools.lastMusic(context);
                        } else if (integer.intValue() == 34) {
                            //音乐:增加音量
                            MusicTools.addVolume(context);
                        } else if (integer.intValue() == 35) {
                            //音乐:减少音量
                            MusicTools.subVolume(context);
                        } else if (integer.intValue() == 1) {
                            //查找手机
                            boolean isCreateMain = ActivityTools.getInstance().isClassCreated("MainActivity");
                            Logger.i(TAG + "------context :" + context + "---首页是否创建了----> " + isCreateMain);
                            VibratorTools.starNotifyPhone(context, 10, new ComBaseCallBack<Boolean>() {
                                @Override
                                public void onResult(Boolean aBoolean) {

                                }
                            });
                        } else if (integer.intValue() == 11) {
                            //挂断电话
                            PhoneUtil.endCall(context);
                        } else if (integer.intValue() == 21) {
                            //相机操作
                            EventBus.getDefault().post(new OnCameraOptEvent(1));
                        } else if (integer.intValue() == 22) {
                            //相机操作
                            EventBus.getDefault().post(new OnCameraOptEvent(2));
                        } else if (integer.intValue() == 23) {
                            Log.e("desperate-------", "手机相机-----");
                            //相机操作
                            EventBus.getDefault().post(new OnCameraOptEvent(3));
                        }

                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }
        );

        Logger.e(TAG + "【提示】初始化完成---");
    }

    /**
     * Double entry is serialised on the object lock. Only the first caller's Context is kept, and
     * later contexts are ignored.
     */
    public static PriteZoWatchManagement getInstance(Context context) {
        synchronized (object) {
            if (instance == null) {
                instance = new PriteZoWatchManagement(context);
            }
        }
        return instance;
    }

    /**
     * Always the same file, so each custom dial replaces the previous one.
     */
    private static String getBinFilePath() {
        return FileTools.getAppCacheCommPath("customize") + "/customize_dial.bin";
    }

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
        if (WatchUtils.isEmpty(DeviceCache.getDeviceAddress(context))) {
            Logger.e(TAG, "蓝牙地址为空，不需要连接-----");
            DeviceAction.sendConnectFail();
            return;
        }
        // Returns without reporting failure when the state is not "connect failed". Every earlier
        // check reports failure first.
        if (!DeviceAction.isConnectFail()) {
            Logger.e(TAG, "正在连接中，不需要重新连接-----");
            return;
        }

        BleDevices bleDevices = DeviceCache.getBindDevice(context);
        // No bound device, or one with no BluetoothDevice, returns silently without
        // sendConnectFail.
        if (bleDevices == null || bleDevices.bluetoothDevice == null) {
            return;
        }
        connectAction(false, bleDevices);
    }

    @Override
    public void bind(BleDevices bleDevices) {
        connectAction(true, bleDevices);
    }

    @Override
    public void clearOta() {
        // Clearing this lets a new dial transfer be started.
        isSendWatchFace = false;
    }

    @Override
    public void callRemind(CallRemindBean callRemindBean) {
        // Sent only when logged in, bound and connected; otherwise the call reminder is silently
        // dropped.
        if (HttpCache.getIsLogin(context) && DeviceCache.getIsBind(context) && DeviceAction.isConnectSuc()) {
            Logger.i(TAG + "向设备发送来电提醒--->", callRemindBean);
            PhoneCallCommand phoneCallCommand = new PhoneCallCommand();
            // Shows the username, falling back to the phone number when the username is empty.
            phoneCallCommand.setCaller(StringUtil.isNullStr(callRemindBean.username) ? callRemindBean.phoneNumber : callRemindBean.username);
            phoneCallCommand.setType((byte) 1);
            mWristbandManager.sendCall(phoneCallCommand).subscribeOn(SchedulerProvider.main()).subscribe(new Action() {
                @Override
                public void run() throws Exception {
                    Logger.i(TAG + "向设备发送来电提醒---成功----");
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    Logger.e(TAG + "向设备发送来电提醒---失败---> " + throwable.getLocalizedMessage());
                }
            });
        }
    }

    @Override
    public void deviceFindPhone(DeviceFindPhoneBean deviceFindPhoneBean) {

    }

    @Override
    public void deleteDevicesAllData() {
        //恢复出厂设置
        Logger.i(TAG + "恢复出厂设置-------");
        // Both success and failure clear the local cache and unbind. The app drops the device even
        // when the watch did not confirm the reset.
        mWristbandManager.resetToFactory().subscribeOn(SchedulerProvider.main()).subscribe(new Action() {
            @Override
            public void run() throws Exception {
                Logger.i(TAG + "恢复出厂设置---成功--- ");
                DeviceCache.onReSetAction(context);
                unBind();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.i(TAG + "恢复出厂设置---失败---> " + throwable.getLocalizedMessage());
                DeviceCache.onReSetAction(context);
                unBind();
            }
        });
    }


    @Override
    public void continueSports(AppSportInfoBean appSportInfoBean) {
    }

    private void connectAction(boolean isBind, BleDevices bleDevices) {
        this.bleDevices = bleDevices;
        // Created once on first connect and reused afterwards. bleDevices is stored before
        // connecting so it reflects the latest request.
        if (connectTools == null) {
            connectTools = new PriteZoConnectTools(context, mWristbandManager);
        }
        connectTools.connect(isBind, bleDevices);
    }


    private void syncAllDataAction() {
        // Created lazily. getBaseInfo runs before each sync.
        if (syncTools == null) {
            syncTools = new PriteZoSyncTools();
        }
        getBaseInfo();
        syncTools.syncAction(context, mWristbandManager);
    }


    private void setInitParam() {
        // Does nothing when not connected. The results of both writes below are ignored.
        if (!mWristbandManager.isConnected()) {
            return;
        }
        FlagSettings flagSettings = mWristbandManager.getFeatureConfig().newFlags();
        flagSettings.setFlag(0, false);
        flagSettings.setFlag(1, false);
        flagSettings.setFlag(2, false);
        flagSettings.setFlag(3, false);
        flagSettings.setFlag(4, false);
        mWristbandManager.setFeatures(flagSettings).subscribeOn(SchedulerProvider.main()).subscribe(new Action() {
            @Override
            public void run() throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });

        mWristbandManager.setWorkMode((byte) 1).subscribeOn(SchedulerProvider.main()).subscribe(new Action() {
            @Override
            public void run() throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    private void unpairDevice(Context context) {
        BleDevices bleDevices = DeviceCache.getBindDevice(context);
        if (bleDevices == null) {
            return;
        }

        try {

            // 取消配对
            Method m = bleDevices.bluetoothDevice.getClass().getMethod("removeBond", (Class[]) null);
            m.setAccessible(true);
            m.invoke(bleDevices.bluetoothDevice, (Object[]) null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getPowerStationList() {
        PowerStationListRequest powerStationListRequest = new PowerStationListRequest();
        HttpTools.httpGet(context, powerStationListRequest, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String response) {
                if (code == 0) {
                    powerStationBeanList = GsonUtil.jsonToList(response, PowerStationBean.class);
                    if (powerStationBeanList.size() > 0) {
                        // Cleared before rebuilding so that index i here matches index i in
                        // powerStationBeanList. getPowerStationDetails writes back by that index
                        // as recordNo.
                        photovoltaicStationList.clear();
                        for (int i = 0; i < powerStationBeanList.size(); i++) {
                            SampleRecord sampleRecord = new SampleRecord();
                            sampleRecord.setHouseholdName(powerStationBeanList.get(i).householdName);
                            // The record must be added before its details request starts, so the
                            // slot at recordNo exists when the response comes back.
                            photovoltaicStationList.add(sampleRecord);
                            getPowerStationDetails(powerStationBeanList.get(i).stationCode, powerStationBeanList.get(i).stationName, i);
                        }
                    } else {
                        setNoDataToWatch();
                    }
                } else {
                    setNoDataToWatch();
                }
            }
        });
    }

    /**
     * A single record that is ready but not valid stands for "no photovoltaic data". This only
     * fills the list; nothing is sent to the watch here.
     */
    private void setNoDataToWatch() {
        photovoltaicStationList.clear();
        SampleRecord sampleRecord = new SampleRecord();
        sampleRecord.setReady(true);
        sampleRecord.setValid(false);
        photovoltaicStationList.add(sampleRecord);
    }


    private void getPowerStationDetails(String code, String stationName, int recordNo) {
        PowerStationDetailsRequest powerStationDetailsRequest = new PowerStationDetailsRequest();
        powerStationDetailsRequest.stationCode = code;
        HttpTools.httpGet(context, powerStationDetailsRequest, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String response) {
                if (code == 0) {//光伏有数据
                    powerStationDetailsBean = GsonUtil.gsonToBean(response, PowerStationDetailsBean.class);

                    String dayPower = powerStationDetailsBean.dayPg + "";
                    // Keeps one digit after the ".", cutting instead of rounding: "12.345" becomes
                    // "12.3". If the text has no ".", indexOf gives -1 and only the first
                    // character is kept.
                    dayPower = dayPower.substring(0, dayPower.indexOf(".") + 2);

                    String totalPower = powerStationDetailsBean.totalPg + "";
                    totalPower = totalPower.substring(0, totalPower.indexOf(".") + 2);

                    String treeCount = powerStationDetailsBean.treePlanted + "";
                    // The text must contain a "." and only the part before it is kept, so "15.0"
                    // becomes "15". Without a "." the end index is -1 and substring throws.
                    treeCount = treeCount.substring(0, treeCount.indexOf("."));

                    boolean isOffline;
                    isOffline = powerStationDetailsBean.status != 1;

                    photovoltaicStationList.get(recordNo).setReady(true);
                    photovoltaicStationList.get(recordNo).setName(stationName);
                    photovoltaicStationList.get(recordNo).setDayPower(String2Float(dayPower));
                    photovoltaicStationList.get(recordNo).setTotalPower(String2Float(totalPower));
                    photovoltaicStationList.get(recordNo).setOffline(isOffline);
                    photovoltaicStationList.get(recordNo).setTreeCount(String2Int(treeCount));

                    // Only the first ten characters of updateTime reach the parser, with mode 3. A
                    // shorter string makes substring throw.
                    photovoltaicStationList.get(recordNo).setUpdateTime(TimeFormatUtils.getTimeStamp(powerStationDetailsBean.updateTime.substring(0, 10), 3));
                    photovoltaicStationList.get(recordNo).setValid(true);

                } else {//光伏无数据
                    photovoltaicStationList.get(recordNo).setReady(true);
                    photovoltaicStationList.get(recordNo).setValid(false);
                }
                // The list goes to the watch when the response for the last index arrives,
                // whatever order the requests finish in. Entries whose response has not come back
                // yet are still not ready at that point.
                if (recordNo == photovoltaicStationList.size() - 1) {//最后一次循环
                    setSKYWorthPVData(photovoltaicStationList);
                }

            }
        });
    }


    /**
     * Unparsable text gives 0 rather than an exception.
     */
    private float String2Float(String value) {
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Unparsable text gives 0 rather than an exception.
     */
    private int String2Int(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }


    private void observeNotDisturbConfig() {
        DeviceApi deviceApi = mFcSDK.getSession().getDeviceApi();
        // concatWith subscribes to getSummary only after observeSummary completes. Each emitted
        // value overwrites the local do-not-disturb switch.
        deviceApi.observeSummary()
                .concatWith(deviceApi.getSummary())
                .observeOn(SchedulerProvider.main())
                .subscribe(new Consumer<ReminderSettings>() {
                    @Override
                    public void accept(ReminderSettings reminderSettings) throws Throwable {
                        Logger.i(TAG + "查询勿扰模式--->", reminderSettings);
                        NotDisturbModel notDisturbModel = SetConfig.getNotDisturbSetting(context);
                        // Only flag 0 is copied into the do-not-disturb switch. The other local
                        // settings read from SetConfig are written back unchanged.
                        notDisturbModel.setDisturbTimeSwitch(reminderSettings.isFlag0Set());
                        SetConfig.setNotDisturbSetting(context, notDisturbModel);
                        EventBus.getDefault().post(new OnRefreshConfigEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Indices 0 to 23 and 31 are enabled. 24 to 30 keep whatever a new MessageNoticeSettings
     * holds.
     */
    private void initMessageNotice() {
        MessageNoticeSettings messageNoticeSettings = new MessageNoticeSettings();
        messageNoticeSettings.setEnabled(0, true);
        messageNoticeSettings.setEnabled(1, true);
        messageNoticeSettings.setEnabled(2, true);
        messageNoticeSettings.setEnabled(3, true);
        messageNoticeSettings.setEnabled(4, true);
        messageNoticeSettings.setEnabled(5, true);
        messageNoticeSettings.setEnabled(6, true);
        messageNoticeSettings.setEnabled(7, true);
        messageNoticeSettings.setEnabled(8, true);
        messageNoticeSettings.setEnabled(9, true);
        messageNoticeSettings.setEnabled(10, true);
        messageNoticeSettings.setEnabled(11, true);
        messageNoticeSettings.setEnabled(12, true);
        messageNoticeSettings.setEnabled(13, true);
        messageNoticeSettings.setEnabled(14, true);
        messageNoticeSettings.setEnabled(15, true);
        messageNoticeSettings.setEnabled(16, true);
        messageNoticeSettings.setEnabled(17, true);
        messageNoticeSettings.setEnabled(18, true);
        messageNoticeSettings.setEnabled(19, true);
        messageNoticeSettings.setEnabled(20, true);
        messageNoticeSettings.setEnabled(21, true);
        messageNoticeSettings.setEnabled(22, true);
        messageNoticeSettings.setEnabled(23, true);

        messageNoticeSettings.setEnabled(31, true);
        mWristbandManager.setMessageNotice(messageNoticeSettings).subscribeOn(SchedulerProvider.main()).subscribe(new Action() {
            @Override
            public void run() throws Exception {
                Logger.i(TAG + "消息通知---配置完成---");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.e(TAG + "消息通知---配置失败---> " + throwable.getLocalizedMessage());
            }
        });

    }



}
