/*
 * Runs one data sync with a wristband and uploads the result, ending it on success, on failure or
 * after a 45-second timeout. syncAction subscribes to two device streams: a state stream handled
 * on the main thread decides when the sync ends, and a raw-data stream handled on an io thread
 * parses each packet and stores it through PriteZoTools. syncFinish clears the shared flag and
 * timeout, records timing, sends the result event and disposes both subscriptions. syncAction must
 * run before syncFinish, because syncFinish reads the context that syncAction stores.
 */
package com.quasaria.health.pritezo.sync;

import wristband.WristbandManager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quasaria.health.pritezo.tools.PriteZoTools;
import com.quasaria.health.pritezo.tools.Utils;
import com.quasaria.lib.com.action.DeviceAction;
import com.quasaria.lib.com.bean.SyncConfigBean;
import com.quasaria.lib.com.bean.UserModel;
import com.quasaria.lib.com.cache.SetConfig;
import com.quasaria.lib.com.callback.ComBaseCallBack;
import com.quasaria.lib.com.log.Logger;

import model.RawSyncData;

import model.BloodOxygenInfo;
import model.DeviceSummary;
import model.ExerciseRecord;
import model.HeartRateInfo2;
import model.ReminderRecord;
import model.SleepDay;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import sync.SyncDataParser;

public class PriteZoSyncTools {
    public static final int SYNC_TIME_OUT = 45_000;
    /**
     * Static, so every instance shares this flag; volatile makes a write from one thread visible
     * to readers on others.
     */
    public static volatile boolean isSyncing = false;
    /**
     * Static and shared: syncAction writes its start time and syncFinish its end time, so
     * overlapping syncs would overwrite each other's timing.
     */
    public static final SyncConfigBean syncConfigBean = new SyncConfigBean();
    private Handler handler;
    private Context context;
    private Disposable mSyncDisposable;
    private Disposable mSyncStateDisposable;

    public PriteZoSyncTools() {
        handler = new Handler(Looper.getMainLooper());
    }


    /**
     * Posted on a main-looper handler, so the timeout path calls syncFinish on the main thread,
     * the same thread as the state callbacks.
     */
    private final Runnable syncRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.e("top_step---【注意】同步数据超时了----");
            syncFinish(false);
        }
    };

    public void syncAction(Context context, WristbandManager wristbandManager) {
        this.context = context;
        // Drops any timeout still pending from an earlier call, so it cannot end this new sync
        // early.
        handler.removeCallbacks(syncRunnable);
        isSyncing = true;
        syncConfigBean.start = System.currentTimeMillis();

        mSyncStateDisposable = wristbandManager.observeSyncState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Any negative state ends the sync as a failure, and the four branches
                        // differ only in the log text; 0 and any positive value other than 127 are
                        // ignored.
                        if (integer == null) return;
                        if (integer < 0) {
                            if (integer == -1) {
                                Logger.e("top_step---【提示】同步失败，设备断开连接");
                            } else if (integer == -2) {
                                Logger.e("top_step---【提示】同步失败，设备正在检测心电");
                            } else if (integer == -3) {
                                Logger.e("top_step---【提示】同步失败，设备正在保存心电");
                            } else {
                                Logger.e("top_step---【提示】同步失败，未知原因");
                            }
                            syncFinish(false);
                        } else if (integer == 0) {
                        } else if (integer == 127) {
                            Logger.i("top_step---【提示】数据同步完成---");
                            // syncFinish(true) runs only once the upload callback returns,
                            // whatever its result, unless this sync has already ended or been
                            // replaced. Until then isSyncing stays true and the timeout stays armed.
                            final Disposable current = mSyncStateDisposable;
                            PriteZoUpLoadTools.upLoadAction(context, new ComBaseCallBack<Boolean>() {
                                @Override
                                public void onResult(Boolean aBoolean) {
                                    if (current == null || current != mSyncStateDisposable) return;
                                    //同步之后，上传完成之后，再结束标记
                                    syncFinish(true);
                                }
                            });
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e("top_step---同步状态错误---> " + throwable.getLocalizedMessage());
                        // An error on the state stream also ends the sync as a failure, so the
                        // timeout does not fire later.
                        syncFinish(false);
                    }
                });

        // Runs beside the state stream; the true flag delays errors until items already queued for
        // the io thread have been handled.
        mSyncDisposable = wristbandManager.observeRawSyncData()
                .observeOn(Schedulers.io(), true)
                .flatMapCompletable(new Function<RawSyncData, CompletableSource>() {
                    @Override
                    public CompletableSource apply(RawSyncData rawSyncData) throws Exception {

                        // The value from b() selects the parser and the PriteZoTools setter; each
                        // parsed list is stored only when it is non-null and non-empty. Types 5, 6
                        // and 7 store nothing, type 5 is only logged, and any unlisted type is
                        // dropped.
                        if (rawSyncData.b() == 3) {
                            List<HeartRateInfo2> rateInfoList = SyncDataParser.parseTemperatures(rawSyncData.c());
                            Logger.i("top_step---【原始】心率数据---1111111111----> ", rateInfoList);
                            if (rateInfoList != null && rateInfoList.size() > 0) {
                                PriteZoTools.setRateInfoList(context, rateInfoList);
                            }
                        } else if (rawSyncData.b() == 5) {
                            Logger.i("top_step---【原始】血压数据---22222222222----> ", SyncDataParser.parseHeartRates(rawSyncData.c()));

                        } else if (rawSyncData.b() == 4) {
                            List<BloodOxygenInfo> info = SyncDataParser.parseBloodOxygen(rawSyncData.c());
                            Logger.i("top_step---【原始】血氧数据---33333333333----> ", info);
                            if (info != null && info.size() > 0) {
                                PriteZoTools.setOxygenList(context, info);
                            }
                        } else if (rawSyncData.b() == 6) {
                        } else if (rawSyncData.b() == 2) {
                            List<SleepDay> sleepDays = SyncDataParser.parseWorkouts(rawSyncData.c(), rawSyncData.a());
                            Logger.i("top_step---【原始】睡眠数据---555555555----> ", sleepDays);
                            if (sleepDays != null && sleepDays.size() > 0) {
                                PriteZoTools.setSleepList(context, sleepDays);
                            }
                        } else if (rawSyncData.b() == 16) {
                            List<ExerciseRecord> exerciseRecords = SyncDataParser.parseExercises(rawSyncData.c(), rawSyncData.a());
                            Logger.i("top_step---【原始】运动数据---66666666666----> ", exerciseRecords);
                            if (exerciseRecords != null && exerciseRecords.size() > 0) {
                                PriteZoTools.setSportList(context, exerciseRecords);
                            }
                        } else if (rawSyncData.b() == 1) {
                            List<ReminderRecord> records = SyncDataParser.parseReminders(rawSyncData.c(), rawSyncData.a());
                            Logger.i("top_step---【原始】步数数据---77777777777----> ", records);
                            if (records != null && records.size() > 0) {
                                // When p(0x103) returns false, the parsed records are changed in
                                // place before they are stored: distance comes from steps and a
                                // step length based on height and gender (0x01 passed as true),
                                // and calories come from that distance and the weight.
                                boolean isPriteZo1 = !rawSyncData.a().p(0x103);
                                if (isPriteZo1) {
                                    // 按用户身高、性别和体重计算距离与卡路里
                                    UserModel userinfo = SetConfig.getUserinfo(context);
                                    float stepLength = Utils.getStepLength(userinfo.getHeight(), userinfo.getGender() == 0x01);
                                    for (ReminderRecord record : records) {
                                        record.setDistance(Utils.step2Km(record.getSteps(), stepLength));
                                        record.setCalories(Utils.km2Calories(record.getDistance(), userinfo.getWeight()));
                                    }
                                }
                            }
                            if (records != null && records.size() > 0) {
                                PriteZoTools.setStepList(context, records);
                            }
                        } else if (rawSyncData.b() == 7) {
                        } else if (rawSyncData.b() == -1) {
                            //当天的总数据
                            DeviceSummary summary = SyncDataParser.parseDeviceInfo(rawSyncData.c());
                            Logger.i("top_step---【原始】当天总数据---99999999999999----> ", summary);
                            PriteZoTools.setTodayTotalData(context, summary);
                        }

                        // All work for a packet finishes inside apply, so returning an
                        // already-completed Completable merges nothing asynchronous and only the
                        // upstream end completes the chain.
                        return Completable.complete();
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs only if the raw data stream itself completes; disposal in
                        // syncFinish does not trigger it.
                        Logger.i("top_step---同步数据完成---");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A data error only ends this subscription; the sync still ends through
                        // the state stream or the timeout.
                        Logger.e("top_step---同步数据失败---> " + throwable.getLocalizedMessage());
                    }
                });

        // Armed after both subscriptions; if neither a failure state nor the upload callback after
        // state 127 ends the sync within 45,000 ms, syncRunnable ends it as a failure.
        handler.postDelayed(syncRunnable, SYNC_TIME_OUT);
    }

    public void syncFinish(boolean isSuccess) {
        isSyncing = false;
        // Cancelling the timeout here stops it from calling syncFinish a second time after the
        // sync has ended.
        handler.removeCallbacks(syncRunnable);
        syncConfigBean.end = System.currentTimeMillis();
        syncConfigBean.showTime();
        // Event 10 marks success and 11 failure; the second argument is the inverse of isSingle
        // from the stored sync data, read with the context saved by syncAction.
        DeviceAction.sendSyncDataEvent(isSuccess ? 10 : 11,
                !PriteZoTools.getAppDeviceSyncData(context).isSingle);
        // Disposing stops further packets from being parsed and stored after the sync has ended.
        if (mSyncDisposable != null) {
            mSyncDisposable.dispose();
            mSyncDisposable = null;
        }
        // Nulling this field also makes a late upload callback from this sync fail its identity
        // check, so a sync that has already ended is not finished again.
        if (mSyncStateDisposable != null) {
            mSyncStateDisposable.dispose();
            mSyncStateDisposable = null;
        }
        Logger.i("top_step---=================同步数据结束===================");
    }
}
