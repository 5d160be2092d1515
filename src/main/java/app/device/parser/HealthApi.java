/*
 * Declares health and pairing operations on a connected device, together with nested annotation
 * types whose int constants constrain their arguments. StatusType, RangeType, LevelType and
 * ModeType appear in the method signatures. Each annotation also repeats its constants in a nested
 * holder class exposed through a values field. Only sportRecords lacks RequiresConnection; every
 * other method carries it.
 */
package app.device.parser;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import g.RequiresConnection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import assist.AssistInfo;
import record.Record;
import sport.SportRecord;

public interface HealthApi {

    @NotNull
    Single<List<SportRecord>> sportRecords();

    @NotNull
    @RequiresConnection
    Observable<byte[]> getRawData();

    /**
     * typeSwitch must be a StatusType constant and channelValue a LevelType constant. channelMode
     * between them is an unannotated int, so keep the three ints in this order.
     */
    @NotNull
    @RequiresConnection
    Completable sendPairingConfig(@StatusType int typeSwitch, int channelMode, @LevelType int channelValue);

    @NotNull
    @RequiresConnection
    Single<AssistInfo> getAssistInfo();

    /**
     * typeRange takes a RangeType constant and rangeValue a LevelType one. Only channelDv may be
     * null, and the single Boolean reports the outcome.
     */
    @NotNull
    @RequiresConnection
    Single<Boolean> setDeviceName(@RangeType int typeRange, @LevelType int rangeValue, boolean channelAt, boolean channelBt, byte channelCv, @Nullable String channelDv);

    /**
     * Takes the same range pair as setDeviceName, but a ModeType replaces the two boolean flags.
     */
    @NotNull
    @RequiresConnection
    Single<Boolean> setDeviceNameExt(@RangeType int typeRange, @LevelType int rangeValue, @ModeType int rangeMode, byte channelCv, @Nullable String channelDv);

    /**
     * channelAt is a long and channelBt a LevelType constant; the Single emits one Boolean.
     */
    @NotNull
    @RequiresConnection
    Single<Boolean> setBindAddress(long channelAt, @LevelType int channelBt);

    @NotNull
    @RequiresConnection
    Completable getSystemInfo();

    @NotNull
    @RequiresConnection
    Single<List<Record>> requestConfiguration();

    /**
     * key must not be null, and the result arrives as one Integer.
     */
    @NotNull
    @RequiresConnection
    Single<Integer> getProjectCode(@NotNull String key);
    /**
     * CLASS retention keeps the annotation in the class file but not at runtime. Nothing in the
     * language checks that an int argument is one of these constants.
     */
    @Retention(RetentionPolicy.CLASS)
    @interface ChannelType {
        int CHANNEL_A = 0x00;
        int CHANNEL_B = 0x01;
        int CHANNEL_C = 0x03;
        int CHANNEL_D = 0x05;
        int CHANNEL_E = 0x07;

        /**
         * Fields in an annotation type are implicitly public static final. This one points at the
         * shared ChannelValues instance, and each annotation below repeats the same pattern.
         */
        @NotNull
        ChannelValues values = ChannelValues.constants;

        final class ChannelValues {
            public static final int CHANNEL_A = 0x00;
            public static final int CHANNEL_B = 0x01;
            public static final int CHANNEL_C = 0x03;
            public static final int CHANNEL_D = 0x05;
            public static final int CHANNEL_E = 0x07;

            public static final ChannelValues constants = new ChannelValues();
        }
    }

    @Retention(RetentionPolicy.CLASS)
    @interface StatusType {
        int STATUS_1 = 0x01;
        int STATUS_3 = 0x03;
        int STATUS_5 = 0x05;
        int STATUS_7 = 0x07;

        @NotNull
        StatusValues values = StatusValues.constants;

        final class StatusValues {
            public static final int STATUS_1 = 0x01;
            public static final int STATUS_3 = 0x03;
            public static final int STATUS_5 = 0x05;
            public static final int STATUS_7 = 0x07;

            public static final StatusValues constants = new StatusValues();
        }
    }

    @Retention(RetentionPolicy.CLASS)
    @interface RangeType {
        int LOW = 0x00;
        /**
         * 0x5A is 90, so the two range constants are 0 and 90.
         */
        int HIGH = 0x5A;

        @NotNull
        RangeValues values = RangeValues.constants;

        final class RangeValues {
            public static final int LOW = 0x00;
            public static final int HIGH = 0x5A;

            public static final RangeValues constants = new RangeValues();
        }
    }

    @Retention(RetentionPolicy.CLASS)
    @interface LevelType {
        /**
         * Levels run from 0 through 4 in steps of one.
         */
        int LEVEL_0 = 0;
        int LEVEL_1 = 1;
        int LEVEL_2 = 2;
        int LEVEL_3 = 3;
        int LEVEL_4 = 4;

        @NotNull
        LevelValues values = LevelValues.constants;

        final class LevelValues {
            public static final int LEVEL_0 = 0;
            public static final int LEVEL_1 = 1;
            public static final int LEVEL_2 = 2;
            public static final int LEVEL_3 = 3;
            public static final int LEVEL_4 = 4;

            public static final LevelValues constants = new LevelValues();
        }
    }

    @Retention(RetentionPolicy.CLASS)
    @interface ModeType {
        int FIRST = 0;
        int SECOND = 1;
        int THIRD = 2;

        @NotNull
        ModeValues values = ModeValues.constants;

        final class ModeValues {
            public static final int FIRST = 0;
            public static final int SECOND = 1;
            public static final int THIRD = 2;

            public static final ModeValues constants = new ModeValues();
        }
    }
}
