/*
 * Declares the settings surface of a connected device. It holds a set of byte command codes and,
 * for most configuration types, an observe stream, a synchronous get and a Completable set that
 * all use the same type. Pairings go by type, not by method name: observeVersion, getVersion and
 * setVersion all handle HeartRateSetting, and observeHeartRate and its partners handle TlvConfig.
 * The observe and set methods carry RequiresConnection, and no get does. Battery is observe-only,
 * period settings and three-byte flags are set-only, and the FlagConfig2 trio and getBytes are
 * deprecated.
 */
package app.device.parser;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.device.config.ActivityConfig;
import app.device.config.DateRecord;
import app.device.config.FlagConfig3;
import app.device.config.PeriodSettings;
import app.device.config.DeviceInfo;
import app.device.config.FlagConfig2;
import app.device.config.FlagConfig2B;
import app.device.config.HeartRateSetting;
import app.device.config.ModeSettings;
import app.device.config.PaddedConfig7;
import app.device.config.ByteConfig6;
import app.device.config.ReminderSettings;
import app.device.config.SensorConfig7;
import app.device.config.SettingsFlags;
import app.device.config.SimpleConfig;
import app.device.config.TimeInfo;
import app.device.config.TimedConfig7;
import app.device.config.TimedConfig9;
import app.device.config.TlvConfig;
import app.device.config.UserProfile;

import kotlin.Deprecated;

import g.RequiresConnection;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

public interface DeviceApi {

    /**
     * Interface fields are implicitly public static final, so each code is a compile-time constant
     * reachable as DeviceApi.codeA and so on. CommandCodes below repeats every code with the same
     * value.
     */
    final byte codeA = 0x2D;
    final byte codeB = 0x48;
    final byte codeC = 0x4B;
    final byte codeD = 0x4E;

    final byte codeS = 0x11;
    final byte codeT = 0x14;
    final byte codeU = 0x17;
    final byte codeV = 0x1A;

    final byte codeW = 0x24;
    final byte codeX = 0x27;
    final byte codeY = 0x2A;
    final byte codeZ = 0x30;

    final byte codeE = 0x59;
    final byte codeF = 0x5C;
    final byte codeG = 0x64;
    final byte codeH = 0x7A;
    /**
     * The cast is needed because 0xD0 is 208, above byte's maximum of 127. The stored value wraps
     * to -48, so compare it against bytes, not against the int 0xD0.
     */
    final byte codeI = (byte) 0xD0;

    /**
     * A class nested in an interface is implicitly public and static. It holds the same codes as
     * the interface fields, so reading either place gives identical bytes.
     */
    final class CommandCodes {
        public static final byte codeA = 0x2D;
        public static final byte codeB = 0x48;
        public static final byte codeC = 0x4B;
        public static final byte codeD = 0x4E;

        public static final byte codeS = 0x11;
        public static final byte codeT = 0x14;
        public static final byte codeU = 0x17;
        public static final byte codeV = 0x1A;

        public static final byte codeW = 0x24;
        public static final byte codeX = 0x27;
        public static final byte codeY = 0x2A;
        public static final byte codeZ = 0x30;

        public static final byte codeE = 0x59;
        public static final byte codeF = 0x5C;
        public static final byte codeG = 0x64;
        public static final byte codeH = 0x7A;
        public static final byte codeI = (byte) 0xD0;

        /**
         * One shared instance, created when CommandCodes is initialized. Reading a static field
         * through it yields the same value as reading it through the class.
         */
        public static final CommandCodes constants = new CommandCodes();
    }

    /**
     * Implicitly static and final, so every implementation of DeviceApi sees this same shared
     * instance.
     */
    @NotNull
    public final CommandCodes constants2 = CommandCodes.constants;

    /**
     * Returns void and carries no RequiresConnection, so callers get no signal of when or whether
     * the refresh finishes.
     */
    void refresh();

    /**
     * The Observable may emit many DeviceInfo values over time, while getDeviceInfo returns one
     * value synchronously.
     */
    @RequiresConnection
    @NotNull
    Observable<DeviceInfo> observeDeviceInfo();

    @NotNull
    DeviceInfo getDeviceInfo();

    @RequiresConnection
    @NotNull
    Observable<PaddedConfig7> observeSettings();

    @NotNull
    PaddedConfig7 getSettings();

    @RequiresConnection
    @NotNull
    Completable setSettings(@NotNull PaddedConfig7 config);

    @NotNull
    @RequiresConnection
    Observable<HeartRateSetting> observeVersion();

    @NotNull
    HeartRateSetting getVersion();

    @NotNull
    @RequiresConnection
    Completable setVersion(@NotNull HeartRateSetting config);

    @NotNull
    @RequiresConnection
    Observable<TimeInfo> observeInfo();

    @NotNull
    TimeInfo getInfo();


    @NotNull
    @RequiresConnection
    Completable setInfo(@NotNull TimeInfo info);

    @NotNull
    @RequiresConnection
    Observable<TlvConfig> observeHeartRate();

    @NotNull
    TlvConfig getHeartRate();

    @NotNull
    @RequiresConnection
    Completable setHeartRate(@NotNull TlvConfig config);

    @NotNull
    @RequiresConnection
    Observable<ReminderSettings> observeSummary();

    @NotNull
    ReminderSettings getSummary();

    @NotNull
    @RequiresConnection
    Completable setSummary(@NotNull ReminderSettings summary);

    /**
     * Emits boxed Byte values, and battery has no get or set counterpart here.
     */
    @RequiresConnection
    @NotNull
    Observable<Byte> observeBattery();

    @RequiresConnection
    @NotNull
    Observable<SettingsFlags> observeBasicInfo();

    @NotNull
    SettingsFlags getBasicInfo();

    @RequiresConnection
    @NotNull
    Completable setBasicInfo(@NotNull SettingsFlags info);

    @RequiresConnection
    @NotNull
    Observable<TimedConfig7> observeRealtime();

    @NotNull
    TimedConfig7 getRealtime();

    @RequiresConnection
    @NotNull
    Completable setRealtime(@NotNull TimedConfig7 config);

    /**
     * All three sensor methods take a SensorType, so each observe, get or update names which
     * sensor's SensorConfig7 it addresses.
     */
    @RequiresConnection
    @NotNull
    Observable<SensorConfig7> observeRecord(@NotNull SensorConfig7.SensorType type);

    @NotNull
    SensorConfig7 getSensorConfig(@NotNull SensorConfig7.SensorType type);

    /**
     * This is the set counterpart for sensors, named update instead of set; both arguments are
     * NotNull.
     */
    @RequiresConnection
    @NotNull
    Completable updateRecord(@NotNull SensorConfig7.SensorType type, @NotNull SensorConfig7 config);

    @RequiresConnection
    @NotNull
    Observable<SimpleConfig> observeStatus();

    @NotNull
    SimpleConfig getStatus();

    @RequiresConnection
    @NotNull
    Completable setStatus(@NotNull SimpleConfig config);

    @RequiresConnection
    @NotNull
    Observable<FlagConfig2B> observeHistory();

    @NotNull
    FlagConfig2B getHistory();

    @RequiresConnection
    @NotNull
    Completable setHistory(@NotNull FlagConfig2B config);

    @RequiresConnection
    @NotNull
    Observable<ModeSettings> observeCapability();

    @NotNull
    ModeSettings getCapability();

    @RequiresConnection
    @NotNull
    Completable setCapability(@NotNull ModeSettings config);

    @RequiresConnection
    @NotNull
    Observable<ByteConfig6> observeSchedule();

    @NotNull
    ByteConfig6 getSchedule();

    @RequiresConnection
    @NotNull
    Completable setSchedule(@NotNull ByteConfig6 config);

    @RequiresConnection
    @NotNull
    Observable<UserProfile> observeProfile();

    @NotNull
    UserProfile getProfile();

    @RequiresConnection
    @NotNull
    Completable setProfile(@NotNull UserProfile config);

    @RequiresConnection
    @NotNull
    Observable<DateRecord> observeState();

    @NotNull
    DateRecord getState();

    @RequiresConnection
    @NotNull
    Completable setState(@NotNull DateRecord config);

    @RequiresConnection
    @NotNull
    Observable<ActivityConfig> observeFeature();

    @NotNull
    ActivityConfig getFeature();

    @RequiresConnection
    @NotNull
    Completable setFeature(@NotNull ActivityConfig config);

    @RequiresConnection
    @NotNull
    Observable<TimedConfig9> observeGoal();

    @NotNull
    TimedConfig9 getGoal();

    @RequiresConnection
    @NotNull
    Completable setGoal(@NotNull TimedConfig9 config);

    /** The period settings (2,0x33), as the watch confirmed them. */
    @NotNull
    @RequiresConnection
    Completable setPeriodSettings(@NotNull PeriodSettings config);

    /** The three-byte flags (2,0x1D), as the watch confirmed them. */
    @NotNull
    @RequiresConnection
    Completable setFlagConfig3(@NotNull FlagConfig3 config);

    /**
     * Uses kotlin.Deprecated rather than java.lang.Deprecated, so a Java compiler raises no
     * deprecation warning for it. Its message names the replacement call, and observeConfig and
     * getConfig below are marked the same way.
     */
    @Deprecated(message = "Use fcSDK.functionAbility.setConfig()")
    @NotNull
    @RequiresConnection
    Completable setConfig(@NotNull FlagConfig2 config);

    @Deprecated(message = "Use fcSDK.functionAbility.observeConfig()")
    @NotNull
    @RequiresConnection
    Observable<FlagConfig2> observeConfig();

    @Deprecated(message = "Use fcSDK.functionAbility.getConfig()")
    @NotNull
    FlagConfig2 getConfig();

    /**
     * May return null, so callers must check the result before reading the array.
     */
    @Nullable
    @Deprecated(message = "In order to be compatible with the old version, it will be deleted in the future, please do not use")
    byte[] getBytes();
}
