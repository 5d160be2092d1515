package utils;

import java.nio.charset.StandardCharsets;
import java.util.TimeZone;

import util.ByteUtils;

/** Byte helpers of the agent link: numbers are big-endian, hex is compact. */
public final class ByteUtil {
    private ByteUtil() {
    }

    /** The byte's 8 bits, highest first: 0x41 gives "01000001". */
    public static String byteToBinary(byte b) {
        String bits = Integer.toBinaryString(b & 0xFF);
        return "00000000".substring(bits.length()) + bits;
    }

    public static String bytesToHex(byte[] bytes) {
        return ByteUtils.bytesToHexCompact(bytes);
    }

    public static byte[] hexToBytes(String hex) {
        return ByteUtils.hexToBytes(hex);
    }

    /** Unsigned, big-endian, up to 4 bytes. */
    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            value = value << 8 | b & 0xFF;
        }
        return value;
    }

    /** The value's lowest [length] bytes, big-endian. */
    public static byte[] intToBytes(int value, int length) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (value >>> (8 * (length - 1 - i)));
        }
        return bytes;
    }

    /** UTF-8 text, without the zero bytes that pad a fixed-size field. */
    public static String bytesToString(byte[] bytes) {
        int end = bytes.length;
        while (end > 0 && bytes[end - 1] == 0) {
            end--;
        }
        return new String(bytes, 0, end, StandardCharsets.UTF_8);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        byte[] both = new byte[first.length + second.length];
        System.arraycopy(first, 0, both, 0, first.length);
        System.arraycopy(second, 0, both, first.length, second.length);
        return both;
    }

    /** The time for the device: seconds since 1970 (4 bytes) and the zone's offset in quarter hours (1 byte, signed). */
    public static byte[] timeToBytes(long millis) {
        int quarters = TimeZone.getDefault().getOffset(millis) / (15 * 60 * 1000);
        return concat(intToBytes((int) (millis / 1000), 4), new byte[]{(byte) quarters});
    }
}
