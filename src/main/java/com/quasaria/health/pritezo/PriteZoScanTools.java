/*
 * Finds nearby watches over BLE with RxBleClient for a fixed five-second window. startScan()
 * clears the previous results, starts the scan and posts scanRunnable on the main-thread handler
 * as the timeout. Each scan result is filtered by the requested device type, tagged with a model
 * code and stored in deviceMap by MAC address. The callback's onScanning hears about each new
 * address once. When the timeout fires, the scan stops and onFinish receives every kept device in
 * first-seen order. getBluetoothDeviceByMac() reads the same map, so it only knows devices from
 * the latest scan.
 */
package com.quasaria.health.pritezo;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.polidea.rxandroidble3.scan.ScanSettings;
import com.quasaria.lib.com.bean.BleDevices;
import com.quasaria.lib.com.cache.DeviceType;
import com.quasaria.lib.com.callback.devices.SearchDeviceCallBack;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.StringUtil;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.functions.Consumer;

import com.polidea.rxandroidble3.RxBleClient;

import com.polidea.rxandroidble3.scan.ScanResult;

/**
 * @description: 手表搜索管理类
 */
public class PriteZoScanTools {

    //搜索时间
    public static final int SCAN_OUT_TIME = 5 * 1000;

    /**
     * Client supplied by the caller; each scan subscribes to it.
     */
    private RxBleClient mRxBleClient;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Type filter for the current scan, lower-cased on use; when empty, every named device with an
     * address is accepted.
     */
    private String deviceType;
    private SearchDeviceCallBack callBack;

    private final ScanSettings scanSettings = new ScanSettings.Builder()
            .setScanMode(2)
            .setCallbackType(1)
            .build();
    /**
     * Timeout action for a scan. The callback is cleared after onFinish, so each scan reports its
     * result list at most once, even if run again.
     */
    private final Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.i("top_step---搜索结束了----");
            stopScan();

            //设备变成集合
            if (callBack != null) {
                List<BleDevices> connectingList = new LinkedList<>();
                for (Map.Entry<String, BleDevices> stringBluetoothDeviceEntry : deviceMap.entrySet()) {
                    connectingList.add(stringBluetoothDeviceEntry.getValue());
                }

                callBack.onFinish(connectingList);
                callBack = null;
            }
        }
    };
    /**
     * Keyed by MAC address; insertion order keeps the finish list in the order devices were first
     * seen, and repeated sightings replace the entry.
     */
    private final Map<String, BleDevices> deviceMap = new LinkedHashMap<>();
    private Disposable mScanDisposable;

    public PriteZoScanTools(RxBleClient mBleClient) {
        this.mRxBleClient = mBleClient;
    }

    /**
     * Returns the entry from the most recent scan, or null if that address was not seen or a new
     * scan has cleared the map.
     */
    public BleDevices getBluetoothDeviceByMac(String mac) {
        return deviceMap.get(mac);
    }

    /**
     * 搜索手表
     */
    public void startScan(String deviceType, SearchDeviceCallBack callBack) {
        // The parameter is replaced by its DeviceType.getTextModel form before it is logged and
        // stored.
        deviceType = DeviceType.getTextModel(deviceType);
        Logger.i("top_step---开始搜索---> " + deviceType);

        // Stops a running scan and its pending timeout first, so an older scan cannot deliver
        // results to the new callback.
        stopScan();
        handler.removeCallbacks(scanRunnable);
        deviceMap.clear();

        this.deviceType = deviceType;
        this.callBack = callBack;

        // The timeout is posted before subscribing, so onFinish still runs after 5000 ms even if
        // the scan errors out straight away.
        handler.postDelayed(scanRunnable, SCAN_OUT_TIME);

        mScanDisposable = mRxBleClient
                .scanBleDevices(scanSettings)
                .subscribe(new Consumer<ScanResult>() {
                    @Override
                    public void accept(ScanResult scanResult) throws Exception {
                        String deviceName = scanResult.getBleDevice().getName();
                        String mac = scanResult.getBleDevice().getMacAddress();
                        // Devices without a name or address are dropped, because the name is
                        // needed for filtering and the address is the map key.
                        if (TextUtils.isEmpty(mac) || TextUtils.isEmpty(deviceName)) {
                            return;
                        }

                        Logger.i("---startScan---", "扫描到的设备: " + "[deviceName:" + deviceName + ", mac:" + mac + "]");

                        if (StringUtil.isNotNullStr(PriteZoScanTools.this.deviceType)) {
                            PriteZoScanTools.this.deviceType = PriteZoScanTools.this.deviceType.toLowerCase();

                            boolean hasFilter = false;
                            // A comma list matches if any part is a substring of the lower-cased
                            // name; for example the type "c01,r1" keeps a device named "Watch R1",
                            // since "watch r1" contains "r1".
                            if (PriteZoScanTools.this.deviceType.contains(",")) {
                                String[] split = PriteZoScanTools.this.deviceType.split(",");
                                for (String one : split) {
                                    if (deviceName.toLowerCase().contains(one))
                                        hasFilter = true;
                                }

                            } else if (PriteZoScanTools.this.deviceType.contains("c01") || PriteZoScanTools.this.deviceType.contains("c01-p")) {
                                // For these model families only the exact full advertised names
                                // are accepted, not substring matches.
                                hasFilter = deviceName.equals("SKYWORTH Watch C01") || deviceName.equals("SKYWORTH C01-P");

                            } else if (PriteZoScanTools.this.deviceType.contains("c02") || PriteZoScanTools.this.deviceType.contains("c02-p")) {
                                hasFilter = deviceName.equals("SKYWORTH Watch C02") || deviceName.equals("SKYWORTH C02-P");

                            } else if (PriteZoScanTools.this.deviceType.contains("watch r1") || PriteZoScanTools.this.deviceType.contains("r1-p")) {
                                hasFilter = deviceName.equals("SKYWORTH Watch R1") || deviceName.equals("SKYWORTH R1-P");

                            } else {
                                // Any other type is accepted as a case-insensitive substring of
                                // the device name.
                                hasFilter = deviceName.toLowerCase().contains(PriteZoScanTools.this.deviceType);
                            }

                            //过滤拿来能连接的手表
                            if (!hasFilter)
                                return;
                        }

                        BleDevices devices = new BleDevices(deviceName, mac, scanResult.getRssi());
                        devices.bluetoothDevice = scanResult.getBleDevice().getBluetoothDevice();
                        // Model codes come from case-sensitive substrings, checked in this order,
                        // so a name containing both "R1" and "C01" is tagged by the R1 rule. Names
                        // matching none of them get no type here.
                        if (deviceName.contains("R1")) {
                            if (deviceName.equals("SKYWORTH R1-P")) {
                                devices.deviceType = "R1-P";
                            } else {
                                devices.deviceType = "SWR001";
                            }
                        } else if (deviceName.contains("C01")) {
                            if (deviceName.equals("SKYWORTH C01-P")) {
                                devices.deviceType = "C01-P";
                            } else {
                                devices.deviceType = "C01";
                            }
                        } else if (deviceName.contains("C02")) {
                            if (deviceName.equals("SKYWORTH C02-P")) {
                                devices.deviceType = "C02-P";
                            } else {
                                devices.deviceType = "C02";
                            }
                        } else if (deviceName.contains("RS")) {
                            devices.deviceType = "RS";
                        } else if (deviceName.contains("T1")) {
                            devices.deviceType = "T1";
                        }

                        // onScanning fires only for the first sighting of an address; later
                        // sightings silently update the stored entry, for example its RSSI.
                        if (deviceMap.get(mac) == null) {
                            //数据发送
                            Logger.i("top_step--- ---搜索到设备---> " + mac + " --- " + deviceName);
                            if (callBack != null)
                                callBack.onScanning(devices);
                        }
                        deviceMap.put(mac, devices);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a scan error the subscription is released, but the posted timeout
                        // still delivers whatever was collected.
                        stopScan();
                    }
                });
    }

    /**
     * 停止搜索
     */
    public void stopScan() {
        // Safe to call repeatedly. It does not remove the timeout, so stopping early still leads
        // to onFinish when the five seconds end.
        if (mScanDisposable != null) {
            mScanDisposable.dispose();
            mScanDisposable = null;
        }
    }
}
