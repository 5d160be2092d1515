/*
 * Marker annotation, kept in class files but not at run time, offering four integer level codes as
 * its own constant fields and again through the nested LevelCodeValues instance, which repeats the
 * same values.
 */
package app.codes;

import org.jetbrains.annotations.NotNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(
    RetentionPolicy.CLASS
)
public @interface LevelCodes {

    final class LevelCodeValues {
        public static final int code1 = 1;
        public static final int code2 = 2;
        public static final int code3 = 3;
        public static final int code25 = 25;
        public static final LevelCodeValues instance = new LevelCodeValues();
    }

    @NotNull LevelCodeValues constants = LevelCodeValues.instance;

   int code1 =  1;
   int code2 =  2;
   int code3 =  3;
   int code25 = 25;
}
