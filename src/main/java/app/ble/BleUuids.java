/*
 * Holds the fixed UUIDs of one GATT service and its notify and write characteristics, plus the
 * one-byte notification-enable value.
 */
package app.ble;

import java.util.UUID;

public abstract class BleUuids {
    public static final UUID notifyCharUuid = UUID.fromString("0000ffd1-0000-1000-8000-00805f9b34fb");
    public static final UUID writeCharUuid = UUID.fromString("0000ffd2-0000-1000-8000-00805f9b34fb");
    public static final UUID serviceUuid = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    public static final byte[] enableNotifyBytes = new byte[]{0x01};
}
