/*
 * Immutable timestamped sample holding a step count, float speed and pace, and an int count.
 */
package app.fitness;

public final class SpeedSample extends TimedData {
    /**
     * Step count
     */
    public final int steps;
    public final float speed;
    public final float pace;
    public final int count;

    /**
     * Steps come first, then speed and pace, then count; speed and pace share the float type, so
     * swapping them still compiles.
     */
    public SpeedSample(long timestamp, int steps, float speed, float pace, int count) {
        super(timestamp);
        this.steps = steps;
        this.speed = speed;
        this.pace = pace;
        this.count = count;
    }

    public final float getPace() {
        return pace;
    }

    public final float getSpeed() {
        return speed;
    }

    public final int getCount() {
        return count;
    }

    public final int getSteps() {
        return steps;
    }
}
