/*
 * Drives one bound wristband through an SDK session and a WristbandManager. It turns app requests
 * into device commands and device events into phone actions. autoConnect or bind hands a device to
 * PriteZoConnectTools, and deviceInit pushes the stored settings in a fixed order and then starts
 * a sync through PriteZoSyncTools. Dial, sport-mode and firmware transfers share lastProgress and
 * the static isSendWatchFace flag, and notification sends are refused while that flag is set. A
 * custom dial runs from generatedDialFile to queryDialInfo, then downBinLoadFile, the download
 * callback and sendWatchFace, with its inputs kept in fields between those steps. Photovoltaic
 * station data comes over HTTP, is written into a shared list slot by slot and is pushed when the
 * last detail reply arrives.
 */
package com.quasaria.health.pritezo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.blankj.utilcode.util.TimeUtils;
import com.pritezo.fitcloud.sdk.v2.utils.dial.DialDrawer;
import com.pritezo.fitcloud.sdk.v2.utils.dial.DialWriter;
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

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

import brarenex.SampleRecord;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.sdk.SdkFacade;

import app.codes.Event;

import wristband.WristbandManager;
import wristband.WristbandManagerFactory;

import device.settings.FlagSettings;
import config.MessageNoticeSettings;

import model.PhoneCallCommand;
import model.NotificationMessage;
import model.SportGoal;
import model.VersionInfo;
import model.BatteryInfo;
import com.quasaria.lib.com.cache.DeviceType;
import com.quasaria.lib.com.impl.WatchFunctionBean;
import org.xutils.http.RequestParams;
import org.xutils.x;
import com.quasaria.lib.com.bean.SportModeBean;
import java.util.LinkedList;
import android.net.Uri;
import model.DialBinInfo;
import config.HeartRateSettings;
import com.htsmart.wristband2.bean.WristbandAlarm;
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm;
import com.quasaria.health.pritezo.bean.CustomizeDialBean;
import com.quasaria.health.pritezo.bean.GetCustomizeDialGUIRequest;
import com.quasaria.health.pritezo.bean.GetCustomizeDialRequest;
import com.quasaria.health.pritezo.bean.R1ClockListRequest;
import com.quasaria.health.pritezo.clock.R1ClockActions;
import com.quasaria.health.pritezo.tools.PriteZoTools;
import com.quasaria.lib.com.bean.CarBindItemBean;
import com.quasaria.lib.com.bean.DeviceAlarmModel;
import com.quasaria.lib.com.bean.HeartRateSettingModel;
import com.quasaria.lib.com.bean.MusicBean;
import com.quasaria.lib.com.bean.OptCameraBean;
import com.quasaria.lib.com.bean.PhoneFindDeviceBean;
import com.quasaria.lib.com.bean.WeatherMode;
import com.quasaria.lib.com.event.OnBlePairEvent;
import com.quasaria.lib.com.http.api.Constant;
import com.quasaria.lib.com.tools.ListUtils;
import weather.WeatherDayInfo;
import weather.WeatherInfo;
import com.pritezo.fitcloud.sdk.v2.dfu.DfuListener;
import com.pritezo.fitcloud.sdk.v2.dfu.DfuTransfer;
import device.settings.ActivityWindow;
import device.settings.IntervalWindowA;
import device.settings.MonitorSchedule;
import device.settings.NightWindow;
import config.WomanHealthSettings;
import device.settings.IntervalWindowB;
import com.quasaria.health.pritezo.bean.PriteZoSyncAllBean;
import com.quasaria.lib.com.bean.BloodOxygenSettingModel;
import com.quasaria.lib.com.bean.BrightScreenBean;
import com.quasaria.lib.com.bean.ContactsModel;
import com.quasaria.lib.com.bean.HealthConfigModel;
import com.quasaria.lib.com.bean.MessageSetBean;
import com.quasaria.lib.com.bean.PressBean;
import com.quasaria.lib.com.bean.SedentaryReminderModel;
import com.quasaria.lib.com.bean.UserModel;
import com.quasaria.lib.com.bean.WaterReminderModel;
import com.quasaria.lib.com.bean.WomanBodyParamBean;
import com.quasaria.lib.com.callback.devices.SearchDeviceCallBack;
import com.quasaria.lib.com.event.OnBindEvent;
import model.Contact;
import com.pritezo.fitcloud.sdk.v2.dfu.DfuManager;
import java.util.Date;

/**
 * 描述:拓步设备管理
 **/
public class PriteZoWatchManagement extends WatchBaseImpl {

    /**
     * Prefix for many log lines in this class. Several log calls spell out the same "top_step---"
     * text directly instead of using it.
     */
    public final static String TAG = "top_step---";

    /**
     * Window used by sendNotification to drop repeats. A message with the same type and text whose
     * dateTime is at most 5000 after the last sent one is skipped. The long difference is cast to
     * float before the comparison.
     */
    private final static float MSG_DUR = 5000f;
    /**
     * Lock for the lazy creation in getInstance. It is static so it guards the static instance
     * field no matter which caller arrives first.
     */
    private final static Object object = new Object();
    /**
     * Serialises notification sends. Each send thread holds it while it checks for a duplicate,
     * sends and sleeps 1500 ms, so queued sends leave at least 1.5 s apart.
     */
    private final static Object msgObject = new Object();
    /**
     * Returned by isMusicOpting(). In this class it is only written by the delayed task in
     * refreshMusicInfo, which sets it back to false.
     */
    public static boolean isMusicOpting = false;

    /**
     * 表盘
     **/
    public static boolean isSendWatchFace = false;

    private int sportTimeId = 0;
    /**
     * Highest progress value already forwarded in the running transfer. sendWatchFace,
     * pushSportMode and startOta share it, and each resets it to 0 before it starts. Because one
     * field serves all three, it holds whatever the transfer that reported last wrote.
     */
    private int lastProgress = 0;
    /**
     * Singleton holder. It is volatile so a value written under the lock in getInstance is seen by
     * every thread that reads it afterwards. onDestroy resets it to null, so the next getInstance
     * builds a fresh object.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile PriteZoWatchManagement instance;

    /**
     * Created lazily in connectAction and kept across disconnects and reconnects. onDestroy is the
     * only place that drops it.
     */
    private PriteZoConnectTools connectTools;
    /**
     * Created lazily by startLeScan. getBluetoothDeviceByMac depends on it, and onDestroy drops
     * it.
     */
    private PriteZoScanTools stepScanTools;
    /**
     * Created lazily by syncAllDataAction and reused for every later sync, until onDestroy drops
     * it.
     */
    private PriteZoSyncTools syncTools;

    /**
     * SDK holder from FcSDKHolder. It serves the session event stream, alarms, unbinding,
     * photovoltaic pushes, the BLE scan client and the DFU transfers.
     */
    @SuppressLint("StaticFieldLeak")
    private SdkFacade mFcSDK;
    /**
     * Command interface built over mFcSDK. Most device reads and writes in this class go through
     * it, and onDestroy closes it and sets it to null.
     */
    private WristbandManager mWristbandManager;
    /**
     * Context from the first getInstance call. Later calls cannot replace it, because the
     * singleton is built once per instance lifetime.
     */
    private Context context;

    /**
     * 当前绑定的设备数据
     **/
    public BleDevices bleDevices;

    /**
     * Last notification that was actually sent. Each new message is compared against it to drop
     * repeats within MSG_DUR. It is read and written only under msgObject.
     */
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
     * Records sent to the watch. There is one placeholder per station, filled in place by index as
     * detail replies land, or one not-valid record when there is nothing to show. The push method
     * receives this very list object.
     */
    private final List<SampleRecord> photovoltaicStationList = new ArrayList<>();
    /**
     * Number of detail replies counted in the current round. getPowerStationList resets it to 0
     * together with the list.
     */
    private int pvResponseCount = 0;
    /**
     * Battery subscription made by getBaseInfo. It is disposed before each new subscription, so
     * repeated calls keep a single listener.
     */
    private Disposable batteryDisposable;
    /**
     * Last parsed station detail. Each reply overwrites it, so it reflects only the most recent
     * station.
     */
    private PowerStationDetailsBean powerStationDetailsBean;
    /**
     * Cached version info, refreshed by every getVersion call. queryClockInfo and queryDialInfo
     * drop their reply while it is still null, so getVersion or getBaseInfo must have run first.
     */
    private VersionInfo bandVersion;

    /**
     * 表盘
     **/
    private Bitmap mBackgroundBitmap = null;
    /**
     * Preview image handed to DialWriter together with mBackgroundBitmap. generatedDialFile sets
     * both, and both are read only when the template download finishes.
     */
    private Bitmap mPreviewBitmap = null;
    /**
     * Layout position from generatedDialFile. A position string outside the four that are handled
     * keeps the previous value, which is null on the first call.
     */
    private DialDrawer.Position mPosition = null;
    /**
     * Callback of the current custom-dial request. A failed download, an empty GUI dial list or a
     * failed dial build report status 6 to it.
     */
    private WatchFaceCallBack mWatchFaceCallBack = null;

    /**
     * Bin flag handed to the dial transfer in sendWatchFace. It starts at 0 and changes only when
     * queryDialInfo finds a GUI dial space of type 0x10, and it keeps that value for later sends.
     */
    private byte mBinFlag = 0;
    /**
     * Whether the device reports GUI dials. queryDialInfo sets it before the dial request; it
     * picks the request branch and is passed to DialWriter.
     */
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
            // A failed download reports status 6 but does not touch isSendWatchFace, because no
            // transfer has started at this point.
            Logger.i("下载错误---onError---> " + ex.getLocalizedMessage());
            if (mWatchFaceCallBack != null) {
                mWatchFaceCallBack.onStatus(6);
            }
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
            // Builds the dial from the downloaded template plus the bitmaps, position and GUI flag
            // stored earlier. These fields must still hold this request's values when the download
            // ends; a newer generatedDialFile call would have replaced them.
            DialWriter dialWriter = new DialWriter(result, mBackgroundBitmap, mPreviewBitmap, mPosition, isGUI);
            // The path handed over sits beside the download with a "temp_" prefix. For example,
            // customize_dial.bin in the customize folder gives temp_customize_dial.bin in the same
            // folder.
            dialWriter.l(new File(result.getParent(), "temp_" + result.getName()));
            dialWriter.j(true);
            dialWriter.k(true);
            // Sends after a delay of 3 through ThreadTools. Any failure from f() or sendWatchFace
            // is printed and reported to mWatchFaceCallBack as status 6.
            ThreadTools.runTaskDelayed(3, new ThreadTools.CommonObservableBaseCallBack() {
                @Override
                public void doAction(ThreadTools.MainThread thread) {
                    try {
                        Logger.i("下载成功--更换表盘----> " + result.getPath());
                        // The file passed to sendWatchFace comes from dialWriter.f(). From here
                        // on, sendWatchFace raises isSendWatchFace and reports progress and status
                        // to the same callback.
                        sendWatchFace(dialWriter.f().getAbsolutePath(), mWatchFaceCallBack);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The flag is cleared because sendWatchFace may already have raised it
                        // before the exception.
                        isSendWatchFace = false;
                        if (mWatchFaceCallBack != null) {
                            mWatchFaceCallBack.onStatus(6);
                        }
                    }
                }
            });
        }
    };

    /**
     * Builds the SDK holder and the manager, then subscribes to two streams for the life of the
     * instance. On session events, code 81 starts a station-list fetch. Device message types are
     * handled on the main thread.
     */
    private PriteZoWatchManagement(Context context) {
        this.context = context;
        mFcSDK = FcSDKHolder.getInstance(context);
        mWristbandManager = WristbandManagerFactory.create(mFcSDK);
        mFcSDK.getSession().observerMessage().subscribe(new Consumer<Event>() {
            @Override
            public void accept(Event event) throws Throwable {
                // Only code 81 is handled here; every other session event passes with no action.
                if (event.getCode() == 81) {
                    Logger.e(TAG + "示例光伏专用-----");
                    getPowerStationList();
                }
            }
        });
        //设备端操作信息接收
        mWristbandManager.observeMessageType().observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // An event is dropped when ClickUtil.isFastClick returns true, so a rapid
                        // burst from the device runs its action once.
                        if (ClickUtil.isFastClick()) {
                            Logger.e(TAG + "【提示】快速点击事件-----");
                            return;
                        }
                        Logger.i(TAG + "收到手表的回调---> " + integer);

                        // Each value leads to one action, and values not listed do nothing. 42
                        // re-reads alarm states from the device into local settings, and 31 to 35
                        // go to MusicTools.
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
                            // Logs whether MainActivity has been created. The result does not
                            // change the vibration call below.
                            Logger.i(TAG + "------context :" + context + "---首页是否创建了----> " + isCreateMain);
                            // Starts the phone alert through VibratorTools with the value 10. Its
                            // result callback is empty.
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
                    // Errors on the device message stream are ignored. Under RxJava an error ends
                    // the stream, so this subscription delivers no more device messages
                    // afterwards.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }
        );

        Logger.e(TAG + "【提示】初始化完成---");
    }

    /**
     * Returns the process-wide instance and creates it under the object lock on first use. Every
     * call takes the lock, even after creation. The context passed to the first call is the one
     * kept.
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
     * Fixed download target for custom dial templates, inside the "customize" folder of the app
     * cache path.
     */
    private static String getBinFilePath() {
        return FileTools.getAppCacheCommPath("customize") + "/customize_dial.bin";
    }

    /**
     * Reconnects the cached bound device after a chain of guards. Each unmet precondition reports
     * a connect failure and stops: logged out, nothing bound, Bluetooth off or an empty address.
     * When isConnectFail() is false, an attempt is taken to be under way, and the method returns
     * without reporting anything.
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
        if (WatchUtils.isEmpty(DeviceCache.getDeviceAddress(context))) {
            Logger.e(TAG, "蓝牙地址为空，不需要连接-----");
            DeviceAction.sendConnectFail();
            return;
        }
        // This guard comes after the precondition checks, so a missing login, bind, Bluetooth or
        // address is reported even while DeviceAction holds a non-failed state.
        if (!DeviceAction.isConnectFail()) {
            Logger.e(TAG, "正在连接中，不需要重新连接-----");
            return;
        }

        // The device comes from DeviceCache, not from the bleDevices field. A cached device
        // without a bluetoothDevice returns silently, with no failure report.
        BleDevices bleDevices = DeviceCache.getBindDevice(context);
        if (bleDevices == null || bleDevices.bluetoothDevice == null) {
            return;
        }
        // false tells connectTools.connect that this is a reconnect and not a first bind.
        connectAction(false, bleDevices);
    }

    /**
     * First-time connection to a device the user picked. Unlike autoConnect, it runs none of the
     * login, bind, Bluetooth or address guards.
     */
    @Override
    public void bind(BleDevices bleDevices) {
        connectAction(true, bleDevices);
    }

    /**
     * Resets the transfer flag so sendNotification stops treating a transfer as running. The
     * running transfer is not stopped.
     */
    @Override
    public void clearOta() {
        isSendWatchFace = false;
    }

    /**
     * Sends an incoming-call alert only while logged in, bound and connected. Otherwise nothing is
     * sent and the caller is told nothing.
     */
    @Override
    public void callRemind(CallRemindBean callRemindBean) {
        if (HttpCache.getIsLogin(context) && DeviceCache.getIsBind(context) && DeviceAction.isConnectSuc()) {
            Logger.i(TAG + "向设备发送来电提醒--->", callRemindBean);
            PhoneCallCommand phoneCallCommand = new PhoneCallCommand();
            // Shows the contact name when there is one, else the number. For example, an empty
            // username with phoneNumber "12345" shows "12345".
            phoneCallCommand.setCaller(StringUtil.isNullStr(callRemindBean.username) ? callRemindBean.phoneNumber : callRemindBean.username);
            phoneCallCommand.setType((byte) 1);
            // subscribeOn picks the main thread for starting the send. Both handlers only log.
            mWristbandManager.sendCall(phoneCallCommand).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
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

    /**
     * Factory-resets the device. On success and on failure alike it then resets local state and
     * unbinds, so the app ends up unbound even if the device never confirms the reset.
     */
    @Override
    public void deleteDevicesAllData() {
        //恢复出厂设置
        Logger.i(TAG + "恢复出厂设置-------");
        mWristbandManager.resetToFactory().subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
            @Override
            public void run() throws Exception {
                Logger.i(TAG + "恢复出厂设置---成功--- ");
                // The local reset comes before unBind, so stored settings are cleared even if the
                // unbind request itself later fails.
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

    /**
     * Stores the target device first, because deviceInit later copies this field into DeviceCache.
     * connectTools is built once and reused for every connect.
     */
    private void connectAction(boolean isBind, BleDevices bleDevices) {
        this.bleDevices = bleDevices;
        if (connectTools == null) {
            connectTools = new PriteZoConnectTools(context, mWristbandManager);
        }
        connectTools.connect(isBind, bleDevices);
    }


    /**
     * getBaseInfo runs before syncTools.syncAction, so the cached firmware version and the battery
     * listener are fresh when a sync starts.
     */
    private void syncAllDataAction() {
        if (syncTools == null) {
            syncTools = new PriteZoSyncTools();
        }
        getBaseInfo();
        syncTools.syncAction(context, mWristbandManager);
    }


    /**
     * Called only from deviceInit on a first bind. When the manager is connected, it clears flags
     * 0 to 4 in a new flag set and sets watch mode 1. The results of both writes are ignored.
     */
    private void setInitParam() {
        if (!mWristbandManager.isConnected()) {
            return;
        }
        FlagSettings flagSettings = mWristbandManager.getFeatureConfig().newFlags();
        flagSettings.setFlag(0, false);
        flagSettings.setFlag(1, false);
        flagSettings.setFlag(2, false);
        flagSettings.setFlag(3, false);
        flagSettings.setFlag(4, false);
        mWristbandManager.writeConfig(flagSettings).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
            @Override
            public void run() throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });

        mWristbandManager.setWatchMode((byte) 1).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
            @Override
            public void run() throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    /**
     * Removes the system bond of the cached device through reflection on removeBond, a hidden
     * BluetoothDevice method. Any exception is caught and printed, including one raised when
     * bluetoothDevice is missing, so the caller carries on.
     */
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

    /**
     * Fetches the station list and starts one detail request per station. On code 0 with entries,
     * it resets the shared list and counter and adds one placeholder per station, holding the
     * household name. It passes each index to getPowerStationDetails so every reply writes to its
     * own slot. An empty list or a non-zero code leads to setNoDataToWatch.
     */
    private void getPowerStationList() {
        PowerStationListRequest powerStationListRequest = new PowerStationListRequest();
        HttpTools.httpGet(context, powerStationListRequest, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String response) {
                if (code == 0) {
                    powerStationBeanList = GsonUtil.jsonToList(response, PowerStationBean.class);
                    if (powerStationBeanList.size() > 0) {
                        // The list and counter are reset before any detail request goes out, so
                        // counts from an earlier round do not mix with this one.
                        photovoltaicStationList.clear();
                        pvResponseCount = 0;
                        for (int i = 0; i < powerStationBeanList.size(); i++) {
                            SampleRecord sampleRecord = new SampleRecord();
                            sampleRecord.setHouseholdName(powerStationBeanList.get(i).householdName);
                            photovoltaicStationList.add(sampleRecord);
                            // Slot i is added just before request i is sent, so index i exists
                            // when that request's reply is written.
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
     * Replaces all station records with one record marked ready and not valid.
     */
    private void setNoDataToWatch() {
        photovoltaicStationList.clear();
        SampleRecord sampleRecord = new SampleRecord();
        sampleRecord.setReady(true);
        sampleRecord.setValid(false);
        photovoltaicStationList.add(sampleRecord);
    }


    /**
     * Fetches one station's details and fills the placeholder at recordNo. On code 0 it cuts the
     * day and total power to one decimal and the tree count to a whole number by trimming their
     * decimal strings. It marks the station offline unless status is 1 and stamps the update time.
     * Any other code marks the slot ready but not valid.
     */
    private void getPowerStationDetails(String code, String stationName, int recordNo) {
        PowerStationDetailsRequest powerStationDetailsRequest = new PowerStationDetailsRequest();
        powerStationDetailsRequest.stationCode = code;
        HttpTools.httpGet(context, powerStationDetailsRequest, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String response) {
                if (code == 0) {//光伏有数据
                    powerStationDetailsBean = GsonUtil.gsonToBean(response, PowerStationDetailsBean.class);

                    String dayPower = powerStationDetailsBean.dayPg + "";
                    // Cuts after the first decimal digit without rounding. A dayPg that prints as
                    // 12.39 becomes "12.3", then 12.3f after String2Float.
                    dayPower = dayPower.substring(0, dayPower.indexOf(".") + 2);

                    String totalPower = powerStationDetailsBean.totalPg + "";
                    totalPower = totalPower.substring(0, totalPower.indexOf(".") + 2);

                    String treeCount = powerStationDetailsBean.treePlanted + "";
                    // Keeps only the digits before the point. A treePlanted of 37.8 becomes "37",
                    // then 37 after String2Int.
                    treeCount = treeCount.substring(0, treeCount.indexOf("."));

                    boolean isOffline;
                    // Only status 1 counts as online; 0 or 2, for example, both mark the station
                    // offline.
                    isOffline = powerStationDetailsBean.status != 1;

                    // Slot recordNo was created in getPowerStationList. The station name comes
                    // from the list request and the readings from this reply.
                    photovoltaicStationList.get(recordNo).setReady(true);
                    photovoltaicStationList.get(recordNo).setName(stationName);
                    photovoltaicStationList.get(recordNo).setDayPower(String2Float(dayPower));
                    photovoltaicStationList.get(recordNo).setTotalPower(String2Float(totalPower));
                    photovoltaicStationList.get(recordNo).setOffline(isOffline);
                    photovoltaicStationList.get(recordNo).setTreeCount(String2Int(treeCount));

                    // Only the first ten characters of updateTime are converted, with the value 3
                    // passed to TimeFormatUtils.getTimeStamp.
                    photovoltaicStationList.get(recordNo).setUpdateTime(TimeFormatUtils.getTimeStamp(powerStationDetailsBean.updateTime.substring(0, 10), 3));
                    photovoltaicStationList.get(recordNo).setValid(true);

                } else {//光伏无数据
                    // A failed detail still adds to the counter below, so one station that fails
                    // does not hold back the push of the others.
                    photovoltaicStationList.get(recordNo).setReady(true);
                    photovoltaicStationList.get(recordNo).setValid(false);
                }
                // The list goes to the watch once a response has arrived for every index,
                // whatever order the requests finish in.
                pvResponseCount++;
                if (pvResponseCount == photovoltaicStationList.size()) {//最后一次循环
                    // The shared list object itself is handed to the push, not a copy built here.
                    setSKYWorthPVData(photovoltaicStationList);
                }

            }
        });
    }


    /**
     * Parses a float and returns 0 for text that does not parse, such as "" or "abc".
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
     * Parses an int and returns 0 when parsing fails, such as for "" or "3.5".
     */
    private int String2Int(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * Copies the device's reminder summary into the local do-not-disturb switch and posts a
     * refresh event. concatWith emits the getSummary() snapshot only after observeSummary
     * completes. That snapshot is read when this method runs, not when it is emitted.
     */
    private void observeNotDisturbConfig() {
        DeviceApi deviceApi = mFcSDK.getSession().getDeviceApi();
        deviceApi.observeSummary()
                .concatWith(Observable.just(deviceApi.getSummary()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ReminderSettings>() {
                    @Override
                    public void accept(ReminderSettings reminderSettings) throws Throwable {
                        Logger.i(TAG + "查询勿扰模式--->", reminderSettings);
                        // Reads the stored model, changes only the switch and writes the model
                        // back, so the stored start and end times keep their values.
                        NotDisturbModel notDisturbModel = SetConfig.getNotDisturbSetting(context);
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
     * Turns on notice types 0 to 23 and 31 in a new settings object. Types 24 to 30 are not set
     * here and keep whatever a new MessageNoticeSettings holds. The result is only logged.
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
        mWristbandManager.setMessageNotice(messageNoticeSettings).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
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





    /**
     * Caches the connected device, then pushes stored settings in a fixed order inside a
     * ThreadTools task, with 200 ms pauses between steps. A run sleeps 1600 ms in total, or 1800
     * ms when isBind adds setInitParam. The finally block reports connect success and calls
     * syncAllData even if a step threw.
     */
    public void deviceInit(boolean isBind) {
        ThreadTools.runInTask(new ThreadTools.CommonObservableBaseCallBack() {
            @Override
            public void doAction(ThreadTools.MainThread mainThread) {
                try {
                    // connectAction sets bleDevices. When it is null, DeviceCache keeps whatever
                    // device it held before.
                    if (bleDevices != null) {
                        DeviceCache.setBindDevice(context, bleDevices);
                        DeviceCache.setDeviceName(context, bleDevices.getName());
                        DeviceCache.setDeviceType(context, bleDevices.deviceType);
                        DeviceCache.setDeviceAddress(context, bleDevices.getAddress());
                    }
                    // The pauses space the requests apart. Each step only starts its own request
                    // and does not wait for the device's answer.
                    Thread.sleep(200);
                    initMessageNotice();

                    Thread.sleep(200);
                    // This also refreshes bandVersion, which the dial and clock queries need
                    // later.
                    getBaseInfo();

                    Thread.sleep(200);
                    // Settings are read from SetConfig, so the device receives what the app last
                    // stored, not values read back from the device.
                    setNotDisturb(SetConfig.getNotDisturbSetting(context));

                    Thread.sleep(200);
                    setHealthConfig(SetConfig.getHealthConfigModel(context));

                    Thread.sleep(200);
                    pushWeatherToBle();

                    Thread.sleep(200);
                    setBrightScreen(SetConfig.getWristLiftingBrightScreen(context));

                    // Only on a first bind: clears flags 0 to 4 and sets watch mode 1.
                    if (isBind) {
                        Thread.sleep(200);
                        setInitParam();
                    }

                    // Posts OnBlePairEvent(true), with no pause before it.
                    openSystemBt3(true);

                    Thread.sleep(200);
                    queryAlarmList();
                    Thread.sleep(200);
                    // The do-not-disturb mirror starts last, after the alarm states have been
                    // requested.
                    observeNotDisturbConfig();

                } catch (Exception e) {
                    Logger.e("top_step---=======【提示】设备初始化====报错了======> " + e.getMessage());
                    e.printStackTrace();
                } finally {
                    Logger.e("top_step---=======【提示】设备初始化完成============> " +
                            DeviceCache.getDeviceAddress(context));
                    // Runs whether or not the steps threw. With isBind true it reports a first
                    // bind, and a sync follows right after.
                    DeviceAction.sendConnectSuc(isBind);
                    syncAllData();
                }
            }
        });
    }

    /**
     * Fills the inherited functionBean with this device family's capabilities and returns that
     * same object, so every caller shares these values. Camera control is on for C01, C02, RS and
     * R1 types and women's health for C01 and C02. isGuangFu is on only for the exact strings
     * C01-P, C02-P and R1-P.
     */
    @Override
    public WatchFunctionBean getFunctionBean() {
        // Health config, do-not-disturb, alarms, wrist-lift timing, sport push and water reminder
        // are on for every device type. Heart rate, blood, pressure, the sedentary interval and
        // per-item do-not-disturb are off for every type.
        functionBean.isHealthConfig = true;
        functionBean.isRateHeart = false;
        functionBean.isBlood = false;
        functionBean.isPress = false;
        functionBean.isLongSit_interval_set = false;
        functionBean.isDisturb = true;
        functionBean.isDisturb_item_set = false;
        functionBean.isAlarm = true;
        functionBean.isScreenHand_time_set = true;
        // Upper bound on contacts sent by syncContactsToDevice.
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
        // Exact string comparisons: "C01-P" turns the flag on, "C01" does not, and "c01-p" does
        // not either.
        functionBean.isGuangFu = DeviceCache.getDeviceType(context).equals("C01-P") || DeviceCache.getDeviceType(context).equals("C02-P") || DeviceCache.getDeviceType(context).equals("R1-P");

        return functionBean;
    }

    /**
     * Starts a custom dial. It stores both bitmaps, the callback and the layout position, then
     * queries the device's dial info, which leads to the template download and then to
     * sendWatchFace. The stored values are read only when the download finishes, so a second call
     * before then replaces them for the first request as well.
     */
    public void generatedDialFile(Bitmap backgroundBitmap, Bitmap previewBitmap,
                                  String position, WatchFaceCallBack callBack) {
        mBackgroundBitmap = backgroundBitmap;
        mPreviewBitmap = previewBitmap;
        mWatchFaceCallBack = callBack;
        // Accepts "left", "right", "top" and "bottom" exactly. Any other string, a capitalised one
        // included, keeps the earlier mPosition. A null position throws, as a switch on a null
        // String does.
        switch (position) {
            case "left":
                mPosition = DialDrawer.Position.LEFT;
                break;
            case "right":
                mPosition = DialDrawer.Position.RIGHT;
                break;
            case "top":
                mPosition = DialDrawer.Position.TOP;
                break;
            case "bottom":
                mPosition = DialDrawer.Position.BOTTOM;
                break;
        }
        queryDialInfo();
    }

    /**
     * Reads the version info and stores the firmware version as "V" plus its value, so 1.2.3
     * becomes "V1.2.3". It then replaces any earlier battery subscription with a new one that
     * saves each reported percentage.
     */
    public void getBaseInfo() {
        bandVersion = getVersion();
        Logger.i("top_step---获取设备基础信息---> ", bandVersion);
        DeviceCache.setFirmwareVersion(context, "V" + bandVersion.getFirmwareVersion());
        // The old subscription is disposed first, so only one battery listener exists even though
        // deviceInit and every sync call this method.
        if (batteryDisposable != null) {
            batteryDisposable.dispose();
        }
        // Battery readings arrive on the main thread, and each one overwrites the cached
        // percentage.
        batteryDisposable = mWristbandManager.observeBatteryPercent()
                .observeOn(AndroidSchedulers.mainThread())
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

    /**
     * Downloads a dial template with xUtils to the fixed path from getBinFilePath. The shared
     * callback field handles the result and builds and sends the dial on success.
     */
    public void downBinLoadFile(String url) {
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(getBinFilePath());
        // With auto-rename on, the callback works from the File it receives rather than rebuilding
        // this path.
        params.setAutoRename(true);
        x.http().get(params, callback);
    }

    /**
     * Asks the device to end the current call with call action 3. Both outcomes are only logged.
     */
    @Override
    public void endCall() {
        Logger.i("top_step---主动挂断电话---");
        PhoneCallCommand mPhoneCallCommand = new PhoneCallCommand();
        mPhoneCallCommand.setCallAction((byte) 3); //结束通话
        mWristbandManager.sendPhoneCall(mPhoneCallCommand)
                .observeOn(AndroidSchedulers.mainThread())//在主线程回调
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

    /**
     * Stops the connect helper, closes the manager and reports a connect failure, which lets
     * autoConnect's in-progress guard pass again later. bleDevices is cleared, but the bound
     * device stored in DeviceCache stays.
     */
    @Override
    public void disConnect() {
        if (connectTools != null) {
            connectTools.onFinish();
        }
        Logger.e("top_step------发起断开---");
        mWristbandManager.close();
        DeviceAction.sendConnectFail();
        bleDevices = null;
    }

    /**
     * Same as autoConnect, including every guard.
     */
    @Override
    public void forceConnect() {
        autoConnect();
    }

    /**
     * Looks up a device from the scan helper. Before any scan it returns an empty BleDevices
     * instead of null, so callers cannot test for null.
     */
    @Override
    public BleDevices getBluetoothDeviceByMac(String mac) {
        if (stepScanTools != null) {
            return stepScanTools.getBluetoothDeviceByMac(mac);
        }
        return new BleDevices("", "", 0);
    }

    // Loads the built-in sport mode list for the connected device type; "0" returns all of them,
    // any other value returns only the modes of that category.
    @Override
    public void getSportModeList(String sportCategories, ComBaseCallBack<List<SportModeBean>> callback) {

        List<SportModeBean> mSportModes;
        if (DeviceCache.getDeviceType(context).equals("RS")){
            // Ring catalogue, used only when the cached device type is exactly "RS". Its addresses
            // escape slashes as \/, which JSON reads as a plain slash, so the parsed entries have
            // the same shape as the other catalogue. Every entry starts with isSelect false.
            String ringJson = "[\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2022\\/08\\/06\\/dff1e10f5af0.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2022\\/08\\/06\\/6b341fac6976.png\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"冰球\",\n" +
                    "    \"category\" : \"5\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"腰腹训练\",\n" +
                    "    \"category\" : \"7\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2022\\/08\\/06\\/9062e97547c9.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2022\\/08\\/06\\/f29dba5a5465.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"户外骑行\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/b4ef5bf5a4ba.png\",\n" +
                    "    \"category\" : \"1\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/2e9c6b3146cc.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/4f45500d6157.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/9517283b7b20.png\",\n" +
                    "    \"sportUiNameCn\" : \"室内跑\",\n" +
                    "    \"category\" : \"1\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"户外健走\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/15a38a044753.png\",\n" +
                    "    \"category\" : \"1\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/2764bf5d74ff.bin\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/2b9c6b0a39c2.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"1\",\n" +
                    "    \"sportUiNameCn\" : \"登山\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/7a7a45a55d02.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/1c5fbee98504.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/5d758e9316bb.bin\",\n" +
                    "    \"sportUiNameCn\" : \"篮球\",\n" +
                    "    \"category\" : \"5\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/77766e77fb9c.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/52cb19ea2ec7.png\",\n" +
                    "    \"sportUiNameCn\" : \"游泳\",\n" +
                    "    \"category\" : \"6\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/9b5088a39459.png\",\n" +
                    "    \"category\" : \"5\",\n" +
                    "    \"sportUiNameCn\" : \"羽毛球\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/0556bf6b5a85.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/7e27c4df7087.png\",\n" +
                    "    \"category\" : \"5\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"足球\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/cc839a748e21.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/8c5ca2b01eb4.png\",\n" +
                    "    \"category\" : \"4\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/d46529f5b2b0.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"椭圆机\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"瑜伽\",\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/07dce7ac8f09.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/91e43ae2450d.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/27506b2a6526.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/0dff6930911a.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"5\",\n" +
                    "    \"sportUiNameCn\" : \"乒乓球\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"跳绳\",\n" +
                    "    \"category\" : \"1\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/432a2c284419.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/d02f651e0a96.png\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/2ff3910b5eb7.bin\",\n" +
                    "    \"sportUiNameCn\" : \"划船机\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/797dec8d2704.png\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"4\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/37f379454526.png\",\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/fbd34e50b6f7.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"自由训练\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/c0561c77a819.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/356daaffe546.png\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"网球\",\n" +
                    "    \"category\" : \"5\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/5586f14c8683.bin\",\n" +
                    "    \"sportUiNameCn\" : \"棒球\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/4e2df7f462d4.png\",\n" +
                    "    \"category\" : \"5\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/255b18531dcc.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/f011cde5c05a.bin\",\n" +
                    "    \"sportUiNameCn\" : \"橄榄球\",\n" +
                    "    \"category\" : \"5\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/4cbc2b3b6db4.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/79d7f8ac6086.png\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"板球\",\n" +
                    "    \"category\" : \"5\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/58ef4436f939.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/d85640e15155.bin\",\n" +
                    "    \"sportUiNameCn\" : \"力量训练\",\n" +
                    "    \"category\" : \"7\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/42b7cab8b363.bin\",\n" +
                    "    \"sportUiNameCn\" : \"室内健走\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"1\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/e4ced5be11fb.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"室内单车\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/dbcdcf7f106c.png\",\n" +
                    "    \"category\" : \"1\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/390906887bec.bin\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"舞蹈\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/8dac8cabe6f7.bin\",\n" +
                    "    \"category\" : \"2\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/eda1ee41db8f.png\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/9364f556d137.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/70a9385ab908.png\",\n" +
                    "    \"sportUiNameCn\" : \"呼啦圈\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/00c98eaa1776.bin\",\n" +
                    "    \"category\" : \"5\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/7f69ab4c81e7.png\",\n" +
                    "    \"sportUiNameCn\" : \"高尔夫\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/9fe2da7a8839.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/4052f5cc8d9d.png\",\n" +
                    "    \"category\" : \"7\",\n" +
                    "    \"sportUiNameCn\" : \"仰卧起坐\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"category\" : \"7\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"跳远\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/4f5c744690aa.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/b2ddee963fe9.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"category\" : \"5\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/b7ab94fda8c6.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/73dd45a3a6a1.png\",\n" +
                    "    \"sportUiNameCn\" : \"排球\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/cbc83e025bd8.bin\",\n" +
                    "    \"sportUiNameCn\" : \"跑酷\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/f91f30750365.png\",\n" +
                    "    \"category\" : \"8\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"徒步\",\n" +
                    "    \"category\" : \"1\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/6c2236859c3c.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/dae80c31d33a.bin\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"5\",\n" +
                    "    \"sportUiNameCn\" : \"曲棍球\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/440f55adccdb.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/f0f175ed3d28.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/b8b8045a589e.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/29981798ddf2.bin\",\n" +
                    "    \"sportUiNameCn\" : \"划船\",\n" +
                    "    \"category\" : \"6\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/28b1666f9a09.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"HIIT\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/97dc696c2045.png\",\n" +
                    "    \"category\" : \"7\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/3023b63b48a8.png\",\n" +
                    "    \"category\" : \"5\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/bcc00f36d625.bin\",\n" +
                    "    \"sportUiNameCn\" : \"垒球\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/3284a428de53.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/f4c77e9c9ac0.png\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"越野跑\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/37ba11299904.png\",\n" +
                    "    \"sportUiNameCn\" : \"滑雪\",\n" +
                    "    \"category\" : \"6\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/2c531cb6b485.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/c67f02dd947c.png\",\n" +
                    "    \"category\" : \"4\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/be9b27638aea.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"漫步机\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"sportUiNameCn\" : \"整理放松\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/99107cf025e5.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/2401cad7e0f9.bin\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"交叉训练\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/19d21eb30de5.bin\",\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/cb635e6c9895.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/df7386ced71c.png\",\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/d37eaa53e27b.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"普拉提\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/9c7baf45c6ef.png\",\n" +
                    "    \"sportUiNameCn\" : \"交叉配合\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/aae2292184fd.bin\",\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"功能性训练\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/2f7a227373cc.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/4a98cb71b3da.bin\",\n" +
                    "    \"category\" : \"7\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/d16d9544266d.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"体能训练\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/f5f8bdbe7cec.png\",\n" +
                    "    \"category\" : \"7\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"混合有氧\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/6b0635b36fe2.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/5b4665c9ebd2.png\",\n" +
                    "    \"category\" : \"7\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"category\" : \"2\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/760673879516.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/7888b3aa50e7.bin\",\n" +
                    "    \"sportUiNameCn\" : \"拉丁舞\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"街舞\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/f9b67ec203e1.bin\",\n" +
                    "    \"category\" : \"2\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/bc451062ae28.png\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/5c3f03faceb3.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/756b7c83f973.png\",\n" +
                    "    \"sportUiNameCn\" : \"自由搏击\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"3\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/bdd6c3c2d3a0.png\",\n" +
                    "    \"category\" : \"2\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/f43aef71d288.bin\",\n" +
                    "    \"sportUiNameCn\" : \"芭蕾\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"澳式足球\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/5b378eaff353.png\",\n" +
                    "    \"category\" : \"5\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/2c4bbbb70a71.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"保龄球\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/4cc3a20b37bf.png\",\n" +
                    "    \"category\" : \"5\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/9e9f43e66888.bin\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/8dcf09c7cbd7.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/df2ebf2e4279.png\",\n" +
                    "    \"sportUiNameCn\" : \"壁球\",\n" +
                    "    \"category\" : \"5\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"冰壶\",\n" +
                    "    \"category\" : \"5\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/5d17cbcf2723.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/11a62ffac216.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/fdd4dd9d7b20.bin\",\n" +
                    "    \"category\" : \"6\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/76169fc81095.png\",\n" +
                    "    \"sportUiNameCn\" : \"单板滑雪\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/da7f8b0142be.bin\",\n" +
                    "    \"category\" : \"4\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/8bb2edc577df.png\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"钓鱼\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"飞盘\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/c6525a71048e.png\",\n" +
                    "    \"category\" : \"4\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/735150c2fe81.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/a020a8f1b5d6.png\",\n" +
                    "    \"category\" : \"6\",\n" +
                    "    \"sportUiNameCn\" : \"高山滑雪\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/a299854367b0.bin\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/6e30987de070.png\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/17f4bbf1e44b.bin\",\n" +
                    "    \"category\" : \"7\",\n" +
                    "    \"sportUiNameCn\" : \"核心训练\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"6\",\n" +
                    "    \"sportUiNameCn\" : \"滑冰\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/68caf7d9a0f1.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/896b1f162006.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"健身游戏\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/52cde64097f7.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/11a44f71e801.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"健身操\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/399108391bae.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"2\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/101dc0a9e4ca.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/774f441f2318.bin\",\n" +
                    "    \"category\" : \"2\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/34bd8615bffc.png\",\n" +
                    "    \"sportUiNameCn\" : \"团体操\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/eb88ca7bd116.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/9c20a92e30c3.bin\",\n" +
                    "    \"category\" : \"3\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"搏击操\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"category\" : \"3\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/21a6f5a077c1.bin\",\n" +
                    "    \"sportUiNameCn\" : \"击剑\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/42221c896ed4.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"爬楼\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/2570dd15c4db.png\",\n" +
                    "    \"category\" : \"1\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/5ffb2344105f.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/468c3a397fd3.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"美式橄榄球\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/a5207a696fd7.png\",\n" +
                    "    \"category\" : \"5\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/8298ac3454bd.png\",\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"sportUiNameCn\" : \"泡沫轴筋膜放松\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/6f41155a3e36.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/3872dcde0f05.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/8caf37d8ae05.bin\",\n" +
                    "    \"sportUiNameCn\" : \"匹克球\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"5\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"3\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/1bf3a690c472.png\",\n" +
                    "    \"sportUiNameCn\" : \"拳击\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/1edadaba2824.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/0bd83b099271.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/11848e187614.png\",\n" +
                    "    \"sportUiNameCn\" : \"跆拳道\",\n" +
                    "    \"category\" : \"3\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"空手道\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/e4c0bf4dda63.png\",\n" +
                    "    \"category\" : \"3\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/10c5ed539669.bin\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"柔韧度\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/acca97767db7.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/d590cf641a60.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"手球\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/7d259a423f22.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/46a61076e80c.bin\",\n" +
                    "    \"category\" : \"5\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"手摇车\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/3b7be795d739.png\",\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/02b8f3580cb9.bin\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/0bd97c5af6ed.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/1092ed3555d0.png\",\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"sportUiNameCn\" : \"舒缓冥想类运动\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/8177646c89db.png\",\n" +
                    "    \"sportUiNameCn\" : \"摔跤\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/506d46e50cff.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"3\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/235893ece5ad.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"踏步\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/66c20e99ba2d.png\",\n" +
                    "    \"category\" : \"1\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/9340113e1501.png\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"3\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/ff35aa5a4754.bin\",\n" +
                    "    \"sportUiNameCn\" : \"太极\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"category\" : \"2\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/5d7fc6cb7f19.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"体操\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/1f3314af541d.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/055c17978a9d.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"7\",\n" +
                    "    \"sportUiNameCn\" : \"田径\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/dc483095b5ff.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/3a6f352faf5e.png\",\n" +
                    "    \"category\" : \"3\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/14dba77326c9.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"武术\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"sportUiNameCn\" : \"休闲运动\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/bb3a66e686f5.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/0b2f48fc2194.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/8fd8c2136882.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/1dece0e4a8f2.bin\",\n" +
                    "    \"sportUiNameCn\" : \"雪上运动\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/94e84265a034.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/91e1ad4bc8c8.bin\",\n" +
                    "    \"sportUiNameCn\" : \"长曲棍球\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"5\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/99c7f60c5a30.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/843978cd1326.png\",\n" +
                    "    \"sportUiNameCn\" : \"单杠\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"4\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"category\" : \"4\",\n" +
                    "    \"sportUiNameCn\" : \"双杠\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/85c1b63b9a42.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/2361c278f206.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"轮滑\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/cf86110121b0.png\",\n" +
                    "    \"category\" : \"6\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/e2b0c7f9d86b.bin\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"飞镖\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/f7da5b8d38aa.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/868433b9a8e3.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"4\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/682efd286c87.png\",\n" +
                    "    \"category\" : \"4\",\n" +
                    "    \"sportUiNameCn\" : \"射箭\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/f3777dd48c0d.bin\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/20ec96d6c499.bin\",\n" +
                    "    \"sportUiNameCn\" : \"骑马\",\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/667e1a10c7ab.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/a23818a3928a.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/80c2c0a66cc4.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"5\",\n" +
                    "    \"sportUiNameCn\" : \"毽球\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"冰球\",\n" +
                    "    \"category\" : \"5\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/6b6bf3dc5ea0.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/e3a233668a09.png\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/32aff9989195.png\",\n" +
                    "    \"category\" : \"7\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/663cd720b266.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"腰腹训练\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/6eda1b6ced1e.png\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"sportUiNameCn\" : \"最大摄氧量测试\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/0218c1f12752.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/2cc133db217e.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"柔道\",\n" +
                    "    \"category\" : \"3\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/5e3cedc8b8e2.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"蹦床\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/291d09a8cacf.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/9d883482bbc8.png\",\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"滑板\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/826a89d65a27.bin\",\n" +
                    "    \"category\" : \"6\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/fc4565281c16.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"平衡车\",\n" +
                    "    \"category\" : \"6\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/c413f2277ae5.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/f19d21937e62.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"溜旱冰\",\n" +
                    "    \"category\" : \"6\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/da4e79c57d23.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/cc9e75185817.bin\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"跑步机\",\n" +
                    "    \"category\" : \"4\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/890ba20addaf.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/28bfd27da792.bin\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/5b01a5f5cfaa.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"跳水\",\n" +
                    "    \"category\" : \"6\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/889dbcaebab4.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/47e87dc7fabb.png\",\n" +
                    "    \"sportUiNameCn\" : \"冲浪\",\n" +
                    "    \"category\" : \"6\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/2165f9f66e1d.bin\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/84c05ad6fe59.png\",\n" +
                    "    \"category\" : \"6\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/d7a2fd132c89.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"浮潜\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/cf850a399e48.png\",\n" +
                    "    \"sportUiNameCn\" : \"引体向上\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/5324d69a53b6.bin\",\n" +
                    "    \"category\" : \"4\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"俯卧撑\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/178b341e88ec.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/5c161485bb4f.png\",\n" +
                    "    \"category\" : \"7\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/29164bd4fb3c.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/cd5480c00f36.bin\",\n" +
                    "    \"sportUiNameCn\" : \"平板支撑\",\n" +
                    "    \"category\" : \"7\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/a6d7a4d9337e.bin\",\n" +
                    "    \"sportUiNameCn\" : \"攀岩\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"category\" : \"7\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/b13ba01a6510.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/ee00ab0b4966.png\",\n" +
                    "    \"category\" : \"4\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/42b203d18582.bin\",\n" +
                    "    \"sportUiNameCn\" : \"跳高\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"蹦极\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/acb46dc3ad0d.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/a222c5c35bcd.png\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"category\" : \"2\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/327170317626.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/95c9025bd65f.png\",\n" +
                    "    \"sportUiNameCn\" : \"民族舞\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"打猎\",\n" +
                    "    \"category\" : \"01291\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/9e594b11fa2d.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/e44c79802ab6.png\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"sportUiNameCn\" : \"射击\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/76ce3bd28a57.bin\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/22ab8c4dff5e.png\",\n" +
                    "    \"category\" : \"4\",\n" +
                    "    \"isSelect\" : false\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"category\" : \"8\",\n" +
                    "    \"iconUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/admin\\/2023\\/05\\/26\\/7abf030294cf.png\",\n" +
                    "    \"binUrl\" : \"https:\\/\\/fitcloud.hetangsmart.com\\/oss\\/upfiles\\/sportbin\\/2023\\/05\\/26\\/4b22d0a799ef.bin\",\n" +
                    "    \"isSelect\" : false,\n" +
                    "    \"sportUiNameCn\" : \"马拉松\"\n" +
                    "  }\n" +
                    "]";
            // The catalogue is parsed again on every call, so each caller gets new objects, and
            // isSelect changes made on one result do not show up in the next.
            mSportModes = GsonUtil.parserJsonToArrayBeans(ringJson, SportModeBean.class);
        }else {
            // Catalogue for every device type other than "RS", including "rs" or any other case
            // variant, because equals is case-sensitive.
            String json = "[{\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/316de613a120.bin\",\n" +
                    "\t\"category\": \"6\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/ade0f4833019.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"游泳\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/a5e0c50eb7e8.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/026e18076de7.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"足球\"\n" +
                    "},{\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/627ced85500b.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/8c863e4d39c2.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"自由训练\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/f6300541a826.bin\",\n" +
                    "\t\"category\": \"1\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/2b431dab9e09.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"室内单车\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/10d30a1cd464.bin\",\n" +
                    "\t\"category\": \"2\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/8b25b69c6696.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"舞蹈\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/727b6ff68511.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/1a225399d5b2.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"呼啦圈\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/5df5c6b8e1aa.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/15a968538a9c.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"高尔夫\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/69358cfd8cf2.bin\",\n" +
                    "\t\"category\": \"7\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/3ac0037dcf60.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"跳远\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/c74541c95d99.bin\",\n" +
                    "\t\"category\": \"7\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/3280c3ed029a.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"仰卧起坐\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/b0953e5e539a.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/c7a921bb5e6f.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"排球\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/ed29c591e443.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/2de8cff1e5cb.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"跑酷\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/0b861654b548.bin\",\n" +
                    "\t\"category\": \"1\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/eb1f806e958f.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"徒步\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/4d185d6d3047.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/b6cd06e7fbc9.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"曲棍球\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/6fbcddb72841.bin\",\n" +
                    "\t\"category\": \"6\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/532f4943f578.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"划船\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/718c864a5aeb.bin\",\n" +
                    "\t\"category\": \"7\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/b0019342468b.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"HIIT\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/c224711c9050.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/c51876867603.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"垒球\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/2da1e502bb8c.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/752e3e322b1f.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"越野跑\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/427e47dd3dd1.bin\",\n" +
                    "\t\"category\": \"6\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/a4fcd507dd19.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"滑雪\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/4bf10aadf42f.bin\",\n" +
                    "\t\"category\": \"4\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/c56653e66d79.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"漫步机\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/f905af2ccaff.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/9fd7f3b0af07.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"整理放松\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/ac08173b32d6.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/865f710a9480.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"交叉训练\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/5a42ad5e9d42.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/b13558e17929.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"普拉提\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/4c86d857d214.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/5477b04d1665.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"交叉配合\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/12d0ac52607c.bin\",\n" +
                    "\t\"category\": \"7\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/eff43afbc05b.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"功能性训练\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/24e3d2468d6e.bin\",\n" +
                    "\t\"category\": \"7\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/fcd1350c2f04.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"体能训练\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/9b72c70ee63d.bin\",\n" +
                    "\t\"category\": \"7\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/b60b225de6fe.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"混合有氧\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/3a53a641129c.bin\",\n" +
                    "\t\"category\": \"2\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/ef0d49cbc391.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"拉丁舞\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/c0690136ddbd.bin\",\n" +
                    "\t\"category\": \"2\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/81440e9c6902.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"街舞\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/4f46b10497ae.bin\",\n" +
                    "\t\"category\": \"3\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/7af297efeb2f.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"自由搏击\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/0026ca70e4ed.bin\",\n" +
                    "\t\"category\": \"2\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/2ded5323ad59.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"芭蕾\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/7258de8753da.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/c32271ecab21.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"澳式足球\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/496aa38a4f29.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/66ecdbac8794.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"保龄球\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/12d28c848c69.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/5b6de1b12a7a.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"壁球\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/9f9b31e79c01.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/ad03fe95a88e.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"冰壶\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/010ff7609807.bin\",\n" +
                    "\t\"category\": \"6\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/815637eb4136.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"单板滑雪\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/f79cbdcba45b.bin\",\n" +
                    "\t\"category\": \"4\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/c26686cc7277.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"钓鱼\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/ca11dea0230d.bin\",\n" +
                    "\t\"category\": \"4\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/0d8e40103875.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"飞盘\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/b2ec54ffe9e4.bin\",\n" +
                    "\t\"category\": \"6\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/513e90bbb16d.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"高山滑雪\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/601595046395.bin\",\n" +
                    "\t\"category\": \"7\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/8138699806ef.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"核心训练\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/5d6548cb64a2.bin\",\n" +
                    "\t\"category\": \"6\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/57df953427cb.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"滑冰\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/0fcc77916279.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/6f5628aaf302.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"健身游戏\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/aef8aa508da5.bin\",\n" +
                    "\t\"category\": \"2\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/217e6a6b6ece.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"健身操\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/49f251223139.bin\",\n" +
                    "\t\"category\": \"2\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/eca36e2ff221.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"团体操\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/3b1a560bc8e5.bin\",\n" +
                    "\t\"category\": \"3\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/d6e5b55f0d5c.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"搏击操\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/d5bb334abb1f.bin\",\n" +
                    "\t\"category\": \"3\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/58e01f03649c.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"击剑\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/bace784c6f52.bin\",\n" +
                    "\t\"category\": \"1\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/432f31be9957.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"爬楼\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/25/ccb5828f396e.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/e381c54b865b.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"美式橄榄球\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/363f83192ba5.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/0bb108f9a439.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"泡沫轴筋膜放松\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/5c996e57f852.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/3a5a5df2cb72.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"匹克球\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/9b8c6296918a.bin\",\n" +
                    "\t\"category\": \"3\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/da76b2612eb7.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"拳击\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/f7ddbf2594a3.bin\",\n" +
                    "\t\"category\": \"3\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/829203d4d62a.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"跆拳道\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/97ea324161fc.bin\",\n" +
                    "\t\"category\": \"3\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/685c6bd2aea3.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"空手道\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/dee571d9436c.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/a3ab2d7565b6.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"柔韧度\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/161d21e85261.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/0d6b7075ed0c.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"手球\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/0e6ce22b0b66.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/0198f7413122.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"手摇车\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/4a60d9be2d9c.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/e15408cde269.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"舒缓冥想类运动\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/53ffd183cd1b.bin\",\n" +
                    "\t\"category\": \"3\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/6e13f49e8b35.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"摔跤\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/9e5ad1b885f6.bin\",\n" +
                    "\t\"category\": \"1\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/1f3ef3712276.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"踏步\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/ef14bcd01277.bin\",\n" +
                    "\t\"category\": \"3\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/6d85499056aa.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"太极\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/b05560166422.bin\",\n" +
                    "\t\"category\": \"2\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/a98110340c88.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"体操\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/ab8ff63835d8.bin\",\n" +
                    "\t\"category\": \"7\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/8782478775a7.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"田径\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/bdd515b767a9.bin\",\n" +
                    "\t\"category\": \"3\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/71fc3a505d81.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"武术\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/1ba7654f39a3.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/b871013cfb29.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"休闲运动\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/981d86e5b2a1.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/5589a79573ef.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"雪上运动\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/585004108c07.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/b0672d20e524.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"长曲棍球\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/7098df19b96c.bin\",\n" +
                    "\t\"category\": \"4\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/c1aab2a60506.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"单杠\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/2352eba903b5.bin\",\n" +
                    "\t\"category\": \"4\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/7022a2669284.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"双杠\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/4cce70cc1271.bin\",\n" +
                    "\t\"category\": \"6\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/7c6ab114ec0c.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"轮滑\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/9a52ec7cd500.bin\",\n" +
                    "\t\"category\": \"4\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/14de8fb9e8b6.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"飞镖\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/76bb267473fa.bin\",\n" +
                    "\t\"category\": \"4\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/5e959221bffb.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"射箭\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/2c7a18589edf.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/a962ff1ca116.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"骑马\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/caeebf76f47c.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/72478dae06c3.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"毽球\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/e2e69b35703b.bin\",\n" +
                    "\t\"category\": \"5\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/cbd05a582fe2.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"冰球\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/13203a4b6a2a.bin\",\n" +
                    "\t\"category\": \"7\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/fba9791321db.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"腰腹训练\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/79e46ee121aa.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/ed8e78fe3ec0.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"最大摄氧量测试\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/9d60656c071b.bin\",\n" +
                    "\t\"category\": \"3\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/2b5da78a714c.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"柔道\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/6a874a32652c.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/c5e5ff86e296.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"蹦床\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/c36e7230348d.bin\",\n" +
                    "\t\"category\": \"6\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/ff4a6602b933.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"滑板\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/1097adba491f.bin\",\n" +
                    "\t\"category\": \"6\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/d0113ad8d705.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"平衡车\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/41889dfbf555.bin\",\n" +
                    "\t\"category\": \"6\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/278456ff1228.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"溜旱冰\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/7959d0e30194.bin\",\n" +
                    "\t\"category\": \"6\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/3707d6fefe40.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"跳水\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/8e2c3a90d05b.bin\",\n" +
                    "\t\"category\": \"6\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/031fdb98c9ad.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"冲浪\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/648e035dcbb3.bin\",\n" +
                    "\t\"category\": \"6\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/1a81d590edf2.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"浮潜\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/90694fb53ea8.bin\",\n" +
                    "\t\"category\": \"4\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/79bfb92fa3ff.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"引体向上\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/d5f7fb4414d6.bin\",\n" +
                    "\t\"category\": \"7\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/c5f3a3322f3d.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"俯卧撑\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/1bd1e9b40489.bin\",\n" +
                    "\t\"category\": \"7\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/4dd36675088d.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"平板支撑\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/fea2d6a42c2c.bin\",\n" +
                    "\t\"category\": \"7\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/2253de22d9c3.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"攀岩\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/3fbc1b78ef2c.bin\",\n" +
                    "\t\"category\": \"4\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/8be0453feda6.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"跳高\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/f2cccfa2817d.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/45049b8dd079.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"蹦极\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/b1ce98523b8d.bin\",\n" +
                    "\t\"category\": \"2\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/3d23fe5c212a.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"民族舞\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/f5771b86f642.bin\",\n" +
                    "\t\"category\": \"01291\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/17/4ff2439e710e.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"打猎\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/294bfd9ed099.bin\",\n" +
                    "\t\"category\": \"4\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/24/85f3db5b222a.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"射击\"\n" +
                    "}, {\n" +
                    "\t\"binUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/sportbin/2022/11/24/c33b6aa9a788.bin\",\n" +
                    "\t\"category\": \"8\",\n" +
                    "\t\"iconUrl\": \"https://fitcloud.hetangsmart.com/oss/upfiles/admin/2022/11/24/47c2f2ac5cec.png\",\n" +
                    "\t\"isSelect\": false,\n" +
                    "\t\"sportUiNameCn\": \"马拉松\"\n" +
                    "}]";
            mSportModes = GsonUtil.parserJsonToArrayBeans(json, SportModeBean.class);
        }
        // equalsIgnoreCase makes no difference for digit strings. "0" hands back the whole parsed
        // list.
        if (sportCategories.equalsIgnoreCase("0")) {
            if (callback != null) {
                callback.onResult(mSportModes);
            }
        } else {
            List<SportModeBean> list = new LinkedList<>();
            // Catalogue order is kept, and entries are not merged or de-duplicated. In the ring
            // catalogue, 冰球 and 腰腹训练 each appear twice with different file addresses. A request
            // for "5" returns both 冰球 objects, and a request for "7" returns both 腰腹训练 objects.
            for (SportModeBean item : mSportModes) {
                // Categories are compared as text, so a request for "1" does not return the entry
                // with category "01291", and "01" does not match "1".
                if (item.category.equalsIgnoreCase(sportCategories)) {
                    list.add(item);
                }
            }
            if (callback != null) {
                callback.onResult(list);
            }
        }
    }
    /**
     * Reads the version from the manager's config on every call and keeps it in bandVersion, which
     * the dial and clock queries need.
     */
    public VersionInfo getVersion() {
        bandVersion = mWristbandManager.getConfig().getVersionInfo();
        return bandVersion;
    }


    /**
     * Stores the callback that startOta reports to. It must be set before startOta, which reads
     * this field instead of taking a callback.
     */
    @Override
    public void initOtaParam(UpLoadCallBack callback) {
        this.upLoadCallBack = callback;

    }

    @Override
    public boolean isMusicOpting() {
        return isMusicOpting;
    }

    /**
     * Reads the static flag of PriteZoSyncTools, which is shared by all of its instances.
     */
    @Override
    public boolean isSyncing() {
        return PriteZoSyncTools.isSyncing;
    }



    /**
     * Releases the helpers, closes the manager and sets it to null, and clears the singleton so
     * the next getInstance builds a new object.
     */
    @Override
    public void onDestroy() {
        stepScanTools = null;
        if (connectTools != null) {
            connectTools.onDestroy();
            connectTools = null;
        }
        syncTools = null;


        // The manager is closed before the reference is dropped, so its connection ends with it.
        if(mWristbandManager!=null){
            mWristbandManager.close();
            mWristbandManager=null;
        }

        instance = null;

        Logger.e("top_step---【提示】销毁了---");
    }

    //设置时段心率功能
    @Override
    public void open24HourRate(HeartRateSettingModel model) {
        // Saves the model locally before the device write, so the local copy changes even if the
        // write fails. It then edits the device's current heart-rate settings, or a new object
        // when there are none. One switch drives both monitoring and the alarm, and the highest
        // and lowest rates are copied as given.
        Logger.i("top_step---设置心率---> ", model);
        SetConfig.setHeartRateSetting(context, model);

        // An existing settings object is edited, so the fields not set below keep their device
        // values.
        HeartRateSettings fitCloudHeartRateSettings = mWristbandManager.getConfig().getHeartRateSettings();
        if (fitCloudHeartRateSettings == null) {
            fitCloudHeartRateSettings = new HeartRateSettings();
        }

        fitCloudHeartRateSettings.setEnabled(model.isOpen());
        fitCloudHeartRateSettings.setAlarmEnabled(model.isOpen());
        fitCloudHeartRateSettings.setHighestRate(model.getHighestRate());
        fitCloudHeartRateSettings.setLowestRate(model.getLowestRate());

        mWristbandManager.setHeartRateSettings(fitCloudHeartRateSettings).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        // 完成了订阅
                        Logger.i("top_step---设置心率---成功--- ");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.i("top_step---设置心率---失败---> " + throwable.getLocalizedMessage());
                    }
                });
    }

    /**
     * Ignores messageType and only posts OnBlePairEvent(true) for whichever listener handles
     * pairing.
     */
    @Override
    public void openSystemBt3(boolean messageType) {
        //发布当前事件
        EventBus.getDefault().post(new OnBlePairEvent(true));
    }

    /**
     * Sets the device's camera mode to cameraBean.isOpen. Both outcomes are only logged.
     */
    @Override
    public void optCamera(OptCameraBean cameraBean) {
        mWristbandManager.setCameraMode(cameraBean.isOpen).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        // 完成了订阅
                        Logger.i("top_step---设备的拍照模式---> ", cameraBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e("top_step---设备的拍照模式---失败---> " + throwable.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void pauseSports(AppSportInfoBean appSportInfoBean) {

    }

    /**
     * Asks the device to signal through findWristband. The bean is only logged, and both outcomes
     * are ignored.
     */
    @Override
    public void phoneFindDevice(PhoneFindDeviceBean bean) {
        Logger.i("top_step---查找手表===> ", bean);
        mWristbandManager.findWristband().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    //推送运动表盘
    @Override
    public void pushSportMode(SportModeBean sportModeBean, WatchFaceCallBack watchFaceCallBack) {
        // Pushes a sport-mode bin by handing its remote address to a DfuTransfer of type SPORT
        // with bin flag 0. A missing bean or address fails at once with status 6. When the version
        // does not report sport-push support, only a log line is written and the callback gets no
        // status.
        Logger.i("top_step---推送运动---> ", sportModeBean);

        if (sportModeBean == null || StringUtil.isNullStr(sportModeBean.binUrl)) {
            isSendWatchFace = false;
            if (watchFaceCallBack != null) {
                watchFaceCallBack.onStatus(6);
            }
            return;
        }

        // Reset before the transfer starts, so the first rising value is forwarded.
        lastProgress = 0;
        //获取固件版本信息
        VersionInfo version = getVersion();
        //判断是否支持运动图片推送
        if (version.isSupportSportPush()) {//支持推送运动表盘
            // Each push builds its own DfuTransfer over the SDK, with a listener tied to this
            // call's callback.
            DfuTransfer dfuTransfer = new DfuTransfer(mFcSDK); //实例化运动表盘工具
            dfuTransfer.setListener(new DfuListener() {
                @Override
                public void onError(int errorType, int errorCode) {
                    // On error it reports status 6, clears the transfer flag whether or not a
                    // callback exists, and calls autoConnect after a delay of 2.
                    Logger.i("top_step---推送运动错误---> " + errorType + " --- " + errorCode);
                    if (watchFaceCallBack != null) {
                        watchFaceCallBack.onStatus(6);
                    }
                    isSendWatchFace = false;

                    //没发送成功，重启连接
                    ThreadTools.runTaskDelayed(2, new ThreadTools.CommonObservableBaseCallBack() {
                        @Override
                        public void doAction(ThreadTools.MainThread mainThread) {
                            autoConnect();
                        }
                    });
                }

                @Override
                public void onProgressChanged(int progressValue) {
                    // Only rising values are forwarded, capped at 100. Reports of 10, 8 and 15
                    // reach the callback as 10 and 15.
                    if (progressValue > lastProgress) {
                        Logger.i("top_step---推送运动同步进度---> " + progressValue);
                        if (watchFaceCallBack != null) {
                            int progress = Math.min(100, progressValue);
                            watchFaceCallBack.onProgress(progress);
                        }
                        lastProgress = progressValue;
                    }
                }

                @Override
                public void onStateChanged(int state, boolean cancelable) {
                    Logger.i("top_step---推送运动状态---> " + state + " --- " + cancelable);
                    // Any state change marks a transfer as running, so sendNotification keeps
                    // refusing messages until an error or success clears the flag.
                    isSendWatchFace = true;
                }

                @Override
                public void onSuccess() {
                    Logger.i("top_step---推送运动同步完成");
                    // With a callback present, success reports 100 and status 5, clears the flag
                    // and calls autoConnect after a delay of 2.
                    lastProgress = 0;
                    if (watchFaceCallBack != null) {
                        watchFaceCallBack.onProgress(100);
                        watchFaceCallBack.onStatus(5);

                        isSendWatchFace = false;

                        //完成了，就重启连接
                        ThreadTools.runTaskDelayed(2, new ThreadTools.CommonObservableBaseCallBack() {
                            @Override
                            public void doAction(ThreadTools.MainThread mainThread) {
                                autoConnect();
                            }
                        });
                    }
                }
            });

            // Progress 0 goes to the callback before any device progress arrives.
            if (watchFaceCallBack != null) {
                watchFaceCallBack.onProgress(0);
            }
            // Raised before prepare and start, so sendNotification refuses messages from here on.
            isSendWatchFace = true;
            dfuTransfer.prepare();
            //运动图片
            dfuTransfer.start(com.pritezo.fitcloud.sdk.v2.dfu.DfuManager.DfuType.SPORT, Uri.parse(sportModeBean.binUrl), (byte) 0);

        } else {
            Logger.e("top_step---暂不支持运动推送---");
        }
    }

    @Override
    public void pushWeatherToBle() {
        // Reads the stored weather. The whole send is skipped while weather is off, even if days
        // are stored, and also when no day is stored.
        WeatherMode weatherInfo = SetConfig.getWeatherInfo(context);
        Logger.i("top_step---推送天气给设备----> " + weatherInfo.isOpen, weatherInfo);
        //如果没开启，就返回，不作处理
        if (!weatherInfo.isOpen) {
            return;
        }

        //如果天气集合是空的，就不处理
        if (weatherInfo.dayList == null || weatherInfo.dayList.size() <= 0) {
            return;
        }

        WeatherInfo priteZoWeatherInfo = new WeatherInfo();
        LinkedList<WeatherDayInfo> weatherDayInfoList = new LinkedList<>();
        // buildWeatherInfo fills the two new objects passed to it, and both are sent as filled.
        PriteZoTools.buildWeatherInfo(weatherInfo, priteZoWeatherInfo, weatherDayInfoList);

        // The city name comes from the stored weather and the timestamp is the current time.
        // Success is logged and errors are ignored.
        mWristbandManager.sendWeather(weatherInfo.getCityName(), System.currentTimeMillis(), priteZoWeatherInfo, weatherDayInfoList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        Logger.i("top_step---推送天气给设备---成功--- ");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    //查询设备闹钟列表
    public void queryAlarmList() {
        //查询设备的默认闹钟列表
        mFcSDK.getSession().getSpecialFeature().getAlarms().observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> {
        }).subscribe(new Consumer<List<FcAlarm>>() {
            // Reads the device alarms and copies each alarm's k() value into isOpen of the stored
            // alarm with the same id. Stored alarms with no match keep their value, and device
            // alarms with no stored twin are dropped. An empty result stores nothing and posts no
            // refresh.
            @Override
            public void accept(List<FcAlarm> list) throws Throwable {
                Logger.i("查询到设备闹钟--->", list);
                if (!ListUtils.isEmpty(list)){
                    List<DeviceAlarmModel> alarmList = SetConfig.getDeviceAlarmList(context);
                    for (FcAlarm item : list) {
                        for (DeviceAlarmModel deviceAlarm : alarmList) {
                            // Matching is by id. If several device alarms share one id, the stored
                            // alarm ends up with the last one's value.
                            if (item.getId() == deviceAlarm.id) {
                                deviceAlarm.isOpen = item.k();
                            }
                        }
                    }
                    // The list is written back and a refresh is posted even when no ids matched.
                    SetConfig.setDeviceAlarmList(context, alarmList);
                    //通知刷新闹钟页面
                    EventBus.getDefault().post(new OnRefreshConfigEvent());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }
    //查询表盘信息并获取表盘列表
    public void queryClockInfo() {
        //获取表盘信息
        mWristbandManager.requestDialBinInfo().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DialBinInfo>() {
                    // Stops unless both the dial info and bandVersion exist, because the hardware
                    // info comes from bandVersion. It then asks R1ClockActions.getClockList for
                    // the clock list with the tool version, the LCD value and that hardware info.
                    @Override
                    public void accept(DialBinInfo dialInfo) throws Exception {
                        Logger.i("top_step---获取表盘信息--->", dialInfo);
                        if (dialInfo == null || bandVersion == null) {
                            return;
                        }

                        R1ClockListRequest request = new R1ClockListRequest();
                        request.toolVersion = dialInfo.getToolVersion();
                        request.lcd = dialInfo.getLcd();
                        request.hardwareInfo = bandVersion.getHardwareInfo();
                        R1ClockActions.getClockList(context, request);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {

                    }
                });
    } //是否GUI表盘

    //发送查询表盘列表数据
    public void queryDialInfo() {
        /*
         * 获取表盘信息
         */
        if (mWristbandManager.getConfig() != null) {
            // Read before the request, so the reply branch and the later DialWriter know the dial
            // kind. When getConfig() is null, isGUI keeps its value from an earlier call.
            isGUI = mWristbandManager.getConfig().getVersionInfo().isGuiDial();
        }

        // The reply is dropped unless bandVersion is already set, so getVersion or getBaseInfo
        // must have run. In that case the dial callback is never called.
        mWristbandManager.requestDialBinInfo().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DialBinInfo>() {
                    @Override
                    public void accept(DialBinInfo dialInfo) throws Exception {
                        Logger.i("top_step---获取表盘信息--->", dialInfo);
                        if (dialInfo == null || bandVersion == null) {
                            return;
                        }

                        // For GUI dials, the first dial space of type 0x10 supplies mBinFlag, and
                        // the search stops there. With no such space, mBinFlag keeps its earlier
                        // value, 0 if it was never set.
                        if (isGUI) { //GUI 表盘
                            if (dialInfo.getDialSpaces() != null) {
                                for (int i = 0; i < dialInfo.getDialSpaces().size(); i++) {
                                    if (dialInfo.getDialSpaces().get(i).getDialType() == 0x10) {//自定义表盘
                                        mBinFlag = dialInfo.getDialSpaces().get(i).getBinFlag();
                                        break;
                                    }
                                }
                            }

                            GetCustomizeDialGUIRequest request = new GetCustomizeDialGUIRequest();
                            request.toolVersion = dialInfo.getToolVersion();
                            request.lcd = dialInfo.getLcd();
                            R1ClockActions.getCustomizeDialGUIList(context, request, new ComBaseCallBack<List<CustomizeDialBean.DataDTO>>() {
                                @Override
                                public void onResult(List<CustomizeDialBean.DataDTO> data) {
                                    if (!ListUtils.isEmpty(data)) {
                                        // Only the first item's bin is downloaded. The flow
                                        // continues in the download callback, which builds the
                                        // dial and sends it.
                                        downBinLoadFile(data.get(0).getBinUrl());
                                    } else if (mWatchFaceCallBack != null) {
                                        // An empty list means nothing is downloaded, and status 6
                                        // is reported only when a dial callback was set.
                                        mWatchFaceCallBack.onStatus(6);
                                    }
                                }
                            });
                        } else {
                            GetCustomizeDialRequest request = new GetCustomizeDialRequest();
                            request.toolVersion = dialInfo.getToolVersion();
                            request.lcd = dialInfo.getLcd();
                            R1ClockActions.getCustomizeDialList(context, request, new ComBaseCallBack<List<CustomizeDialBean.DataDTO>>() {
                                @Override
                                public void onResult(List<CustomizeDialBean.DataDTO> data) {
                                }
                            });
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {

                    }
                });
    }

    //刷新音乐信息
    @Override
    public void refreshMusicInfo(MusicBean musicBean) {
        // Ignores musicBean. After a delay of 6 through ThreadTools it clears isMusicOpting.
        ThreadTools.runTaskDelayed(6, new ThreadTools.CommonObservableBaseCallBack() {
            @Override
            public void doAction(ThreadTools.MainThread mainThread) {
                //控制锁也要释放
                isMusicOpting = false;
            }
        });
    }

    @Override
    public void sendCarKeysParams(CarBindItemBean bindItemBean) {

    }

    //发送消息通知指令
    @Override
    public void sendNotification(MessageSendBean messageSendBean) {
        // Drops the message when a sync or a transfer is running, when the message is missing or
        // StringUtil.isNullStr rejects its text, when the app is logged out or unbound, or when
        // the device is not connected. Otherwise a new thread sends it under msgObject.
        if (isSyncing()) {
            Logger.e("【提示】正在同步数据，不能发送消息通知----");
            return;
        }

        //正在推送表盘，不能发送消息通知
        if (isSendWatchFace) {
            Logger.e("top_step---【提示】正在发送表盘，不能发送消息通知---");
            return;
        }

        if (messageSendBean == null || StringUtil.isNullStr(messageSendBean.message)) {
            return;
        }

        if (!HttpCache.getIsLogin(context) || !DeviceCache.getIsBind(context)) {
            return;
        }

        if (!DeviceAction.isConnectSuc()) {
            return;
        }

        // Each call starts its own thread. The lock lets them run one at a time, in whatever order
        // they acquire it.
        new Thread() {
            @Override
            public void run() {
                synchronized (msgObject) {
                    try {
                        //判断距离上次发送了多久，如果距离短时间内同样的消息发送了，就不推送
                        if (lastMessageSendBean != null && (float) (messageSendBean.dateTime - lastMessageSendBean.dateTime) <= MSG_DUR
                                && messageSendBean.type == lastMessageSendBean.type
                                && messageSendBean.message.equals(lastMessageSendBean.message)) {
                            Logger.e("【提示】重复的消息通知，不推送----");
                            return;
                        } else {
                            // Only sent messages become the reference, so repeats are timed from
                            // the first copy. Copies at dateTime 0, 4000 and 6000 send the first,
                            // drop the second because 4000 ≤ 5000, and send the third because 6000
                            // > 5000.
                            lastMessageSendBean = messageSendBean;
                        }


                        // Debug builds log the whole bean. Other builds log only the type, which
                        // keeps message text out of the log.
                        if (Constant.isIsDebug()) {
                            Logger.i("top_step---向设备发送消息通知---> ", messageSendBean);
                        } else {
                            Logger.i("top_step---向设备发送消息通知---> " + messageSendBean.type);
                        }
                        NotificationMessage phoneCallCommand = new NotificationMessage();
                        phoneCallCommand.setContent(messageSendBean.message);
                        // App types 1, 2 and 3 become device types 0x11, 0x06 and 0x05. Any other
                        // type is sent as -1.
                        if (messageSendBean.type == 1) {
                            phoneCallCommand.setType((byte) 0x11);
                        } else if (messageSendBean.type == 2) {
                            phoneCallCommand.setType((byte) 0x06);
                        } else if (messageSendBean.type == 3) {
                            phoneCallCommand.setType((byte) 0x05);
                        } else {
                            phoneCallCommand.setType((byte) -1);
                        }
                        // The send is asynchronous. The sleep below starts as soon as the send has
                        // been started, not when the device answers.
                        mWristbandManager.sendNotification(phoneCallCommand).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action() {
                                    @Override
                                    public void run() throws Exception {
                                        Logger.i("top_step---向设备发送消息通知---成功----");
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        Logger.e("top_step---向设备发送消息通知---失败---> " + throwable.getLocalizedMessage());
                                    }
                                });

                        // The thread sleeps while it holds the lock, so the next queued message
                        // waits at least 1.5 s. A dropped duplicate returns before this point and
                        // frees the lock at once.
                        Thread.sleep(1500);
                    } catch (Exception e) {
                        // An interrupt during the sleep, or any other exception, is only printed.
                        e.printStackTrace();

                    }
                }
            }
        }.start();
    }

    @Override
    public void sendSportsData(AppSportInfoBean appSportInfoBean) {

    }

    //表盘发送
    @Override
    public void sendWatchFace(String path, WatchFaceCallBack callBack) {
        // Sends a local dial file through a new DfuTransfer of type DIAL with the current
        // mBinFlag. Errors report status 6, clear isSendWatchFace and call autoConnect after a
        // delay of 2. With a callback, success reports 100 and status 5 and does the same reset
        // and reconnect.
        Logger.i("top_step---开始---表盘发送-----" + path);
        lastProgress = 0;
        DfuTransfer dfuTransfer = new DfuTransfer(mFcSDK); //实例化表盘工具
        dfuTransfer.setListener(new DfuListener() {
            @Override
            public void onError(int errorType, int errorCode) {
                Logger.i("top_step---表盘错误---> " + errorType + " --- " + errorCode);
                if (callBack != null) {
                    callBack.onStatus(6);
                }
                isSendWatchFace = false;

                //没发送成功，重启连接
                ThreadTools.runTaskDelayed(2, new ThreadTools.CommonObservableBaseCallBack() {
                    @Override
                    public void doAction(ThreadTools.MainThread mainThread) {
                        autoConnect();
                    }
                });
            }

            @Override
            public void onProgressChanged(int progressValue) {
                // A report of 120 is forwarded as 100 but stored as 120, so any later value up to
                // 120 is skipped.
                if (progressValue > lastProgress) {
                    Logger.i("top_step---表盘同步进度---> " + progressValue);
                    if (callBack != null) {
                        int progress = Math.min(100, progressValue);
                        callBack.onProgress(progress);
                    }
                    lastProgress = progressValue;
                }
            }

            @Override
            public void onStateChanged(int state, boolean cancelable) {
                Logger.i("top_step---表盘状态---> " + state + " --- " + cancelable);
                isSendWatchFace = true;
            }

            @Override
            public void onSuccess() {
                // Reset on success so the next transfer starts counting from 0.
                lastProgress = 0;
                Logger.i("top_step---表盘同步完成");
                if (callBack != null) {
                    callBack.onProgress(100);
                    callBack.onStatus(5);
                    //完成了，就重启连接
                    isSendWatchFace = false;
                    ThreadTools.runTaskDelayed(2, new ThreadTools.CommonObservableBaseCallBack() {
                        @Override
                        public void doAction(ThreadTools.MainThread mainThread) {
                            autoConnect();
                        }
                    });
                }
            }
        });

        if (callBack != null) {
            // Progress 0 reaches the callback before the transfer begins.
            callBack.onProgress(0);
        }

        // Raised before start so messages wait during the transfer. Only onError, onSuccess with a
        // callback, or clearOta lower it again.
        isSendWatchFace = true;
        dfuTransfer.prepare();
        //表盘图片
        dfuTransfer.start(com.pritezo.fitcloud.sdk.v2.dfu.DfuManager.DfuType.DIAL, Uri.fromFile(new File(path)), mBinFlag);

    }

    //设置闹钟列表
    @Override
    public void setAlarmList(List<DeviceAlarmModel> alarmList) {
        // Stores the list locally first, then turns each alarm into an FcAlarm keyed by its id,
        // keeping list order. The whole list goes to the device in one call through the session's
        // special feature, and the device's answer is ignored.
        Logger.i("top_step--- ---设置闹钟---> ", alarmList);
        SetConfig.setDeviceAlarmList(context, alarmList);

        List<FcAlarm> fcAlarmList = new LinkedList<>();
        for (DeviceAlarmModel item : alarmList) {
            FcAlarm fcAlarm = new FcAlarm(item.id);
            // The fields go to the single-letter setters in this order: isOpen, label, year,
            // month, day, hour, minute.
            fcAlarm.m(item.isOpen);
            fcAlarm.o(item.label);
            fcAlarm.s(item.year);
            fcAlarm.q(item.month);
            fcAlarm.l(item.day);
            fcAlarm.n(item.hour);
            fcAlarm.p(item.min);

            // repeat starts at 0. Each position i of item.repeat is passed to WristbandAlarm.y,
            // with true for a non-zero entry and false for 0, and the final value goes to
            // fcAlarm.r. A null repeat array throws here.
            int repeat = 0;
            int[] repeat2 = item.repeat;
            for (int i = 0; i < repeat2.length; i++) {
                if (repeat2[i] == 0) {
                    repeat = WristbandAlarm.y(repeat, i, false);
                } else {
                    repeat = WristbandAlarm.y(repeat, i, true);
                }
            }
            fcAlarm.r(repeat);

            fcAlarmList.add(fcAlarm);
        }

        mFcSDK.getSession().getSpecialFeature().setAlarms(fcAlarmList).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    public void stopWatchFace() {
        // Only logs. A dial transfer that has already started keeps running.
        Logger.i("top_step---停止表盘发送-----");
    }

    @Override
    public void setLongSit(SedentaryReminderModel sedentaryReminderModel) {
        // Saves the model, then edits the device's current sedentary window in place and writes it
        // back, so its other fields keep their current values. Times become minutes from midnight:
        // 9:30 to 18:00 gives 570 and 1080. The period goes in unchanged as the interval.
        Logger.i("top_step---设置久坐提醒--->", sedentaryReminderModel);

        SetConfig.setSedentaryReminderSetting(context, sedentaryReminderModel);
        int mAddedStartTime = sedentaryReminderModel.getFromTimeHour() * 60 + sedentaryReminderModel.getFromTimeMinute();
        int mAddedEndTime = sedentaryReminderModel.getToTimeHour() * 60 + sedentaryReminderModel.getToTimeMinute();

        ActivityWindow mActivityWindow = mWristbandManager.getConfig().getSedentaryConfig();
        mActivityWindow.setStart(mAddedStartTime);
        mActivityWindow.setEnd(mAddedEndTime);
        mActivityWindow.setInterval(sedentaryReminderModel.getPeriod());
        mActivityWindow.setLunchBreak(sedentaryReminderModel.isLunchBreak());
        mActivityWindow.setEnabled(sedentaryReminderModel.isOpen());

        mWristbandManager.writeConfig(mActivityWindow).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
            @Override
            public void run() throws Exception {
                Logger.i("top_step---设置久坐提醒---成功--- ");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.i("top_step---设置久坐提醒---失败---> " + throwable.getLocalizedMessage());
            }
        });
    }

    @Override
    public void setBrightScreen(BrightScreenBean brightScreen) {
        // Saves the setting, then edits the device's wrist-lift window in place. Start and end
        // become minutes from midnight, so 8:00 to 22:30 gives 480 and 1350.
        SetConfig.setWristLiftingBrightScreen(context, brightScreen);
        Logger.i("top_step---设置抬腕亮屏---> ", brightScreen);

        IntervalWindowB mWristLiftWindow = mWristbandManager.getConfig().getWristLiftConfig();
        mWristLiftWindow.setEnabled(brightScreen.isOpen);
        mWristLiftWindow.setStart(brightScreen.startHour * 60 + brightScreen.startMin);
        mWristLiftWindow.setEnd(brightScreen.endHour * 60 + brightScreen.endMin);

        mWristbandManager.writeConfig(mWristLiftWindow).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
            @Override
            public void run() throws Exception {
                Logger.i("top_step---设置抬腕亮屏---成功--- ");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.i("top_step---设置抬腕亮屏---失败---> " + throwable.getLocalizedMessage());
            }
        });
    }

    @Override
    public void setNotDisturb(NotDisturbModel model) {
        // Runs only when the version reports do-not-disturb support; otherwise the model is
        // neither sent nor saved. Times become minutes from midnight, so 22:00 to 7:00 gives 1320
        // and 420, passed as they are even when the end is smaller than the start.
        Logger.i("top_step---设置勿扰模式--->", model);
        if (getVersion().isSupportNotDisturb()) {
            SetConfig.setNotDisturbSetting(context, model);
            int mAddedStartTime = model.getFrom_time_hour() * 60 + model.getFrom_time_minute();
            int mAddedEndTime = model.getTo_time_hour() * 60 + model.getTo_time_minute();

            NightWindow nightWindow = mWristbandManager.getConfig().getNotDisturbConfig();
            nightWindow.setEnabled(model.isDisturbTimeSwitch());
            nightWindow.setStart(mAddedStartTime);
            nightWindow.setEnd(mAddedEndTime);

            mWristbandManager.writeConfig(nightWindow).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
                @Override
                public void run() throws Exception {
                    Logger.i("top_step---设置勿扰模式---成功--- ");
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    Logger.i("top_step---设置勿扰模式---失败---> " + throwable.getLocalizedMessage());
                }
            });
        } else {
            Logger.e("top_step---设置勿扰模式---不支持--- ");
        }
    }

    @Override
    public void setNotificationState(MessageSetBean messageSetBean) {
        // Saves the per-app switches locally only; nothing is sent to the device here.
        Logger.i("top_step------保存消息通知开关--->", messageSetBean);
        SetConfig.setNotificationState(context, messageSetBean);
    }

    @Override
    public void setUserInfo() {
        // Sends the stored profile, passing true for gender only when it equals 1. Age, height and
        // weight go unchanged, and the result is ignored.
        UserModel userinfo = SetConfig.getUserinfo(context);
        Logger.i("top_step---设置用户信息---> ", userinfo);
        mWristbandManager.setUserInfo(userinfo.getGender() == 1, userinfo.getAge(), userinfo.getHeight(),
                userinfo.getWeight()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
            @Override
            public void run() throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });

    }

    @Override
    public void setHealthConfig(HealthConfigModel healthConfigModel) {
        // Saves the model, then edits the device's health-monitor window in place. Start and end
        // become minutes from midnight, so 0:30 to 23:30 gives 30 and 1410. The on/off switch and
        // the interval are copied as given.
        Logger.i("top_step--- ---设置健康配置---> ", healthConfigModel);
        SetConfig.setHealthConfigModel(context, healthConfigModel);

        MonitorSchedule timeWindowH = mWristbandManager.getConfig().getHealthMonitorConfig();
        int mAddedStartTime = healthConfigModel.real_start_hour * 60 + healthConfigModel.real_start_min;
        int mAddedEndTime = healthConfigModel.real_end_hour * 60 + healthConfigModel.real_end_min;

        timeWindowH.setStart(mAddedStartTime);
        timeWindowH.setEnd(mAddedEndTime);
        timeWindowH.setEnabled(healthConfigModel.isOpen);
        timeWindowH.setInterval(healthConfigModel.interval);

        mWristbandManager.writeConfig(timeWindowH).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
            @Override
            public void run() throws Exception {
                Logger.i("top_step---设置健康配置---成功--- ");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.i("top_step---设置健康配置---失败---> " + throwable.getLocalizedMessage());
            }
        });
    }

    @Override
    public void setOxygenBlood(BloodOxygenSettingModel data) {
        // Saves the blood-oxygen setting locally only; nothing goes to the device.
        Logger.i("top_step--- ---设置血氧---> ", data);
        SetConfig.setBloodOxygenSetting(context, data);
    }

    @Override
    public void setPress(PressBean pressBean) {

    }

    @Override
    public void setWaterReminder(WaterReminderModel waterReminderModel) {
        // Saves the model, then writes a new interval window built from scratch, whereas the
        // sedentary and wrist-lift setters edit the device's current one. 9:00 to 21:00 gives 540
        // and 1260 minutes.
        Logger.i("top_step---设置喝水提醒--->", waterReminderModel);
        SetConfig.setWaterReminderModel(context, waterReminderModel);

        int mAddedStartTime = waterReminderModel.real_start_hour * 60 + waterReminderModel.real_start_min;
        int mAddedEndTime = waterReminderModel.real_end_hour * 60 + waterReminderModel.real_end_min;
        IntervalWindowA intervalWindow = new IntervalWindowA();
        intervalWindow.setEnabled(waterReminderModel.isOpen);
        intervalWindow.setInterval(waterReminderModel.interval);
        intervalWindow.setStart(mAddedStartTime);
        intervalWindow.setEnd(mAddedEndTime);

        mWristbandManager.writeConfig(intervalWindow).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
            @Override
            public void run() throws Exception {
                Logger.i("top_step---设置喝水提醒---成功--- ");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.i("top_step---设置喝水提醒---失败---> " + throwable.getLocalizedMessage());
            }
        });
    }

    /**
     * Sends a sport goal with the type, duration and calorie values as given, stamped with the
     * current time. Errors are ignored.
     */
    public void setSportTarget(int type, int sportDuration, int kalori) {
        mWristbandManager.setSportTarget(new SportGoal(type, sportDuration, kalori, System.currentTimeMillis())).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
            @Override
            public void run() throws Exception {
                Logger.i("top_step---设置运动目标---> ", "成功");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    @Override
    public void setWomanBodyParam(WomanBodyParamBean data) {
        // Sends only when the version reports women's-health support; otherwise nothing happens.
        // The last-period date is data.calendar with " 00:00:01" appended, so that field must hold
        // only the date part for TimeUtils.string2Date to read it.
        Logger.i("top_step---设置女性健康===> ", data);
        if (getVersion().isSupportWomenHealth()) {
            WomanHealthSettings womanHealthSettings = new WomanHealthSettings();
            // Filled in the same order as the form's setWomenHealth: period length, then cycle.
            womanHealthSettings.setOpen(data.isOpen ? 1 : 0);
            womanHealthSettings.setMensesCycle(data.durationDay);
            womanHealthSettings.setPregnancy(data.menstrualCycle);
            womanHealthSettings.setLastMenstruation(TimeUtils.string2Date(data.calendar + " 00:00:01"));

            mWristbandManager.setWomenHealthConfig(womanHealthSettings).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
                @Override
                public void run() throws Exception {

                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            });
        }
    }

    /**
     * Sends women's-health settings from raw values. When open is 0 only the switch is set, and
     * cycle, pregnancy, date and both reminders stay as a new WomanHealthSettings holds them.
     * Errors are ignored.
     */
    public void setWomenHealth(int open, int menses_cycle, int pregnancy, Date LastMenstruation, int reminder_ovulationTest, int reminder_menstruation) {
        WomanHealthSettings womanHealthSettings = new WomanHealthSettings();
        womanHealthSettings.setOpen(open);
        if (open != 0) {
            womanHealthSettings.setMensesCycle(menses_cycle);
            womanHealthSettings.setPregnancy(pregnancy);
            womanHealthSettings.setLastMenstruation(LastMenstruation);
            womanHealthSettings.setOvulationTestReminder(reminder_ovulationTest);
            womanHealthSettings.setMenstruationReminder(reminder_menstruation);
        }

        mWristbandManager.setWomenHealthConfig(womanHealthSettings).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
            @Override
            public void run() throws Exception {
                Logger.i("top_step---设置女性健康---> ", "成功");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    @Override
    public void setCallingStatus(boolean needShowToast) {
    }

    @Override
    public void syncAllData() {
        // Starts a full sync unless one is running. Unlike syncAllData(int), it does not check the
        // connection first.
        if (isSyncing()) {
            Logger.e("top_step---【注意】正在同步数据，请稍后...");
            return;
        }

        Logger.i("top_step---=================发起同步数据===================");

        // Fixed at false, so this path always stores isSingle false and sends event 12 with false.
        boolean isContinue = false;

        PriteZoSyncAllBean appDeviceSyncData = PriteZoTools.getAppDeviceSyncData(context);
        appDeviceSyncData.isSingle = isContinue;
        PriteZoTools.setAppDeviceSyncData(context, appDeviceSyncData);
        // DeviceAction receives event 12 before the sync starts.
        DeviceAction.sendSyncDataEvent(12, isContinue);
        syncAllDataAction();
    }

    @Override
    public void syncAllData(int eventId) {
        // Starts a sync for a single request. It needs a connection, refuses while a sync runs and
        // stores isSingle true. eventId only picks a log line, and every id, listed or not, runs
        // the same syncAllDataAction.
        if (!DeviceAction.isConnectSuc()) {
            Logger.e("top_step---【注意】设备还未连接，无法同步数据");
            return;
        }

        if (isSyncing()) {
            Logger.e("top_step---【注意】正在同步数据，请稍后---> " + eventId);
            return;
        }

        PriteZoSyncAllBean appDeviceSyncData = PriteZoTools.getAppDeviceSyncData(context);
        appDeviceSyncData.isSingle = true;
        PriteZoTools.setAppDeviceSyncData(context, appDeviceSyncData);
        if (eventId == 2001) {
            Logger.e("top_step---【注意】同步心率数据---> " + eventId);
        } else if (eventId == 2000) {
            Logger.e("top_step---【注意】同步每日数据---> " + eventId);
        } else if (eventId == 2003) {
            Logger.e("top_step---【注意】同步血样数据---> " + eventId);
        } else if (eventId == 2004) {
            Logger.e("top_step---【注意】同步压力数据---> " + eventId);
        } else if (eventId == 2005) {
            Logger.e("top_step---【注意】同步情绪数据---> " + eventId);
        }
        syncAllDataAction();
    }

    @Override
    public void syncContactsToDevice(List<ContactsModel> contactsList, UpLoadCallBack callBack) {
        // Sends at most supportContactsMaxCount contacts, in list order, so with 15 contacts the
        // first 10 go out. The names and numbers sent are the filtered values from the model.
        List<Contact> contacts = new LinkedList<>();
        // getFunctionBean also rewrites the shared capability flags as it returns the cap of 10.
        int min = Math.min(getFunctionBean().supportContactsMaxCount, contactsList.size());
        for (int i = 0; i < min; i++) {
            ContactsModel contactsModel = contactsList.get(i);
            Contact contact = new Contact();
            contact.setName(contactsModel.getNameFilter());
            contact.setNumber(contactsModel.getPhoneFilter());
            contacts.add(contact);
        }
        if (Constant.isIsDebug()) {
            Logger.i("top_step---发送通讯录---> " + getVersion().getHardwareInfo(), contacts);
        } else {
            Logger.i("top_step---发送通讯录---> " + getVersion().getHardwareInfo() + " --- " + contacts.size());
        }

        mWristbandManager.setContacts(contacts).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
            @Override
            public void run() throws Exception {
                // Saved only after the device accepts the contacts. The full list passed in is
                // stored, including entries past the cap.
                SetConfig.setContactsInfo(context, contactsList);
                if (callBack != null) {
                    callBack.onProgress(100);
                    callBack.initFinish();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On failure the callback gets progress 0 and a failure text, and nothing is
                // saved.
                if (callBack != null) {
                    callBack.onProgress(0);
                    callBack.failAction("操作失败");
                }
            }
        });
    }

    @Override
    public void setVolumeStatus(boolean status, int volumeNum) {

    }

    @Override
    public void startSports(int type) {
    }

    @Override
    public void stopSports(int type) {
    }

    @Override
    public void unBind() {
        // Clears the local bind state at once, then asks the device to unbind. Only on
        // confirmation does it remove the system bond, disconnect, run DeviceCache.unBindAction,
        // post OnBindEvent(false) and clear bleDevices. An error leaves the local state already
        // cleared, with no further steps.
        if (connectTools != null) {
            connectTools.onFinish();
        }
        PriteZoTools.deleteCache(context);
        // Marked unbound before the device request, so autoConnect's bind guard stops reconnects
        // even if the device never answers.
        DeviceCache.setIsBind(context, false);
        mFcSDK.getSession().getSpecialFeature().unbindDevice().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // unpairDevice reads the device from DeviceCache, and it runs here before
                // DeviceCache.unBindAction.
                unpairDevice(context);
                disConnect();
                DeviceCache.unBindAction(context);
                EventBus.getDefault().post(new OnBindEvent(false));
                bleDevices = null;
                Logger.e("top_step------解绑设备完成---");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    @Override
    public void startLeScan(String type, SearchDeviceCallBack deviceCallBack) {
        // The scan helper is built on first use over the SDK's BLE client and reused for every
        // later scan.
        if (stepScanTools == null) {
            stepScanTools = new PriteZoScanTools(mFcSDK.getBleClient());
        }
        stepScanTools.startScan(type, deviceCallBack);
    }

    @Override
    public void stopLeScan() {
        if (stepScanTools != null) {
            stepScanTools.stopScan();
        }
    }

    @Override
    public void setInitCallBack(ComBaseCallBack<Boolean> comBaseCallBack) {
        // Reports success at once, because nothing here needs to initialise first.
        if (comBaseCallBack != null) {
            comBaseCallBack.onResult(true);
        }
    }

    @Override
    public boolean startOta(String detailPath) {
        // Starts a firmware transfer from a local file and reports to the upLoadCallBack set by
        // initOtaParam. An empty path fails at once with an empty message. Both paths return
        // false, so callers learn the outcome only from the callback.
        if (StringUtil.isNullStr(detailPath)) {
            if (upLoadCallBack != null) {
                upLoadCallBack.failAction("");
            }
            return false;
        }
        // lastProgress is shared with the dial and sport pushes and is reset here for the firmware
        // transfer.
        lastProgress = 0;
        // Firmware uses DfuManager, where dial and sport pushes use DfuTransfer.
        DfuManager dfuManager = new DfuManager(mFcSDK);
        dfuManager.setListener(new DfuListener() {
            @Override
            public void onError(int error, int uploadId) {
                Logger.e("top_step---固件升级---错误---> " + error + " --- " + uploadId);
                isSendWatchFace = false;
                if (upLoadCallBack != null) {
                    upLoadCallBack.failAction("");
                }
                // After an error the flag is cleared, the callback gets an empty failure text, and
                // autoConnect runs after a delay of 2.
                ThreadTools.runTaskDelayed(2, new ThreadTools.CommonObservableBaseCallBack() {
                    @Override
                    public void doAction(ThreadTools.MainThread data) {
                        autoConnect();
                    }
                });
            }

            @Override
            public void onProgressChanged(int progress) {
                // Only rising values are forwarded, capped at 100; a report of 50 after 60 is
                // skipped.
                if (progress > lastProgress) {
                    Logger.i("top_step---固件升级---同步进度---> " + progress);
                    if (upLoadCallBack != null) {
                        upLoadCallBack.onProgress(Math.min(100, progress));
                    }
                    lastProgress = progress;
                }
            }

            @Override
            public void onStateChanged(int state, boolean changedWhenProgressing) {
                Logger.i("top_step---固件升级---状态---> " + state + " --- " + changedWhenProgressing);
                // Any state change marks the transfer as running for sendNotification.
                isSendWatchFace = true;
            }

            @Override
            public void onSuccess() {
                // With a callback present, success reports 100 and calls autoConnect after a delay
                // of 2. No finish call is made on the callback.
                lastProgress = 0;
                Logger.i("top_step---固件升级---完成");
                if (upLoadCallBack != null) {
                    upLoadCallBack.onProgress(100);
                    isSendWatchFace = false;
                    ThreadTools.runTaskDelayed(2, new ThreadTools.CommonObservableBaseCallBack() {
                        @Override
                        public void doAction(ThreadTools.MainThread data) {
                            autoConnect();
                        }
                    });
                    // 固件升级后重启 要重连
                }
            }
        });
        if (upLoadCallBack != null) {
            upLoadCallBack.onProgress(0);
        }
        // Raised before start, so notifications wait until the firmware transfer ends or clearOta
        // is called.
        isSendWatchFace = true;
        dfuManager.prepare();
        // Type FIRMWARE with bin flag 0; the file path is wrapped with Uri.fromFile.
        dfuManager.start(com.pritezo.fitcloud.sdk.v2.dfu.DfuManager.DfuType.FIRMWARE, Uri.fromFile(new File(detailPath)), (byte) 0x00);
        return false;
    }

    /**
     * Pushes station records to the watch in one call and logs success; errors are ignored. A null
     * list is skipped. It passes on the same list object it receives, which is the shared field
     * when it is called from the detail callback.
     */
    public void setSKYWorthPVData(List<SampleRecord> recordList) {
        if (recordList != null) {
            mFcSDK.getSession().getSpecialFeature().pushPhotovoltaicStations(recordList).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
                @Override
                public void run() throws Exception {
                    Logger.i("top_step---光伏数据发送---> ", "成功");
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            });
        }
    }

    /**
     * Pushes one hand-filled station record. With pvBind, every reading is set and bind is true.
     * Without it, only the Wi-Fi flag is set and bind is false.
     */
    public void setTestSKYWorthPVData(String pvDeviceId, boolean deviceOnline, String deviceName, int powerValue, long produce, float totalProduce, float altitude, boolean wifiOnline, boolean pvBind) {
        List<SampleRecord> recordList = new ArrayList<>();
        SampleRecord sampleRecord = new SampleRecord();
        if (pvBind) {
            sampleRecord.setPvDeviceId(pvDeviceId);
            sampleRecord.setDeviceOnline(deviceOnline);
            sampleRecord.setDeviceName(deviceName);
            sampleRecord.setPowerValue(powerValue);
            sampleRecord.setProduce(produce);
            sampleRecord.setTotalProduce(totalProduce);
            sampleRecord.setAltitude(altitude);
            sampleRecord.setWifiOnline(wifiOnline);
            sampleRecord.setBind(true);
        } else {
            sampleRecord.setWifiOnline(wifiOnline);
            sampleRecord.setBind(false);
        }
        recordList.add(sampleRecord);
        mFcSDK.getSession().getSpecialFeature().pushPhotovoltaicStations(recordList).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
            @Override
            public void run() throws Exception {
                Logger.i("top_step---光伏数据发送---> ", "成功");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    /**
     * Pushes one record with Wi-Fi offline and bind false. The test push above builds the same
     * record when pvBind and wifiOnline are both false.
     */
    public void unbindSkyWorthPV() {
        List<SampleRecord> recordList = new ArrayList<>();
        SampleRecord sampleRecord = new SampleRecord();
        sampleRecord.setWifiOnline(false);
        sampleRecord.setBind(false);
        recordList.add(sampleRecord);
        mFcSDK.getSession().getSpecialFeature().pushPhotovoltaicStations(recordList).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
            @Override
            public void run() throws Exception {
                Logger.i("top_step---光伏解绑---> ", "成功");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }}
