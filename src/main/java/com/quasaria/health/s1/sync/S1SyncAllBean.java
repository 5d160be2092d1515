/*
 * Holds, as one shared lazily created instance, the lists of heart rate, sleep, blood oxygen,
 * pressure, step and sports records gathered in a sync. Callers fill the public lists directly;
 * onDestroy empties and nulls them and drops the instance, so the next getInstance starts with new
 * empty lists.
 */
package com.quasaria.health.s1.sync;

import com.quasaria.lib.com.log.Logger;
import com.yc.utesdk.bean.HeartRateInfo;
import com.yc.utesdk.bean.MoodPressureFatigueInfo;
import com.yc.utesdk.bean.OxygenInfo;
import com.yc.utesdk.bean.SleepInfo;
import com.yc.utesdk.bean.SportsDataInfo;
import com.yc.utesdk.bean.StepOneDayAllInfo;

import java.util.LinkedList;
import java.util.List;

public class S1SyncAllBean {

    public boolean isSingle = false;

    public List<HeartRateInfo> rateInfoList = new LinkedList<>();//心率

    public List<SleepInfo> sleepInfoList = new LinkedList<>();//睡眠

    public List<OxygenInfo> oxygenInfoList = new LinkedList<>();//血氧

    public List<MoodPressureFatigueInfo> pressList = new LinkedList<>();//压力


    public List<StepOneDayAllInfo> stepOneDayAllInfoList = new LinkedList<>();//计步

    public List<SportsDataInfo> sportsDataInfoList = new LinkedList<>();//运动


    private static S1SyncAllBean instance = null;

    public static S1SyncAllBean getInstance() {
        // Runs on the first call and again after onDestroy has reset instance.
        if (null == instance) {
            instance = new S1SyncAllBean();
        }
        return instance;
    }

    private S1SyncAllBean() {

    }

    private void clear() {

        // The null checks keep a repeated onDestroy on a kept reference from failing, since the
        // first call leaves every list null.
        if (null != rateInfoList) {
            rateInfoList.clear();
        }
        if (null != sleepInfoList) {
            sleepInfoList.clear();
        }
        if (null != oxygenInfoList) {
            oxygenInfoList.clear();
        }
        if (null != pressList) {
            pressList.clear();
        }

        if (null != stepOneDayAllInfoList) {
            stepOneDayAllInfoList.clear();
        }
        if (null != sportsDataInfoList) {
            sportsDataInfoList.clear();
        }
    }

    public void onDestroy() {
        // Emptying before nulling also empties lists that other code still holds.
        clear();
        isSingle = false;

        rateInfoList = null;

        sleepInfoList = null;

        oxygenInfoList = null;

        pressList = null;

        stepOneDayAllInfoList = null;

        sportsDataInfoList = null;

        // Anyone still holding the old object now sees null lists.
        instance = null;

        Logger.e("S1---同步数据销毁了---");
    }
}
