/*
 * Immutable timestamped sample holding steps, calories, distance and heart rate as ints, with the
 * timestamp kept by TimedData.
 */
package app.fitness;

public final class FullSportSample extends TimedData {
    /**
     * Steps
     */
    public final int steps;
    /**
     * Calories
     */
    public final int calories;
    /**
     * Distance
     */
    public final int distance;
    /**
     * Heart Rate
     */
    public final int heartRate;

    /**
     * The argument order is steps, calories, distance, heart rate; all four are ints, so a swapped
     * pair still compiles and is not caught.
     */
    public FullSportSample(long timestamp, int steps, int calories, int distance, int heartRate) {
        super(timestamp);
        this.steps = steps;
        this.calories = calories;
        this.distance = distance;
        this.heartRate = heartRate;
    }

    public final int getCalories() {
        return calories;
    }

    public final int getHeartRate() {
        return heartRate;
    }

    public final int getDistance() {
        return distance;
    }

    public final int getSteps() {
        return steps;
    }
}
