/*
 * Takes the health data read from the watch and held in S1SyncAllBean (heart rate, blood oxygen,
 * sleep, mood/pressure/fatigue, daily steps and workouts), keeps what is new, converts it to
 * upload models and posts each kind to the server. upLoadData runs the steps one after another on
 * a background task while holding syncObject. The steps share lastSyncDateTime as a date filter,
 * latelyDataBean as the store of the newest uploaded items, and dayHoursMap, which holds per-hour
 * sums for the step upload. After the steps, the markers are saved, the end of the sync is
 * reported and the sync stamp moves forward only if nothing has failed so far. An HTTP answer that
 * fails later calls upLoadFail, which puts the old stamp back.
 */
package com.quasaria.health.s1.sync;

import android.content.Context;

import com.quasaria.health.s1.S1WatchManagement;
import com.quasaria.health.s1.tools.S1Tools;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.bean.AppSportInfoBean;
import com.quasaria.lib.com.bean.DeviceLatelyDataBean;
import com.quasaria.lib.com.bean.upload.SportBaseInfoBean;
import com.quasaria.lib.com.bean.upload.UploadHeartModel;
import com.quasaria.lib.com.bean.upload.UploadOxygenModel;
import com.quasaria.lib.com.bean.upload.UploadSleepModel;
import com.quasaria.lib.com.bean.upload.UploadSpiritModel;
import com.quasaria.lib.com.bean.upload.UploadStepModel;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.UserConfig;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.PostExerciseDataRequest;
import com.quasaria.lib.com.http.request.devices.PostBloodOxygenRequest;
import com.quasaria.lib.com.http.request.devices.PostHeartRateRequest;
import com.quasaria.lib.com.http.request.devices.PostSleepDataRequest;
import com.quasaria.lib.com.http.request.devices.PostSpiritDataRequest;
import com.quasaria.lib.com.http.request.devices.PostStepDataRequest;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.CommonUtil;
import com.quasaria.lib.com.tools.DateTimeUtil;
import com.quasaria.lib.com.tools.MathTools;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.ThreadTools;
import com.quasaria.lib.com.tools.TimeFormatUtils;
import com.yc.utesdk.bean.HeartRateInfo;
import com.yc.utesdk.bean.MoodPressureFatigueInfo;
import com.yc.utesdk.bean.OxygenInfo;
import com.yc.utesdk.bean.SleepInfo;
import com.yc.utesdk.bean.SleepStateInfo;
import com.yc.utesdk.bean.SportsDataInfo;
import com.yc.utesdk.bean.StepOneDayAllInfo;
import com.yc.utesdk.bean.StepOneHourInfo;
import com.yc.utesdk.bean.StepRunHourInfo;
import com.yc.utesdk.bean.StepWalkHourInfo;
import com.yc.utesdk.ble.open.UteBleClient;
import com.yc.utesdk.utils.open.UteCalculator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One instance per process, created lazily by getInstance. Its fields hold the state of one upload
 * pass, so passes are serialized through syncObject.
 */
public class S1SyncManagement {

    private Context context;

    private S1SyncManagement(Context context) {
        // The application context is kept because the instance lives as long as the process and
        // must not hold on to an Activity.
        this.context = context.getApplicationContext();
        this.curr_day = TimeFormatUtils.getCurrentDate3();
    }

    /**
     * Volatile, so the double-checked read in getInstance never sees a half-built instance.
     */
    private static volatile S1SyncManagement management;
    private static final Object object = new Object();
    private String curr_day;

    /**
     * Double-checked locking: the lock is taken only while the instance is still null. The context
     * argument matters only on the first call; later callers get the existing instance whatever
     * they pass.
     */
    public static S1SyncManagement getInstance(Context context) {
        if (management == null) {
            synchronized (object) {
                if (management == null) {
                    management = new S1SyncManagement(context);
                }
            }
        }
        return management;
    }

    /**
     * Newest heart, oxygen, mood and workout items already uploaded. It is loaded at the start of
     * each pass, updated by the steps and written back in the finally block.
     */
    private DeviceLatelyDataBean latelyDataBean;

    private void saveLatelyData() {
        // Skipped when no bean was loaded, so a pass that never reached the load writes nothing.
        if (latelyDataBean != null) {
            DeviceCache.setDeviceLatelyData(context, latelyDataBean);
        }
    }

    /**
     * Reports the end of a sync and resets the shared state. The event code is 10 on success and
     * 11 on failure. The event and the clearing of dayHoursMap happen only while isSyncing is set,
     * but the reset below runs on every call.
     */
    public void syncFinish(boolean isSuc) {
        if (isSyncing) {
            // The boolean sent with the event is the opposite of isSingle. For example, a
            // single-kind sync that succeeded sends (10, false), and a full sync that failed sends
            // (11, true).
            if (S1SyncAllBean.getInstance().isSingle) {
                DeviceAction.sendSyncDataEvent(isSuc ? 10 : 11, false);
            } else {
                DeviceAction.sendSyncDataEvent(isSuc ? 10 : 11, true);
            }
            dayHoursMap.clear();
        }
        isSyncing = false;
        // Runs after all steps have read their lists from S1SyncAllBean, because upLoadData calls
        // this method only from its finally block.
        S1SyncAllBean.getInstance().onDestroy();
        S1WatchManagement.syncConfigBean.showTime();
        S1WatchManagement.getInstance(context).syncFinish();
    }

    //同步数据
    public static void checkUpLoad(boolean isSuc) {
        // Static entry point. It works on the instance built from the application context and
        // returns at once, because the work runs in a background task.
        getInstance(CommonUtil.getApplication()).upLoadData(isSuc);
    }

    //是否正在同步
    public static volatile boolean isSyncing = false;
    /**
     * Held for a whole upload pass, so two passes cannot interleave their use of lastSyncDateTime,
     * latelyDataBean and dayHoursMap.
     */
    public static final Object syncObject = new Object();

    //上传的最后同步日期
    private String lastSyncDateTime;

    //本次有上传没有成功：同步日期不前移
    private volatile boolean upLoadFailed;

    /**
     * An upload that did not get through keeps the sync stamp at this pass's start (or puts it
     * back, when the answer comes after the pass), so its readings are sent again next pass.
     */
    private synchronized void upLoadFail() {
        // The method is synchronized on this instance, the same monitor as the stamp write in
        // upLoadData. A failure therefore lands either before the new stamp is written, and blocks
        // it, or after it, and replaces it with the older value.
        upLoadFailed = true;
        DeviceCache.setSyncDateTimeLast(context, lastSyncDateTime);
    }

    /**
     * Runs one upload pass on a worker from ThreadTools. isSuc is passed on to syncFinish,
     * combined with whether every step finished without an exception. The HTTP posts started by
     * the steps answer on their own schedule, usually after this method has returned.
     */
    private void upLoadData(final boolean isSuc) {
        ThreadTools.runInTask(new ThreadTools.CommonObservableBaseCallBack() {
            @Override
            public void doAction(ThreadTools.MainThread mainThread) {

                synchronized (syncObject) {

                    // Read once, so every converter in this pass filters against the same value
                    // and upLoadFail has this value to restore.
                    lastSyncDateTime = DeviceCache.getSyncDateTimeLast(context);
                    // Cleared so that the stamp decision at the end of this pass starts from a
                    // clean state.
                    upLoadFailed = false;

                    Logger.i("s1========上传数据===开始================>" + lastSyncDateTime);

                    // The steps run in this order, and an exception in one skips all later steps.
                    // The finally block still saves and finishes, and stamps only when no step threw.
                    boolean failed = false;
                    try {

                        // Loaded before the steps because the heart, oxygen, mood and workout
                        // steps write their newest item into this bean.
                        latelyDataBean = DeviceCache.getDeviceLatelyData(context);

                        //心率数据
                        calculationRateDate();

                        //血氧
                        calculationOxygenDate();

                        //睡眠
                        calculationSleepDate();

                        //压力情绪
                        uploadPress();

                        //步数、消耗、距离
                        uploadStep();

                        //运动数据
                        querySports();

                    } catch (Exception e) {
                        Logger.e("s1---上传数据---报错----> " + e.getMessage());
                        e.printStackTrace();
                        // Makes syncFinish report failure and keeps the stamp where it was.
                        failed = true;

                    } finally {
                        // Runs even after an exception, so markers set by the steps that did
                        // finish are kept.
                        saveLatelyData();

                        Logger.i("s1---上传数据---结束---> " + isSuc);
                        syncFinish(isSuc && !failed);
                        // The new sync stamp is written without waiting for the HTTP callbacks,
                        // and only when no step threw, no upload has failed yet, the network is
                        // up and the device is still connected. Otherwise the next pass
                        // re-filters from the older stamp, which a later failed upload restores.
                        synchronized (S1SyncManagement.this) {
                            if (!failed && !upLoadFailed && NetUtil.isNetworkAvailable(context) && DeviceAction.isConnectSuc()) {
                                DeviceCache.setSyncDateTimeLast(context, TimeFormatUtils.getCurrentDate4());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 血氧转换
     */
    private List<UploadOxygenModel> BloodOxygenConvert(List<OxygenInfo> oxygenInfoList) {
        List<UploadOxygenModel> uploads = new ArrayList<>();
        for (int index = 0; index < oxygenInfoList.size(); index++) {
            String calendar = oxygenInfoList.get(index).getCalendar();
            if (MathTools.strToLong(calendar) >= MathTools.strToLong(lastSyncDateTime)) {

                String year = TimeFormatUtils.parseTime(TimeFormatUtils.getTimeStamp(calendar, 2), 0);
                String minute = TimeFormatUtils.formatMinuteToTime(oxygenInfoList.get(index).getTime()) + ":00";

                int value = oxygenInfoList.get(index).getOxygen();
                uploads.add(new UploadOxygenModel(year + " " + minute, value));
            }
        }
        return uploads;
    }

    /**
     * 睡眠数据转换
     */
    private List<UploadSleepModel> SleepConvert(List<SleepInfo> sleepInfos) {

        List<UploadSleepModel> uploads = new ArrayList<>();

        for (int index = 0; index < sleepInfos.size(); index++) {

            // Created before the filter; a record that fails the filter simply drops this object.
            UploadSleepModel uploadItem = new UploadSleepModel();

            String calendar = sleepInfos.get(index).getCalendar();
            if (MathTools.strToLong(calendar) >= MathTools.strToLong(lastSyncDateTime)) {

                //当前时间
                String year = TimeFormatUtils.parseTime(TimeFormatUtils.getTimeStamp(calendar, 2), 0);
                //前一天的时间
                String lastDay = TimeFormatUtils.parseTime(TimeFormatUtils.getTimeStamp(TimeFormatUtils.getSpecifiedDayBefore(calendar, 1), 2), 0);

                String startTimeClock = TimeFormatUtils.formatMinuteToTime(sleepInfos.get(index).getStartSleepTime());
                String endTimeClock = TimeFormatUtils.formatMinuteToTime(sleepInfos.get(index).getEndSleepTime());

                uploadItem.setDeviceSn(DeviceCache.getDeviceSn(context));
                uploadItem.setCollectTime(year);//采集时间
                uploadItem.setAwakeCount(sleepInfos.get(index).getTotalAwakeCount());//睡醒次数
                uploadItem.setSleepType(1);//睡眠类型
                //开始时间
                if (sleepInfos.get(index).getStartSleepTime() > 9 * 60) {//晚于九点,就需要加前一天的时间
                    uploadItem.setStartTime(lastDay + " " + startTimeClock + ":00");//睡眠开始时间
                } else {
                    uploadItem.setStartTime(year + " " + startTimeClock + ":00");//睡眠开始时间
                }

                if (sleepInfos.get(index).getEndSleepTime() > 9 * 60) {//晚于九点,就需要加前一天的时间
                    uploadItem.setEndTime(lastDay + " " + endTimeClock + ":00");//睡眠结束时间
                } else {
                    uploadItem.setEndTime(year + " " + endTimeClock + ":00");//睡眠结束时间
                }

                uploadItem.setTotalDuration(sleepInfos.get(index).getTotalSleepTime());//总睡眠时间，分钟
                uploadItem.setAwakeDuration(sleepInfos.get(index).getTotalAwakeSleepTime());//睡眠清醒时长，分钟
                uploadItem.setDeepSleepDuration(sleepInfos.get(index).getTotalDeepSleepTime());//深睡时长，分钟
                uploadItem.setLightSleepDuration(sleepInfos.get(index).getTotalLightSleepTime());//浅睡时长 分钟

                //data内容
                List<SleepStateInfo> sleepStates = sleepInfos.get(index).getSleepStateInfoList();
                List<UploadSleepModel.DataDTO> uploadSleepList = new ArrayList<>();
                // Each state segment gets its start and end dated by the same 540-minute rule as
                // the whole night.
                for (int i = 0; i < sleepStates.size(); i++) {
                    UploadSleepModel.DataDTO dataDTO = new UploadSleepModel.DataDTO();

                    String stateStartTimeClock = TimeFormatUtils.formatMinuteToTime(sleepStates.get(i).getStartTime());
                    String stateEndTimeClock = TimeFormatUtils.formatMinuteToTime(sleepStates.get(i).getEndTime());

                    if (sleepStates.get(i).getStartTime() > 9 * 60) {
                        dataDTO.setStartTime(lastDay + " " + stateStartTimeClock + ":00");
                    } else {
                        dataDTO.setStartTime(year + " " + stateStartTimeClock + ":00");
                    }
                    if (sleepStates.get(i).getEndTime() > 9 * 60) {
                        dataDTO.setEndTime(lastDay + " " + stateEndTimeClock + ":00");
                    } else {
                        dataDTO.setEndTime(year + " " + stateEndTimeClock + ":00");
                    }

                    // Device status 1 becomes 0 and status 2 becomes 1. Any other status,
                    // including unknown codes, becomes 2.
                    if (sleepStates.get(i).getSleepStatus() == 1) {//浅睡眠
                        dataDTO.setSleepStatus(0);
                    } else if (sleepStates.get(i).getSleepStatus() == 2) {//深睡眠
                        dataDTO.setSleepStatus(1);
                    } else {
                        dataDTO.setSleepStatus(2);
                    }

                    uploadSleepList.add(dataDTO);
                }

                uploadItem.setData(uploadSleepList);//睡眠时间区分数据

                uploads.add(uploadItem);
            }
        }

        return uploads;
    }


    /**
     * 心率数据转换
     */
    private List<UploadHeartModel> HeartRateConvert(List<HeartRateInfo> heartRateInfoList) {
        List<UploadHeartModel> uploads = new ArrayList<>();
        for (int index = 0; index < heartRateInfoList.size(); index++) {
            String calendar = heartRateInfoList.get(index).getCalendar();
            if (MathTools.strToLong(calendar) >= MathTools.strToLong(lastSyncDateTime)) {

                String year = TimeFormatUtils.parseTime(TimeFormatUtils.getTimeStamp(calendar, 2), 0);
                String minute = TimeFormatUtils.formatMinuteToTime(heartRateInfoList.get(index).getTime()) + ":00";

                int value = heartRateInfoList.get(index).getHeartRate();
                uploads.add(new UploadHeartModel(year + " " + minute, value));
            }
        }
        return uploads;
    }

    //上传睡眠数据
    private void uploadLastDaySleep(List<UploadSleepModel> items) {

        // Without a network the batch is not sent, and the sync stamp stays for the next pass.
        if (!NetUtil.isNetworkAvailable(context)) return;

        PostSleepDataRequest sleepDataRequest = new PostSleepDataRequest();
        sleepDataRequest.itemList = items;

        HttpTools.httpPost(context, sleepDataRequest, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String msg) {
                if (code == 0) {
                    Logger.i("上传睡眠数据---成功");
                } else {
                    Logger.e("上传睡眠数据---失败", msg);
                    upLoadFail();
                }
            }
        });
    }

    //上传心率数据日志
    private void uploadLastDayHeart(List<UploadHeartModel> items) {

        // Returns without sending and without calling upLoadFail. The heart marker has already
        // been set by calculationRateDate, but the stamp write at the end of the pass also needs
        // the network, so the stamp does not advance.
        if (!NetUtil.isNetworkAvailable(context)) return;

        PostHeartRateRequest postHeartRateRequest = new PostHeartRateRequest();
        // The serial number and address are read from DeviceCache each time a request is built.
        postHeartRateRequest.deviceSn = DeviceCache.getDeviceSn(context);
        postHeartRateRequest.mac = DeviceCache.getDeviceAddress(context);
        postHeartRateRequest.data = items;

        HttpTools.httpPost(context, postHeartRateRequest, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String msg) {
                if (code == 0) {
                    Logger.i("上传心率数据---成功");
                } else {
                    Logger.e("上传心率数据---失败---->", msg);
                    upLoadFail();
                }
            }
        });
    }

    //上传血氧数据日志
    private void uploadLastDayOxygen(List<UploadOxygenModel> items) {

        // Same network check as the heart upload; the oxygen marker set by the caller stays even
        // when nothing is sent.
        if (!NetUtil.isNetworkAvailable(context)) return;

        PostBloodOxygenRequest bloodOxygenRequest = new PostBloodOxygenRequest();
        bloodOxygenRequest.deviceSn = DeviceCache.getDeviceSn(context);
        bloodOxygenRequest.mac = DeviceCache.getDeviceAddress(context);
        bloodOxygenRequest.data = items;

        HttpTools.httpPost(context, bloodOxygenRequest, new HttpBaseCallBack() {
            @Override
            public void setResult(int code, String msg) {
                if (code == 0) {
                    Logger.i("上传血氧数据---成功");
                } else {
                    Logger.e("上传血氧数据---失败--->", msg);
                    upLoadFail();
                }
            }
        });
    }

    /**
     * Posts each new workout as its own request. When latelyDataBean holds a previous workout,
     * only items that end after it are kept. Otherwise items that match the workout saved by the
     * app are dropped. After that, items with an unknown type, a negative distance, or a speed or
     * step width out of range are skipped.
     */
    private void querySports() {

        List<SportsDataInfo> sportsDataList = S1SyncAllBean.getInstance().sportsDataInfoList;
        Logger.i("【原始】运动数据据---> ", sportsDataList);

        //APP保存的最后一条运动数据
        AppSportInfoBean lastExerciseItem = DeviceCache.getAppSportData(context);

        if (sportsDataList != null && sportsDataList.size() > 0) {

            List<PostExerciseDataRequest> items = new LinkedList<>();

            long lastTime = MathTools.strToLong(DateTimeUtil.strToTimeStampComm(lastExerciseItem.exerciseTime));

            for (SportsDataInfo item : sportsDataList) {

                //上一次同步的设备运动
                PostExerciseDataRequest lastDeviceExerciseItem = latelyDataBean.exerciseDataRequest;

                // The device end date is parsed with strToTimeStampComm03. The stored exerciseTime
                // was written by timeStamp2DateStr and is parsed with strToTimeStampComm, so the
                // two can be compared as longs.
                long itemTime = DateTimeUtil.strToTimeStampComm03(item.getEndDate());

                if (lastDeviceExerciseItem != null) {
                    long lastSyncTime = MathTools.strToLong(DateTimeUtil.strToTimeStampComm(lastDeviceExerciseItem.exerciseTime));
                    //大于上一次同步的时间，才放到新的列表中
                    Logger.i("运动数据过滤---> lastEndTime : " + lastSyncTime + " --- itemEndTime : " + itemTime);
                    if (itemTime <= lastSyncTime) {
                        Logger.e("【提示】此运动数据已经同步过，抛弃---");
                        continue;
                    }

                } else {
                    //如果运动类型一样，且时间是在1分钟以内，则为APP保存的那一条
                    if (lastExerciseItem.exerciseType == S1Tools.getSportTypeByS1(item.getSportsMode())
                            && Math.abs(lastTime - itemTime) <= 60000) {
                        Logger.e("【提示】此运动数据和App数据重复，抛弃---");
                        continue;
                    }

                    Logger.i("运动数据过滤 --- itemEndTime : " + itemTime);
                }

                // getSportTypeByS1 returns -1 for modes it does not map, and such workouts are
                // never sent.
                if (S1Tools.getSportTypeByS1(item.getSportsMode()) == -1) {
                    Logger.e("【提示】此运动数据的类型不合适，抛弃---> " + item.getSportsMode());
                    continue;
                }

                PostExerciseDataRequest exerciseItem = new PostExerciseDataRequest();
                exerciseItem.deviceSn = DeviceCache.getDeviceSn(context);
                exerciseItem.mac = DeviceCache.getDeviceAddress(context);
                exerciseItem.exerciseTime = DateTimeUtil.timeStamp2DateStr(DateTimeUtil.strToTimeStampComm03(item.getEndDate()));
                exerciseItem.exerciseType = S1Tools.getSportTypeByS1(item.getSportsMode());
                exerciseItem.duration = item.durationTime;
                int distance = (int) item.getDistance();
                // Type 3 always sends distance 0 and skips the negative-distance check.
                if (exerciseItem.exerciseType == 3) {//类型3，距离上传0
                    exerciseItem.distance = 0;
                } else {
                    if (distance < 0) {
                        Logger.e("【提示】此运动-distance : " + distance + "错误，抛弃---");
                        continue;
                    }
                    exerciseItem.distance = distance;
                }
                exerciseItem.calories = (int) item.getCalories();
                // Step count and pace are raised to at least 1. This also means the step-width
                // division below never divides by zero.
                exerciseItem.stepCount = Math.max(1, item.getStepCount());
                exerciseItem.avgPace = Math.max(1, (int) item.getVerPace());
                // Distance divided by duration, with integer truncation and a floor of 1. For
                // example, 3000 over 600 gives 5. A duration of 0 gives 0, which the floor raises
                // to 1.
                exerciseItem.avgSpeed = Math.max(1, exerciseItem.duration > 0 ? (int) (item.getDistance() / exerciseItem.duration) : 0);//m/s
                // Distance times 100 divided by steps. For example, 1500 and 2000 steps give
                // 150000 / 2000 = 75.
                exerciseItem.avgStepWidth = Math.max(1, exerciseItem.stepCount > 0 ? (int) (item.getDistance() * 100 / exerciseItem.stepCount) : 0);//cm
                exerciseItem.avgHeartRate = item.getVerHeartRate();
                // Items with a speed above 20000 are dropped here.
                if (exerciseItem.avgSpeed < 1 || exerciseItem.avgSpeed > 20000) {
                    Logger.e("【提示】此运动-avgSpeed : " + exerciseItem.avgSpeed + "错误，抛弃---");
                    continue;
                }
                if (exerciseItem.avgStepWidth < 1 || exerciseItem.avgStepWidth > 100000) {
                    Logger.e("【提示】此运动-avgStepWidth : " + exerciseItem.avgStepWidth + "错误，抛弃---");
                    continue;
                }
                items.add(exerciseItem);
            }

            Logger.i(" 【提示】上传运动数据数量---> " + items.size());
            if (items.size() > 0) {
                // The last accepted item, the newest, becomes the marker that the next pass filters against.
                latelyDataBean.exerciseDataRequest = items.get(items.size() - 1);
                for (int index = 0; index < items.size(); index++) {
                    PostExerciseDataRequest exerciseDataRequest = items.get(index);
                    // A copy of the loop index, because the anonymous callback can only capture
                    // effectively final locals.
                    int finalIndex = index;
                    HttpTools.httpPost(context, exerciseDataRequest, new HttpBaseCallBack() {
                        @Override
                        public void setResult(int code, String msg) {
                            if (code == 0) {
                                Logger.i(finalIndex + " --- 上传运动数据---成功---");
                            } else {
                                Logger.e(finalIndex + " --- 上传运动数据---失败", msg);
                                upLoadFail();
                            }
                        }
                    });
                }
            }
        }
    }

    //上传压力情绪
    private void uploadPress() {

        List<MoodPressureFatigueInfo> pressList = S1SyncAllBean.getInstance().pressList;
        Logger.i("【原始】查询到设备压力--情绪数据-------> " + pressList.size(), pressList);

        if (pressList.size() > 0) {
            List<UploadSpiritModel> spiritModels = new LinkedList<>();
            for (MoodPressureFatigueInfo item : pressList) {

                if (MathTools.strToLong(item.getCalendar()) < MathTools.strToLong(lastSyncDateTime))
                    continue;

                UploadSpiritModel spiritModel = new UploadSpiritModel();
                spiritModel.collectTime = DateTimeUtil.yymmddhhmmToCommon(item.getStartDate());
                spiritModel.mood = item.getMoodValue();
                spiritModel.pressure = item.getPressureValue();
                spiritModel.fatigue = item.getFatigueValue();
                spiritModels.add(spiritModel);
            }
            if (spiritModels.size() > 0) {

                // Whatever mergePressMoodList returns is what gets uploaded, not just the readings
                // kept in this pass.
                List<UploadSpiritModel> toUploadData = latelyDataBean.mergePressMoodList(spiritModels);
                latelyDataBean.spiritModelList = toUploadData;

                PostSpiritDataRequest postSpiritDataRequest = new PostSpiritDataRequest();
                postSpiritDataRequest.deviceSn = DeviceCache.getDeviceSn(context);
                postSpiritDataRequest.mac = DeviceCache.getDeviceAddress(context);
                postSpiritDataRequest.data = toUploadData;

                HttpTools.httpPost(context, postSpiritDataRequest, new HttpBaseCallBack() {
                    @Override
                    public void setResult(int code, String msg) {
                        if (code == 0) {
                            Logger.i("上传压力-情绪数据---成功");
                        } else {
                            Logger.e("上传压力-情绪数据---失败", msg);
                            upLoadFail();
                        }
                    }
                });
            }
        }
    }

    //转换并上传心率数据，记录最后一条
    private void calculationRateDate() {
        List<HeartRateInfo> dataList = S1SyncAllBean.getInstance().rateInfoList;

        Logger.i("【原始】查询到设备心率数据------> " + dataList.size(), dataList);

        if (dataList.size() > 0) {

            List<UploadHeartModel> toUploadHeartModelDatas = HeartRateConvert(dataList);
            if (toUploadHeartModelDatas.size() > 0) {
                latelyDataBean.heartModel = toUploadHeartModelDatas.get(toUploadHeartModelDatas.size() - 1);
                uploadLastDayHeart(toUploadHeartModelDatas);
            }
        }
    }

    //转换并上传血氧数据，记录最后一条
    private void calculationOxygenDate() {
        List<OxygenInfo> dataList = S1SyncAllBean.getInstance().oxygenInfoList;
        Logger.i("【原始】查询到设备血氧数据---------> " + dataList.size(), dataList);
        if (dataList.size() > 0) {
            List<UploadOxygenModel> toUploadOxygenModelDatas = BloodOxygenConvert(dataList);
            if (toUploadOxygenModelDatas.size() > 0) {
                latelyDataBean.oxygenModel = toUploadOxygenModelDatas.get(toUploadOxygenModelDatas.size() - 1);
                uploadLastDayOxygen(toUploadOxygenModelDatas);
            }
        }
    }

    //转换并上传睡眠数据
    private void calculationSleepDate() {

        List<SleepInfo> dataList = S1SyncAllBean.getInstance().sleepInfoList;

        Logger.i("【原始】查询到设备睡眠数据---------> " + dataList.size(), dataList);

        if (dataList.size() > 0) {

            List<UploadSleepModel> toUploadSleepDatas = SleepConvert(dataList);

            if (toUploadSleepDatas.size() > 0) {
                uploadLastDaySleep(toUploadSleepDatas);
            }
        }
    }

    /**
     * Hour sums keyed by a "day clock" string, in insertion order. getHourInfo fills it with run,
     * walk and workout values. uploadStep clears it before use and syncFinish clears it after a
     * sync.
     */
    private final Map<String, SportBaseInfoBean> dayHoursMap = new LinkedHashMap<>();

    /**
     * With day records, each day not older than the stamp becomes one model: goals, the device
     * totals, and hour rows from the device hour list merged with dayHoursMap. Hours found only in
     * the map are added as extra rows. With no day records at all, the models are built from
     * workouts alone, one per day found in the map. Every model goes out in a single request.
     */
    private void uploadStep() {

        List<StepOneDayAllInfo> dataList = S1SyncAllBean.getInstance().stepOneDayAllInfoList;

        List<UploadStepModel> allData = new LinkedList<>();

        Logger.i("【原始】查询到设备步数--消耗--距离数据------> " + dataList.size(), dataList);

        //每次都需要先清空
        dayHoursMap.clear();
        if (dataList.size() > 0) {

            for (StepOneDayAllInfo item : dataList) {

                String calendar = item.getCalendar();
                if (MathTools.strToLong(calendar) < MathTools.strToLong(lastSyncDateTime)) {
                    continue;
                }

                // Turns the eight-digit calendar into the dashed day used in every hour key of
                // this day.
                String currDayDate = getDateByYYmmdd(calendar);

                //先构建数据
                getHourInfo(currDayDate, item.getStepRunHourArrayInfo(), item.getStepWalkHourArrayInfo());

                UploadStepModel uploadOutData = new UploadStepModel();
                uploadOutData.collectDate = currDayDate;
                // The user's targets are read for every day model.
                uploadOutData.caloriesGoal = UserConfig.getTarget(context).calories;//卡路里目标
                uploadOutData.stepGoal = UserConfig.getTarget(context).step;//步数目标
                uploadOutData.distanceGoal = UserConfig.getTarget(context).distance;

                // 方便核对
                uploadOutData.totalCalories = (int) item.getCalories();//消耗卡路里，千卡
                uploadOutData.totalSteps = item.getStep();//步数
                // The distance is scaled by 1000 and truncated. For example, 2.5 becomes 2500.
                uploadOutData.totalDistance = (int) (item.getDistance() * 1000);//距离数据，上传米数

                ArrayList<StepOneHourInfo> hourInfoList = item.getStepOneHourArrayInfo();
                if (hourInfoList != null && hourInfoList.size() > 0) {

                    List<UploadStepModel.UploadStepModelData> temp = new LinkedList<>();
                    for (StepOneHourInfo info : hourInfoList) {
                        UploadStepModel.UploadStepModelData datas = new UploadStepModel.UploadStepModelData();

                        //时间显示
                        if (calendar.length() >= 8) {
                            datas.collectTime = currDayDate + " " + TimeFormatUtils.formatMinuteToTime(info.time) + ":00";
                        } else {
                            datas.collectTime = calendar;
                        }
                        //步数
                        datas.steps = info.step;

                        // Lookup by exact text. Run and walk keys are built the same way as this
                        // one, so they merge. A workout key, made from timeStamp2Hour plus
                        // ":00:00", merges only where that text is the same.
                        SportBaseInfoBean sportBaseInfoBean = dayHoursMap.get(datas.collectTime);
                        if (sportBaseInfoBean != null) {
                            // Run and walk entries add only distance and calories; steps in the
                            // map come only from workouts.
                            datas.calories += sportBaseInfoBean.calories;
                            datas.distance += sportBaseInfoBean.distance;
                            datas.steps += sportBaseInfoBean.steps;
                            // Marks the entry as used so the loop below does not add it again as a
                            // separate row.
                            sportBaseInfoBean.isCheck = true;
                        }
                        temp.add(datas);

                    }
                    //遍历完毕，剩下未匹配的小时数据单独加入
                    Set<Map.Entry<String, SportBaseInfoBean>> entries = dayHoursMap.entrySet();
                    // Hours of this day that exist only in the map become their own rows. Their
                    // values are added to the day totals, since the device totals do not include them.
                    for (Map.Entry<String, SportBaseInfoBean> entry : entries) {
                        SportBaseInfoBean value = entry.getValue();
                        if (!value.isCheck && value.collectTime.startsWith(currDayDate + " ")) {
                            UploadStepModel.UploadStepModelData hourItem = new UploadStepModel.UploadStepModelData();
                            hourItem.collectTime = value.collectTime;
                            // The sums are passed through format3 and then cast to int for the
                            // row.
                            hourItem.calories = (int) MathTools.format3(value.calories);
                            hourItem.distance = (int) MathTools.format3(value.distance);
                            hourItem.steps = value.steps;
                            temp.add(hourItem);

                            //累计当天的
                            uploadOutData.totalCalories += value.calories;
                            uploadOutData.totalSteps += value.steps;
                            uploadOutData.totalDistance += value.distance;

                        }
                    }
                    // Set only when the device sent hour rows. A day without them keeps no hour
                    // list, and its map-only hours are not added to it.
                    uploadOutData.data = temp;
                }
                allData.add(uploadOutData);
            }
        } else {
            // An empty day makes getHourInfo skip run and walk hours and add every workout,
            // whatever its day.
            getHourInfo("", null, null);
            Map<String, List<SportBaseInfoBean>> newMap = new LinkedHashMap<>();

            Set<Map.Entry<String, SportBaseInfoBean>> entries = dayHoursMap.entrySet();
            for (Map.Entry<String, SportBaseInfoBean> entry : entries) {
                String key = entry.getKey();
                // Only keys with exactly one space, split into day and clock, are grouped. The day
                // part becomes the group key.
                if (key.contains(" ")) {
                    String[] split = key.split(" ");
                    if (split.length == 2) {
                        String key1 = split[0];
                        List<SportBaseInfoBean> old = newMap.get(key1);
                        if (old == null) {
                            old = new LinkedList<>();
                        }
                        old.add(entry.getValue());

                        // Needed only for a new list; for an existing list it puts the same object
                        // back.
                        newMap.put(key1, old);
                    }
                }
            }

            Logger.i("根据运动做每天的分类--->", newMap);

            Set<Map.Entry<String, List<SportBaseInfoBean>>> entryList = newMap.entrySet();
            for (Map.Entry<String, List<SportBaseInfoBean>> entry : entryList) {

                String keyTime = entry.getKey();
                UploadStepModel sportModel = new UploadStepModel();
                sportModel.collectDate = keyTime;
                sportModel.caloriesGoal = UserConfig.getTarget(context).calories;//卡路里目标
                sportModel.stepGoal = UserConfig.getTarget(context).step;//步数目标
                sportModel.distanceGoal = UserConfig.getTarget(context).distance;//距离目标

                List<SportBaseInfoBean> value = newMap.get(keyTime);
                if (value != null && value.size() > 0) {
                    List<UploadStepModel.UploadStepModelData> childList = new LinkedList<>();

                    for (SportBaseInfoBean child : value) {
                        // The day totals are the sum of the workouts; the += narrows the float
                        // values to the int fields.
                        sportModel.totalCalories += child.calories;
                        sportModel.totalSteps += child.steps;
                        sportModel.totalDistance += child.distance;

                        UploadStepModel.UploadStepModelData childModelData = new UploadStepModel.UploadStepModelData();
                        childModelData.collectTime = child.collectTime;
                        childModelData.calories = (int) MathTools.format3(child.calories);
                        childModelData.distance = (int) MathTools.format3(child.distance);
                        childModelData.steps = child.steps;
                        childList.add(childModelData);
                    }

                    sportModel.data = childList;
                }

                allData.add(sportModel);
            }
        }

        // All day models go out in one request, and nothing is sent when the list is empty. Any
        // non-zero answer calls upLoadFail.
        if (allData.size() > 0) {
            PostStepDataRequest stepDataRequest = new PostStepDataRequest();
            stepDataRequest.deviceSn = DeviceCache.getDeviceSn(context);
            stepDataRequest.mac = DeviceCache.getDeviceAddress(context);
            stepDataRequest.items = allData;

            HttpTools.httpPost(context, stepDataRequest, new HttpBaseCallBack() {
                @Override
                public void setResult(int code, String msg) {
                    if (code == 0) {
                        Logger.i("上传步数-消耗-距离数据---成功");
                    } else {
                        Logger.e("上传步数-消耗-距离数据失败", msg);
                        upLoadFail();
                    }
                }
            });
        }
    }

    /**
     * Inserts dashes into an eight-digit string, for example "12345678" becomes "1234-56-78".
     * Characters after the eighth are dropped, and shorter strings are returned unchanged.
     */
    private static String getDateByYYmmdd(String yyyymmdd) {
        if (yyyymmdd.length() >= 8) {
            return yyyymmdd.substring(0, 4) + "-" + yyyymmdd.substring(4, 6) + "-" + yyyymmdd.substring(6, 8);
        }
        return yyyymmdd;
    }

    /**
     * Adds per-hour distance and calories for running and walking on the given day, computed by
     * the SDK's UteCalculator from step counts. It then adds distance, calories and steps of the
     * workouts that end on that day. Values for the same key are summed into one entry.
     */
    private void getHourInfo(String currDayStr, ArrayList<StepRunHourInfo> stepRunHourArrayInfo, ArrayList<StepWalkHourInfo> stepWalkHourArrayInfo) {

        UteCalculator uteCalculator = UteBleClient.getUteBleClient().getUteCalculator();

        // Null lists become empty ones so the loops below can run without checks.
        if (stepRunHourArrayInfo == null) {
            stepRunHourArrayInfo = new ArrayList<>();
        }
        if (stepWalkHourArrayInfo == null) {
            stepWalkHourArrayInfo = new ArrayList<>();
        }

        // An empty day string skips the run and walk hours. Workouts below are added for the
        // given day, or all of them when the day string is empty.
        if (StringUtil.isNotNullStr(currDayStr)) {

            for (StepRunHourInfo info : stepRunHourArrayInfo) {
                // The second argument is 1 for running here and 0 for walking below. The result is
                // scaled by 1000, the same factor used for the day totals in uploadStep.
                float stepDistance = uteCalculator.calculateDistance(info.getRunSteps(), 1);// 获取跑步里程
                stepDistance *= 1000;//单位化成米
                float stepCalories = uteCalculator.calculateCalories(info.getRunSteps(), 1);// 获取跑步卡路里

                String time = currDayStr + " " + TimeFormatUtils.formatMinuteToTime(info.getTime()) + ":00";
                // Get-or-create, so a run hour and a walk hour with the same clock text add into
                // one entry.
                SportBaseInfoBean itemModel = dayHoursMap.get(time);
                if (itemModel == null) {
                    itemModel = new SportBaseInfoBean();
                }
                itemModel.collectTime = time;
                itemModel.distance += stepDistance;
                itemModel.calories += stepCalories;
                dayHoursMap.put(time, itemModel);
            }

            for (StepWalkHourInfo info : stepWalkHourArrayInfo) {
                float stepDistance = uteCalculator.calculateDistance(info.getWalkSteps(), 0);// 获取步行里程
                stepDistance *= 1000;//单位化成米
                float stepCalories = uteCalculator.calculateCalories(info.getWalkSteps(), 0);// 获取步行卡路里
                String time = currDayStr + " " + TimeFormatUtils.formatMinuteToTime(info.getTime()) + ":00";

                SportBaseInfoBean itemModel = dayHoursMap.get(time);
                if (itemModel == null) {
                    itemModel = new SportBaseInfoBean();
                }
                itemModel.collectTime = time;
                itemModel.distance += stepDistance;
                itemModel.calories += stepCalories;
                dayHoursMap.put(time, itemModel);
            }
        }

        // The workouts come from the same list querySports uses, with no stamp or marker filter.
        // Every workout of the day adds into the hour sums.
        List<SportsDataInfo> dataList = S1SyncAllBean.getInstance().sportsDataInfoList;
        for (SportsDataInfo info : dataList) {
            long timeStamp = DateTimeUtil.strToTimeStampComm03(info.getEndDate());
            // A workout is counted in the hour in which it ended, because the key is built from
            // its end time.
            String hour = DateTimeUtil.timeStamp2Hour(timeStamp);
            String time = hour + ":00:00";
            // With a day given, only keys that start with that day and a space are kept; with an
            // empty day, every workout is kept.
            if (StringUtil.isNotNullStr(currDayStr) && !time.startsWith(currDayStr + " ")) {
                continue;
            }
            SportBaseInfoBean itemModel = dayHoursMap.get(time);
            if (itemModel == null) {
                itemModel = new SportBaseInfoBean();
            }
            itemModel.collectTime = time;
            itemModel.distance += info.distance;
            itemModel.calories += info.calories;
            itemModel.steps += info.stepCount;
            dayHoursMap.put(time, itemModel);
        }

        Logger.i("消耗--步数---计算后的结果为----> ", dayHoursMap);

    }
}
