package app.codec;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import packet.Packet;
import brarenex.SampleRecord;

/**
 * The photovoltaic stations (2, 0xAB): a record is at most 89 bytes, so four fit in one 387-byte
 * packet and a fifth starts the next; at most six are sent.
 */
public class SampleEncoder extends PayloadEncoder<SampleRecord> {

    public SampleEncoder(@Nullable List<SampleRecord> items) {
        super(items);
        maxItems = 6;
    }

    @Override
    public Packet wrap(byte[] data) {
        return new Packet((byte) 2, (byte) -85, data);
    }

    /**
     * One photovoltaic station: a flag byte (ready, valid, offline, bound, device online, Wi-Fi
     * online from bit 0), the station and household names (length byte + UTF-8, at most 32 bytes),
     * day and total power in hundredths (4 bytes each), the tree count (2 bytes), the device's
     * power, production (4 bytes each) and total production in hundredths (4 bytes), high byte first.
     */
    @Override
    public byte[] encodeItem(int count, @NonNull SampleRecord item) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        boolean[] flags = {item.isReady(), item.isValid(), item.isOffline(), item.isBind(), item.isDeviceOnline(), item.isWifiOnline()};
        int flag = 0;
        for (int bit = 0; bit < flags.length; bit++) if (flags[bit]) flag |= 1 << bit;
        out.write(flag);
        text(out, item.getName() != null ? item.getName() : item.getDeviceName());
        text(out, item.getHouseholdName());
        number(out, (int) (item.getDayPower() * 100), 4);
        number(out, (int) (item.getTotalPower() * 100), 4);
        number(out, item.getTreeCount(), 2);
        number(out, item.getPowerValue(), 4);
        number(out, (int) item.getProduce(), 4);
        number(out, (int) (item.getTotalProduce() * 100), 4);
        return out.toByteArray();
    }

    private static void text(ByteArrayOutputStream out, String value) {
        byte[] bytes = TextUtils.isEmpty(value) ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
        int length = Math.min(32, bytes.length);
        out.write(length);
        out.write(bytes, 0, length);
    }

    private static void number(ByteArrayOutputStream out, int value, int size) {
        for (int i = size - 1; i >= 0; i--) out.write(value >>> (8 * i));
    }
}
