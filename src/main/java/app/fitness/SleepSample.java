/*
 * Immutable timestamped integer value; the TimedData constructor stores the timestamp.
 */
package app.fitness;

public final class SleepSample extends TimedData {
    public final int value;

    public SleepSample(long timestamp, int value) {
        super(timestamp);
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
