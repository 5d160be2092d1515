/*
 * Groups a DeviceSummary with lists of heart-rate, sleep, blood-oxygen, reminder and exercise
 * records, held in public fields whose lists start non-null and empty.
 */
package com.quasaria.health.pritezo.bean;

import model.BloodOxygenInfo;
import model.DeviceSummary;
import model.ExerciseRecord;
import model.HeartRateInfo2;
import model.ReminderRecord;
import model.SleepDay;

import java.util.LinkedList;
import java.util.List;

public class PriteZoSyncAllBean {
    public boolean isSingle = false;
    public DeviceSummary totalData;
    public List<HeartRateInfo2> rateInfoList = new LinkedList<>();
    public List<SleepDay> sleepInfoList = new LinkedList<>();
    public List<BloodOxygenInfo> oxygenInfoList = new LinkedList<>();
    public List<ReminderRecord> stepOneDayAllInfoList = new LinkedList<>();
    public List<ExerciseRecord> sportsDataInfoList = new LinkedList<>();

    /**
     * Empties each list in place rather than replacing it, so code holding a reference to one of
     * these lists sees it emptied too; totalData becomes null and isSingle false.
     */
    public void clear() {
        this.isSingle = false;
        rateInfoList.clear();
        sleepInfoList.clear();
        oxygenInfoList.clear();
        stepOneDayAllInfoList.clear();
        sportsDataInfoList.clear();
        totalData = null;
    }
}
