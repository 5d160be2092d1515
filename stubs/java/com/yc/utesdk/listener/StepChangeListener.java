// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.listener;

import com.yc.utesdk.bean.StepOneDayAllInfo;

import java.util.List;

public interface StepChangeListener {
    void onStepChange(StepOneDayAllInfo info);

    void onStepSyncing();

    void onStepSyncFail();

    void onStepSyncSuccess(List<StepOneDayAllInfo> list);
}
