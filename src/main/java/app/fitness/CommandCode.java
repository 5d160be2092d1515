/*
 * Defines integer command codes as an annotation type, so int parameters can be marked as taking
 * one of these values, and repeats every constant in a nested holder class. The annotation's
 * fields and the holder's static fields carry identical numbers, so a value added or changed in
 * one set must be changed in the other to keep them matching. The codes are not contiguous: they
 * run from 1 to 255 with gaps.
 */
package app.fitness;

import org.jetbrains.annotations.NotNull;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Class-file retention keeps this marker out of run-time reflection, so it cannot be used to check
 * values while the program runs.
 */
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
public @interface CommandCode {
    int CMD_1 = 1;
    int CMD_2 = 2;
    int CMD_3 = 3;
    int CMD_4 = 4;
    int CMD_5 = 5;
    int CMD_6 = 6;
    int CMD_16 = 16;
    int CMD_7 = 7;
    int CMD_17 = 17;
    int CMD_18 = 18;
    int CMD_19 = 19;
    int CMD_10 = 10;
    int CMD_131 = 131;
    int CMD_132 = 132;
    int CMD_133 = 133;
    int CMD_134 = 134;
    int CMD_145 = 145;
    int CMD_146 = 146;
    int CMD_254 = 254;
    int CMD_255 = 255;

    final class CommandCodeHolder {
        public static final int CMD_1 = 1;
        public static final int CMD_2 = 2;
        public static final int CMD_3 = 3;
        public static final int CMD_4 = 4;
        public static final int CMD_5 = 5;
        public static final int CMD_6 = 6;
        public static final int CMD_16 = 16;
        public static final int CMD_7 = 7;
        public static final int CMD_17 = 17;
        public static final int CMD_18 = 18;
        public static final int CMD_19 = 19;
        public static final int CMD_10 = 10;
        public static final int CMD_131 = 131;
        public static final int CMD_132 = 132;
        public static final int CMD_133 = 133;
        public static final int CMD_134 = 134;
        public static final int CMD_145 = 145;
        public static final int CMD_146 = 146;
        public static final int CMD_254 = 254;
        public static final int CMD_255 = 255;
        /**
         * The holder has no instance state, so this single instance exists only to give HOLDER a
         * value.
         */
        public static final CommandCodeHolder INSTANCE = new CommandCodeHolder();

        // Empty marker carrying the deprecation of a command no device supports anymore
        @kotlin.Deprecated(message = "No device support anymore")
        public static void cmd7Annotations() {}

        // Empty marker carrying the deprecation of a command no device supports anymore
        @kotlin.Deprecated(message = "No device support anymore")
        public static void cmd255Annotations() {}
    }

    /**
     * Like every field of an annotation type, HOLDER is implicitly public, static and final.
     */
    @NotNull
    CommandCodeHolder HOLDER = CommandCodeHolder.INSTANCE;
}
