/*
 * Runs a timed Bluetooth LE scan for watches whose names match a requested type, collecting unique
 * devices by MAC address and reporting them to a SearchDeviceCallBack. startLeScan sets the name
 * filter and callback, clears earlier results, starts the SDK scan and schedules scanRunnable on
 * the main thread after SCAN_OUT_TIME. onScanning tags each matching advert with a model string
 * and stores it, passing it to the callback only the first time its address appears. When the
 * timer fires, the collected list goes out through onFinish and the callback is cleared, so one
 * startLeScan yields at most one onFinish.
 */
package com.quasaria.health.s1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.quasaria.lib.com.bean.BleDevices;
import com.quasaria.lib.com.cache.DeviceType;
import com.quasaria.lib.com.callback.devices.SearchDeviceCallBack;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.StringUtil;
import com.yc.utesdk.ble.open.UteBleClient;
import com.yc.utesdk.scan.UteScanCallback;
import com.yc.utesdk.scan.UteScanDevice;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class S1ScanManagement implements UteScanCallback {
    private static volatile S1ScanManagement management;
    private Handler handler = new Handler(Looper.getMainLooper());
    public SearchDeviceCallBack callBack;

    private static final Object object = new Object();

    /**
     * Comma-separated name filter, lower-cased on first use in onScanning; when it is null or
     * empty, onScanning rejects every device.
     */
    private String deviceType;
    public static final int SCAN_OUT_TIME = 5000;//扫描设备的时长

    // 搜索结束
    private final Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.i("搜索结束了----");
            // A null callback means this search already finished or was started without one, so
            // the runnable does nothing; deviceMap keeps its entries until the next start or stop.
            if (callBack != null) {
                List<BleDevices> mDatas = new LinkedList<>();
                for (Map.Entry<String, BleDevices> entry : deviceMap.entrySet()) {
                    mDatas.add(entry.getValue());
                }
                for (BleDevices bleDevices : mDatas) {
                    Log.e("搜索结束了", "" + bleDevices.deviceType);
                }
                callBack.onFinish(mDatas);
                // Clearing the callback stops later adverts and any repeated timer run from
                // reporting to a search that has already finished.
                callBack = null;
            }
        }
    };

    public static S1ScanManagement getInstance(Context context) {
        synchronized (object) {
            if (management == null) {
                management = new S1ScanManagement(context);
            }
        }
        return management;
    }


    private S1ScanManagement(Context context) {
        // Scanning goes through the same BLE client that S1WatchManagement uses for its
        // connections.
        mBLEServiceOperate = S1WatchManagement.getInstance(context.getApplicationContext()).getBleClient();
    }

    private final Map<String, BleDevices> deviceMap = new LinkedHashMap<>();

    /**
     * Finds only devices seen since the last start or stop, because both clear deviceMap; an
     * unknown address gives null.
     */
    public BleDevices getBluetoothDeviceByMac(String deviceAddress) {
        Log.e("1111", "mac=" + deviceAddress + " " + deviceMap.containsKey(deviceAddress));
        return deviceMap.get(deviceAddress);
    }


    /**
     * 停止搜索
     */
    private void stopLeScanAction() {
        Logger.i("-----停止搜索---->" + deviceType);
        // Old results are discarded here, so each new scan begins with an empty map.
        deviceMap.clear();
        mBLEServiceOperate.cancelScan();
    }


    @Override
    public void onScanning(UteScanDevice uteScanDevice) {
        if (uteScanDevice == null) {
            return;
        }
        String deviceName = uteScanDevice.getDevice().getName();
        if (TextUtils.isEmpty(uteScanDevice.getDevice().getAddress()) || TextUtils.isEmpty(deviceName)) {
            return;
        }
        boolean isFit = false;
        if (StringUtil.isNotNullStr(deviceType)) {
            // Example: startLeScan("SWS001") gives the filter "sws001,sws001-c", so a name
            // containing "SWS001-C" matches both parts, while a name containing only "SWM001"
            // matches neither and is dropped.
            deviceType = deviceType.toLowerCase();
            if (deviceType.contains(",")) {
                String[] splitType = deviceType.split(",");
                for (String type : splitType) {
                    if (deviceName.toLowerCase().contains(type)) {
                        isFit = true;
                    }
                }
            } else {
                if (deviceName.toLowerCase().contains(deviceType)) {
                    isFit = true;
                }
            }
        }
        if (!isFit) {
            return;
        }


        BleDevices bleDevices = new BleDevices(deviceName, uteScanDevice.getDevice().getAddress(),
                uteScanDevice.getRssi());
        bleDevices.bluetoothDevice = uteScanDevice.getDevice();
        // The checks run in this order and the first match wins; any name that passes the filter
        // but none of the checks is tagged "SWS001".
        if (DeviceType.isS1_C(deviceName)) {
            bleDevices.deviceType = "SWS001-C";
        } else if (DeviceType.isS1(deviceName)) {
            bleDevices.deviceType = "SWS001";
        } else if (DeviceType.isM1(deviceName)) {
            bleDevices.deviceType = "SWM001";
        } else {
            bleDevices.deviceType = "SWS001";
        }

        // Repeated adverts from one address are announced only once, but the put below still
        // replaces the stored entry, so the latest RSSI is kept.
        if (deviceMap.get(uteScanDevice.getDevice().getAddress()) == null) {
            Logger.i(" ---搜索到设备---> " + uteScanDevice.getDevice().getAddress()
                    + " --- " + deviceName);
            if (callBack != null) {
                callBack.onScanning(bleDevices);
            }

        }
        Log.e("1111", "" + bleDevices.deviceType + " " + uteScanDevice.getDevice().getAddress());
        deviceMap.put(uteScanDevice.getDevice().getAddress(), bleDevices);
    }

    /**
     * Completion comes from the handler timer, so this SDK callback is left empty.
     */
    @Override
    public void onScanComplete(List<UteScanDevice> list) {

    }

    private UteBleClient mBLEServiceOperate;

    /**
     * 开始搜索,传入设备名称文字类型过滤
     */
    public void startLeScan(String deviceType, SearchDeviceCallBack callBack) {
        Logger.i("-----开始搜索设备---->" + deviceType);
        // A request for "SWS001" is widened to also accept the -C variant; the comparison ignores
        // case.
        if (deviceType.equalsIgnoreCase("SWS001")) {
            this.deviceType = "SWS001,SWS001-C";
        } else {
            this.deviceType = deviceType;
        }
        this.callBack = callBack;
        // Stopping first cancels any running scan and clears the previous results before the new
        // scan starts.
        stopLeScanAction();
        mBLEServiceOperate.scanDevice(this, SCAN_OUT_TIME);
        // Removing a pending timer means a restarted scan gets a full 5000 ms window instead of
        // ending early on the earlier one.
        handler.removeCallbacks(scanRunnable);
        handler.postDelayed(scanRunnable, SCAN_OUT_TIME);
    }

    /**
     * Cancelling the timer means onFinish is never called for this scan; the callback field is
     * left set.
     */
    public void stopLeScan() {
        handler.removeCallbacks(scanRunnable);
        stopLeScanAction();
    }
}
