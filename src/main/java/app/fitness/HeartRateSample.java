/*
 * Immutable timestamped heart rate value; the TimedData constructor stores the timestamp.
 */
package app.fitness;

public final class HeartRateSample extends TimedData {
    public final int value;

    public HeartRateSample(long timestamp, int value) {
        super(timestamp);
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
