// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.listener;

import com.yc.utesdk.bean.SleepInfo;

import java.util.List;

public interface SleepChangeListener {
    void onSleepSyncing();

    void onSleepSyncFail();

    void onSleepSyncSuccess(List<SleepInfo> list);
}
