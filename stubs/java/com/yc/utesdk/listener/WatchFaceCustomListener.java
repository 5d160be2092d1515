// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.listener;

public interface WatchFaceCustomListener {
    void onWatchFaceCustomProgress(int progress);

    /** 0/1 configuration read ok/failed, 2/3 prepare ok/failed, 5 done, 6 CRC failed, 7 too large */
    void onWatchFaceCustomStatus(int status);
}
