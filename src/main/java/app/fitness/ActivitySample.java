/*
 * Immutable sample pairing a timestamp, stored by TimedData, with a duration in minutes, a calorie
 * count and a step count.
 */
package app.fitness;

public final class ActivitySample extends TimedData {
    public final int durationMinutes;
    public final int calories;
    public final int steps;

    /**
     * Stores the values as given without range checks, so zero or negative values pass through
     * unchanged.
     */
    public ActivitySample(long timestamp, int durationMinutes, int calories, int steps) {
        super(timestamp);
        this.durationMinutes = durationMinutes;
        this.calories = calories;
        this.steps = steps;
    }

    public final int getCalories() {
        return calories;
    }

    public final int getSteps() {
        return steps;
    }

    public final int getDurationMinutes() {
        return durationMinutes;
    }
}
