// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.listener;

import com.yc.utesdk.bean.HeartRateBestValueInfo;
import com.yc.utesdk.bean.HeartRateInfo;

import java.util.List;

public interface HeartRateChangeListener {
    void onHeartRateBestValue(HeartRateBestValueInfo info);

    void onHeartRateRealTime(HeartRateInfo info);

    void onHeartRateStatus(boolean success, int status);

    void onHeartRateSyncing();

    void onHeartRateSyncFail();

    void onHeartRateSyncSuccess(List<HeartRateInfo> list);
}
