// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): the Bluetooth client of a simulated S1 watch.
// The scan finds one watch, named SWS001, at SIM_ADDRESS; connect reaches it after a short delay.
package com.yc.utesdk.ble.open;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yc.utesdk.scan.UteScanCallback;
import com.yc.utesdk.scan.UteScanDevice;
import com.yc.utesdk.utils.open.UteCalculator;

import java.util.ArrayList;
import java.util.List;

public class UteBleClient {
    public static final String SIM_ADDRESS = "C0:DE:5A:11:00:01";
    public static final String SIM_NAME = "SWS001";
    private static UteBleClient client;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UteBleConnection connection = new UteBleConnection(this);
    private final UteCalculator calculator = new UteCalculator();
    private String address;
    private boolean connected;
    private UteScanCallback scanCallback;

    private UteBleClient(Context context) {
        this.context = context;
    }

    public static UteBleClient initialize(Context context) {
        if (client == null) client = new UteBleClient(context.getApplicationContext());
        return client;
    }

    public static UteBleClient getUteBleClient() {
        return client;
    }

    public UteBleConnection getUteBleConnection() {
        return connection;
    }

    public UteCalculator getUteCalculator() {
        return calculator;
    }

    public boolean isConnected() {
        return connected;
    }

    public String getDeviceAddress() {
        return address;
    }

    /** Only the simulated watch answers; any other address never connects (the app's timeout applies). */
    public void connect(String mac) {
        address = mac;
        connection.connectState(1);
        if (!SIM_ADDRESS.equalsIgnoreCase(mac)) return;
        handler.postDelayed(() -> {
            if (connected || !SIM_ADDRESS.equalsIgnoreCase(address)) return;
            connected = true;
            connection.connectState(2);
        }, 300);
    }

    public void disconnect() {
        boolean was = connected;
        connected = false;
        if (was) connection.connectState(0);
    }

    public void scanDevice(UteScanCallback callback, long durationMillis) {
        scanCallback = callback;
        final BluetoothDevice device = simDevice();
        handler.postDelayed(() -> {
            if (scanCallback == callback && device != null) callback.onScanning(new UteScanDevice(device, -55));
        }, 200);
        handler.postDelayed(() -> {
            if (scanCallback != callback) return;
            List<UteScanDevice> found = new ArrayList<>();
            if (device != null) found.add(new UteScanDevice(device, -55));
            callback.onScanComplete(found);
        }, durationMillis);
    }

    public void cancelScan() {
        scanCallback = null;
    }

    /** The watch as the phone's Bluetooth sees it; where the host lets it, the watch's name is set on it. */
    private BluetoothDevice simDevice() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null) return null;
        BluetoothDevice device = adapter.getRemoteDevice(SIM_ADDRESS);
        try {
            Object shadow = Class.forName("org.robolectric.shadow.api.Shadow").getMethod("extract", Object.class).invoke(null, device);
            shadow.getClass().getMethod("setName", String.class).invoke(shadow, SIM_NAME);
        } catch (ReflectiveOperationException ignored) {
            // a real phone reads the name from the watch's advertisement
        }
        return device;
    }
}
