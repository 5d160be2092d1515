/*
 * Immutable timestamped pair of float bounds; the constructor stores low and high as given,
 * without checking that low does not exceed high.
 */
package app.fitness;

public final class RangeSample extends TimedData {
    public final float low;
    public final float high;

    public RangeSample(long timestamp, float low, float high) {
        super(timestamp);
        this.low = low;
        this.high = high;
    }

    public final float getLow() {
        return low;
    }

    public final float getHigh() {
        return high;
    }
}
