/*
 * Holds one immutable set of health readings: heart rate, SpO₂, diastolic and systolic pressure,
 * respiratory rate, wrist and body temperature, and a pressure value. equals and hashCode both
 * cover all eight fields in the same order, which gives the class value semantics. componentN
 * accessors support positional reading, and copy builds altered duplicates. copy$default calls
 * copy, filling fields chosen by a bitmask from an existing instance.
 */
package app.fitness;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import xb.StringBuilderUtils;

public final class HealthDataResult {
    /**
     * heart rate
     */
    public final int heartRate;
    /**
     * SpO₂
     */
    public final int oxygen;
    /**
     * Diastolic blood pressure(low pressure)
     */
    public final int diastolicPressure;
    /**
     * Systolic blood pressure(high pressure)
     */
    public final int systolicPressure;
    /**
     * breathe
     */
    public final int respiratoryRate;
    /**
     * wrist temperature
     */
    public final float temperatureWrist;
    /**
     * body temperature
     */
    public final float temperatureBody;
    /**
     * pressure
     */
    public final int pressure;

    /**
     * Stores every value as given with no range checks; the two temperatures are the only float
     * fields.
     */
    public HealthDataResult(int heartRate, int oxygen, int diastolicPressure, int systolicPressure, int respiratoryRate, float temperatureWrist, float temperatureBody, int pressure) {
        this.heartRate = heartRate;
        this.oxygen = oxygen;
        this.diastolicPressure = diastolicPressure;
        this.systolicPressure = systolicPressure;
        this.respiratoryRate = respiratoryRate;
        this.temperatureWrist = temperatureWrist;
        this.temperatureBody = temperatureBody;
        this.pressure = pressure;
    }

    // Bits set in mask take the value from the given result instead of the argument
    public static HealthDataResult copy$default(HealthDataResult result, int heartRate, int oxygen, int diastolicPressure, int systolicPressure, int respiratoryRate, float temperatureWrist, float temperatureBody, int pressure, int mask, Object marker) {
        // Mask bits follow parameter order, from bit 0 for heartRate up to bit 7 for pressure. For
        // example, mask 0x81 keeps heartRate and pressure from result and takes the other six
        // fields from the arguments. A zero mask uses every argument, and a null result throws
        // NullPointerException when its copy is called.
        return result.copy((mask & 1) != 0 ? result.heartRate : heartRate, (mask & 2) != 0 ? result.oxygen : oxygen, (mask & 4) != 0 ? result.diastolicPressure : diastolicPressure,
                (mask & 8) != 0 ? result.systolicPressure : systolicPressure, (mask & 0x10) != 0 ? result.respiratoryRate : respiratoryRate, (mask & 0x20) != 0 ? result.temperatureWrist : temperatureWrist,
                (mask & 0x40) != 0 ? result.temperatureBody : temperatureBody, (mask & 0x80) != 0 ? result.pressure : pressure);
    }

    /**
     * The componentN accessors return fields in constructor order, so positional destructuring
     * lines up with the constructor's arguments.
     */
    public final int component1() {
        return heartRate;
    }

    public final int component2() {
        return oxygen;
    }

    public final int component3() {
        return diastolicPressure;
    }

    public final int component4() {
        return systolicPressure;
    }

    public final int component5() {
        return respiratoryRate;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches the
     * bit-based Float.hashCode used in hashCode, so objects that compare equal also hash alike.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HealthDataResult)) {
            return false;
        }
        HealthDataResult result = (HealthDataResult) other;
        if (heartRate != result.heartRate) {
            return false;
        }
        if (oxygen != result.oxygen) {
            return false;
        }
        if (diastolicPressure != result.diastolicPressure) {
            return false;
        }
        if (systolicPressure != result.systolicPressure) {
            return false;
        }
        if (respiratoryRate != result.respiratoryRate) {
            return false;
        }
        if (Float.compare(temperatureWrist, result.temperatureWrist) != 0) {
            return false;
        }
        if (Float.compare(temperatureBody, result.temperatureBody) != 0) {
            return false;
        }
        return pressure == result.pressure;
    }

    public final float component6() {
        return temperatureWrist;
    }

    public final float component7() {
        return temperatureBody;
    }

    public final int component8() {
        return pressure;
    }

    @Override
    public int hashCode() {
        // Computes the same value as a base-31 polynomial over the eight fields in declaration
        // order, with int overflow wrapping silently. For example, respiratoryRate 1 with every
        // other field zero gives 31 at this step, 961 after the wrist step, 29791 after the body
        // step, and 29791 as the result.
        int heartRateHash = Integer.hashCode(this.heartRate) * 31;
        int oxygenHash = HashUtil.hashCombine(oxygen, heartRateHash, 31);
        int diastolicHash = HashUtil.hashCombine(diastolicPressure, oxygenHash, 31);
        int systolicHash = HashUtil.hashCombine(systolicPressure, diastolicHash, 31);
        int respiratoryHash = HashUtil.hashCombine(respiratoryRate, systolicHash, 31);
        // The float fields use the bit-based Float.hashCode inline rather than hashCombine, with
        // the same add-then-multiply step.
        int wristHash = (Float.hashCode(temperatureWrist) + respiratoryHash) * 31;
        int bodyHash = (Float.hashCode(temperatureBody) + wristHash) * 31;
        return Integer.hashCode(pressure) + bodyHash;
    }

    /**
     * Builds a new instance even when every argument equals this instance's fields.
     */
    @NotNull
    public final HealthDataResult copy(int heartRate, int oxygen, int diastolicPressure, int systolicPressure, int respiratoryRate, float temperatureWrist, float temperatureBody, int pressure) {
        return new HealthDataResult(heartRate, oxygen, diastolicPressure, systolicPressure, respiratoryRate, temperatureWrist, temperatureBody, pressure);
    }

    public final int getHeartRate() {
        return heartRate;
    }

    public final int getOxygen() {
        return oxygen;
    }

    public final int getDiastolicPressure() {
        return diastolicPressure;
    }

    public final int getSystolicPressure() {
        return systolicPressure;
    }

    public final int getRespiratoryRate() {
        return respiratoryRate;
    }

    public final float getTemperatureWrist() {
        return temperatureWrist;
    }

    public final float getTemperatureBody() {
        return temperatureBody;
    }

    public final int getPressure() {
        return pressure;
    }

    @Override
    @NotNull
    public String toString() {
        // The text starts with FcHealthDataResult rather than the class name; pressure and the
        // closing parenthesis are passed to StringBuilderUtils.appendAndToString to finish the
        // string.
        return StringBuilderUtils.appendAndToString(new StringBuilder("FcHealthDataResult(heartRate=").append(heartRate).append(", oxygen=").append(oxygen)
                .append(", diastolicPressure=").append(diastolicPressure).append(", systolicPressure=").append(systolicPressure)
                .append(", respiratoryRate=").append(respiratoryRate).append(", temperatureWrist=").append(temperatureWrist)
                .append(", temperatureBody=").append(temperatureBody).append(", pressure="), pressure, ')');
    }
}
