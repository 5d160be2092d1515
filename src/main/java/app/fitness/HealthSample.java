/*
 * Immutable measurement record that carries an index instead of a timestamp, together with value,
 * average, ratio, count and a validity flag; it does not extend TimedData.
 */
package app.fitness;

public final class HealthSample {
    public final int index;
    /**
     * Measurement value
     */
    public final double value;
    public final double average;
    public final float ratio;
    public final int count;
    /**
     * Is measurement valid
     */
    public final boolean valid;

    /**
     * valid is passed in rather than computed from value, average or count, so nothing here keeps
     * it consistent with them.
     */
    public HealthSample(int index, double value, double average, float ratio, int count, boolean valid) {
        this.index = index;
        this.value = value;
        this.average = average;
        this.ratio = ratio;
        this.count = count;
        this.valid = valid;
    }

    public final float getRatio() {
        return ratio;
    }

    public final int getIndex() {
        return index;
    }

    public final double getAverage() {
        return average;
    }

    public final double getValue() {
        return value;
    }

    public final int getCount() {
        return count;
    }

    public final boolean getValid() {
        return valid;
    }
}
