package app.device.parser;

import kotlin.ReplaceWith;
import kotlin.Deprecated;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm;
import com.pritezo.fitcloud.sdk.v2.model.settings.FcCustomCard;
import com.pritezo.fitcloud.sdk.v2.model.settings.FcHabit;
import com.pritezo.fitcloud.sdk.v2.model.settings.FcSchedule;

import g.Blocking;

import g.RequiresConnection;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import brarenex.FcExerciseGoal;

import app.fitness.FullSportSample;
import app.fitness.HealthDataResult;

import java.util.List;

import cyritor.FcCyriTorInfo;
import cyritor.FcLcdShape;

import com.pritezo.fitcloud.sdk.v2.model.settings.SettingItem;
import kc.SettingValue;

import lc.FileStatus;

import mc.AlarmRecord;

import util.Optional2;

import watch.display.BatteryStatus;
import watch.display.DialItem;
import watch.display.DialShapes;
import watch.display.DisplayInfo;
import watch.display.DisplayMode;
import watch.display.DisplaySettings;
import watch.display.DisplayType;
import watch.display.FcCustomCardsLimit;
import watch.display.LimitedText;
import watch.display.ProgressInfo;
import watch.display.FcUiInfo;
import watch.display.WatchStatus;
import watch.display.WeatherDay;
import watch.display.FcWeatherHour;
import watch.display.FcWeatherToday;

public interface FeatureApi {

    boolean isFeatureEnabled();

    boolean isSupported();

    @RequiresConnection
    @NotNull
    Single<List<Integer>> getFeatureValues();

    int getMaxCount();

    int getMaxNumber();

    /**
     * Deprecated; use the contacts call named in the message.
     */
    @Deprecated(message = "Use fcSDK.contacts.getContactsMaxNumber")
    int getContactsMaxNumber();

    @RequiresConnection
    @NotNull
    Single<Integer> getCount();

    @RequiresConnection
    @NotNull
    Single<HealthDataResult> getHealthData();

    @RequiresConnection
    @NotNull
    Completable stop();

    @RequiresConnection
    @NotNull
    Single<List<FullSportSample>> getSportSamples(int sportType);

    @RequiresConnection
    @NotNull
    Completable setExerciseGoal(@NotNull FcExerciseGoal exerciseGoal);

    @RequiresConnection
    @NotNull
    Single<FcExerciseGoal> getExerciseGoal();

    /**
     * @param highRangeTHR 最高心率范围
     * @param lowRangeTHR  最低心率范围
     */
    @RequiresConnection
    @NotNull
    Completable setRange(int highRangeTHR, int lowRangeTHR);

    @RequiresConnection
    @NotNull
    Single<List<SettingValue>> getSettingValues();

    @RequiresConnection
    @NotNull
    Observable<Integer> getLimit();

    @RequiresConnection
    @NotNull
    Completable setSettings(@NotNull List<SettingItem> settingItems);

    /**
     * This is varargs, so a call with no arguments passes an empty array rather than null.
     */
    @RequiresConnection
    @NotNull
    Completable setFeatures(@NotNull int... features);

    /**
     * Follows the same varargs rule as setFeatures.
     */
    @RequiresConnection
    @NotNull
    Completable setSupportedIds(@NotNull int... ids);

    @RequiresConnection
    @NotNull
    Single<int[]> getIds();

    @RequiresConnection
    @NotNull
    Single<int[]> getTypes();

    @RequiresConnection
    @NotNull
    Single<FcCyriTorInfo> getCyriTorInfo();

    /**
     * Accepts null as well as a list; so do setDialItems, setHabits, setAlarms and setSchedules.
     */
    @RequiresConnection
    @NotNull
    Completable setNames(@Nullable List<String> names);

    /**
     * Six int parameters in a fixed order. Swapping two still compiles, so match the order onOff,
     * CS, dataMode, fontMode, backgroundMode, sort.
     */
    @RequiresConnection
    @NotNull
    Completable setConfig(int onOff, int CS, int dataMode, int fontMode, int backgroundMode, int sort);

    @RequiresConnection
    @NotNull
    Completable setDialItems(@Nullable List<DialItem> dialItems);

    @RequiresConnection
    @NotNull
    Single<DialShapes> getDialShapes();

    @RequiresConnection
    @NotNull
    Completable updateName(@NotNull String name, boolean sound);

    @RequiresConnection
    @NotNull
    Single<FcUiInfo> getUiInfo();

    @RequiresConnection
    @NotNull
    Single<FcCustomCardsLimit> getCustomCardsLimit();

    /**
     * This is varargs, so a call with no cards passes an empty array.
     */
    @RequiresConnection
    @NotNull
    Completable setCustomCards(@NotNull FcCustomCard... cards);

    @RequiresConnection
    @NotNull
    Single<List<FcHabit>> getHabits();

    @RequiresConnection
    @NotNull
    Single<Boolean> isReady();

    @RequiresConnection
    @NotNull
    Observable<Boolean> observeReady();

    @RequiresConnection
    @NotNull
    Completable setAutoMode(boolean auto);

    @RequiresConnection
    @NotNull
    Completable setEnabled(boolean enable);

    @RequiresConnection
    @NotNull
    Observable<Optional2<String>> observeDeviceName();

    /**
     * autoMatchBytes is sent together with the name.
     */
    @RequiresConnection
    @NotNull
    Completable setDeviceName(@NotNull String name, boolean autoMatchBytes);

    @RequiresConnection
    @NotNull
    Completable setHabits(@Nullable List<FcHabit> habits);

    @RequiresConnection
    @NotNull
    Single<List<Integer>> getSupportedIds();

    @RequiresConnection
    @NotNull
    Completable commit();

    @RequiresConnection
    @NotNull
    Completable setDefaults();

    @RequiresConnection
    @NotNull
    Completable clearAll();

    @RequiresConnection
    @NotNull
    Completable setStatusCode(byte code);

    /**
     * Deprecated with a replacement expression on FcConnector. May return null.
     */
    @Deprecated(message = "", replaceWith = @ReplaceWith(expression = "FcConnector.getClassicDevice", imports = {}))
    @Nullable
    String getClassicAddress();

    @RequiresConnection
    @NotNull
    Single<List<FcAlarm>> getAlarms();

    @RequiresConnection
    @NotNull
    Single<List<AlarmRecord>> getAlarmRecords();

    /**
     * Date, time and zone are passed as three ints. zoneOffsetSecond is in seconds, so UTC+8 is 8
     * × 3600 = 28800.
     */
    @RequiresConnection
    @NotNull
    Completable setTime(int yyyyMMddTime, int hhMMssTime, int zoneOffsetSecond);

    @RequiresConnection
    @NotNull
    Completable setAlarms(@Nullable List<? extends FcAlarm> fcAlarms);

    @RequiresConnection
    @NotNull
    Completable clear();

    @RequiresConnection
    @NotNull
    Completable setSchedules(@Nullable List<FcSchedule> schedules);

    @RequiresConnection
    @NotNull
    Single<List<FcSchedule>> getSchedules();

    /**
     * Same as setWeather plus a second nullable list of FcWeatherHour items. city and today must not
     * be null.
     */
    @RequiresConnection
    @NotNull
    Completable setWeatherForecast(@NotNull String city, long updateTime, @NotNull FcWeatherToday today, @Nullable List<WeatherDay> forecast, @Nullable List<FcWeatherHour> forecast2);

    @RequiresConnection
    @NotNull
    Completable setWeather(@NotNull String city, long updateTime, @NotNull FcWeatherToday today, @Nullable List<WeatherDay> forecast);

    /**
     * Deprecated. The battery and contacts calls below move to the abilities named in their
     * messages.
     */
    @Deprecated(message = "Use fcSDK.batteryAbility.requestBattery")
    @RequiresConnection
    @NotNull
    Single<BatteryStatus> requestBattery();

    @Deprecated(message = "Use fcSDK.contacts.setContactsProgress")
    @RequiresConnection
    @NotNull
    Observable<ProgressInfo> setContactsProgress(@Nullable List<LimitedText> contacts);

    @Deprecated(message = "Use fcSDK.contacts.requestContacts")
    @RequiresConnection
    @NotNull
    Single<List<LimitedText>> requestContacts();

    @Deprecated(message = "Use fcSDK.contacts.setContacts")
    @RequiresConnection
    @NotNull
    Completable setContacts(@Nullable List<LimitedText> contacts);

    @RequiresConnection
    @NotNull
    Completable setDisplaySettings(@NotNull DisplaySettings settings);

    @RequiresConnection
    @NotNull
    Single<DisplaySettings> getDisplaySettings();

    @RequiresConnection
    @NotNull
    Completable setDisplayData(@DisplayType int type, @NotNull String sello);

    @RequiresConnection
    @NotNull
    Completable setDisplayMode(@DisplayMode int mode);

    /**
     * @param or        第10个字节，需要或的值
     * @param extraData 数据
     */
    @NotNull
    @RequiresConnection
    Single<Boolean> sendData(boolean or, @NotNull byte[] extraData);

    /**
     * stopInteval and timeoutSecond are adjacent ints, so swapping them still compiles.
     */
    @NotNull
    @RequiresConnection
    Single<Boolean> sendRawData(boolean repeat, @NotNull byte[] data, int stopInteval, int timeoutSecond);

    /**
     * Because Single<Byte> is signed, counts above 127 read as negative unless masked with 0xFF.
     */
    @NotNull
    @RequiresConnection
    @Experimental
    Single<Byte> getDisplayCount();

    @NotNull
    @RequiresConnection
    Single<DisplayInfo> getDisplayInfo();

    /**
     * data may be null.
     */
    @NotNull
    @RequiresConnection
    Completable setRawData(int type, @Nullable byte[] data);

    @RequiresConnection
    @NotNull
    Observable<WatchStatus> observeWatchStatus();

    /**
     * Deprecated and marked for removal.
     */
    @Deprecated(message = "In order to be compatible with the old version, it will be deleted in the future, please do not use")
    @RequiresConnection
    @NotNull
    Single<FcLcdShape> getLcdShape();

    @RequiresConnection
    @NotNull
    Completable setSwitch(boolean switchMode);

    @RequiresConnection
    @NotNull
    Observable<byte[]> observeBytes();

    @RequiresConnection
    @NotNull
    Completable setDialBytes(@NotNull byte[] bile);

    @RequiresConnection
    @NotNull
    Completable sync();

    @RequiresConnection
    @NotNull
    Completable clearDials();

    @RequiresConnection
    @NotNull
    @Blocking
    Completable setFlag(boolean sync);

    @RequiresConnection
    @NotNull
    @Blocking
    Single<FileStatus> getFileStatus();

    @RequiresConnection
    @NotNull
    Completable disconnect();

    /**
     * A plain void setter with no connection requirement. Deprecated in favour of the FcConnector
     * call given in replaceWith.
     */
    @Deprecated(
            message = "",
            replaceWith = @ReplaceWith(expression = "FcConnector.setAutoCreateBondClassic", imports = {})
    )
    void setAutoCreateBond(boolean autoCreate);
}
