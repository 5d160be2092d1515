/*
 * Immutable timestamped step count; the TimedData constructor stores the timestamp.
 */
package app.fitness;

public final class StepSample extends TimedData {
    /**
     * Step count
     */
    public final int value;

    public StepSample(long timestamp, int value) {
        super(timestamp);
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
