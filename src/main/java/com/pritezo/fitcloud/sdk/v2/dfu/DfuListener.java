package com.pritezo.fitcloud.sdk.v2.dfu;

/** Progress and result of a transfer to the watch (firmware, dial or sport pack). */
public interface DfuListener {
    /** errorType: DfuManager.ERROR_*; errorCode: the watch's status or the failure's code. */
    void onError(int errorType, int errorCode);

    void onProgressChanged(int progress);

    void onStateChanged(int state, boolean cancelable);

    void onSuccess();
}
