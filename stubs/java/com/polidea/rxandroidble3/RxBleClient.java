// Stand-in for RxAndroidBle 3's RxBleClient (com.polidea.rxandroidble3, not served on Maven Central):
// only the members the SDK calls. Its far end is the simulated watch in mockrxandroidble.
package com.polidea.rxandroidble3;

import android.content.Context;

import com.polidea.rxandroidble3.mockrxandroidble.SimulatedWatch;
import com.polidea.rxandroidble3.scan.ScanResult;
import com.polidea.rxandroidble3.scan.ScanSettings;

import io.reactivex.rxjava3.core.Observable;

public class RxBleClient {
    private final Context context;

    protected RxBleClient(Context context) {
        this.context = context;
    }

    public static RxBleClient create(Context context) {
        return new RxBleClient(context);
    }

    /** Every simulated watch in range answers the scan once. */
    public Observable<ScanResult> scanBleDevices(ScanSettings settings) {
        return Observable.fromIterable(SimulatedWatch.inRange())
                .map(watch -> new ScanResult(new RxBleDevice(watch), watch.getRssi()));
    }

    /** The simulated radio keeps no log, so the options change nothing. */
    public static void updateLogOptions(LogOptions logOptions) {
    }

    public RxBleDevice getBleDevice(String macAddress) {
        SimulatedWatch watch = SimulatedWatch.find(macAddress);
        return watch == null ? new RxBleDevice(macAddress) : new RxBleDevice(watch);
    }
}
