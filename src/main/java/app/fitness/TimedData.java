/*
 * Abstract base holding a timestamp fixed at construction; the sample subclasses pass it up
 * through super.
 */
package app.fitness;

public abstract class TimedData {
    /**
     * Data timestamp
     */
    public final long timestamp;

    public TimedData(long timestamp) {
        this.timestamp = timestamp;
    }

    public final long getTimestamp() {
        return timestamp;
    }
}
