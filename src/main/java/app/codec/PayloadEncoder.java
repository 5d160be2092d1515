/*
 * Splits a list of items into byte payloads of at most recordSize bytes and turns each into a
 * PacketChunk; subclasses set recordSize and maxItems in their constructors, encode one item in
 * encodeItem and add the packet header in wrap.
 */
package app.codec;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import packet.Packet;

public abstract class PayloadEncoder<T> {

    @Nullable
    public final List<T> items;
    public int recordSize = 387;
    public int maxItems = Integer.MAX_VALUE;

    public PayloadEncoder(@Nullable List<T> items) {
        this.items = items;
    }

    @NonNull
    public final List<PacketChunk> buildPackets() {
        List<byte[]> payloads = new ArrayList<>();
        List<Integer> counts = new ArrayList<>();
        byte[] payload = new byte[recordSize];
        int total = Math.min(maxItems, items == null ? 0 : items.size());
        int offset = 1;
        int n = 0;
        // Byte 0 holds the total item count and is never overwritten, so every payload cut from
        // this buffer starts with the same total rather than its own count.
        payload[0] = (byte) total;
        if (items != null) {
            for (int i = 0; i < total; i++) {
                byte[] bytes = encodeItem(i, items.get(i));
                // Example with 387 bytes and 89-byte items: four items end at offset 357, the
                // fifth gives 446 ≥ 387, so 357 bytes with n = 4 are flushed and the fifth
                // restarts at offset 1.
                if (offset + bytes.length >= recordSize) {
                    // payload 已满
                    byte[] temp = new byte[offset];
                    System.arraycopy(payload, 0, temp, 0, offset);
                    payloads.add(temp);
                    counts.add(n);
                    // 重置数据
                    n = 0;
                    offset = 1;
                }
                System.arraycopy(bytes, 0, payload, offset, bytes.length);
                offset += bytes.length;
                n++;
                if (i == total - 1) {
                    // 数据循环结束
                    byte[] temp = new byte[offset];
                    System.arraycopy(payload, 0, temp, 0, offset);
                    payloads.add(temp);
                    counts.add(n);
                }
            }
        }
        List<PacketChunk> packets = new ArrayList<>();
        // Null or empty input, or a maxItems of 0, still yields one chunk holding a single zero
        // byte with counts 0 and 0.
        if (payloads.size() == 0) {
            packets.add(new PacketChunk(wrap(new byte[1]), 0, 0));
            return packets;
        }
        for (int i = 0; i < payloads.size(); i++) {
            packets.add(new PacketChunk(wrap(payloads.get(i)), counts.get(i), total));
        }
        return packets;
    }

    public abstract Packet wrap(byte[] data);

    public abstract byte[] encodeItem(int index, @NonNull T t);
}
