package com.quasaria.health.pritezo.tools;

/**
 * Distance and calories from steps, for watches that count steps only: the step length comes from
 * the user's height and sex, the calories from the distance and weight.
 */
public class Utils {

    /** Step length in centimetres: 0.415 of the height for men, 0.413 for women. */
    public static float getStepLength(int heightCm, boolean isMale) {
        return heightCm * (isMale ? 0.415f : 0.413f);
    }

    /** Kilometres walked in [steps] of [stepLengthCm]. */
    public static float step2Km(int steps, float stepLengthCm) {
        return steps * stepLengthCm / 100000f;
    }

    /** Kilocalories burnt walking [km] at [weightKg]: 1.036 kcal per kg and km. */
    public static float km2Calories(float km, int weightKg) {
        return km * weightKg * 1.036f;
    }
}
