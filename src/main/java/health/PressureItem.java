/*
 * Immutable timestamped integer reading that implements HealthItem through its timestamp accessor.
 * Both fields are final and set only by the constructor; copy creates a replacement and
 * copy$default first substitutes the source item's values for masked arguments before calling
 * copy. equals, hashCode, toString and the componentN accessors all use timestamp first and
 * pressure second, so value equality and hashing agree.
 */
package health;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PressureItem implements HealthItem {
    public final int pressure;
    public final long timestampSeconds;

    @NotNull
    public final PressureItem copy(long timestampSeconds, int pressure) {
        return new PressureItem(timestampSeconds, pressure);
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object other) {
        // Reference equality short-circuits to true; null and objects of other classes fail the
        // instanceof check and return false.
        if (this != other) {
            if (other instanceof PressureItem) {
                PressureItem pressureItem = (PressureItem) other;
                if (this.timestampSeconds == pressureItem.timestampSeconds) {
                    return this.pressure == pressureItem.pressure;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Timestamp -1 hashes to 0 under Long.hashCode, so such an item's hash equals its
        // pressure; larger products wrap on int overflow without error.
        int result = Long.hashCode(this.timestampSeconds);
        return (result * 31) + Integer.hashCode(this.pressure);
    }

    @Override
    @NotNull
    public String toString() {
        return "PressureItem(timestampSeconds=" + this.timestampSeconds + ", pressure=" + this.pressure + ")";
    }

    // Each set bit in mask keeps the current value of the matching argument.
    public static PressureItem copy$default(PressureItem pressureItem, long timestampSeconds, int pressure, int mask, Object marker) {
        // Bit value 1 keeps the timestamp and bit value 2 the pressure; mask 3 returns an item
        // equal to the source whatever arguments are passed.
        if ((mask & 1) != 0) {
            timestampSeconds = pressureItem.getTimestampSeconds();
        }
        if ((mask & 2) != 0) {
            pressure = pressureItem.pressure;
        }
        return pressureItem.copy(timestampSeconds, pressure);
    }

    @Override // health.HealthItem
    public long getTimestampSeconds() {
        return this.timestampSeconds;
    }

    /**
     * Any long and int are accepted; nothing is validated here.
     */
    public PressureItem(long timestampSeconds, int pressure) {
        this.timestampSeconds = timestampSeconds;
        this.pressure = pressure;
    }

    public final long component1() {
        return this.timestampSeconds;
    }

    public final int component2() {
        return this.pressure;
    }

    public final int getPressure() {
        return this.pressure;
    }
}
