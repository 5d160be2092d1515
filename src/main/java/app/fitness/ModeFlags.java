/*
 * Defines the integer flag values 4, 8, 16 and 20 as an annotation type for marking int
 * parameters, and repeats them in a nested holder reached through HOLDER.
 */
package app.fitness;

import org.jetbrains.annotations.NotNull;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
public @interface ModeFlags {
    int FLAG_4 = 4;
    int FLAG_8 = 8;
    int FLAG_16 = 16;
    /**
     * 20 has the bits of both 16 and 4 set, so a bitwise test against 4 or 16 also matches it.
     */
    int FLAG_20 = 20;

    @NotNull
    ModeFlagsHolder HOLDER = ModeFlagsHolder.INSTANCE;

    final class ModeFlagsHolder {
        public static final int FLAG_4 = 4;
        public static final int FLAG_8 = 8;
        public static final int FLAG_16 = 16;
        public static final int FLAG_20 = 20;
        public static final ModeFlagsHolder INSTANCE = new ModeFlagsHolder();
    }
}
