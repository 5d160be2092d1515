/*
 * Keeps one PriteZoSyncAllBean per storage header as a single object in SPUtil storage, holding
 * the synced sport list, the daily summary, and the step, sleep, heart-rate and blood-oxygen
 * records. Every save or delete method reads that object with getAppDeviceSyncData, changes one
 * field, and writes the whole object back with setAppDeviceSyncData, so the last write wins if two
 * calls overlap. The merge methods drop repeated timestamps or join sleep days, and the delete
 * methods prune records older than a time cutoff. The file also maps sport type codes between app
 * and device and turns a WeatherMode forecast into device weather objects through getCode.
 */
package com.quasaria.health.pritezo.tools;

import android.content.Context;

import com.quasaria.health.pritezo.bean.PriteZoSyncAllBean;
import com.quasaria.lib.com.bean.WeatherMode;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.DateTimeUtil;
import com.quasaria.lib.com.tools.SPUtil;
import com.quasaria.lib.com.tools.StringUtil;

import model.BaseRecord;
import model.BloodOxygenInfo;
import model.DeviceSummary;
import model.ExerciseRecord;
import model.HeartRateInfo2;
import model.ReminderRecord;
import model.SleepDay;

import weather.WeatherDayInfo;
import weather.WeatherInfo;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class PriteZoTools {

    /**
     * Key suffix; it is joined to SetConfig.getCommHeader(context), so each header value reads and
     * writes its own stored object.
     */
    private static final String APP_DEVICE_SYNC_DATA = "app_device_sync_data";

    /**
     * app的运动类型转设备
     */
    public static int appSportTypeToDevice(int type) {
        // Types 1 to 4 map to 8, 16, 4 and 20, and any other value also gives 16, the same as type
        // 2. This is not a mirror of deviceSportTypeToApp: app type 1 goes out as device 8, but
        // device 5 comes back as app type 1.
        if (type == 1) {
            return 8;
        } else if (type == 2) {
            return 16;
        } else if (type == 3) {
            return 4;
        } else if (type == 4) {
            return 20;
        } else {
            return 16;
        }
    }

    /**
     * 获取当前存储的数据 如果没有就新建一个
     */
    public static PriteZoSyncAllBean getAppDeviceSyncData(Context context) {
        // A null result means nothing is stored under this key yet, so callers always get a bean
        // back.
        PriteZoSyncAllBean priteZoSyncAllBean = SPUtil.getObject(context, SetConfig.getCommHeader(context) + APP_DEVICE_SYNC_DATA, PriteZoSyncAllBean.class);
        if (priteZoSyncAllBean == null) {
            priteZoSyncAllBean = new PriteZoSyncAllBean();
        }
        return priteZoSyncAllBean;
    }

    /**
     * 天气代码转设备的天气状态, 未知代码返回 255
     */
    private static int getCode(int code) {
        // Groups of forecast codes map to device weather states 1 to 4 and 6 to 12; for example,
        // 101 gives 2 and 305 gives 6. State 5 is never produced, and any code not listed, such as
        // 999, falls through to 255.
        if (code == 100 || code == 150 || code == 900) {
            return 1;
        } else if (code == 101 || code == 102 || code == 103 || code == 151 || code == 152 || code == 153) {
            return 2;
        } else if (code == 104) {
           return 3;
        } else if (code == 300 || code == 301 || code == 302 || code == 303 || code == 304 || code == 308 || code == 350 || code == 351) {
            return 4;
        } else if (code == 305 || code == 309 || code == 314 || code == 399) {
            return 6;
        } else if (code == 306 || code == 307 || code == 310 || code == 311 || code == 312 || code == 315 || code == 316 || code == 317 || code == 318) {
            return 7;
        } else if (code == 313 || code == 404 || code == 405 || code == 406 || code == 456) {
            return 8;
        } else if (code == 400 || code == 401 || code == 407 || code == 408 || code == 457 || code == 499) {
            return 9;
        } else if (code == 402 || code == 403 || code == 409 || code == 410) {
            return 10;
        } else if (code == 503 || code == 507 || code == 508) {
            return 11;
        } else if (code == 509 || code == 510 || code == 511 || code == 512 || code == 513 || code == 514 || code == 515) {
            return 12;
        }
        
        return 255;
    }

    /**
     * 根据设备运动类型转手机app, 未知类型返回 -1
     */
    public static int deviceSportTypeToApp(int type) {
        // Device 5, 13 and 17 map to app types 1, 2 and 4, and both 61 and 1 map to 3. Any other
        // type keeps the initial -1.
        int appType = -1;
        if (type == 5) {
            appType = 1;
        } else if (type == 13) {
            appType = 2;
        } else if (type == 61 ||type == 1) {
            appType = 3;
        } else if (type == 17){
            appType = 4;
        }
        return appType;
    }

    /**
     * 保存数据
     */
    private static void saveSourceData(Context context, PriteZoSyncAllBean priteZoSyncAllBean) {
        // Writes to the same key as setAppDeviceSyncData; the save methods use this path, while
        // the delete methods call setAppDeviceSyncData directly.
        setAppDeviceSyncData(context, priteZoSyncAllBean);
    }

    /**
     * 更新当前本地数据
     */
    public static void setAppDeviceSyncData(Context context, PriteZoSyncAllBean priteZoSyncAllBean) {
        SPUtil.setObject(context, SetConfig.getCommHeader(context) + APP_DEVICE_SYNC_DATA, priteZoSyncAllBean);
    }

    /**
     * 保存当前的运动数据
     */
    public static void setSportList(Context context, List<ExerciseRecord> sportsDataInfoList) {
        PriteZoSyncAllBean priteZoSyncAllBean = getAppDeviceSyncData(context);
        // Replaces the stored sport list outright with no merge, unlike the step, heart-rate and
        // oxygen setters.
        priteZoSyncAllBean.sportsDataInfoList = sportsDataInfoList;
        saveSourceData(context, priteZoSyncAllBean);
    }

    public static void deleteSportsList(Context context) {
        PriteZoSyncAllBean priteZoSyncAllBean = getAppDeviceSyncData(context);
        // Stores an empty list rather than null, so later reads of sportsDataInfoList find a list.
        priteZoSyncAllBean.sportsDataInfoList = new LinkedList<>();
        setAppDeviceSyncData(context, priteZoSyncAllBean);
    }

    /**
     * 保存当前的数据
     */
    public static void setTodayTotalData(Context context, DeviceSummary deviceInfo) {
        PriteZoSyncAllBean priteZoSyncAllBean = getAppDeviceSyncData(context);
        // Overwrites the stored summary with the given object.
        priteZoSyncAllBean.totalData = deviceInfo;
        saveSourceData(context, priteZoSyncAllBean);
    }

    /**
     * 保存当前的数据
     */
    public static void setStepList(Context context, List<ReminderRecord> reminderRecordList) {
        PriteZoSyncAllBean priteZoSyncAllBean = getAppDeviceSyncData(context);
        List<ReminderRecord> reminderRecordList1 = priteZoSyncAllBean.stepOneDayAllInfoList;
        // Appends to the stored list in place; a null stored list would throw NullPointerException
        // here.
        reminderRecordList1.addAll(reminderRecordList);
        //去重
        Map<Long, BaseRecord> datas = new LinkedHashMap<>();
        for (BaseRecord data : reminderRecordList1) {
            datas.put(data.getTime(), data);
        }
        List<ReminderRecord> baseRecords = new LinkedList<>();
        for (Map.Entry<Long, BaseRecord> entry : datas.entrySet()) {
            // The cast holds because every value came from the ReminderRecord list.
            baseRecords.add((ReminderRecord) entry.getValue());
        }
        priteZoSyncAllBean.stepOneDayAllInfoList = baseRecords;
        saveSourceData(context, priteZoSyncAllBean);
    }

    /**
     * 保存当前的数据
     */
    public static void setSleepList(Context context, List<SleepDay> sleepDayList) {
        PriteZoSyncAllBean priteZoSyncAllBean = getAppDeviceSyncData(context);
        List<SleepDay> sleepDayList1 = priteZoSyncAllBean.sleepInfoList;
        // For each stored day, the inner loop does not break, so if the incoming list holds two
        // days with the same time, the last match is the one used.
        for (SleepDay sleepDay : sleepDayList1) {
            SleepDay sleepDay1 = null;
            //合并 并且去重
            for (SleepDay sleepDay2 : sleepDayList) {
                if (sleepDay.getTime() == sleepDay2.getTime()) {
                    sleepDay1 = sleepDay2;
                }
            }
            if (sleepDay1 != null) {
                // Sleep items are appended with no check for repeats. Example: a stored day T with
                // 3 items and an incoming day T with 2 items ends with 5 items.
                sleepDay.getSleepItems().addAll(sleepDay1.getSleepItems());
                // Removes the matched day from the caller's list, so on return that list holds
                // only the days that were new.
                sleepDayList.remove(sleepDay1);
            }
        }
        if (sleepDayList.size() > 0) {
            // Incoming days with no stored match are added as new days at the end.
            sleepDayList1.addAll(sleepDayList);
        }

        priteZoSyncAllBean.sleepInfoList = sleepDayList1;

        // Logs the whole merged sleep list before it is saved.
        Logger.e("top_step---保存的睡眠---> ", sleepDayList1);
        saveSourceData(context, priteZoSyncAllBean);
    }

    /**
     * 保存当前的数据
     */
    public static void setRateInfoList(Context context, List<HeartRateInfo2> rateInfoList) {
        PriteZoSyncAllBean priteZoSyncAllBean = getAppDeviceSyncData(context);
        List<HeartRateInfo2> rateInfoList1 = priteZoSyncAllBean.rateInfoList;
        // Same merge as setStepList: append, then keep one record per timestamp, with the newer
        // record winning.
        rateInfoList1.addAll(rateInfoList);
        //去重
        Map<Long, BaseRecord> datas = new LinkedHashMap<>();
        for (BaseRecord data : rateInfoList1) {
            datas.put(data.getTime(), data);
        }
        List<HeartRateInfo2> baseRecords = new LinkedList<>();
        for (Map.Entry<Long, BaseRecord> entry : datas.entrySet()) {
            baseRecords.add((HeartRateInfo2) entry.getValue());
        }
        priteZoSyncAllBean.rateInfoList = baseRecords;
        saveSourceData(context, priteZoSyncAllBean);
    }

    /**
     * 保存当前的数据
     */
    public static void setOxygenList(Context context, List<BloodOxygenInfo> oxygenInfoList) {
        PriteZoSyncAllBean priteZoSyncAllBean = getAppDeviceSyncData(context);
        List<BloodOxygenInfo> bloodOxygenInfoList = priteZoSyncAllBean.oxygenInfoList;
        // Same merge as setStepList for oxygen records, keyed by getTime.
        bloodOxygenInfoList.addAll(oxygenInfoList);
        //去重
        Map<Long, BaseRecord> datas = new LinkedHashMap<>();
        for (BaseRecord data : bloodOxygenInfoList) {
            datas.put(data.getTime(), data);
        }
        List<BloodOxygenInfo> baseRecords = new LinkedList<>();
        for (Map.Entry<Long, BaseRecord> entry : datas.entrySet()) {
            baseRecords.add((BloodOxygenInfo) entry.getValue());
        }
        priteZoSyncAllBean.oxygenInfoList = baseRecords;
        saveSourceData(context, priteZoSyncAllBean);
    }


    /**
     * 删除当天之前的 心率
     */
    public static void deleteHeartRateList(Context context) {
        PriteZoSyncAllBean priteZoSyncAllBean = getAppDeviceSyncData(context);
        Iterator<HeartRateInfo2> it = priteZoSyncAllBean.rateInfoList.iterator();
        while (it.hasNext()) {
            HeartRateInfo2 rateDay = it.next();
            // The cutoff is the start of today from DateTimeUtil.getTodayStart, recomputed on each
            // pass, so a record stamped exactly at that instant is kept. This compares getTime
            // with Date.getTime milliseconds.
            if (rateDay.getTime() < DateTimeUtil.getTodayStart(new Date()).getTime()) {
                it.remove();
            }
        }
        setAppDeviceSyncData(context, priteZoSyncAllBean);
    }

    /**
     * 删除当天之前的 血氧
     */
    public static void deleteOxygenList(Context context) {
        PriteZoSyncAllBean priteZoSyncAllBean = getAppDeviceSyncData(context);
        Iterator<BloodOxygenInfo> it = priteZoSyncAllBean.oxygenInfoList.iterator();
        while (it.hasNext()) {
            BloodOxygenInfo sleepDay = it.next();
            // Uses the same start-of-today cutoff as the heart-rate pruning.
            if (sleepDay.getTime() < DateTimeUtil.getTodayStart(new Date()).getTime()) {
                it.remove();
            }
        }
        setAppDeviceSyncData(context, priteZoSyncAllBean);
    }

    /**
     * 删除一天之前的 睡眠
     */
    public static void deleteSleepList(Context context) {
        PriteZoSyncAllBean priteZoSyncAllBean = getAppDeviceSyncData(context);
        Iterator<SleepDay> it = priteZoSyncAllBean.sleepInfoList.iterator();
        while (it.hasNext()) {
            SleepDay sleepDay = it.next();
            // The cutoff comes from DateTimeUtil.dateDayAdd(now, -1) rather than the start of
            // today used for the other lists, so sleep days are kept longer.
            if (sleepDay.getTime() < DateTimeUtil.dateDayAdd(new Date(), -1).getTime()) {
                it.remove();
            }
        }
        setAppDeviceSyncData(context, priteZoSyncAllBean);
    }

    /**
     * 删除当天之前的 步数
     */
    public static void deleteStepList(Context context) {
        PriteZoSyncAllBean priteZoSyncAllBean = getAppDeviceSyncData(context);
        Iterator<ReminderRecord> it = priteZoSyncAllBean.stepOneDayAllInfoList.iterator();
        while (it.hasNext()) {
            ReminderRecord reminderRecord = it.next();
            // Step records before the start of today are removed, and today's records stay.
            if (reminderRecord.getTime() < DateTimeUtil.getTodayStart(new Date()).getTime()) {
                it.remove();
            }
        }
        setAppDeviceSyncData(context, priteZoSyncAllBean);
    }

    public static void deleteCache(Context context) {
        // Writing a fresh bean clears every list and the summary for this header at once.
        setAppDeviceSyncData(context, new PriteZoSyncAllBean());
    }

    public static void buildWeatherInfo(WeatherMode mode, WeatherInfo weatherInfo, List<WeatherDayInfo> weatherDayInfoLinkedList){
        if (null == weatherInfo) {
            weatherInfo = new WeatherInfo();
        }
        if (null == weatherDayInfoLinkedList) {
            weatherDayInfoLinkedList = new LinkedList<>();
        }
        //至少需要7天的天气数据

        if (mode.dayList.size() >= 7) {
            // Day 0 supplies the high, low and current temperatures; StringUtil.string2Int turns
            // each forecast string into an int.
            weatherInfo.setHighTemperature(StringUtil.string2Int(mode.dayList.get(0).getTempMax()));
            weatherInfo.setLowTemperature(StringUtil.string2Int(mode.dayList.get(0).getTempMin()));
            weatherInfo.setCurrentTemperature(StringUtil.string2Int(mode.dayList.get(0).getTempNow()));
            weatherInfo.setWeatherCode(getCode(mode.dayList.get(0).getCode()));
            // Adds one entry for every forecast day, day 0 included and beyond the seventh if
            // present, to whatever the list already holds, without clearing it first.
            for (WeatherMode.WeatherDayBean weatherDayBean : mode.dayList) {
                WeatherDayInfo weatherDayInfo = new WeatherDayInfo();
                weatherDayInfo.setWeatherCode(getCode(weatherDayBean.getCode()));
                weatherDayInfo.setHighTemperature(StringUtil.string2Int(weatherDayBean.getTempMax()));
                weatherDayInfo.setLowTemperature(StringUtil.string2Int(weatherDayBean.getTempMin()));
                weatherDayInfoLinkedList.add(weatherDayInfo);
            }
        }
    }
}
