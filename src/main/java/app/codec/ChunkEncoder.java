/*
 * Packs each LimitedText entry as its index, a length-prefixed number of at most 20 bytes and a
 * length-prefixed name of at most 32 bytes, and wraps each payload with header bytes 2 and 84.
 */
package app.codec;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import packet.Packet;
import watch.display.LimitedText;

public class ChunkEncoder extends PayloadEncoder<LimitedText> {

    public ChunkEncoder(@Nullable List<LimitedText> items, boolean maxPerPacket) {
        super(items);
        // With 277-byte payloads and entries of at most 55 bytes, five full-size entries fit (1 +
        // 5×55 = 276) and a sixth starts a new packet; maxItems caps the total sent at 100 or 10.
        recordSize = 277;
        maxItems = maxPerPacket ? 100 : 10;
    }

    @Override
    public Packet wrap(byte[] data) {
        return new Packet((byte) 2, (byte) 84, data);
    }

    @Override
    public byte[] encodeItem(int count, @NonNull LimitedText item) {
        byte[] number = item.getNumber().getBytes();
        int num = Math.min(number.length, 20);
        byte[] name = item.getName().getBytes();
        int nam = Math.min(name.length, 32);
        byte[] result = new byte[num + nam + 3];
        result[0] = (byte) count;
        // size of the number string
        result[1] = (byte) num;
        // number string
        System.arraycopy(number, 0, result, 2, num);
        // size of the name string
        result[2 + num] = (byte) nam;
        // name string
        System.arraycopy(name, 0, result, 2 + num + 1, nam);

        return result;
    }
}
