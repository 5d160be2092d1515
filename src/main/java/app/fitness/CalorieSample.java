/*
 * Immutable timestamped calorie value; the TimedData constructor stores the timestamp.
 */
package app.fitness;

public final class CalorieSample extends TimedData {
    public final int value;

    public CalorieSample(long timestamp, int value) {
        super(timestamp);
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
