/*
 * Immutable summary of a sport item: duration, distance as both a float and whole meters, float
 * calories, steps and heart rate. Unlike the data classes beside it, it does not override equals
 * or hashCode, so two items with equal fields still compare unequal unless they are the same
 * object.
 */
package app.fitness;

import org.jetbrains.annotations.NotNull;
import xb.StringBuilderUtils;

public final class SportItem {
    /**
     * Duration
     */
    public final int duration;

    /**
     * Distance
     */
    public final float distance;

    /**
     * distance in meters
     */
    public final int distanceMeters;

    /**
     * calories
     */
    public final float calories;

    /**
     * Steps moved
     */
    public final int steps;

    /**
     * Heart Rate
     */
    public final int heartRate;

    /**
     * distance and distanceMeters are both taken as arguments, and neither is derived from the
     * other, so keeping them consistent is up to the caller.
     */
    public SportItem(int duration, float distance, int distanceMeters, float calories, int steps, int heartRate) {
        this.duration = duration;
        this.distance = distance;
        this.distanceMeters = distanceMeters;
        this.calories = calories;
        this.steps = steps;
        this.heartRate = heartRate;
    }

    public final float getCalories() {
        return calories;
    }

    public final float getDistance() {
        return distance;
    }

    public final int getDistanceMeters() {
        return distanceMeters;
    }

    public final int getDuration() {
        return duration;
    }

    public final int getHeartRate() {
        return heartRate;
    }

    public final int getSteps() {
        return steps;
    }

    @Override
    @NotNull
    public String toString() {
        // The text starts with FcSportItem rather than the class name; heartRate and the closing
        // parenthesis go through StringBuilderUtils.appendAndToString.
        return StringBuilderUtils.appendAndToString(new StringBuilder("FcSportItem(duration=").append(duration).append(", distance=").append(distance)
                .append(", distanceMeters=").append(distanceMeters).append(", calories=").append(calories).append(", steps=").append(steps)
                .append(", heartRate="), heartRate, ')');
    }
}
