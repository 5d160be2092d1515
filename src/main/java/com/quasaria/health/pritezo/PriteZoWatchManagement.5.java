package com.quasaria.health.pritezo;

import wristband.WristbandManager;

import android.content.Context;
import android.net.Uri;
import device.settings.ActivityWindow;
import config.IntervalWindow;
import device.settings.MonitorSchedule;
import device.settings.NightWindow;
import config.WomanHealthSettings;
import config.WristLiftWindow;
import com.quasaria.health.pritezo.bean.PriteZoSyncAllBean;
import com.quasaria.health.pritezo.tools.PriteZoTools;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.bean.BleDevices;
import com.quasaria.lib.com.bean.BloodOxygenSettingModel;
import com.quasaria.lib.com.bean.BrightScreenBean;
import com.quasaria.lib.com.bean.ContactsModel;
import com.quasaria.lib.com.bean.HealthConfigModel;
import com.quasaria.lib.com.bean.MessageSetBean;
import com.quasaria.lib.com.bean.NotDisturbModel;
import com.quasaria.lib.com.bean.PressBean;
import com.quasaria.lib.com.bean.SedentaryReminderModel;
import com.quasaria.lib.com.bean.UserModel;
import com.quasaria.lib.com.bean.WaterReminderModel;
import com.quasaria.lib.com.bean.WomanBodyParamBean;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.callback.devices.SearchDeviceCallBack;
import com.quasaria.lib.com.callback.devices.UpLoadCallBack;
import com.quasaria.lib.com.event.OnBindEvent;
import com.quasaria.lib.com.http.api.Constant;
import com.quasaria.lib.com.impl.WatchBaseImpl;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.ThreadTools;

import contacts.Contact;

import dfu.DfuListener;
import dfu.DfuManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import brarenex.SampleRecord;

import app.sdk.SdkFacade;

/**
 * Watch implementation that turns app settings into device configs through WristbandManager and
 * uses SdkFacade for binding, scanning, firmware upgrade and data pushes. Most setters save to
 * SetConfig and then write to the device asynchronously, logging the result.
 */
public class PriteZoWatchManagement extends WatchBaseImpl {
    public BleDevices bleDevices;
    private PriteZoConnectTools connectTools;
    private PriteZoScanTools stepScanTools;
    private int lastProgress = 0;
    private Context context;
    private SdkFacade mFcSDK;
    private WristbandManager mWristbandManager;

    @Override
    public void stopWatchFace() {
        Logger.i("top_step---停止表盘发送-----");
    }

    @Override
    public void setLongSit(SedentaryReminderModel sedentaryReminderModel) {
        Logger.i("top_step---设置久坐提醒--->", sedentaryReminderModel);

        // Saved locally before the device write, so the local copy is updated even when the write
        // fails.
        SetConfig.setSedentaryReminderSetting(context, sedentaryReminderModel);
        int mAddedStartTime = sedentaryReminderModel.getFromTimeHour() * 60 + sedentaryReminderModel.getFromTimeMinute();
        int mAddedEndTime = sedentaryReminderModel.getToTimeHour() * 60 + sedentaryReminderModel.getToTimeMinute();

        // The current sedentary config is edited in place, so fields not set here keep their
        // device values. Times are minutes since midnight: 22:30 becomes 22 * 60 + 30 = 1350.
        ActivityWindow mActivityWindow = mWristbandManager.getConfig().getSedentaryConfig();
        mActivityWindow.setStart(mAddedStartTime);
        mActivityWindow.setEnd(mAddedEndTime);
        mActivityWindow.setInterval(sedentaryReminderModel.getPeriod());
        mActivityWindow.setLunchBreak(sedentaryReminderModel.isLunchBreak());
        mActivityWindow.setEnabled(sedentaryReminderModel.isOpen());

        mWristbandManager.setSedentaryConfig(mActivityWindow).v0(AndroidSchedulers.mainThread()).subscribe(new Action() {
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
        SetConfig.setWristLiftingBrightScreen(context, brightScreen);
        Logger.i("top_step---设置抬腕亮屏---> ", brightScreen);

        // Only the on flag and the time window are changed; other wrist-lift fields keep their
        // current values. Times are minutes since midnight.
        WristLiftWindow mWristLiftWindow = mWristbandManager.getConfig().getWristLiftConfig();
        mWristLiftWindow.setEnabled(brightScreen.isOpen);
        mWristLiftWindow.setStart(brightScreen.startHour * 60 + brightScreen.startMin);
        mWristLiftWindow.setEnd(brightScreen.endHour * 60 + brightScreen.endMin);

        mWristbandManager.setWristLiftConfig(mWristLiftWindow).v0(AndroidSchedulers.mainThread()).subscribe(new Action() {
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
        Logger.i("top_step---设置勿扰模式--->", model);
        // When the firmware lacks do-not-disturb support, the setting is neither saved nor sent.
        if (getVersion().isSupportNotDisturb()) {
            SetConfig.setNotDisturbSetting(context, model);
            int mAddedStartTime = model.getFrom_time_hour() * 60 + model.getFrom_time_minute();
            int mAddedEndTime = model.getTo_time_hour() * 60 + model.getTo_time_minute();

            NightWindow nightWindow = mWristbandManager.getConfig().getNotDisturbConfig();
            nightWindow.setEnabled(model.isDisturbTimeSwitch());
            nightWindow.setStart(mAddedStartTime);
            nightWindow.setEnd(mAddedEndTime);

            mWristbandManager.setNotDisturbConfig(nightWindow).v0(AndroidSchedulers.mainThread()).subscribe(new Action() {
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
        // Only saved locally; nothing is sent to the watch.
        Logger.i("top_step------保存消息通知开关--->", messageSetBean);
        SetConfig.setNotificationState(context, messageSetBean);
    }

    @Override
    public void setUserInfo() {
        UserModel userinfo = SetConfig.getUserinfo(context);
        Logger.i("top_step---设置用户信息---> ", userinfo);
        // A gender code of 1 maps to true for the first argument; any other code maps to false.
        mWristbandManager.setUserInfo(userinfo.getGender() == 1, userinfo.getAge(), userinfo.getHeight(),
                userinfo.getWeight()).v0(AndroidSchedulers.mainThread()).subscribe(new Action() {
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
        Logger.i("top_step--- ---设置健康配置---> ", healthConfigModel);
        SetConfig.setHealthConfigModel(context, healthConfigModel);

        // Start and end are minutes since midnight, for example 07:15 gives 435. The interval is
        // passed through unchanged.
        MonitorSchedule timeWindowH = mWristbandManager.getConfig().getHealthMonitorConfig();
        int mAddedStartTime = healthConfigModel.real_start_hour * 60 + healthConfigModel.real_start_min;
        int mAddedEndTime = healthConfigModel.real_end_hour * 60 + healthConfigModel.real_end_min;

        timeWindowH.setStart(mAddedStartTime);
        timeWindowH.setEnd(mAddedEndTime);
        timeWindowH.setEnabled(healthConfigModel.isOpen);
        timeWindowH.setInterval(healthConfigModel.interval);

        mWristbandManager.setHealthMonitorConfig(timeWindowH).v0(AndroidSchedulers.mainThread()).subscribe(new Action() {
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
        // Only saved locally; nothing is sent to the watch.
        Logger.i("top_step--- ---设置血氧---> ", data);
        SetConfig.setBloodOxygenSetting(context, data);
    }

    @Override
    public void setPress(PressBean pressBean) {

    }

    @Override
    public void setWaterReminder(WaterReminderModel waterReminderModel) {
        Logger.i("top_step---设置喝水提醒--->", waterReminderModel);
        SetConfig.setWaterReminderModel(context, waterReminderModel);

        int mAddedStartTime = waterReminderModel.real_start_hour * 60 + waterReminderModel.real_start_min;
        int mAddedEndTime = waterReminderModel.real_end_hour * 60 + waterReminderModel.real_end_min;
        // A new window is built rather than the current config, so any field not set here keeps
        // the window's default value. Start and end are minutes since midnight, so 08:00 to 20:00
        // becomes 480 to 1200.
        IntervalWindow intervalWindow = new IntervalWindow();
        intervalWindow.setEnabled(waterReminderModel.isOpen);
        intervalWindow.setInterval(waterReminderModel.interval);
        intervalWindow.setStart(mAddedStartTime);
        intervalWindow.setEnd(mAddedEndTime);

        mWristbandManager.setDrinkWaterConfig(intervalWindow).v0(AndroidSchedulers.mainThread()).subscribe(new Action() {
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

    public void setSportTarget(int type, int sportDuration, int kalori) {
        mWristbandManager.setExerciseTarget(type, sportDuration, kalori).v0(AndroidSchedulers.mainThread()).subscribe(new Action() {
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
        Logger.i("top_step---设置女性健康===> ", data);
        if (getVersion().isSupportWomenHealth()) {
            WomanHealthSettings womanHealthSettings = new WomanHealthSettings();

            mWristbandManager.setWomenHealthConfig(womanHealthSettings).v0(AndroidSchedulers.mainThread()).subscribe(new Action() {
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

    public void setWomenHealth(int open, int menses_cycle, int pregnancy, Date LastMenstruation, int reminder_ovulationTest, int reminder_menstruation) {
        WomanHealthSettings womanHealthSettings = new WomanHealthSettings();
        womanHealthSettings.setOpen(open);
        // When open is 0, only the open flag is sent and the cycle, pregnancy and reminder fields
        // stay at their defaults.
        if (open != 0) {
            womanHealthSettings.setMensesCycle(menses_cycle);
            womanHealthSettings.setPregnancy(pregnancy);
            womanHealthSettings.setLastMenstruation(LastMenstruation);
            womanHealthSettings.setOvulationTestReminder(reminder_ovulationTest);
            womanHealthSettings.setMenstruationReminder(reminder_menstruation);
        }

        mWristbandManager.setWomenHealthConfig(womanHealthSettings).v0(AndroidSchedulers.mainThread()).subscribe(new Action() {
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
        // A second request while a sync is running is dropped, not queued.
        if (isSyncing()) {
            Logger.e("top_step---【注意】正在同步数据，请稍后...");
            return;
        }

        Logger.i("top_step---=================发起同步数据===================");

        boolean isContinue = false;

        PriteZoSyncAllBean appDeviceSyncData = PriteZoTools.getAppDeviceSyncData(context);
        appDeviceSyncData.isSingle = isContinue;
        PriteZoTools.setAppDeviceSyncData(context, appDeviceSyncData);
        DeviceAction.sendSyncDataEvent(12, isContinue);
        syncAllDataAction();
    }

    @Override
    public void syncAllData(int eventId) {
        // Unlike the no-argument overload, this one refuses to start when no device is connected.
        if (!DeviceAction.isConnectSuc()) {
            Logger.e("top_step---【注意】设备还未连接，无法同步数据");
            return;
        }

        if (isSyncing()) {
            Logger.e("top_step---【注意】正在同步数据，请稍后---> " + eventId);
            return;
        }

        PriteZoSyncAllBean appDeviceSyncData = PriteZoTools.getAppDeviceSyncData(context);
        // A targeted sync marks the run as single; the no-argument syncAllData marks it false.
        // Every eventId runs the same syncAllDataAction, and the id only picks the log line.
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
        List<Contact> contacts = new LinkedList<>();
        // At most supportContactsMaxCount entries are sent, taken from the front of the list. For
        // example, 120 contacts with a limit of 100 sends the first 100, and an empty list sends
        // an empty set.
        int min = Math.min(getFunctionBean().supportContactsMaxCount, contactsList.size());
        for (int i = 0; i < min; i++) {
            ContactsModel contactsModel = contactsList.get(i);
            Contact contact = new Contact();
            contact.setName(contactsModel.getNameFilter());
            contact.setPhone(contactsModel.getPhoneFilter());
            contacts.add(contact);
        }
        // Debug builds log every contact; release builds log only the count.
        if (Constant.isIsDebug()) {
            Logger.i("top_step---发送通讯录---> " + getVersion().getHardwareInfo(), contacts);
        } else {
            Logger.i("top_step---发送通讯录---> " + getVersion().getHardwareInfo() + " --- " + contacts.size());
        }

        mWristbandManager.setContacts(contacts).v0(AndroidSchedulers.mainThread()).subscribe(new Action() {
            @Override
            public void run() throws Exception {
                // The full contactsList passed in is cached here, not the capped list, and only
                // after the device accepts the write.
                SetConfig.setContactsInfo(context, contactsList);
                if (callBack != null) {
                    callBack.onProgress(100);
                    callBack.initFinish();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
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
        if (connectTools != null) {
            connectTools.onFinish();
        }
        // The local cache and bind flag are cleared before the device unbind is sent, so the app
        // counts as unbound even if that request fails. Unpairing, disconnecting, the
        // OnBindEvent(false) broadcast and clearing bleDevices happen only after the device
        // confirms.
        PriteZoTools.deleteCache(context);
        DeviceCache.setIsBind(context, false);
        mFcSDK.getSession().getDeviceManager().unbindDevice().h1(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                unpairDevice(context);
                disConnect();
                DeviceCache.unBindAction(context);
                EventBus.getDefault().o(new OnBindEvent(false));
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
        // The scanner is created on first use and reused for later scans.
        if (stepScanTools == null) {
            stepScanTools = new PriteZoScanTools(mFcSDK.getBleClient());
        }
        stepScanTools.startScan(type, deviceCallBack);
    }

    @Override
    public void stopLeScan() {
        // Does nothing when no scan has been started.
        if (stepScanTools != null) {
            stepScanTools.stopScan();
        }
    }

    @Override
    public void setInitCallBack(ComBaseCallBack<Boolean> comBaseCallBack) {
        // Reports success at once; no initialization work happens here.
        if (comBaseCallBack != null) {
            comBaseCallBack.onResult(true);
        }
    }

    private UpLoadCallBack upLoadCallBack;
    /**
     * Static, so the firmware transfer flag is shared by every instance.
     */
    public static boolean isSendWatchFace;

    @Override
    public boolean startOta(String detailPath) {
        // A null or empty path fails at once through upLoadCallBack and leaves the progress and
        // transfer state unchanged.
        if (StringUtil.isNullStr(detailPath)) {
            if (upLoadCallBack != null) {
                upLoadCallBack.failAction("");
            }
            return false;
        }
        // Reset before every upgrade so a previous run's high-water mark does not suppress the new
        // run's early progress.
        lastProgress = 0;
        DfuManager dfuManager = new DfuManager(mFcSDK);
        dfuManager.setListener(new DfuListener() {
            @Override
            public void onError(int error, int uploadId) {
                Logger.e("top_step---固件升级---错误---> " + error + " --- " + uploadId);
                isSendWatchFace = false;
                if (upLoadCallBack != null) {
                    upLoadCallBack.failAction("");
                }
                // After an error, autoConnect runs on a delay so the link is rebuilt once the
                // watch has dropped the transfer.
                ThreadTools.runTaskDelayed(2, new ThreadTools.CommonObservableBaseCallBack() {
                    @Override
                    public void doAction(ThreadTools.MainThread data) {
                        autoConnect();
                    }
                });
            }

            @Override
            public void onProgressChanged(int progress) {
                // Firmware progress is forwarded only when it rises above the last value, so
                // repeated or falling reports never move the caller's bar back, and values above
                // 100 are clamped to 100.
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
                isSendWatchFace = true;
            }

            @Override
            public void onSuccess() {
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
        // Set before the transfer starts and cleared again by onError or onSuccess, so other code
        // can tell a transfer is in progress. onStateChanged also sets it to true.
        isSendWatchFace = true;
        dfuManager.prepare();
        dfuManager.start(com.pritezo.fitcloud.sdk.v2.dfu.a_2.d_2.FIRMWARE, Uri.fromFile(new File(detailPath)), (byte) 0x00);
        // The result is reported through upLoadCallBack and the listener; the return value is
        // false on both paths.
        return false;
    }

    public void setSKYWorthPVData(List<SampleRecord> recordList) {
        // A null list sends nothing, but an empty list is still sent.
        if (recordList != null) {
            mFcSDK.getSession().getRepository().sendPvData(recordList).v0(AndroidSchedulers.mainThread()).subscribe(new Action() {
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

    public void setTestSKYWorthPVData(String pvDeviceId, boolean deviceOnline, String deviceName, int powerValue, long produce, float totalProduce, float altitude, boolean wifiOnline, boolean pvBind) {
        List<SampleRecord> recordList = new ArrayList<>();
        SampleRecord sampleRecord = new SampleRecord();
        // An unbound record carries only the Wi-Fi flag and bind = false; device id, name, power
        // and production values are left unset.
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
        mFcSDK.getSession().getRepository().sendPvData(recordList).v0(AndroidSchedulers.mainThread()).subscribe(new Action() {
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
     * Sends a single record marked unbound and offline.
     */
    public void unbindSkyWorthPV() {
        List<SampleRecord> recordList = new ArrayList<>();
        SampleRecord sampleRecord = new SampleRecord();
        sampleRecord.setWifiOnline(false);
        sampleRecord.setBind(false);
        recordList.add(sampleRecord);
        mFcSDK.getSession().getRepository().sendPvData(recordList).v0(AndroidSchedulers.mainThread()).subscribe(new Action() {
            @Override
            public void run() throws Exception {
                Logger.i("top_step---光伏解绑---> ", "成功");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }
}
