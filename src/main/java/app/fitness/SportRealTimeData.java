/*
 * Immutable snapshot of a sport session's live figures: session id, steps, heart rate and
 * calories. It acts as a value type: equals and hashCode compare all four ints in declaration
 * order, and componentN returns them by position. copy builds altered duplicates, and copy$default
 * does so filling masked fields from an existing instance.
 */
package app.fitness;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import xb.StringBuilderUtils;

public final class SportRealTimeData {
    public final int sportTimeId;
    public final int step;
    public final int heartRate;
    public final int calorie;

    public SportRealTimeData(int sportTimeId, int step, int heartRate, int calorie) {
        this.sportTimeId = sportTimeId;
        this.step = step;
        this.heartRate = heartRate;
        this.calorie = calorie;
    }

    // Bits set in mask take the value from the given data instead of the argument
    public static SportRealTimeData copy$default(SportRealTimeData data, int sportTimeId, int step, int heartRate, int calorie, int mask, Object marker) {
        // Bit 0 maps to sportTimeId, bit 1 to step, bit 2 to heartRate and bit 3 to calorie. For
        // example, mask 3 keeps the id and step from data and takes heartRate and calorie from the
        // arguments.
        return data.copy((mask & 1) != 0 ? data.sportTimeId : sportTimeId, (mask & 2) != 0 ? data.step : step, (mask & 4) != 0 ? data.heartRate : heartRate,
                (mask & 8) != 0 ? data.calorie : calorie);
    }

    public final int component1() {
        return sportTimeId;
    }

    public final int component2() {
        return step;
    }

    public final int component3() {
        return heartRate;
    }

    public final int component4() {
        return calorie;
    }

    @NotNull
    public final SportRealTimeData copy(int sportTimeId, int step, int heartRate, int calorie) {
        return new SportRealTimeData(sportTimeId, step, heartRate, calorie);
    }

    /**
     * Compares the four ints one by one; null or any other type fails the instanceof test and
     * returns false.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SportRealTimeData)) {
            return false;
        }
        SportRealTimeData data = (SportRealTimeData) other;
        if (sportTimeId != data.sportTimeId) {
            return false;
        }
        if (step != data.step) {
            return false;
        }
        if (heartRate != data.heartRate) {
            return false;
        }
        return calorie == data.calorie;
    }

    @Override
    public int hashCode() {
        // Computes sportTimeId·31³ + step·31² + heartRate·31 + calorie, with wrapping overflow.
        // For example, id 1, step 2 and zero for the rest give 31, then 31·(31+2)=1023, then
        // 31·1023=31713, and finally 31713.
        int sportTimeIdHash = Integer.hashCode(this.sportTimeId) * 31;
        int stepHash = HashUtil.hashCombine(step, sportTimeIdHash, 31);
        int heartRateHash = HashUtil.hashCombine(heartRate, stepHash, 31);
        return Integer.hashCode(calorie) + heartRateHash;
    }

    public final int getSportTimeId() {
        return sportTimeId;
    }

    public final int getStep() {
        return step;
    }

    public final int getHeartRate() {
        return heartRate;
    }

    public final int getCalorie() {
        return calorie;
    }

    @Override
    @NotNull
    public String toString() {
        // The text starts with FcSportRealTimeData; calorie and the closing parenthesis are added
        // through StringBuilderUtils.appendAndToString.
        return StringBuilderUtils.appendAndToString(new StringBuilder("FcSportRealTimeData(sportTimeId=").append(sportTimeId).append(", step=").append(step)
                .append(", heartRate=").append(heartRate).append(", calorie="), calorie, ')');
    }
}
