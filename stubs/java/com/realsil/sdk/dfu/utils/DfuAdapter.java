// Stand-in for the Realtek firmware updater (com.realsil.sdk, not served): only the members the S1 driver calls.
package com.realsil.sdk.dfu.utils;

import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;
import com.realsil.sdk.dfu.model.Throughput;

public class DfuAdapter {
    /** 258 ready / image sent, 527 target connected and read, 4097 and 4098 disconnected. */
    public static final int STATE_INIT_OK = 258, STATE_PREPARED = 527, STATE_DISCONNECTED = 4097;

    public abstract static class DfuHelperCallback {
        public void onTargetInfoChanged(OtaDeviceInfo info) {
        }

        public void onStateChanged(int state) {
        }

        public void onProcessStateChanged(int state, Throughput throughput) {
        }

        public void onProgressChanged(DfuProgressInfo info) {
        }

        public void onError(int type, int code) {
        }
    }
}
