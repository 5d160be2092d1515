// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.utils.open;

/** Distance (km) and calories (kcal) from steps; mode 0 walking, 1 running. */
public class UteCalculator {
    public static float distanceKm(int steps, int mode) {
        return steps * (mode == 1 ? 0.9f : 0.7f) / 1000f;
    }

    public static float kcal(int steps, int mode) {
        return steps * (mode == 1 ? 0.06f : 0.04f);
    }

    public float calculateDistance(int steps, int mode) {
        return distanceKm(steps, mode);
    }

    public float calculateCalories(int steps, int mode) {
        return kcal(steps, mode);
    }
}
