package util;

public class BitUtils {

    /**
     * Bits count backwards from buffer[pos]: bits 0-7 sit in buffer[pos], bits 8-15 in buffer[pos
     * - 1]. So pos 3, bit 10 tests buffer[2] with mask 0x04.
     */
    public static boolean getBit(byte[] buffer, int pos, int bit) {
        return (buffer[pos - (bit / 8)] & 0xFF & (1 << (bit % 8))) > 0;
    }

    public static void setBit(byte[] buffer, int pos, int bit, boolean value) {
        final int n = pos - (bit / 8);
        final int b = buffer[n] & 0xFF;
        final int mask = 1 << (bit % 8);
        buffer[n] = (byte) (value ? BitUtils.setBits(b, mask) : BitUtils.clearBits(b, mask));
    }

    public static int setBits(int bitfield, int mask) {
        return mergeBits(bitfield, mask, mask);
    }

    public static int clearBits(int bitfield, int mask) {
        return mergeBits(bitfield, 0, mask);
    }

    /**
     * Bits outside mask are ignored, and bitfield is kept wherever mask is 0.
     */
    public static int mergeBits(int bitfield, int bits, int mask) {
        return (bitfield & ~mask) | (bits & mask);
    }

    /**
     * Checks whether or not a given bitfield has bits set at given positions.
     *
     * @param bitfield bitfield to use
     * @param mask     bitmask for checking bitfield
     */
    public static boolean hasBits(int bitfield, int mask) {
        // True if any one of the mask bits is set, not only if all are.
        return (bitfield & mask) > 0;
    }
}
