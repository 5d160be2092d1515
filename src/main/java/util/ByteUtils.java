/*
 * Converts between byte arrays and hex strings, and between byte arrays and short, int, long and
 * float values. The read methods build a value byte by byte from an offset, and the to-bytes
 * methods split a value into a new fixed-size array; a bigEndian flag picks which end holds the
 * most significant byte. Hex output comes spaced or compact, and hex input is parsed either
 * strictly, returning null on bad input, or leniently without checks.
 */
package util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public class ByteUtils {

    @NonNull
    public static String bytesToHex(@NonNull byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte datum : data) {
            // Masking with 0xFF stops negative bytes from sign-extending, so (byte) 0xFF gives
            // "ff" and not "ffffffff"; trim then drops the last space, so {0x0A, 0xFF} gives "0A
            // FF".
            String str = Integer.toHexString(datum & 0xFF);
            if (str.length() == 1) {
                str = "0" + str;
            }

            sb.append(str).append(" ");
        }

        return sb.toString().toUpperCase().trim();
    }

    @NonNull
    public static String bytesToHexRange(@NonNull byte[] data, int start, int length) {
        StringBuilder sb = new StringBuilder();
        // Reads length bytes from start with no bounds check of its own, so a range past the array
        // end throws ArrayIndexOutOfBoundsException.
        for (int i = start; i < start + length; ++i) {
            String str = Integer.toHexString(data[i] & 0xFF);
            if (str.length() == 1) {
                str = "0" + str;
            }

            sb.append(str).append(" ");
        }

        return sb.toString().toUpperCase().trim();
    }

    /**
     * Convert an array of bytes into an variable length int.
     *
     * @param bytes  data to convert
     * @param offset where to start reading the data
     * @param len    length in bytes to read
     * @param bigEndian whether or not to treat input data as big or little endian
     * @return int
     */
    public static int readIntBytes(@NonNull byte[] bytes, int offset, int len, boolean bigEndian) {
        // An int holds at most four bytes; a four-byte read whose top byte is 0x80 or more yields
        // a negative int.
        if (len < 0 || len > 4) {
            throw new IllegalArgumentException();
        }

        // Big endian puts the last byte of the range lowest: {0x12, 0x34} with len 2 gives 0x1234,
        // while little endian gives 0x3412.
        if (bigEndian) {
            int value = bytes[offset + len - 1] & 0xFF;
            for (int i = 1; i < len; ++i) {
                value |= (bytes[offset + len - 1 - i] & 0xFF) << (8 * i);
            }

            return value;
        } else {
            int value = bytes[offset] & 0xFF;
            for (int i = 1; i < len; ++i) {
                value |= (bytes[offset + i] & 0xFF) << (8 * i);
            }

            return value;
        }
    }

    public static int readInt(@NonNull byte[] bytes, boolean bigEndian) {
        return readIntBytes(bytes, 0x00, 4, bigEndian);
    }

    public static long readLongBytes(@NonNull byte[] bytes, int offset, int len, boolean bigEndian) {
        if (len < 0 || len > 8) {
            throw new IllegalArgumentException();
        }

        if (bigEndian) {
            // 0xFFL keeps each byte a long, so shifts of 32 and more are not wrapped into int
            // range.
            long value = bytes[offset + len - 1] & 0xFFL;
            for (int i = 1; i < len; ++i) {
                value |= (bytes[offset + len - 1 - i] & 0xFFL) << (8 * i);
            }

            return value;
        } else {
            long value = bytes[offset] & 0xFFL;
            for (int i = 1; i < len; ++i) {
                value |= (bytes[offset + i] & 0xFFL) << (8 * i);
            }

            return value;
        }
    }

    public static long readLong(@NonNull byte[] bytes, boolean bigEndian) {
        return readLongBytes(bytes, 0x00, 8, bigEndian);
    }

    public static short readShortBytes(@NonNull byte[] bytes, int offset, int len, boolean bigEndian) {
        if (len < 0 || len > 2) {
            throw new IllegalArgumentException();
        }

        if (bigEndian) {
            short value = (short) (bytes[offset + len - 1] & 0xFF);
            for (int i = 1; i < len; ++i) {
                // The compound assignment narrows the shifted int back to short, so {0xFF, 0xFE}
                // big endian gives (short) 0xFFFE, which is -2.
                value |= (bytes[offset + len - 1 - i] & 0xFF) << (8 * i);
            }

            return value;
        } else {
            short value = (short) (bytes[offset] & 0xFF);
            for (int i = 1; i < len; ++i) {
                value |= (bytes[offset + i] & 0xFF) << (8 * i);
            }

            return value;
        }
    }

    public static short readShort(@NonNull byte[] bytes, boolean bigEndian) {
        return readShortBytes(bytes, 0x00, 2, bigEndian);
    }

    public static byte[] floatToBytes(float value) {
        int data = Float.floatToIntBits(value);
        byte[] array = new byte[4];
        for (int i = 0; i < 4; i++) {
            // Writes the IEEE 754 bits most significant byte first: 1.0f, bits 0x3F800000, gives
            // {0x3F, 0x80, 0x00, 0x00}.
            int offset = (array.length - 1 - i) * 8;
            array[i] = (byte) ((data >> offset) & 0x000000FF);
        }

        return array;
    }

    @Nullable
    public static byte[] parseHexStrict(@NonNull String data) {
        int l = data.length();
        byte[] out = new byte[l / 2];

        String input = data.toUpperCase();
        char[] chars = input.toCharArray();
        // An odd length cannot form whole bytes, so "ABC" returns null; an empty string gives an
        // empty array.
        if (l % 2 == 1) {
            return null;
        }

        for (char aChar : chars) {
            // After uppercasing, only 0-9 and A-F pass, so lowercase is accepted while a space or
            // any other character returns null.
            if ((aChar < 48 || aChar > 57) && (aChar < 65 || aChar > 70)) {
                // Invalid character
                return null;
            }
        }

        for (int i = 0; i < l; i += 2) {
            // The first digit fills the high nibble: "1F" gives (1 << 4) + 15 = 31.
            out[i / 2] = (byte) ((Character.digit(input.charAt(i), 16) << 4)
                    + Character.digit(input.charAt(i + 1), 16));
        }

        return out;
    }

    @NonNull
    public static byte[] intToBytes(int data, boolean bigEndian) {
        byte[] result = new byte[4];
        // 0x12345678 becomes {12, 34, 56, 78} big endian and {78, 56, 34, 12} little endian.
        if (bigEndian) {
            result[3] = (byte) ((data) & 0xFF);
            result[2] = (byte) ((data >> 8) & 0xFF);
            result[1] = (byte) ((data >> 16) & 0xFF);
            result[0] = (byte) ((data >> 24) & 0xFF);
        } else {
            result[0] = (byte) ((data) & 0xFF);
            result[1] = (byte) ((data >> 8) & 0xFF);
            result[2] = (byte) ((data >> 16) & 0xFF);
            result[3] = (byte) ((data >> 24) & 0xFF);
        }

        return result;
    }

    @NonNull
    public static String bytesToHexCompact(@NonNull byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                // No separators, so {0x0A, 0xFF} gives "0AFF"; Locale.US keeps uppercasing
                // independent of the device language.
                sb.append(0).append(hex);
            } else {
                sb.append(hex);
            }
        }
        return sb.toString().toUpperCase(Locale.US);
    }

    public static @NonNull byte[] hexToBytes(@NonNull String hexString) {
        // A trailing odd character is dropped and characters are not checked, so this never
        // returns null; "ABC" gives {0xAB}.
        int even = (hexString.length() / 2) * 2;
        byte[] out = new byte[even / 2];

        for (int i = 0; i < even; i += 2) {
            out[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i + 1), 16));
        }

        return out;
    }

    @NonNull
    public static byte[] longToBytes(long data, boolean bigEndian) {
        byte[] result = new byte[8];
        if (bigEndian) {
            // 0xFF = B(11111111)
            for (int i = 0; i < result.length; ++i) {
                result[i] = (byte) ((data >> (8 * (result.length - (i + 1)))) & 0xFF);
            }
        } else {
            // 0xFF = B(11111111)
            for (int i = 0; i < result.length; ++i) {
                // Filling from the end with the same shifts leaves bits 8*j to 8*j+7 in result[j],
                // so 1L becomes {01, 00, 00, 00, 00, 00, 00, 00}.
                result[result.length - 1 - i] = (byte) ((data >> (8 * (result.length - (i + 1)))) & 0xFF);
            }
        }

        return result;
    }

    @NonNull
    public static byte[] shortToBytes(short data, boolean bigEndian) {
        byte[] bytes = new byte[2];
        // (short) 0x1234 gives {0x12, 0x34} big endian and {0x34, 0x12} little endian.
        if (bigEndian) {
            bytes[1] = (byte) (data & 0xFF);
            bytes[0] = (byte) ((data >> 8) & 0xFF);
        } else {
            bytes[0] = (byte) (data & 0xFF);
            bytes[1] = (byte) ((data >> 8) & 0xFF);
        }
        return bytes;
    }
}
