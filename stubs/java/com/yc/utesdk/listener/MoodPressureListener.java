// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.listener;

import com.yc.utesdk.bean.MoodPressureFatigueInfo;
import com.yc.utesdk.bean.MoodSensorInterfaceInfo;

import java.util.List;

public interface MoodPressureListener {
    void onMoodPressureRealTime(MoodPressureFatigueInfo info);

    void onMoodPressureStatus(boolean success, int status);

    void onMoodPressureSensor(MoodSensorInterfaceInfo info);

    void onMoodPressureSyncing();

    void onMoodPressureSyncSuccess(List<MoodPressureFatigueInfo> list);

    void onMoodPressureSyncFail();
}
