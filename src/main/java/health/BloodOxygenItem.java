/*
 * Immutable timestamped integer reading that satisfies HealthItem by returning its stored
 * timestamp. Both fields are final and set once in the constructor, so a changed value means a new
 * object from copy, or from copy$default, which fills masked arguments from the source item and
 * then calls copy. equals, hashCode and toString each read the timestamp first and the oxygen
 * value second, which keeps equality and hashing consistent.
 */
package health;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BloodOxygenItem implements HealthItem {
    public final int oxygen;
    public final long timestampSeconds;

    @NotNull
    public final BloodOxygenItem copy(long timestampSeconds, int oxygen) {
        return new BloodOxygenItem(timestampSeconds, oxygen);
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object other) {
        // Identity returns true at once; instanceof also rejects null and any other HealthItem
        // class, so items of different types with the same numbers are never equal.
        if (this != other) {
            if (other instanceof BloodOxygenItem) {
                BloodOxygenItem bloodOxygenItem = (BloodOxygenItem) other;
                if (this.timestampSeconds == bloodOxygenItem.timestampSeconds) {
                    return this.oxygen == bloodOxygenItem.oxygen;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Result is 31 * hash(timestamp) + oxygen; for timestamp 10 and oxygen 98 that is 10 * 31
        // + 98 = 408, and equal items always produce the same value.
        int result = Long.hashCode(this.timestampSeconds);
        return (result * 31) + Integer.hashCode(this.oxygen);
    }

    @Override
    @NotNull
    public String toString() {
        return "BloodOxygenItem(timestampSeconds=" + this.timestampSeconds + ", oxygen=" + this.oxygen + ")";
    }

    // Each set bit in mask keeps the current value of the matching argument.
    public static BloodOxygenItem copy$default(BloodOxygenItem bloodOxygenItem, long timestampSeconds, int oxygen, int mask, Object marker) {
        // Bit value 1 selects the timestamp and bit value 2 the oxygen value; for an item (100,
        // 97), mask 2 with arguments (500, 0) yields (500, 97).
        if ((mask & 1) != 0) {
            timestampSeconds = bloodOxygenItem.getTimestampSeconds();
        }
        if ((mask & 2) != 0) {
            oxygen = bloodOxygenItem.oxygen;
        }
        return bloodOxygenItem.copy(timestampSeconds, oxygen);
    }

    @Override // health.HealthItem
    public long getTimestampSeconds() {
        return this.timestampSeconds;
    }

    /**
     * No range check is made, so zero, negative or out-of-range values are stored as given.
     */
    public BloodOxygenItem(long timestampSeconds, int oxygen) {
        this.timestampSeconds = timestampSeconds;
        this.oxygen = oxygen;
    }

    public final long component1() {
        return this.timestampSeconds;
    }

    public final int component2() {
        return this.oxygen;
    }

    public final int getOxygen() {
        return this.oxygen;
    }
}
