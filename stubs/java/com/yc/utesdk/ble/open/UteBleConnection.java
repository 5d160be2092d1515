// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): the command channel of a simulated S1 watch.
// The watch keeps its own state (battery, firmware, the settings it was sent) and makes its own records
// (hourly steps, heart rate, SpO2, mood for the last 24 hours and last night's sleep), and answers each
// command through the listeners on the main thread, as the SDK does.
package com.yc.utesdk.ble.open;

import android.os.Handler;
import android.os.Looper;

import com.yc.utesdk.bean.ContactsInfo;
import com.yc.utesdk.bean.DeviceBt3StateInfo;
import com.yc.utesdk.bean.DeviceParametersInfo;
import com.yc.utesdk.bean.DoNotDisturbInfo;
import com.yc.utesdk.bean.HeartRateInfo;
import com.yc.utesdk.bean.MoodPressureFatigueInfo;
import com.yc.utesdk.bean.MoodSensorInterfaceInfo;
import com.yc.utesdk.bean.MusicPushInfo;
import com.yc.utesdk.bean.OxygenInfo;
import com.yc.utesdk.bean.SedentaryRemindInfo;
import com.yc.utesdk.bean.SleepInfo;
import com.yc.utesdk.bean.SleepStateInfo;
import com.yc.utesdk.bean.SportsDataInfo;
import com.yc.utesdk.bean.SportsModeControlInfo;
import com.yc.utesdk.bean.StepOneDayAllInfo;
import com.yc.utesdk.bean.StepOneHourInfo;
import com.yc.utesdk.bean.StepWalkHourInfo;
import com.yc.utesdk.bean.WeatherInfoResult;
import com.yc.utesdk.listener.BleConnectStateListener;
import com.yc.utesdk.listener.CallSmsAppRemindListener;
import com.yc.utesdk.listener.CommonInterfaceListener;
import com.yc.utesdk.listener.ContactsSyncListener;
import com.yc.utesdk.listener.DeviceBatteryListener;
import com.yc.utesdk.listener.DeviceBt3Listener;
import com.yc.utesdk.listener.DeviceFirmwareVersionListener;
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
import com.yc.utesdk.utils.open.UteCalculator;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class UteBleConnection {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UteBleClient client;

    // the watch's own state
    public int battery = 88;
    public String firmwareVersion = "V100";
    public int language = -1;
    public long clockOffset;
    public boolean bt3Open;
    /** The find-phone function: on, as a watch has it until the app turns it off. */
    public boolean findPhone = true;
    /** Whether the phone told the watch that it is ringing. */
    public boolean appRinging;
    public int vibrations;
    public boolean heartRateAutoTest;
    public boolean oxygenAutoTest;
    public int oxygenInterval, oxygenStartMinute, oxygenEndMinute;
    public boolean moodAutoTest;
    public int moodInterval;
    public int watchFaceMode;
    public int volume = -1;
    public int sportMode = -1;
    public String lastRemind;
    public String incomingCall;
    public MusicPushInfo music;
    public SportsModeControlInfo sportsData;
    public DeviceParametersInfo parameters;
    public WeatherInfoResult weather;
    public DoNotDisturbInfo doNotDisturb;
    public SedentaryRemindInfo sedentary;
    public List<ContactsInfo> contacts = new ArrayList<>();
    public byte[] commonCommand;
    public String watchFaceFile;
    public int watchFacesReceived;

    private BleConnectStateListener connectStateListener;
    private SimpleCallbackListener simpleCallbackListener;
    private HeartRateChangeListener heartRateListener;
    private OxygenChangeListener oxygenListener;
    private SleepChangeListener sleepListener;
    private StepChangeListener stepListener;
    private MoodPressureListener moodListener;
    private MultiSportsListener sportsListener;
    private CallSmsAppRemindListener remindListener;
    private DeviceBt3Listener bt3Listener;
    private DeviceMusicListener musicListener;
    private DeviceLanguageListener languageListener;
    private ContactsSyncListener contactsListener;
    WatchFaceCustomListener watchFaceListener;
    private CommonInterfaceListener commonInterfaceListener;

    UteBleConnection(UteBleClient client) {
        this.client = client;
    }

    private void later(Runnable r) {
        handler.postDelayed(r, 50);
    }

    void connectState(int state) {
        if (connectStateListener != null) connectStateListener.onConnecteStateChange(state);
    }

    private boolean on() {
        return client.isConnected();
    }

    public void setConnectStateListener(BleConnectStateListener l) {
        connectStateListener = l;
    }

    public void setSimpleCallbackListener(SimpleCallbackListener l) {
        simpleCallbackListener = l;
    }

    public void setHeartRateChangeListener(HeartRateChangeListener l) {
        heartRateListener = l;
    }

    public void setOxygenChangeListener(OxygenChangeListener l) {
        oxygenListener = l;
    }

    public void setSleepChangeListener(SleepChangeListener l) {
        sleepListener = l;
    }

    public void setStepChangeListener(StepChangeListener l) {
        stepListener = l;
    }

    public void setMoodPressureListener(MoodPressureListener l) {
        moodListener = l;
    }

    public void setMultiSportsListener(MultiSportsListener l) {
        sportsListener = l;
    }

    public void setCallSmsAppRemindListener(CallSmsAppRemindListener l) {
        remindListener = l;
    }

    public void setDeviceBt3Listener(DeviceBt3Listener l) {
        bt3Listener = l;
    }

    public void setDeviceMusicListener(DeviceMusicListener l) {
        musicListener = l;
    }

    public void setDeviceLanguageListener(DeviceLanguageListener l) {
        languageListener = l;
    }

    public void setContactsSyncListener(ContactsSyncListener l) {
        contactsListener = l;
    }

    public void setWatchFaceCustomListener(WatchFaceCustomListener l) {
        watchFaceListener = l;
    }

    public void setCommonInterfaceListener(CommonInterfaceListener l) {
        commonInterfaceListener = l;
    }

    // ---- the watch's records: one an hour for the last 24 hours, from the watch clock ----
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyyMMdd", Locale.US);
    private static final SimpleDateFormat MINUTE = new SimpleDateFormat("yyyyMMddHHmm", Locale.US);

    private List<Calendar> hours(String since) {
        List<Calendar> hours = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis() + clockOffset);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.HOUR_OF_DAY, -23);
        for (int i = 0; i < 24; i++, c.add(Calendar.HOUR_OF_DAY, 1)) {
            if (since == null || MINUTE.format(c.getTime()).compareTo(since) >= 0) hours.add((Calendar) c.clone());
        }
        return hours;
    }

    private static int hour(Calendar c) {
        return c.get(Calendar.HOUR_OF_DAY);
    }

    public void syncStepData(String since) {
        Map<String, StepOneDayAllInfo> days = new LinkedHashMap<>();
        for (Calendar c : hours(since)) {
            String day = DAY.format(c.getTime());
            StepOneDayAllInfo info = days.get(day);
            if (info == null) days.put(day, info = new StepOneDayAllInfo(day));
            int steps = hour(c) < 7 ? 0 : 200 + hour(c) * 37 % 400;
            info.stepOneHourArrayInfo.add(new StepOneHourInfo(hour(c) * 60, steps));
            info.stepWalkHourArrayInfo.add(new StepWalkHourInfo(hour(c) * 60, steps));
            info.step += steps;
            info.distance += UteCalculator.distanceKm(steps, 0);
            info.calories += UteCalculator.kcal(steps, 0);
        }
        final List<StepOneDayAllInfo> list = new ArrayList<>(days.values());
        later(() -> {
            if (stepListener == null) return;
            if (on()) stepListener.onStepSyncSuccess(list);
            else stepListener.onStepSyncFail();
        });
    }

    public void syncHeartRateData(String since) {
        final List<HeartRateInfo> list = new ArrayList<>();
        for (Calendar c : hours(since)) list.add(new HeartRateInfo(DAY.format(c.getTime()), hour(c) * 60, 58 + hour(c) * 7 % 40));
        later(() -> {
            if (heartRateListener == null) return;
            if (on()) heartRateListener.onHeartRateSyncSuccess(list);
            else heartRateListener.onHeartRateSyncFail();
        });
    }

    public void syncOxygenData(String since) {
        final List<OxygenInfo> list = new ArrayList<>();
        for (Calendar c : hours(since)) list.add(new OxygenInfo(DAY.format(c.getTime()), hour(c) * 60, 94 + hour(c) % 6));
        later(() -> {
            if (oxygenListener == null) return;
            if (on()) oxygenListener.onOxygenSyncSuccess(list);
            else oxygenListener.onOxygenSyncFail();
        });
    }

    public void syncMoodPressureData(String since) {
        final List<MoodPressureFatigueInfo> list = new ArrayList<>();
        for (Calendar c : hours(since)) {
            list.add(new MoodPressureFatigueInfo(DAY.format(c.getTime()), MINUTE.format(c.getTime()),
                    1 + hour(c) % 3, 20 + hour(c) * 3 % 60, 10 + hour(c) * 5 % 70));
        }
        later(() -> {
            if (moodListener == null) return;
            if (on()) moodListener.onMoodPressureSyncSuccess(list);
            else moodListener.onMoodPressureSyncFail();
        });
    }

    /** Last night: 23:00 to 07:00, ending on the watch's today. */
    public void syncSleepData(String since) {
        final List<SleepInfo> list = new ArrayList<>();
        String today = DAY.format(System.currentTimeMillis() + clockOffset);
        if (since == null || (today + "0700").compareTo(since) >= 0) {
            SleepInfo night = new SleepInfo(today);
            int[][] parts = {{23 * 60, 60, 1}, {60, 3 * 60, 2}, {3 * 60, 3 * 60 + 20, 0}, {3 * 60 + 20, 5 * 60, 1}, {5 * 60, 7 * 60, 2}};
            for (int[] p : parts) night.sleepStateInfoList.add(new SleepStateInfo(p[0], p[1], p[2]));
            list.add(night);
        }
        later(() -> {
            if (sleepListener == null) return;
            if (on()) sleepListener.onSleepSyncSuccess(list);
            else sleepListener.onSleepSyncFail();
        });
    }

    /** The simulated watch records no workouts of its own. */
    public void syncMultipleSportsData(String since) {
        later(() -> {
            if (sportsListener == null) return;
            if (on()) sportsListener.onMultiSportsSyncSuccess(new ArrayList<SportsDataInfo>());
            else sportsListener.onMultiSportsSyncFail();
        });
    }

    // ---- queries ----
    public void queryDeviceBattery(DeviceBatteryListener l) {
        later(() -> {
            if (on()) l.queryDeviceBatterySuccess(battery);
            else l.queryDeviceBatteryFail();
        });
    }

    /** A firmware image received whole: the watch runs the version its header holds at 20-23 (hex digits, high byte first). */
    public void install(byte[] image) {
        firmwareVersion = "V" + Integer.toHexString((image[20] & 0xFF) << 24 | (image[21] & 0xFF) << 16 | (image[22] & 0xFF) << 8 | image[23] & 0xFF);
    }

    public void queryFirmwareVersion(DeviceFirmwareVersionListener l) {
        later(() -> {
            if (on()) l.queryFirmwareVersionSuccess(firmwareVersion);
            else l.queryFirmwareVersionFail();
        });
    }

    public void queryMoodSensorType() {
        later(() -> {
            if (moodListener != null) moodListener.onMoodPressureSensor(new MoodSensorInterfaceInfo());
        });
    }

    public void activeMoodAlgorithm() {
    }

    public void queryDeviceBt3State() {
        later(() -> {
            if (bt3Listener != null) bt3Listener.onDeviceBt3State(on(), new DeviceBt3StateInfo(bt3Open));
        });
    }

    // ---- settings: kept as sent ----
    public void syncDeviceTime() {
        clockOffset = 0;
    }

    public void setDeviceLanguage(int language) {
        this.language = language;
        later(() -> {
            if (languageListener != null) languageListener.onDeviceLanguageStatus(true, language);
        });
    }

    public void syncDeviceParameters(DeviceParametersInfo info) {
        parameters = info;
    }

    public void setDeviceWeather(WeatherInfoResult info) {
        weather = info;
    }

    public void autoTestHeartRate(boolean open) {
        heartRateAutoTest = open;
        later(() -> {
            if (heartRateListener != null) heartRateListener.onHeartRateStatus(true, open ? 1 : 0);
        });
    }

    public void oxygenAutomaticTest(boolean open, int interval) {
        oxygenAutoTest = open;
        oxygenInterval = interval;
        later(() -> {
            if (oxygenListener != null) oxygenListener.onOxygenStatus(true, open ? 1 : 0);
        });
    }

    public void oxygenTimePeriod(boolean open, int startMinute, int endMinute) {
        oxygenStartMinute = startMinute;
        oxygenEndMinute = endMinute;
    }

    public void moodPressureFatigueAutoTest(boolean open, int interval) {
        moodAutoTest = open;
        moodInterval = interval;
        later(() -> {
            if (moodListener != null) moodListener.onMoodPressureStatus(true, open ? 1 : 0);
        });
    }

    public void doNotDisturb(DoNotDisturbInfo info) {
        doNotDisturb = info;
    }

    public void sedentaryRemind(SedentaryRemindInfo info) {
        sedentary = info;
    }

    public void setSongInformationToDevice(MusicPushInfo info) {
        music = info;
    }

    public void deviceMusicVolumeStatus(int status, int volume) {
        this.volume = status == 0 ? 0 : volume;
    }

    public void openDeviceBt3(boolean open) {
        bt3Open = open;
        later(() -> {
            if (bt3Listener != null) bt3Listener.onDeviceBt3Switch(true, open ? 1 : 0);
        });
    }

    public void openDeviceFindPhone(boolean open) {
        findPhone = open;
    }

    public void setAppRingStatusToDevice(boolean ringing) {
        appRinging = ringing;
    }

    /** The wearer presses "find phone" on the watch. */
    public void findPhoneFromWatch() {
        if (findPhone && simpleCallbackListener != null) simpleCallbackListener.onSimpleCallback(true, 8);
    }

    /** The wearer presses a music key on the watch (2 play/pause, 4/5 volume, 6 next, 7 previous). */
    public void musicKeyFromWatch(int code) {
        if (musicListener != null) musicListener.onDeviceMusicStatus(true, code);
    }

    public void deviceFactoryDataReset() {
        parameters = null;
        weather = null;
        doNotDisturb = null;
        sedentary = null;
        contacts = new ArrayList<>();
        watchFacesReceived = 0;
    }

    // ---- reminders ----
    public void callRemind(String name, String number) {
        incomingCall = name + " " + number;
        later(() -> {
            if (remindListener != null) remindListener.onCallRemindStatus(true, 1);
        });
    }

    public void callerInterfaceDisappears() {
        incomingCall = null;
    }

    public void makeDeviceVibration(int count) {
        vibrations += count;
    }

    public void stopDeviceVibration() {
    }

    public void appRemind(int type, String message) {
        lastRemind = type + ":" + message;
        later(() -> {
            if (remindListener != null) remindListener.onSmsAppRemindStatus(true, type);
        });
    }

    public void syncContactsToDevice(List<ContactsInfo> list) {
        contacts = new ArrayList<>(list);
        later(() -> {
            if (contactsListener == null) return;
            contactsListener.onContactsSyncStatus(on() ? ContactsSyncListener.CONTACTS_SYNC_START : ContactsSyncListener.CONTACTS_SYNC_FAIL);
            if (!on()) return;
            contactsListener.onContactsSyncProgress(50);
            contactsListener.onContactsSyncProgress(100);
            contactsListener.onContactsSyncStatus(ContactsSyncListener.CONTACTS_SYNC_SUCCESS);
        });
    }

    // ---- workouts driven by the phone ----
    public void startSports(int mode, int interval) {
        sportMode = mode;
        later(() -> {
            if (sportsListener != null) sportsListener.onMultiSportsStatus(true, 1, mode);
        });
    }

    public void pauseSports(SportsModeControlInfo info) {
        sportsData = info;
    }

    public void continueSports(SportsModeControlInfo info) {
        sportsData = info;
    }

    public void sendSportsDataToBle(SportsModeControlInfo info) {
        sportsData = info;
    }

    public void stopSports(int mode) {
        sportMode = -1;
    }

    // ---- car keys and other raw commands ----
    public void sendCommonInterfaceCommand(byte[] command) {
        commonCommand = command;
        later(() -> {
            if (commonInterfaceListener != null) commonInterfaceListener.onCommonInterfaceResult(on(), command);
        });
    }

    // ---- watch faces ----
    public void setWatchFaceMode(int mode) {
        watchFaceMode = mode;
    }

    public void readDeviceWatchFaceConfiguration() {
        later(() -> {
            if (watchFaceListener != null) watchFaceListener.onWatchFaceCustomStatus(on() ? 0 : 1);
        });
    }

    public void prepareSyncWatchFaceData() {
        later(() -> {
            if (watchFaceListener != null) watchFaceListener.onWatchFaceCustomStatus(on() ? 2 : 3);
        });
    }

    public void syncWatchFaceOnlineData(String path) {
        File file = new File(path);
        transfer(file.isFile() ? file.length() : -1, path);
    }

    public void stopSyncWatchFaceData() {
        transferId++;
    }

    private int transferId;

    /** Sends size bytes in ten steps; a missing file fails the check (6), over 2 MB is too large (7). */
    void transfer(long size, String name) {
        final int id = ++transferId;
        for (int i = 0; i <= 10; i++) {
            final int step = i;
            handler.postDelayed(() -> {
                if (id != transferId || watchFaceListener == null) return;
                if (size < 0 || size > 2 * 1024 * 1024) {
                    if (step == 0) watchFaceListener.onWatchFaceCustomStatus(size < 0 ? 6 : 7);
                    return;
                }
                watchFaceListener.onWatchFaceCustomProgress(step * 10);
                if (step == 10) {
                    watchFaceFile = name;
                    watchFacesReceived++;
                    watchFaceListener.onWatchFaceCustomStatus(5);
                }
            }, 50L * (i + 1));
        }
    }

    /** Custom watch face of the given size, built by WatchFaceUtil. */
    public void sendCustomFace(long size) {
        transfer(size, "custom");
    }
}
