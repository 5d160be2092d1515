/*
 * Immutable pair of a sport session id and its status code, with value equality over both fields,
 * positional componentN accessors and copy helpers. The allowed status values are declared by the
 * nested SportStatusFlag annotation, which marks the constructor and copy parameters. copy$default
 * fills masked fields from an existing instance before calling copy.
 */
package app.fitness;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import xb.StringBuilderUtils;

public final class SportRealTimeStatus {
    /**
     * Sport Id
     */
    public final int sportTimeId;

    /**
     * Sport status
     */
    public final int sportStatus;

    /**
     * SportStatusFlag lists 0, 2 and 3 as the allowed values, but nothing checks it at run time,
     * so any int is stored.
     */
    public SportRealTimeStatus(int sportTimeId, @SportStatusFlag int sportStatus) {
        this.sportTimeId = sportTimeId;
        this.sportStatus = sportStatus;
    }

    // Bits set in mask take the value from the given status instead of the argument
    public static SportRealTimeStatus copy$default(SportRealTimeStatus status, int sportTimeId, int sportStatus, int mask, Object marker) {
        // Bit 0 keeps sportTimeId from status and bit 1 keeps sportStatus. For example, mask 2
        // takes the new id from the argument and leaves the status unchanged.
        return status.copy((mask & 1) != 0 ? status.sportTimeId : sportTimeId, (mask & 2) != 0 ? status.sportStatus : sportStatus);
    }

    public final int component1() {
        return sportTimeId;
    }

    public final int component2() {
        return sportStatus;
    }

    @NotNull
    public final SportRealTimeStatus copy(int sportTimeId, @SportStatusFlag int sportStatus) {
        return new SportRealTimeStatus(sportTimeId, sportStatus);
    }

    public final int getSportTimeId() {
        return sportTimeId;
    }

    public final int getSportStatus() {
        return sportStatus;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SportRealTimeStatus)) {
            return false;
        }
        SportRealTimeStatus status = (SportRealTimeStatus) other;
        if (sportTimeId != status.sportTimeId) {
            return false;
        }
        return sportStatus == status.sportStatus;
    }

    @Override
    public int hashCode() {
        // Equals sportTimeId·31 + sportStatus; for example, id 1 with status 2 gives 31 + 2 = 33.
        int sportTimeIdHash = Integer.hashCode(sportTimeId) * 31;
        return Integer.hashCode(sportStatus) + sportTimeIdHash;
    }

    @Override
    @NotNull
    public String toString() {
        // The text starts with FcSportRealTimeStatus; sportStatus and the closing parenthesis are
        // added through StringBuilderUtils.appendAndToString.
        return StringBuilderUtils.appendAndToString(new StringBuilder("FcSportRealTimeStatus(sportTimeId=").append(sportTimeId).append(", sportStatus="), sportStatus,
                ')');
    }

    /**
     * The values skip 1: only 0, 2 and 3 are declared, each repeated in SportStatusFlagHolder,
     * which HOLDER exposes. Class-file retention keeps the marker out of run-time reflection.
     */
    @kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.BINARY)
    @Retention(RetentionPolicy.CLASS)
    public @interface SportStatusFlag {
        int STATUS_0 = 0;
        int STATUS_2 = 2;
        int STATUS_3 = 3;

        final class SportStatusFlagHolder {
            public static final int STATUS_0 = 0;
            public static final int STATUS_2 = 2;
            public static final int STATUS_3 = 3;
            public static final SportStatusFlagHolder INSTANCE = new SportStatusFlagHolder();
        }

        @NotNull
        SportRealTimeStatus.SportStatusFlag.SportStatusFlagHolder HOLDER = SportStatusFlag.SportStatusFlagHolder.INSTANCE;
    }
}
