/*
 * Declares a class-retained annotation with no elements that exposes three int levels, LOW, MEDIUM
 * and HIGH, copied from the nested Mode holder, plus a shared Mode instance.
 */
package app.annotation;

import org.jetbrains.annotations.NotNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Options {
    int LOW = Mode.LOW_VALUE;
    int MEDIUM = Mode.MEDIUM_VALUE;
    int HIGH = Mode.HIGH_VALUE;

    @NotNull
    Mode defaultMode = Mode.INSTANCE;

    final class Mode {
        public static final Mode INSTANCE = new Mode();


        public static final int LOW_VALUE = 0;
        public static final int MEDIUM_VALUE = 1;
        public static final int HIGH_VALUE = 2;

    }
}
