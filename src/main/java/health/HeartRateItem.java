/*
 * Immutable timestamped integer reading, exposed to HealthItem users only through its timestamp
 * accessor. Fields are final and assigned once in the constructor, so updates go through copy, or
 * through copy$default, which first replaces masked arguments with the source item's values and
 * then delegates to copy. equals, hashCode, toString and the two componentN accessors use the same
 * timestamp-then-heartRate order, so equal items hash alike and print alike.
 */
package health;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HeartRateItem implements HealthItem {
    public final int heartRate;
    public final long timestampSeconds;

    @NotNull
    public final HeartRateItem copy(long timestampSeconds, int heartRate) {
        return new HeartRateItem(timestampSeconds, heartRate);
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object other) {
        // Same object is equal at once; otherwise only another HeartRateItem with the same
        // timestamp and heart rate matches, and null fails the instanceof test.
        if (this != other) {
            if (other instanceof HeartRateItem) {
                HeartRateItem heartRateItem = (HeartRateItem) other;
                if (this.timestampSeconds == heartRateItem.timestampSeconds) {
                    return this.heartRate == heartRateItem.heartRate;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high half into the low one, so timestamp 4294967296 hashes to 1
        // and heart rate 70 gives 1 * 31 + 70 = 101.
        int result = Long.hashCode(this.timestampSeconds);
        return (result * 31) + Integer.hashCode(this.heartRate);
    }

    @Override
    @NotNull
    public String toString() {
        return "HeartRateItem(timestampSeconds=" + this.timestampSeconds + ", heartRate=" + this.heartRate + ")";
    }

    // Each set bit in mask keeps the current value of the matching argument.
    public static HeartRateItem copy$default(HeartRateItem heartRateItem, long timestampSeconds, int heartRate, int mask, Object marker) {
        // Bit value 1 keeps the timestamp and bit value 2 the heart rate; mask 0 uses both
        // arguments exactly as passed.
        if ((mask & 1) != 0) {
            timestampSeconds = heartRateItem.getTimestampSeconds();
        }
        if ((mask & 2) != 0) {
            heartRate = heartRateItem.heartRate;
        }
        return heartRateItem.copy(timestampSeconds, heartRate);
    }

    @Override // health.HealthItem
    public long getTimestampSeconds() {
        return this.timestampSeconds;
    }

    /**
     * Values are stored without any range check.
     */
    public HeartRateItem(long timestampSeconds, int heartRate) {
        this.timestampSeconds = timestampSeconds;
        this.heartRate = heartRate;
    }

    public final long component1() {
        return this.timestampSeconds;
    }

    public final int component2() {
        return this.heartRate;
    }

    public final int getHeartRate() {
        return this.heartRate;
    }
}
