/*
 * Immutable timestamped sample holding one value and an aggregate total; both are stored as given,
 * with no check that value fits within total.
 */
package app.fitness;

public final class CountTotalSample extends TimedData {
    /**
     * Data value
     */
    public final int value;

    /**
     * Aggregate total
     */
    public final int total;

    public CountTotalSample(long timestamp, int value, int total) {
        super(timestamp);
        this.value = value;
        this.total = total;
    }

    public final int getTotal() {
        return total;
    }

    public final int getValue() {
        return value;
    }
}
