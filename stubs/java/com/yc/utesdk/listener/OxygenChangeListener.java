// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.listener;

import com.yc.utesdk.bean.OxygenInfo;

import java.util.List;

public interface OxygenChangeListener {
    void onOxygenRealTime(OxygenInfo info);

    void onOxygenStatus(boolean success, int status);

    void onOxygenSyncing();

    void onOxygenSyncFail();

    void onOxygenSyncSuccess(List<OxygenInfo> list);
}
