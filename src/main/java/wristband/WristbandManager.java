package wristband;

import android.bluetooth.BluetoothDevice;

import java.util.List;

import config.FlagSettings;
import config.HeartRateSettings;
import config.MessageNoticeSettings;
import config.WomanHealthSettings;
import device.settings.ActivityWindow;
import device.settings.IntervalWindowA;
import device.settings.IntervalWindowB;
import device.settings.MonitorSchedule;
import device.settings.NightWindow;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import model.BatteryInfo;
import model.ConnectionErrorItem;
import model.Contact;
import model.DialInfo;
import model.PhoneCallCommand;
import model.RawSyncData;
import model.VersionInfo;
import model.WristbandConnectionState;
import weather.WeatherDayInfo;
import weather.WeatherInfo;

/**
 * The watch as the app drives it: connection, settings, calls and messages, dials and sync.
 * Instances come from {@link WristbandManagerFactory#create}.
 */
public interface WristbandManager {

    /** The settings last read from or written to the watch. */
    interface WristbandConfig {
        VersionInfo getVersionInfo();

        HeartRateSettings getHeartRateSettings();

        ActivityWindow getSedentaryConfig();

        IntervalWindowB getWristLiftConfig();

        NightWindow getNotDisturbConfig();

        MonitorSchedule getHealthMonitorConfig();
    }

    interface FeatureConfig {
        /** A copy of the watch's feature switches, to change and pass to setFeatures. */
        FlagSettings newFlags();
    }

    Observable<WristbandConnectionState> getConnectionState();

    Observable<ConnectionErrorItem> getErrors();

    /** Codes of what the user does on the watch: 1 find phone, 21-23 camera, 31-35 music, 42 alarms changed. */
    Observable<Integer> observeCallbacks();

    boolean isConnected();

    void connectDevice(BluetoothDevice device, String userId, boolean bind, boolean isMale, int age, float height, float weight);

    void close();

    WristbandConfig getConfig();

    FeatureConfig getFeatureConfig();

    Single<BatteryInfo> requestBattery();

    Single<DialInfo> requestDialInfo();

    Completable sendCall(PhoneCallCommand command);

    Completable sendPhoneCall(PhoneCallCommand command);

    Completable sendPhoneCallCommand(PhoneCallCommand command);

    Completable resetToFactory();

    Completable setFeatures(FlagSettings flags);

    Completable setWorkMode(byte mode);

    Completable setMessageNotice(MessageNoticeSettings settings);

    Completable setHeartRateSettings(HeartRateSettings settings);

    Completable setCameraMode(boolean open);

    Completable findWristband();

    Completable setWeather(String city, long time, WeatherInfo today, List<WeatherDayInfo> days);

    Completable setSedentaryConfig(ActivityWindow window);

    Completable setWristLiftConfig(IntervalWindowB window);

    Completable setNotDisturbConfig(NightWindow window);

    Completable setUserInfo(boolean isMale, int age, float height, float weight);

    Completable setHealthMonitorConfig(MonitorSchedule schedule);

    Completable setDrinkWaterConfig(IntervalWindowA window);

    Completable setExerciseTarget(int type, int duration, int calories);

    Completable setWomenHealthConfig(WomanHealthSettings settings);

    Completable setContacts(List<Contact> contacts);

    /** The state of the running sync: 1 started, 127 done, negative codes failed (-1 disconnected). */
    Observable<Integer> observeSyncState();

    /** Subscribing starts a sync; each kind's records come as one item, then the stream completes. */
    Observable<RawSyncData> syncData();
}
