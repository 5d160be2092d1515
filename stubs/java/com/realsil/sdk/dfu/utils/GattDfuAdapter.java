// Stand-in for the Realtek firmware updater (com.realsil.sdk, not served): only the members the S1 driver calls.
// It reads the image file and sends it to the simulated watch, reporting progress to done.
package com.realsil.sdk.dfu.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;
import com.realsil.sdk.dfu.model.OtaModeInfo;
import com.realsil.sdk.dfu.model.Throughput;

import com.yc.utesdk.ble.open.UteBleClient;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Simulates the updater on the main looper: initialize and connectDevice answer through posted
 * callbacks, and startOtaProcedure posts progress from 0 to 100 in steps of 10, 50 ms apart, then
 * hands the whole image to the UTE connection, where the real adapter sends it to the watch over
 * Bluetooth.
 */
public class GattDfuAdapter extends DfuAdapter {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DfuHelperCallback callback;
    private OtaDeviceInfo deviceInfo;
    private boolean aborted;
    /** The image the watch last received. */
    public static String installedImage;

    public static GattDfuAdapter getInstance(Context context) {
        return new GattDfuAdapter();
    }

    public void initialize(DfuHelperCallback callback) {
        this.callback = callback;
        handler.post(() -> {
            if (this.callback != null) this.callback.onStateChanged(STATE_INIT_OK);
        });
    }

    public void connectDevice(ConnectParams params) {
        handler.post(() -> {
            deviceInfo = new OtaDeviceInfo(params.address);
            if (callback == null) return;
            callback.onTargetInfoChanged(deviceInfo);
            callback.onStateChanged(STATE_PREPARED);
        });
    }

    public OtaDeviceInfo getOtaDeviceInfo() {
        return deviceInfo;
    }

    public OtaModeInfo getPriorityWorkMode(int mode) {
        return new OtaModeInfo(mode);
    }

    public boolean startOtaProcedure(OtaDeviceInfo info, DfuConfig config) {
        File file = new File(config.filePath == null ? "" : config.filePath);
        aborted = false;
        if (info == null || !file.isFile() || file.length() == 0) {
            handler.post(() -> {
                if (callback != null) callback.onError(1, file.isFile() ? 2 : 1);
            });
            return false;
        }
        long start = System.currentTimeMillis();
        for (int i = 0; i <= 10; i++) {
            final int step = i;
            handler.postDelayed(() -> {
                if (aborted || callback == null) return;
                callback.onProgressChanged(new DfuProgressInfo(step * 10));
                if (step == 10) {
                    installedImage = file.getName();
                    try {
                        UteBleClient.getUteBleClient().getUteBleConnection().install(Files.readAllBytes(file.toPath()));
                    } catch (IOException e) {
                        callback.onError(1, 2);
                        return;
                    }
                    callback.onProcessStateChanged(STATE_INIT_OK, new Throughput(file.length(), System.currentTimeMillis() - start));
                }
            }, 50L * (i + 1));
        }
        return true;
    }

    public void abort() {
        aborted = true;
    }

    public void close() {
        callback = null;
    }
}
