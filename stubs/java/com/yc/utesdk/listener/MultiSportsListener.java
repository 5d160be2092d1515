// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.listener;

import com.yc.utesdk.bean.SportsDataInfo;
import com.yc.utesdk.bean.SportsModeInfo;
import com.yc.utesdk.bean.SportsRealDataInfo;

import java.util.List;

public interface MultiSportsListener {
    void onMultiSportsStatus(boolean success, int status, int typeId);

    void onMultiSportsSyncing();

    void onMultiSportsSyncFail();

    void onMultiSportsSyncSuccess(List<SportsDataInfo> list);

    void onSetSportsModeList(boolean success);

    void onQuerySportsModeList(boolean success, int status, int count, List<SportsModeInfo> list);

    void onQuerySportsMode(boolean success, int status, int mode);

    void onMultiSportsRealData(SportsRealDataInfo info);
}
