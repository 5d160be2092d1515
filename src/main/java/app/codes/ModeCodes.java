/*
 * Marker annotation with CLASS retention listing mode codes 0, 1 and 2 twice: as annotation
 * constants and as static fields of ModeCodeValues, whose shared instance is exposed as constants.
 */
package app.codes;

import org.jetbrains.annotations.NotNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ModeCodes {

    final class ModeCodeValues {
        public final static int code0 = 0;
        public final static int code1 = 1;
        public final static int code2 = 2;

        public static final ModeCodeValues instance = new ModeCodeValues();
    }

    @NotNull ModeCodeValues constants = ModeCodeValues.instance;

    int code0 = 0;
    int code1 = 1;
    int code2 = 2;
}
