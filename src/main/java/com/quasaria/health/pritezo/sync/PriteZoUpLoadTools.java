/*
 * Runs one background upload pass that reads the locally stored device sync data, converts heart
 * rate, blood oxygen, sleep, exercise and step records into server request models, and posts them
 * over HTTP. upLoadAction is the only public method; it holds syncObject for the whole pass, loads
 * the cached latest-data bean into the static field, calls the five upload methods in a fixed
 * order, then writes the bean back and answers the callback. The heart-rate, oxygen and exercise
 * uploads store their newest entry in that shared bean, so they rely on it having been loaded
 * first. A successful post deletes the matching stored list; a failed post or missing network
 * leaves it in place for a later pass.
 */
package com.quasaria.health.pritezo.sync;

import android.content.Context;

import com.quasaria.health.pritezo.bean.PriteZoSyncAllBean;
import com.quasaria.health.pritezo.tools.PriteZoTools;
import com.quasaria.lib.com.bean.DeviceLatelyDataBean;
import com.quasaria.lib.com.bean.TargetBean;
import com.quasaria.lib.com.bean.upload.UploadHeartModel;
import com.quasaria.lib.com.bean.upload.UploadOxygenModel;
import com.quasaria.lib.com.bean.upload.UploadSleepModel;
import com.quasaria.lib.com.bean.upload.UploadStepModel;
import com.quasaria.lib.com.cache.DeviceCache;
import com.quasaria.lib.com.cache.UserConfig;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.http.HttpBaseCallBack;
import com.quasaria.lib.com.http.HttpTools;
import com.quasaria.lib.com.http.request.PostExerciseDataRequest;
import com.quasaria.lib.com.http.request.devices.PostBloodOxygenRequest;
import com.quasaria.lib.com.http.request.devices.PostHeartRateRequest;
import com.quasaria.lib.com.http.request.devices.PostSleepDataRequest;
import com.quasaria.lib.com.http.request.devices.PostStepDataRequest;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.DateTimeUtil;
import com.quasaria.lib.com.tools.ListUtils;
import com.quasaria.lib.com.tools.NetUtil;
import com.quasaria.lib.com.tools.StringUtil;
import com.quasaria.lib.com.tools.ThreadTools;

import model.HeartRateInfo2;
import model.BloodOxygenInfo;
import model.SleepDay;
import model.SleepSegment;
import model.ExerciseRecord;
import model.ExerciseSegmentRecord;
import model.ReminderRecord;
import model.DeviceSummary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class PriteZoUpLoadTools {

    /**
     * Lock held for the whole of each pass in upLoadAction, so two passes never interleave their
     * use of latelyDataBean; being public, code outside the class can lock on it too.
     */
    public static final Object syncObject = new Object();

    /**
     * Latest readings shared by the upload methods through static state; loaded at the start of
     * each pass and written back by saveLatelyData, so it is only consistent while syncObject is
     * held.
     */
    private static DeviceLatelyDataBean latelyDataBean;

    /**
     * Called from the finally block of upLoadAction, so the bean is written back even when an
     * upload method throws; nothing is written when no bean was loaded.
     */
    private static void saveLatelyData(Context context) {
        if (latelyDataBean != null) {
            DeviceCache.setDeviceLatelyData(context, latelyDataBean);
        }
    }

    //上传运动-------------------------------------------------------------------
    private static void upSportList(Context context, List<ExerciseRecord> items) {
        // Returns before touching latelyDataBean, so the cached exercise entry stays as it was
        // when there is nothing to send.
        if (null == items || items.size() == 0) {
            return;
        }
        List<PostExerciseDataRequest> storage = new LinkedList<>();
        for (ExerciseRecord storageBean : items) {
            PostExerciseDataRequest dataRequest = new PostExerciseDataRequest();
            dataRequest.deviceSn = DeviceCache.getDeviceSn(context);
            dataRequest.mac = DeviceCache.getDeviceAddress(context);
            // Concatenating with "" turns the numeric timestamp into the string form the date
            // formatter takes.
            dataRequest.exerciseTime = DateTimeUtil.timeStamp2DateStr(storageBean.getTimestamp() + "");
            dataRequest.exerciseType = PriteZoTools.deviceSportTypeToApp(storageBean.getSportType());
            dataRequest.duration = storageBean.getDuration();
            // Scales the device distance by 1000 and truncates to int meters; for example 2.5f
            // becomes 2500.
            int meterDistance = (int) (storageBean.getDistance() * 1000f);
            // App type 3 uploads distance 0, but meterDistance still feeds pace, speed and stride
            // below; for every other type a record without positive distance is dropped and
            // logged.
            if (dataRequest.exerciseType == 3) {
                dataRequest.distance = 0;
            } else {
                if (meterDistance <= 0) {
                    Logger.e("top_step---\u3010\u63d0\u793a\u3011\u6b64\u8fd0\u52a8-distance : " + dataRequest.distance + "\u9519\u8bef\uff0c\u629b\u5f03---");
                    continue;
                }
                dataRequest.distance = meterDistance;
            }
            dataRequest.calories = (int) storageBean.getCalories();
            // Step count is floored at 1, which keeps the stride division below from dividing by
            // zero.
            dataRequest.stepCount = Math.max(1, storageBean.getStepCount());
            // Pace is duration per 1000 meters; for example duration 600 over 2500 meters gives
            // 600 * 1000 / 2500 = 240, and a zero distance gives 0.
            dataRequest.avgPace = meterDistance > 0 ? (int) (storageBean.getDuration() * 1000f / meterDistance) : 0;
            // Integer division of meters by duration, floored at 1; for example 2500 / 600 gives
            // 4.
            dataRequest.avgSpeed = Math.max(1, dataRequest.duration > 0 ? meterDistance / dataRequest.duration : 0);
            // Stride is meters * 100 divided by steps, floored at 1; for example 2500 meters and
            // 3000 steps give 250000 / 3000 = 83.
            dataRequest.avgStepWidth = Math.max(1, dataRequest.stepCount > 0 ? (meterDistance * 100) / dataRequest.stepCount : 0);

            List<ExerciseSegmentRecord> arrayValues = storageBean.getSegments();
            if (arrayValues != null && arrayValues.size() > 0) {
                // Averages only segments with a positive heart rate, so zero readings don't pull
                // it down; rates 0, 120 and 130 give 250 / 2 = 125, and with no positive rate
                // avgHeartRate keeps its default.
                int avgHeartRate = 0;
                int avgCount = 0;
                for (ExerciseSegmentRecord hrBean : arrayValues) {
                    if (hrBean.getHeartRate() > 0) {
                        avgCount++;
                        avgHeartRate = avgHeartRate + hrBean.getHeartRate();
                    }
                }
                if (avgCount > 0) {
                    dataRequest.avgHeartRate = avgHeartRate / avgCount;
                }
            }

            // Records with speed or stride outside these bounds are logged and left out of the
            // upload.
            if (dataRequest.avgSpeed < 1 || dataRequest.avgSpeed > 20000) {
                Logger.e("top_step---\u3010\u63d0\u793a\u3011\u6b64\u8fd0\u52a8-avgSpeed : " + dataRequest.avgSpeed + "\u9519\u8bef\uff0c\u629b\u5f03---");
                continue;
            }
            if (dataRequest.avgStepWidth < 1 || dataRequest.avgStepWidth > 100000) {
                Logger.e("top_step---\u3010\u63d0\u793a\u3011\u6b64\u8fd0\u52a8-avgStepWidth : " + dataRequest.avgStepWidth + "\u9519\u8bef\uff0c\u629b\u5f03---");
                continue;
            }
            storage.add(dataRequest);
        }
        // With no network nothing is posted and the stored sport list is kept for the next pass.
        if (storage.size() != 0 && NetUtil.isNetworkAvailable(context)) {
            // The first kept record becomes the cached latest exercise, set before any post
            // reports back.
            latelyDataBean.exerciseDataRequest = storage.get(0);
            // Each record is posted on its own; successCount counts successful callbacks across
            // all of them, and the stored list is deleted only when it reaches postCount, so one
            // failure means every record, including ones already accepted, is sent again next
            // time.
            final AtomicInteger successCount = new AtomicInteger();
            final int postCount = storage.size();
            for (int i = 0; i < storage.size(); i++) {
                // Copy of the index that the callback can capture, used only in its log lines.
                int finalI = i;
                HttpTools.httpPost(context, storage.get(i), new HttpBaseCallBack() {
                    @Override
                    public void setResult(int code, String value) {
                        if (code == 0) {
                            Logger.i("top_step--- --- " + finalI + " --- \u4e0a\u4f20\u8fd0\u52a8\u6570\u636e---\u6210\u529f---");
                            // The whole stored sport list is deleted only once every post of
                            // this run has succeeded.
                            if (successCount.incrementAndGet() == postCount) {
                                PriteZoTools.deleteSportsList(context);
                            }
                        } else {
                            Logger.e("top_step--- --- " + finalI + " --- \u4e0a\u4f20\u8fd0\u52a8\u6570\u636e---\u5931\u8d25", value);
                        }
                    }
                });
            }
        }
    }

    //上传步数-----------------------------------------------------------------------------
    private static void upStepList(Context context, List<ReminderRecord> items, DeviceSummary info) {
        Logger.i("原始---步数数据---111---> ", items);
        Logger.i("原始---步数数据---222---> ", info);
        // A null list is treated as empty so the day total carried in info can still produce an
        // upload.
        if (items == null) items = new LinkedList<>();
        List<UploadStepModel> value = new LinkedList<>();
        Map<String, Map<String, List<ReminderRecord>>> dayCatalog = new LinkedHashMap<>();

        for (int i = 0; i < items.size(); i++) {
            ReminderRecord hisBean = items.get(i);
            // Scales distance and calories by 1000 on the caller's records in place; calories are
            // divided by 1000 again when the models are built, distance is not.
            hisBean.setDistance(hisBean.getDistance() * 1000f);
            hisBean.setCalories(hisBean.getCalories() * 1000f);

            // Groups records by day string and then by hour string with ":00:00" appended;
            // LinkedHashMap keeps days and hours in the order they first appear.
            String dayStr = DateTimeUtil.timeStamp2Day(hisBean.getTimestamp() + "");
            Map<String, List<ReminderRecord>> map = dayCatalog.get(dayStr);
            // Get-or-create: a new inner map is put back into dayCatalog at the end of the
            // iteration.
            if (map == null) {
                map = new LinkedHashMap<>();
            }

            String hourStr = DateTimeUtil.timeStamp2Hour(hisBean.getTimestamp() + "");
            hourStr += ":00:00";
            List<ReminderRecord> list = map.get(hourStr);
            if (list == null) {
                list = new LinkedList<>();
            }
            list.add(hisBean);
            map.put(hourStr, list);
            dayCatalog.put(dayStr, map);
        }

        if (info != null) {
            // The part of the day's total not covered by hourly records goes into the current hour
            String dayStr = DateTimeUtil.timeStamp2Day(info.getTimestamp() + "");
            Map<String, List<ReminderRecord>> map = dayCatalog.get(dayStr);
            if (map == null) {
                map = new LinkedHashMap<>();
            }
            // Sums every record already grouped under info's day, using the values scaled by 1000
            // above.
            int irregularStep = 0;
            float irregularCalories = 0f;
            float irregularDistance = 0f;
            for (Map.Entry<String, List<ReminderRecord>> integerListEntry : map.entrySet()) {
                List<ReminderRecord> list = integerListEntry.getValue();
                for (int i = 0; i < list.size(); i++) {
                    ReminderRecord storageBean = list.get(i);
                    irregularStep += storageBean.getSteps();
                    irregularCalories += storageBean.getCalories();
                    irregularDistance += storageBean.getDistance();
                }
            }
            String hourStr = DateTimeUtil.timeStamp2Hour(info.getTimestamp() + "");
            hourStr += ":00:00";
            List<ReminderRecord> list = map.get(hourStr);
            if (list == null) {
                list = new LinkedList<>();
            }
            ReminderRecord todayStep = new ReminderRecord();
            // Remainders are floored at 0; for example a day total of 5000 steps with 4200 in
            // hourly records adds an 800-step record to the current hour, and 4200 against 4000
            // adds 0.
            todayStep.setSteps(Math.max(0, info.getTotalSteps() - irregularStep));
            todayStep.setCalories(Math.max(0f, info.getTotalCalories() - irregularCalories));
            todayStep.setDistance(Math.max(0f, info.getTotalDistance() - irregularDistance));
            // The record's timestamp is the hour string parsed back, so it sits at the start of
            // that hour.
            todayStep.setTimestamp(StringUtil.string2Long(DateTimeUtil.strToTimeStampComm(hourStr)));

            list.add(todayStep);
            map.put(hourStr, list);
            dayCatalog.put(dayStr, map);
        }

        Logger.i("top_step---根据每天每小时分类--->", dayCatalog);

        for (Map.Entry<String, Map<String, List<ReminderRecord>>> integerMapEntry : dayCatalog.entrySet()) {
            String dayStr = integerMapEntry.getKey();
            Map<String, List<ReminderRecord>> collectItems = integerMapEntry.getValue();

            UploadStepModel stepModel = new UploadStepModel();
            stepModel.collectDate = dayStr;
            // The user's goals are read for each day and the same values are copied into every
            // day's model.
            TargetBean targetBean = UserConfig.getTarget(context);
            stepModel.caloriesGoal = targetBean.calories;
            stepModel.stepGoal = targetBean.step;
            stepModel.distanceGoal = targetBean.distance;
            // Day totals sum every hour's records as floats, with calories divided by 1000 to undo
            // the earlier scaling.
            int totalSteMax = 0;
            float totalCalMax = 0f;
            float totalDisMax = 0f;
            for (Map.Entry<String, List<ReminderRecord>> stringListEntry : collectItems.entrySet()) {
                String hourStr = stringListEntry.getKey();
                List<ReminderRecord> stepList = stringListEntry.getValue();

                UploadStepModel.UploadStepModelData dataDTO = new UploadStepModel.UploadStepModelData();
                dataDTO.collectTime = hourStr;
                for (int i = 0; i < stepList.size(); i++) {
                    ReminderRecord stepBean = stepList.get(i);
                    totalSteMax += stepBean.getSteps();
                    totalCalMax += (stepBean.getCalories() / 1000.0f);
                    totalDisMax += stepBean.getDistance();

                    dataDTO.steps += stepBean.getSteps();
                    // Hour values truncate each record to int before adding, while day totals add
                    // floats; two records of 1500 scaled calories give an hour value of 1 + 1 = 2
                    // but a day sum of 3.0.
                    dataDTO.calories += (int) (stepBean.getCalories() / 1000.0f);
                    dataDTO.distance += (int) stepBean.getDistance();

                }
                stepModel.data.add(dataDTO);
            }


            // For the day matching info's timestamp the totals come straight from info, with
            // calories divided by 1000 and distance as stored; other days use the sums from the
            // hour loop.
            if (info != null && DateTimeUtil.timeStamp2Day(info.getTimestamp() + "").equalsIgnoreCase(dayStr)) {
                Logger.i("步数汇总计算---111111111111----");
                stepModel.totalSteps = info.getTotalSteps();
                stepModel.totalCalories = (int) (info.getTotalCalories() / 1000.0f);
                stepModel.totalDistance = info.getTotalDistance();
            } else {
                Logger.i("步数汇总计算---222222222222----");
                stepModel.totalSteps = totalSteMax;
                stepModel.totalCalories = (int) totalCalMax;
                stepModel.totalDistance = (int) totalDisMax;
            }

            value.add(stepModel);
        }

        // All days go in one request; on success the whole stored step list is deleted.
        if (value.size() != 0 && NetUtil.isNetworkAvailable(context)) {
            PostStepDataRequest dataRequest = new PostStepDataRequest();
            dataRequest.deviceSn = DeviceCache.getDeviceSn(context);
            dataRequest.mac = DeviceCache.getDeviceAddress(context);
            dataRequest.items = value;

            HttpTools.httpPost(context, dataRequest, new HttpBaseCallBack() {
                @Override
                public void setResult(int code, String value) {
                    if (code == 0) {
                        Logger.i("top_step---上传步数-消耗-距离数据---成功");
                        PriteZoTools.deleteStepList(context);
                    } else {
                        Logger.e("top_step---上传步数-消耗-距离数据失败", value);
                    }
                }
            });
        }
    }

    //上传睡眠-----------------------------------------------------------------------------
    private static void upSleepList(Context context, List<SleepDay> items) {
        if (null == items || items.size() == 0) {
            return;
        }
        List<UploadSleepModel> value = new LinkedList<>();

        for (SleepDay sleepBean : items) {
            List<SleepSegment> sleepPointBeans = sleepBean.getSegments();
            // Days without segments produce no model.
            if (sleepPointBeans == null || sleepPointBeans.size() <= 0) continue;

            UploadSleepModel sleepModel = new UploadSleepModel();
            sleepModel.setDeviceSn(DeviceCache.getDeviceSn(context));
            sleepModel.setMac(DeviceCache.getDeviceAddress(context));
            sleepModel.setSleepType(1);
            // Start time comes from the first segment and end time and collect day from the last,
            // taking the list order as given.
            sleepModel.setStartTime(DateTimeUtil.timeStamp2DateStr(sleepPointBeans.get(0).getStartTime() + ""));
            sleepModel.setEndTime(DateTimeUtil.timeStamp2DateStr(sleepPointBeans.get(sleepPointBeans.size() - 1).getEndTime() + ""));
            sleepModel.setCollectTime(DateTimeUtil.timeStamp2Day(sleepPointBeans.get(sleepPointBeans.size() - 1).getEndTime() + ""));

            int total = 0;
            int deep = 0;
            int light = 0;
            int wake = 0;
            int wakeC = 0;

            List<UploadSleepModel.DataDTO> dataList = new LinkedList<>();
            for (SleepSegment segmentBean : sleepPointBeans) {
                // Segment length in milliseconds truncated to whole minutes; 5,400,000 ms gives
                // 90.
                long sc = segmentBean.getEndTime() - segmentBean.getStartTime();
                sc = sc / 1000 / 60;
                int finalStatus;
                // Device status 1 maps to 0 and counts as deep, 2 maps to 1 and counts as light, 3
                // maps to 2 and counts as awake with one more wake count; any other status maps to
                // 2 but adds no minutes or count. Only deep and light minutes enter total.
                if (segmentBean.getStatus() == 1) {
                    finalStatus = 0;

                    deep += sc;
                    total += sc;
                } else if (segmentBean.getStatus() == 2) {
                    finalStatus = 1;
                    light += sc;
                    total += sc;
                } else if (segmentBean.getStatus() == 3) {
                    finalStatus = 2;
                    wake += sc;
                    wakeC += 1;
                } else {
                    finalStatus = 2;
                }

                UploadSleepModel.DataDTO dataDTO = new UploadSleepModel.DataDTO();
                dataDTO.setStartTime(DateTimeUtil.timeStamp2DateStr(segmentBean.getStartTime() + ""));
                dataDTO.setEndTime(DateTimeUtil.timeStamp2DateStr(segmentBean.getEndTime() + ""));
                dataDTO.setSleepStatus(finalStatus);
                dataList.add(dataDTO);
            }
            // Days with no deep or light minutes are not added.
            if (total > 0) {
                sleepModel.setTotalDuration(total);
                sleepModel.setDeepSleepDuration(deep);
                sleepModel.setAwakeDuration(wake);
                sleepModel.setLightSleepDuration(light);
                sleepModel.setAwakeCount(wakeC);
                sleepModel.setData(dataList);
                if (deep > 0 || light > 0) {
                    value.add(sleepModel);
                } else {
                    Logger.e("top_step---【提示】睡眠都是清醒时间，抛弃---");
                }
            }
        }

        Logger.i("top_step---睡眠过滤前---> ", value);
        // Second pass over the kept models: removes those with no total or no segments, then trims
        // the leading awake segment.
        Iterator<UploadSleepModel> iterator = value.iterator();
        while (iterator.hasNext()) {
            UploadSleepModel sleepModel = iterator.next();
            // The condition checks total minutes and the segment list together; either one empty
            // removes the model.
            if (sleepModel.getTotalDuration() <= 0 || ListUtils.isEmpty(sleepModel.getData())) {
                iterator.remove();
            }
            // Drop the first awake segment and start the sleep after it
            ListIterator<UploadSleepModel.DataDTO> dataDTOListIterator = sleepModel.getData().listIterator();
            while (dataDTOListIterator.hasNext()) {
                UploadSleepModel.DataDTO dto = dataDTOListIterator.next();
                // Only a leading segment with status 2 is removed.
                // The start time moves to that segment's end, its minutes (recomputed from the
                // formatted strings) are subtracted from awakeDuration, and awakeCount drops by
                // one.
                if (dto.getSleepStatus() != 2) {
                    break;
                }
                if (dto.getSleepStatus() == 2) {
                    sleepModel.setStartTime(dto.getEndTime());
                    long sc = StringUtil.string2Long(DateTimeUtil.strToTimeStampComm(dto.getEndTime())) - StringUtil.string2Long(DateTimeUtil.strToTimeStampComm(dto.getStartTime()));
                    sc = sc / 1000 / 60;
                    sleepModel.setAwakeDuration((int) (sleepModel.getAwakeDuration() - sc));
                    sleepModel.setAwakeCount(sleepModel.getAwakeCount() - 1);
                    dataDTOListIterator.remove();
                    Logger.i("top_step---睡眠过滤了--- > ", dto);
                    break;
                }
            }
        }
        Logger.i("top_step---睡眠过滤后===> ", value);

        // Device serial and address travel inside each model rather than on the request; success
        // deletes the stored sleep list.
        if (value.size() != 0 && NetUtil.isNetworkAvailable(context)) {
            PostSleepDataRequest dataRequest = new PostSleepDataRequest();
            dataRequest.itemList = value;

            HttpTools.httpPost(context, dataRequest, new HttpBaseCallBack() {
                @Override
                public void setResult(int code, String value) {
                    if (code == 0) {
                        Logger.i("top_step---上传睡眠数据---成功");
                        PriteZoTools.deleteSleepList(context);
                    } else {
                        Logger.e("top_step---上传睡眠数据---失败", value);
                    }
                }
            });
        }
    }

    //上传血氧-----------------------------------------------------------------------------
    private static void upOxygenList(Context context, List<BloodOxygenInfo> items) {
        if (null == items || items.size() == 0) {
            return;
        }
        List<UploadOxygenModel> value = new LinkedList<>();
        // One model per reading, in list order, with the timestamp formatted as a date string.
        for (BloodOxygenInfo storageBean : items) {
            UploadOxygenModel oxygenModel = new UploadOxygenModel();
            oxygenModel.setCollectTime(DateTimeUtil.timeStamp2DateStr(storageBean.getTimestamp() + ""));
            oxygenModel.setOxygenVal(storageBean.getOxygen());
            value.add(oxygenModel);
        }
        if (value.size() != 0 && NetUtil.isNetworkAvailable(context)) {
            // The last converted reading becomes the cached latest oxygen value.
            latelyDataBean.oxygenModel = value.get(value.size() - 1);
            PostBloodOxygenRequest dataRequest = new PostBloodOxygenRequest();
            dataRequest.deviceSn = DeviceCache.getDeviceSn(context);
            dataRequest.mac = DeviceCache.getDeviceAddress(context);
            dataRequest.data = value;

            HttpTools.httpPost(context, dataRequest, new HttpBaseCallBack() {
                @Override
                public void setResult(int code, String value) {
                    if (code == 0) {
                        Logger.i("top_step---上传血氧数据---成功");
                        PriteZoTools.deleteOxygenList(context);
                    } else {
                        Logger.e("top_step---上传血氧数据---失败--->", value);
                    }
                }
            });
        }
    }


    //上传心率-----------------------------------------------------------------------------
    private static void upHeartReteList(Context context, List<HeartRateInfo2> items) {
        if (null == items || items.size() == 0) {
            return;
        }
        List<UploadHeartModel> value = new ArrayList<>();
        for (HeartRateInfo2 storageBean : items) {
            UploadHeartModel heartModel = new UploadHeartModel();
            heartModel.setCollectTime(DateTimeUtil.timeStamp2DateStr(storageBean.getTimestamp() + ""));
            heartModel.setRateVal(storageBean.getRate());
            value.add(heartModel);
        }
        if (value.size() != 0 && NetUtil.isNetworkAvailable(context)) {
            // items and value have the same length, so this index picks the last converted reading
            // as the cached latest heart rate.
            latelyDataBean.heartModel = value.get(items.size() - 1);
            PostHeartRateRequest dataRequest = new PostHeartRateRequest();
            dataRequest.deviceSn = DeviceCache.getDeviceSn(context);
            dataRequest.mac = DeviceCache.getDeviceAddress(context);
            dataRequest.data = value;

            HttpTools.httpPost(context, dataRequest, new HttpBaseCallBack() {
                @Override
                public void setResult(int code, String value) {
                    if (code == 0) {
                        Logger.i("top_step---上传心率数据---成功");
                        PriteZoTools.deleteHeartRateList(context);
                    } else {
                        Logger.e("top_step---上传心率数据---失败---->", value);
                    }
                }
            });
        }
    }


    //上传触发-----------------------------------------------------------------------------
    public static void upLoadAction(Context context, ComBaseCallBack<Boolean> action) {
        // The pass runs as a task handed to ThreadTools.runInTask; the callback is answered from
        // inside that task.
        ThreadTools.runInTask(new ThreadTools.CommonObservableBaseCallBack() {
            @Override
            public void doAction(ThreadTools.MainThread mainThread) {
                synchronized (syncObject) {
                    try {
                        // The one-second wait happens while the lock is held, before any stored
                        // data is read.
                        Thread.sleep(1000);
                        latelyDataBean = DeviceCache.getDeviceLatelyData(context);
                        Logger.i("top_step-----------------开始---上传数据---------------");
                        // Any exception from loading or converting data is caught below and
                        // logged; uploads later in the order are then skipped for this pass.
                        PriteZoSyncAllBean dataBean = PriteZoTools.getAppDeviceSyncData(context);
                        // Heart rate and oxygen go first, then sleep, exercise and steps; each
                        // method returns before posting when it has nothing to send.
                        upHeartReteList(context, dataBean.rateInfoList);
                        upOxygenList(context, dataBean.oxygenInfoList);
                        upSleepList(context, dataBean.sleepInfoList);
                        upSportList(context, dataBean.sportsDataInfoList);
                        upStepList(context, dataBean.stepOneDayAllInfoList, dataBean.totalData);
                    } catch (Exception e) {
                        Logger.e("top_step---【提示】上传数据报错---> " + e.getMessage());
                    } finally {
                        // The finally block always saves the bean, waits two seconds with the lock
                        // still held, and then passes true to the callback whether the uploads
                        // succeeded or not.
                        saveLatelyData(context);
                        Logger.i("top_step-----------------结束---上传数据---------------");
                        try {
                            Thread.sleep(2 * 1000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != action) {
                            action.onResult(true);
                        }
                    }
                }
            }
        });
    }
}
