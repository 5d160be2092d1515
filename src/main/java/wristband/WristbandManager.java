/*
 * Declares how the app drives one watch: boolean and getter methods answer at once, Completable
 * methods only complete or fail, Single methods give one reply and Observable methods stream
 * values. Settings round-trip through shared types: the WristbandConfig getters return types that
 * the overloaded writeConfig or setHeartRateSettings accept back, and FeatureConfig.newFlags
 * produces the FlagSettings that writeConfig takes. The three bind methods return void, while
 * requestConnection, with the same trailing values, returns a Completable.
 */
package wristband;

import android.bluetooth.BluetoothDevice;

import com.htsmart.wristband2.bean.WristbandAlarm;
import com.htsmart.wristband2.bean.WristbandHabit;
import com.htsmart.wristband2.bean.WristbandSchedule;
import com.polidea.rxandroidble3.RxBleDevice;

import java.util.List;

import config.HeartRateSettings;
import config.MessageNoticeSettings;
import config.WomanHealthSettings;
import device.settings.ActivityWindow;
import device.settings.BloodWarning;
import device.settings.DateSettings;
import device.settings.DeviceSettings;
import device.settings.FlagSettings;
import device.settings.FlagSettingsB;
import device.settings.FlagWindow;
import device.settings.HeartWarning;
import device.settings.IntervalWindowA;
import device.settings.IntervalWindowB;
import device.settings.IntervalWindowC;
import device.settings.MonitorSchedule;
import device.settings.NightWindow;
import device.settings.ReminderRecord;
import device.settings.SimpleSettings;
import glucose.GlucoseData;
import glucose.GlucoseRequest;
import glucose.GlucoseResponse;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import model.AppNotification;
import model.BatteryInfo;
import model.ConnectionInfo;
import model.Contact;
import model.DialBinInfo;
import model.DialBytes;
import model.GamePushInfo;
import model.HealthSummary;
import model.HeartRateInfo;
import model.LcdInfo;
import model.NotificationMessage;
import model.PhoneCallCommand;
import model.RawSyncData;
import model.SportGoal;
import model.SportSpace;
import model.VersionInfo;
import model.WristbandConnectionState;
import record.RealTimeRecord;
import record.SleepRecord;
import record.SportStatusRecord;
import sport.SportRecord;
import weather.WeatherDayInfo;
import weather.WeatherInfo;

/**
 * The watch as the app drives it: connection, settings, calls and messages, dials and sync.
 * Instances come from {@link WristbandManagerFactory#create}.
 */
public interface WristbandManager {

    /** The settings last read from or written to the watch. */
    interface WristbandConfig {
        /**
         * Each getter answers at once; apart from VersionInfo, every type returned here is
         * accepted back by setHeartRateSettings or a writeConfig overload.
         */
        VersionInfo getVersionInfo();

        HeartRateSettings getHeartRateSettings();

        ActivityWindow getSedentaryConfig();

        IntervalWindowB getWristLiftConfig();

        NightWindow getNotDisturbConfig();

        MonitorSchedule getHealthMonitorConfig();
    }

    interface FeatureConfig {
        /** A copy of the watch's feature switches, to change and pass to writeConfig. */
        FlagSettings newFlags();
    }

    /**
     * A plain boolean for the moment of the call, not a stream; isConnected and isDataReady work
     * the same way.
     */
    boolean isReady();

    boolean isConnected();

    /**
     * Returns a Completable to wait on, unlike close, which returns nothing.
     */
    Completable disconnect();

    /**
     * First of fifteen writeConfig overloads, one per settings type; Java picks the overload from
     * the argument's declared type, so a null argument needs a cast to compile.
     */
    Completable writeConfig(DeviceSettings config);

    BluetoothDevice getBluetoothDevice();

    Completable setMessagePush(boolean enabled);

    Completable setMessageEnabled(boolean enabled);

    boolean isDataReady();

    void close();

    Completable syncTime();

    Completable setWatchFace(byte type);

    Completable setGoals(int steps, int sleep, int calories);

    Completable setSettingsSwitch(boolean enabled);

    /**
     * Takes the same four trailing values as the bind methods but returns a Completable, so
     * success or failure can be awaited.
     */
    Completable requestConnection(boolean autoConnect, int delayMs, float retry, float rssi);

    Observable<RawSyncData> observeRawSyncData();

    Completable sendSportProgress(int sportId, long time, float progress);

    Completable sendMusicInfo(String title, String artist, long position);

    Completable sendNotification(NotificationMessage notification);

    Completable completeNoop();

    /**
     * Returns void, so the call yields no result or stream to wait on.
     */
    void bindAddress(String address, String userIdentity, boolean forceRebind, boolean autoConnect, int delayMs, float retry, float rssi);

    Completable sendSettingsSync();

    void bindDevice(RxBleDevice device, String userIdentity, boolean forceRebind, boolean autoConnect, int delayMs, float retry, float rssi);

    String getDeviceAddress();

    /**
     * Connects to the watch as the session's connectDevice: forceRebind true binds, false logs in,
     * and the next four values are the user's sex (true = male), age, height and weight. The
     * identity is kept for requestConnection; bindAddress and bindDevice do the same by address or
     * BLE device.
     */
    void bindBluetoothDevice(BluetoothDevice device, String userIdentity, boolean forceRebind, boolean autoConnect, int delayMs, float retry, float rssi);

    RxBleDevice getDevice();

    Single<List<WristbandSchedule>> requestScheduleList();

    Single<List<WristbandAlarm>> requestAlarmList();

    Single<List<WristbandHabit>> requestHabitList();

    /**
     * Elements are SleepRecord, the class holding a game type, score, level, duration and
     * timestamp, one record per list entry.
     */
    Single<List<SleepRecord>> requestHighestGameRecords(int type);

    Single<List<GamePushInfo>> requestGamePushInfo();

    Observable<WristbandConnectionState> observeConnectionState();

    /**
     * Returns a Single despite the prefix: one HeartRateInfo or an error, then done;
     * observeBatteryPercent, observeScreenSetting, observeDialInfo, observeSportSpaces,
     * observeSupportedUiTypesRaw, observeNotDisturbConfig, observeWarnHeartConfig and
     * observeWarnBlood behave the same.
     */
    Single<HeartRateInfo> observeHeartRateConfig();

    Single<SportGoal> requestSportGoal();

    Single<BatteryInfo> observeBatteryPercent();

    Single<LcdInfo> observeScreenSetting();

    Single<HealthSummary> requestHealthSummary();

    Single<List<Contact>> requestContactsList();

    Single<DialBinInfo> requestDialBinInfo();

    /**
     * Answers at once, while observeDialInfo returns the same DialBytes type through a Single.
     */
    DialBytes getDialBytes();

    Single<DialBytes> observeDialInfo();

    Completable setSportTarget(SportGoal target);

    Single<List<SportSpace>> observeSportSpaces();

    Completable setSportSwitch(boolean enabled, int type);

    /**
     * One SportStatusRecord, a sport time id with its status; observeSportStatus streams the same
     * type instead.
     */
    Single<SportStatusRecord> requestSportStatus();

    Observable<SportStatusRecord> observeSportStatus();

    Observable<ConnectionInfo> observeConnectionInfo();

    Observable<int[]> observeDataTypes();

    Completable sendCustom(int type, byte[] payload);

    Completable setMeasureEnabled(boolean enabled, int type);

    Observable<Integer> observeBatteryLevel();

    Completable requestData(int type);

    Completable startRecord(int item, int data);

    /**
     * startDataTask and stopDataTask take the same two values and each answers with one Boolean.
     */
    Single<Boolean> startDataTask(int type, int value);

    Single<Boolean> stopDataTask(int type, int value);

    /**
     * Today's values go as separate ints plus the city; sendWeather instead takes them in a
     * WeatherInfo together with a list of coming days.
     */
    Completable sendWeatherToday(int weatherCode, int lowTemperature, int highTemperature, int currentTemperature, String city);

    Completable sendSpecialData(GlucoseData data);

    Observable<GlucoseRequest> observeGlucoseRequest();

    Single<int[]> observeSupportedUiTypesRaw();

    Single<Integer> requestDeviceStatus();

    Observable<Integer> observeMessageType();

    Completable setAppFilter(String[] apps);

    Completable stopMeasurement();

    Completable clearMessages();

    Completable cancelMessages();

    Completable sendPairingCode(int type, String code);

    /**
     * saveJsonData and uploadSportJson both send a JSON string and answer with one Integer.
     */
    Single<Integer> saveJsonData(String json);

    /**
     * Overloaded with a start and end day; both return an Observable, so one call may emit several
     * HealthSummary values.
     */
    Observable<HealthSummary> observeSleepData(int day);

    Observable<HealthSummary> observeSleepData(int startDay, int endDay);

    Observable<byte[]> observeRawData();

    Single<List<SportRecord>> requestSportRecords();

    Observable<String> observeMessageText();

    Single<NightWindow> observeNotDisturbConfig();

    /**
     * Each RealTimeRecord carries a sport time id and step count along with the heart rate.
     */
    Observable<RealTimeRecord> observeHeartRate();

    Single<HeartWarning> observeWarnHeartConfig();

    Single<Integer> uploadSportJson(String json);

    /**
     * The password travels as raw bytes; setPassword adds a type and index and also answers with
     * one Boolean.
     */
    Single<Boolean> verifyPassword(boolean enabled, byte[] password);

    Completable setWatchMode(byte mode);

    Single<Boolean> setPassword(boolean enabled, byte[] password, int type, int index);

    Single<Boolean> userUnBind();

    Completable writeConfig(ReminderRecord config);

    Completable writeConfig(FlagSettings config);

    Completable writeConfig(NightWindow config);

    /**
     * The list holds WeatherDayInfo entries, each one coming day's code and low and high
     * temperature; today's fuller values come in WeatherInfo.
     */
    Completable sendWeather(String city, long timestamp, WeatherInfo weatherToday, List<WeatherDayInfo> alerts);

    Completable setAppNotifications(List<AppNotification> apps);

    Completable setContacts(List<Contact> contacts);

    Completable writeConfig(ActivityWindow config);

    Completable writeRaw(byte[] values);

    Completable setHabits(List<WristbandHabit> habits);

    Completable writeConfig(IntervalWindowA config);

    Completable writeConfig(MonitorSchedule config);

    Completable startTraining(int sportType, float data, int remindRule, int time, int milestone);

    Single<BloodWarning> observeWarnBlood();

    Completable sendGlucoseResponse(GlucoseResponse response);

    Completable writeConfig(SimpleSettings config);

    Completable setAlarms(List<WristbandAlarm> items);

    Completable writeConfig(FlagSettingsB config);

    Completable setSchedules(List<WristbandSchedule> items);

    Completable writeConfig(FlagWindow config);

    Completable writeConfig(BloodWarning config);

    Completable writeConfig(HeartWarning config);

    Completable writeConfig(IntervalWindowB config);

    Completable writeConfig(IntervalWindowC config);

    Completable writeConfig(DateSettings config);

    /**
     * getConfig and getFeatureConfig answer at once with the config holders declared above.
     */
    WristbandConfig getConfig();

    FeatureConfig getFeatureConfig();

    /**
     * sendCall and sendPhoneCall take the same PhoneCallCommand type and both return a
     * Completable.
     */
    Completable sendCall(PhoneCallCommand command);

    Completable sendPhoneCall(PhoneCallCommand command);

    Completable resetToFactory();

    Completable setMessageNotice(MessageNoticeSettings settings);

    Completable setHeartRateSettings(HeartRateSettings settings);

    Completable setCameraMode(boolean open);

    Completable findWristband();

    /**
     * Sex is a boolean with true for male; height and weight are floats, age an int.
     */
    Completable setUserInfo(boolean isMale, int age, float height, float weight);

    Completable setWomenHealthConfig(WomanHealthSettings settings);

    /** The state of the running sync: 1 started, 127 done, negative codes failed (-1 disconnected). */
    Observable<Integer> observeSyncState();
}
