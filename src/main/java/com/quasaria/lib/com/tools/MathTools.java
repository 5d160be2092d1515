package com.quasaria.lib.com.tools;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number parsing (0 for text that is no number), rounding and the shares and percents the
 * health pages show. A zero divisor gives 0.
 */
public class MathTools {

    public static int strToInt(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long strToLong(String str) {
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    /** One decimal place, as text. */
    public static String format1(float value) {
        return round(value, 1).toPlainString();
    }

    /** Two decimal places, as text. */
    public static String format2(float value) {
        return round(value, 2).toPlainString();
    }

    /** Rounded to a whole number. */
    public static long format3(float value) {
        return round(value, 0).longValue();
    }

    /** One decimal place. */
    public static float formatFloat(float value) {
        return round(value, 1).floatValue();
    }

    /** value as a percent of total (0..100 when value is within total). */
    public static float divByProgress(float value, float total) {
        if (total == 0) {
            return 0;
        }
        return round(value * 100f / total, 2).floatValue();
    }

    /** Quotient rounded to a whole number. */
    public static int divide(float value, float total) {
        if (total == 0) {
            return 0;
        }
        return Math.round(value / total);
    }

    /** Share of value in total, two decimal places. */
    public static double divide2(float value, float total) {
        if (total == 0) {
            return 0;
        }
        return round(value / total, 2).doubleValue();
    }

    /** Quotient with two decimal places, as text (metres to kilometres). */
    public static String divideFor2(float value, float divisor) {
        if (divisor == 0) {
            return "0.00";
        }
        return round(value / divisor, 2).toPlainString();
    }

    private static BigDecimal round(float value, int scale) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return BigDecimal.ZERO.setScale(scale);
        }
        return new BigDecimal(Float.toString(value)).setScale(scale, RoundingMode.HALF_UP);
    }
}
