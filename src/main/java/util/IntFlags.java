/*
 * Declares an annotation for int values that hold single-bit flags, with constants for the lowest
 * seven bits and a shared FlagOps instance that tests and sets flags by mask or by bit index,
 * writing through BitUtils.mergeBits.
 */
package util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

@Retention(RetentionPolicy.CLASS)
public @interface IntFlags {

    int FLAG_1 = 1 << 0;
    int FLAG_2 = 1 << 1;
    int FLAG_4 = 1 << 2;
    int FLAG_8 = 1 << 3;
    int FLAG_16 = 1 << 4;
    int FLAG_32 = 1 << 5;
    int FLAG_64 = 1 << 6;

    @NotNull
    public static final FlagOps OPS = FlagOps.INSTANCE;

    /**
     * Convenience utilities for manipulating {@linkplain IntFlags int flags}.
     */
    static final class FlagOps {
        public static final int FLAG_1 = 1 << 0;
        public static final int FLAG_2 = 1 << 1;
        public static final int FLAG_4 = 1 << 2;
        public static final int FLAG_8 = 1 << 3;
        public static final int FLAG_16 = 1 << 4;
        public static final int FLAG_32 = 1 << 5;
        public static final int FLAG_64 = 1 << 6;

        public static final FlagOps INSTANCE = new FlagOps();

        public boolean hasFlag(int flags, @IntFlags int flag) {
            return (flags & flag) > 0;
        }

        public int setFlag(int flags, @IntFlags int flag, boolean value) {
            return value ? BitUtils.mergeBits(flags, flag, flag) : BitUtils.mergeBits(flags, 0, flag);
        }

        public boolean hasFlagIndex(int flags, int index) {
            // Index 0 to 6 selects a mask from 1 to 64; any other index throws
            // ArrayIndexOutOfBoundsException.
            int mask = new int[]{1, 2, 4, 8, 16, 32, 64}[index];
            return (flags & mask) > 0;
        }

        public int setFlagIndex(int flags, int index, boolean value) {
            int mask = new int[]{1, 2, 4, 8, 16, 32, 64}[index];
            // Only the chosen bit changes: setFlagIndex(5, 1, true) uses mask 2 and returns 7, and
            // setFlagIndex(7, 0, false) returns 6.
            return value ? BitUtils.mergeBits(flags, mask, mask) : BitUtils.mergeBits(flags, 0, mask);
        }
    }
}
