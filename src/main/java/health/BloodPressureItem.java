/*
 * Immutable timestamped pair of integer readings, sbp and dbp, seen by HealthItem users only
 * through its timestamp. Values are fixed at construction; copy builds a replacement, and
 * copy$default lets a caller keep any subset of the current fields by mask before delegating to
 * copy. The constructor, equals, hashCode, toString and the componentN accessors all follow one
 * order, timestamp then sbp then dbp, which differs from the order the fields are declared in.
 */
package health;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BloodPressureItem implements HealthItem {
    public final int dbp;
    public final int sbp;
    public final long timestampSeconds;

    /**
     * Parameters run timestamp, sbp, dbp, unlike the field declarations above; swapping the two
     * ints compiles without error and silently exchanges the readings.
     */
    @NotNull
    public final BloodPressureItem copy(long timestampSeconds, int sbp, int dbp) {
        return new BloodPressureItem(timestampSeconds, sbp, dbp);
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof BloodPressureItem) {
                BloodPressureItem bloodPressureItem = (BloodPressureItem) other;
                // Checks stop at the first mismatch, so sbp is compared only when timestamps match
                // and dbp only when both earlier fields match.
                if (this.timestampSeconds == bloodPressureItem.timestampSeconds) {
                    if (this.sbp == bloodPressureItem.sbp) {
                        return this.dbp == bloodPressureItem.dbp;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields as (hash(timestamp) * 31 + sbp) * 31 + dbp; timestamp 1, sbp 120 and
        // dbp 80 give (31 + 120) * 31 + 80 = 4761, with int overflow wrapping silently for large
        // inputs.
        int result = Long.hashCode(this.timestampSeconds);
        return (((result * 31) + Integer.hashCode(this.sbp)) * 31) + Integer.hashCode(this.dbp);
    }

    @Override
    @NotNull
    public String toString() {
        return "BloodPressureItem(timestampSeconds=" + this.timestampSeconds + ", sbp=" + this.sbp + ", dbp=" + this.dbp + ")";
    }

    // Each set bit in mask keeps the current value of the matching argument.
    public static BloodPressureItem copy$default(BloodPressureItem bloodPressureItem, long timestampSeconds, int sbp, int dbp, int mask, Object marker) {
        // Bits 1, 2 and 4 select timestamp, sbp and dbp; mask 7 ignores all three arguments and
        // returns an item equal to the source.
        if ((mask & 1) != 0) {
            timestampSeconds = bloodPressureItem.getTimestampSeconds();
        }
        if ((mask & 2) != 0) {
            sbp = bloodPressureItem.sbp;
        }
        if ((mask & 4) != 0) {
            dbp = bloodPressureItem.dbp;
        }
        return bloodPressureItem.copy(timestampSeconds, sbp, dbp);
    }

    @Override // health.HealthItem
    public long getTimestampSeconds() {
        return this.timestampSeconds;
    }

    public BloodPressureItem(long timestampSeconds, int sbp, int dbp) {
        this.timestampSeconds = timestampSeconds;
        this.sbp = sbp;
        this.dbp = dbp;
    }

    public final long component1() {
        return this.timestampSeconds;
    }

    public final int component2() {
        return this.sbp;
    }

    public final int component3() {
        return this.dbp;
    }

    public final int getSbp() {
        return this.sbp;
    }

    public final int getDbp() {
        return this.dbp;
    }
}
