package com.quasaria.health.pritezo;

import wristband.WristbandManager;

import android.content.Context;
import android.net.Uri;

import model.DialInfo;
import model.DialItem;
import model.PhoneCallCommand;
import model.VersionInfo;

import settings.HeartRateSettings;

import com.htsmart.wristband2.bean.WristbandAlarm;
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm;
import com.quasaria.health.pritezo.bean.CustomizeDialBean;
import com.quasaria.health.pritezo.bean.GetCustomizeDialGUIRequest;
import com.quasaria.health.pritezo.bean.GetCustomizeDialRequest;
import com.quasaria.health.pritezo.bean.R1ClockListRequest;
import com.quasaria.health.pritezo.clock.R1ClockActions;
import com.quasaria.health.pritezo.sync.PriteZoSyncTools;
import com.quasaria.health.pritezo.tools.PriteZoTools;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.bean.AppSportInfoBean;
import com.quasaria.lib.com.bean.CarBindItemBean;
import com.quasaria.lib.com.bean.DeviceAlarmModel;
import com.quasaria.lib.com.bean.HeartRateSettingModel;
import com.quasaria.lib.com.bean.MessageSendBean;
import com.quasaria.lib.com.bean.MusicBean;
import com.quasaria.lib.com.bean.OptCameraBean;
import com.quasaria.lib.com.bean.PhoneFindDeviceBean;
import com.quasaria.lib.com.bean.SportModeBean;
import com.quasaria.lib.com.bean.WeatherMode;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.HttpCache;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.devices.UpLoadCallBack;
import com.quasaria.lib.com.callback.devices.WatchFaceCallBack;
import com.quasaria.lib.com.event.OnBlePairEvent;
import com.quasaria.lib.com.event.OnRefreshConfigEvent;
import com.quasaria.lib.com.http.api.Constant;
import com.quasaria.lib.com.impl.WatchBaseImpl;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.ListUtils;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.ThreadTools;

import app.sdk.SdkFacade;

import weather.WeatherDayInfo;
import weather.WeatherInfo;

import scheduler.Schedulers;

import dfu.DfuListener;
import dfu.DfuTransfer;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import functions.Action;
import functions.Consumer;

import eventbus.EventBus;

//手表相关功能实现管理中心
public class PriteZoWatchManagement extends WatchBaseImpl {
    private PriteZoConnectTools connectTools;
    private PriteZoScanTools stepScanTools;
    private PriteZoSyncTools syncTools;

    private UpLoadCallBack upLoadCallBack;
    /**
     * Static and shared by dial and sport pushes; sendNotification checks it to hold back messages
     * during a transfer.
     */
    public static boolean isSendWatchFace = false; //是否正在发送表盘数据

    private static volatile PriteZoWatchManagement instance;

    public static boolean isMusicOpting = false; //是否正在操作音乐控制
    private static final Object msgObject = new Object();
    private MessageSendBean lastMessageSendBean;//最后一次消息通知

    private SdkFacade mFcSDK;
    private WristbandManager mWristbandManager;

    private Context context;

    //===================================固件版本信息===================================///////////////
    private VersionInfo bandVersion;
    /**
     * Reads the version from the band config each time and caches it in bandVersion for the dial
     * queries.
     */
    public VersionInfo getVersion() {
        bandVersion = mWristbandManager.getConfig().getVersionInfo();
        return bandVersion;
    }


    @Override
    public void initOtaParam(UpLoadCallBack callback) {
        this.upLoadCallBack = callback;

    }

    @Override
    public boolean isMusicOpting() {
        return isMusicOpting;
    }

    @Override
    public boolean isSyncing() {
        return PriteZoSyncTools.isSyncing;
    }



    @Override
    public void onDestroy() {
        stepScanTools = null;
        if (connectTools != null) {
            connectTools.onDestroy();
            connectTools = null;
        }
        syncTools = null;


        if(mWristbandManager!=null){
            mWristbandManager.close();
            mWristbandManager=null;
        }

        instance = null;

        Logger.e("top_step---【提示】销毁了---");
    }

    /**
     * Shared by both transfer listeners, so only one transfer at a time reports progress
     * correctly.
     */
    private int lastProgress = 0;
    /**
     * Bin flag for custom dial transfers; set only by queryDialInfo.
     */
    private byte mBinFlag = 0;

    //设置时段心率功能
    @Override
    public void open24HourRate(HeartRateSettingModel model) {
        Logger.i("top_step---设置心率---> ", model);
        // Saved locally first, so the app setting changes even if the band write below fails.
        SetConfig.setHeartRateSetting(context, model);

        // Starts from the band's current settings so fields not set here keep their values; a null
        // config falls back to new defaults.
        HeartRateSettings fitCloudHeartRateSettings = mWristbandManager.getConfig().getHeartRateSettings();
        if (fitCloudHeartRateSettings == null) {
            fitCloudHeartRateSettings = new HeartRateSettings();
        }

        // The heart rate switch and the heart rate alarm are both driven by the same isOpen value.
        fitCloudHeartRateSettings.setEnabled(model.isOpen());
        fitCloudHeartRateSettings.setAlarmEnabled(model.isOpen());
        fitCloudHeartRateSettings.setHighestRate(model.getHighestRate());
        fitCloudHeartRateSettings.setLowestRate(model.getLowestRate());

        mWristbandManager.setHeartRateSettings(fitCloudHeartRateSettings).observeOn(Schedulers.defaultScheduler())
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

    @Override
    public void openSystemBt3(boolean messageType) {
        //发布当前事件
        EventBus.getDefault().post(new OnBlePairEvent(true));
    }

    @Override
    public void optCamera(OptCameraBean cameraBean) {
        mWristbandManager.setCameraMode(cameraBean.isOpen).observeOn(Schedulers.defaultScheduler())
                .subscribeOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // 完成了订阅
                        Logger.i("top_step---设备的拍照模式---> ", cameraBean);
                    }
                });
    }

    @Override
    public void pauseSports(AppSportInfoBean appSportInfoBean) {

    }

    @Override
    public void phoneFindDevice(PhoneFindDeviceBean bean) {
        Logger.i("top_step---查找手表===> ", bean);
        mWristbandManager.findWristband().observeOn(Schedulers.defaultScheduler())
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
        Logger.i("top_step---推送运动---> ", sportModeBean);

        // A missing bean or an empty binUrl reports status 6 right away and clears the sending
        // flag, so notifications are not left blocked.
        if (sportModeBean == null || StringUtil.isNullStr(sportModeBean.binUrl)) {
            isSendWatchFace = false;
            if (watchFaceCallBack != null) {
                watchFaceCallBack.onStatus(6);
            }
            return;
        }

        // Reset before the transfer so the first progress value above 0 is forwarded.
        lastProgress = 0;
        //获取固件版本信息
        VersionInfo version = getVersion();
        //判断是否支持运动图片推送
        if (version.isSupportSportPush()) {//支持推送运动表盘
            // A new transfer object per push; its listener clears isSendWatchFace and schedules
            // autoConnect on both error and success.
            DfuTransfer dfuTransfer = new DfuTransfer(mFcSDK); //实例化运动表盘工具
            dfuTransfer.setListener(new DfuListener() {
                @Override
                public void onError(int errorType, int errorCode) {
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
                    isSendWatchFace = true;
                }

                @Override
                public void onSuccess() {
                    Logger.i("top_step---推送运动同步完成");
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

            if (watchFaceCallBack != null) {
                watchFaceCallBack.onProgress(0);
            }
            isSendWatchFace = true;
            dfuTransfer.prepare();
            //运动图片
            dfuTransfer.start(com.pritezo.fitcloud.sdk.v2.dfu.a_2.d_2.SPORT, Uri.parse(sportModeBean.binUrl), (byte) 0);

        } else {
            // The callback gets no status here, and isSendWatchFace is left as it was.
            Logger.e("top_step---暂不支持运动推送---");
        }
    }

    @Override
    public void pushWeatherToBle() {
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
        PriteZoTools.buildWeatherInfo(weatherInfo, priteZoWeatherInfo, weatherDayInfoList);

        // The weather is stamped with the phone's current time, not with a time taken from the
        // cached data.
        mWristbandManager.setWeather(weatherInfo.getCityName(), System.currentTimeMillis(), priteZoWeatherInfo, weatherDayInfoList)
                .observeOn(Schedulers.defaultScheduler())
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
        mFcSDK.getSession().getAlarmAbility().requestAlarmList().observeOn(Schedulers.defaultScheduler()).doOnSubscribe(disposable -> {
        }).subscribe(new Consumer<List<FcAlarm>>() {
            @Override
            public void accept(List<FcAlarm> list) throws Throwable {
                Logger.i("查询到设备闹钟--->", list);
                // An empty reply leaves the stored alarms untouched and posts no refresh event.
                if (!ListUtils.isEmpty(list)){
                    List<DeviceAlarmModel> alarmList = SetConfig.getDeviceAlarmList(context);
                    // Only the on/off state of stored alarms with a matching id is updated; device
                    // alarms without a stored match are ignored and stored ones without a device
                    // match keep their state.
                    for (FcAlarm item : list) {
                        for (DeviceAlarmModel deviceAlarm : alarmList) {
                            if (item.getId() == deviceAlarm.id) {
                                deviceAlarm.isOpen = item.k();
                            }
                        }
                    }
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
        mWristbandManager.requestDialInfo().observeOn(Schedulers.defaultScheduler())
                .subscribe(new Consumer<DialInfo>() {
                    @Override
                    public void accept(DialInfo dialInfo) throws Exception {
                        Logger.i("top_step---获取表盘信息--->", dialInfo);
                        // bandVersion is only filled by getVersion(), so these queries do nothing
                        // until getVersion() has been called at least once.
                        if (dialInfo == null || bandVersion == null) {
                            return;
                        }

                        R1ClockListRequest request = new R1ClockListRequest();
                        request.toolVersion = dialInfo.getToolVersion();
                        request.lcd = dialInfo.getLcd();
                        // The hardware info comes from the cached bandVersion, which may be older
                        // than the dial info just received.
                        request.hardwareInfo = bandVersion.getHardwareInfo();
                        R1ClockActions.getClockList(context, request);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {

                    }
                });
    }

    private boolean isGUI = false; //是否GUI表盘

    //发送查询表盘列表数据
    public void queryDialInfo() {
        /*
         * 获取表盘信息
         */
        if (mWristbandManager.getConfig() != null) {
            isGUI = mWristbandManager.getConfig().getVersionInfo().isGuiDial();
        }

        mWristbandManager.requestDialInfo().observeOn(Schedulers.defaultScheduler())
                .subscribe(new Consumer<DialInfo>() {
                    @Override
                    public void accept(DialInfo dialInfo) throws Exception {
                        Logger.i("top_step---获取表盘信息--->", dialInfo);
                        if (dialInfo == null || bandVersion == null) {
                            return;
                        }

                        // isGUI was read from the config before the request was sent, not from
                        // this reply.
                        if (isGUI) { //GUI 表盘
                            if (dialInfo.getDialItems() != null) {
                                for (int i = 0; i < dialInfo.getDialItems().size(); i++) {
                                    // Only the first item of this type is used; if none is found,
                                    // mBinFlag keeps its earlier value.
                                    if (((DialItem) dialInfo.getDialItems().get(i)).getType() == 0x10) {//自定义表盘
                                        mBinFlag = ((DialItem) dialInfo.getDialItems().get(i)).getBinFlag();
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
                                    // Only the first entry of the returned list is downloaded.
                                    downBinLoadFile(data.get(0).getBinUrl());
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
        // The music lock is cleared after a delay, whatever musicBean holds; until then
        // isMusicOpting reports true.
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
        // The checks below run on the caller's thread; the duplicate check only runs later on the
        // worker thread.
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

        // Messages are sent only for a logged-in user with a bound device that is connected.
        if (!HttpCache.getIsLogin(context) || !DeviceCache.getIsBind(context)) {
            return;
        }

        if (!DeviceAction.isConnectSuc()) {
            return;
        }

        // Each notification runs on its own thread, but the shared lock plus the 1.5 s sleep at
        // the end makes sends run one at a time, at least 1.5 s apart, in whatever order threads
        // win the lock.
        new Thread() {
            @Override
            public void run() {
                synchronized (msgObject) {
                    try {
                        //判断距离上次发送了多久，如果距离短时间内同样的消息发送了，就不推送
                        if (lastMessageSendBean != null && (float) (messageSendBean.dateTime - lastMessageSendBean.dateTime) / 1000 <= 5000
                                && messageSendBean.type == lastMessageSendBean.type
                                && messageSendBean.message.equals(lastMessageSendBean.message)) {
                            Logger.e("【提示】重复的消息通知，不推送----");
                            return;
                        } else {
                            // Updated only for messages that go out, so a run of repeats is always
                            // compared against the first one kept, not the latest one.
                            lastMessageSendBean = messageSendBean;
                        }


                        if (Constant.isIsDebug()) {
                            Logger.i("top_step---向设备发送消息通知---> ", messageSendBean);
                        } else {
                            Logger.i("top_step---向设备发送消息通知---> " + messageSendBean.type);
                        }
                        PhoneCallCommand phoneCallCommand = new PhoneCallCommand();
                        phoneCallCommand.setMessage(messageSendBean.message);
                        // Types other than 1, 2 and 3 are sent with type -1.
                        if (messageSendBean.type == 1) {
                            phoneCallCommand.setType((byte) 0x11);
                        } else if (messageSendBean.type == 2) {
                            phoneCallCommand.setType((byte) 0x06);
                        } else if (messageSendBean.type == 3) {
                            phoneCallCommand.setType((byte) 0x05);
                        } else {
                            phoneCallCommand.setType((byte) -1);
                        }
                        mWristbandManager.sendPhoneCallCommand(phoneCallCommand).observeOn(Schedulers.defaultScheduler())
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

                        // Held while still inside the lock, so the next queued notification waits
                        // this long after the command is handed to the band.
                        Thread.sleep(1500);
                    } catch (Exception e) {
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
                // lastProgress is shared with pushSportMode and only rises, so repeated or lower
                // values are not forwarded; the callback sees at most 100 even if the SDK reports
                // more.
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
                // Every state report sets the flag again, so notifications stay blocked until
                // onError or onSuccess.
                isSendWatchFace = true;
            }

            @Override
            public void onSuccess() {
                // Reset so the next transfer's progress starts from 0 again; the flag and the
                // reconnect below only happen when a callback was given.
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
            callBack.onProgress(0);
        }

        // Set before prepare/start so that sendNotification refuses messages from the first moment
        // of the transfer; only the listener's onError or onSuccess clears it again.
        isSendWatchFace = true;
        dfuTransfer.prepare();
        //表盘图片
        dfuTransfer.start(com.pritezo.fitcloud.sdk.v2.dfu.a_2.d_2.DIAL, Uri.fromFile(new File(path)), mBinFlag);

    }

    //设置闹钟列表
    @Override
    public void setAlarmList(List<DeviceAlarmModel> alarmList) {
        Logger.i("top_step--- ---设置闹钟---> ", alarmList);
        // Stored locally before the device write, so the saved list reflects the request even if
        // the band rejects it; the error handler does nothing.
        SetConfig.setDeviceAlarmList(context, alarmList);

        List<FcAlarm> fcAlarmList = new LinkedList<>();
        for (DeviceAlarmModel item : alarmList) {
            FcAlarm fcAlarm = new FcAlarm(item.id);
            fcAlarm.m(item.isOpen);
            fcAlarm.o(item.label);
            fcAlarm.s(item.year);
            fcAlarm.q(item.month);
            fcAlarm.l(item.day);
            fcAlarm.n(item.hour);
            fcAlarm.p(item.min);

            int repeat = 0;
            int[] repeat2 = item.repeat;
            // Each index of item.repeat is passed to WristbandAlarm.y, with true for any nonzero
            // entry and false for 0.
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

        mFcSDK.getSession().getAlarmAbility().setAlarmList(fcAlarmList).observeOn(Schedulers.defaultScheduler())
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
}
