/*
 * Defines integer result codes as an annotation type and repeats them in a nested holder. The
 * values run from -128 to 127, the range of a signed Java byte, and include zero and three small
 * negatives.
 */
package app.fitness;

import org.jetbrains.annotations.NotNull;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Class-file retention keeps this marker out of run-time reflection.
 */
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
public @interface ResultCode {

    int CODE_MINUS_1 = -1;
    int CODE_MINUS_2 = -2;
    int CODE_MINUS_3 = -3;
    int CODE_MINUS_128 = -128;
    int CODE_0 = 0;
    int CODE_127 = 127;

    final class ResultCodeHolder {
        public static final int CODE_MINUS_1 = -1;
        public static final int CODE_MINUS_2 = -2;
        public static final int CODE_MINUS_3 = -3;
        public static final int CODE_MINUS_128 = -128;
        public static final int CODE_0 = 0;
        public static final int CODE_127 = 127;
        public static final ResultCodeHolder INSTANCE = new ResultCodeHolder();
    }

    @NotNull
    ResultCodeHolder HOLDER = ResultCodeHolder.INSTANCE;
}
