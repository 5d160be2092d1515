/*
 * Declares health-data sync and real-time sport operations. These cover whole or prioritized syncs
 * that stream RawMessage values, single-item syncs, record and type reads, progress and status
 * streams, and start, pause, resume and stop commands. shouldSyncNow, isSyncing and syncData carry
 * no RequiresConnection; every other method does.
 */
package app.device.parser;

import org.jetbrains.annotations.NotNull;

import app.fitness.CommandCode;
import app.fitness.HealthDataResult;
import app.fitness.HealthDataType;
import app.fitness.ModeFlags;
import app.fitness.RawMessage;
import app.fitness.SportRealTimeData;
import app.fitness.SportRealTimeStatus;

import g.RequiresConnection;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import request.Priority;

public interface HealthDataApi {

    /**
     * Returns a plain boolean synchronously, so a caller can check it before starting syncAll or
     * syncData.
     */
    boolean shouldSyncNow();

    @NotNull
    @RequiresConnection
    Observable<RawMessage> syncAll();

    @NotNull
    Observable<RawMessage> syncData(@NotNull Priority priority);

    @NotNull
    @RequiresConnection
    Observable<SportRealTimeStatus> observeRealTimeStatus();

    @NotNull
    @RequiresConnection
    Single<SportRealTimeStatus> readSyncInfo();

    @NotNull
    @RequiresConnection
    Observable<HealthDataResult> readSportRecord(@HealthDataType int type);

    /**
     * Adds a size to the single-type read, and type is limited to HealthDataType constants in both
     * reads.
     */
    @NotNull
    @RequiresConnection
    Observable<HealthDataResult> readSportRecords(@HealthDataType int type, int size);

    @NotNull
    @RequiresConnection
    Observable<int[]> readSupportedTypes();

    @NotNull
    @RequiresConnection
    Observable<SportRealTimeData> observeRealTimeData();

    boolean isSyncing();

    @NotNull
    @RequiresConnection
    Observable<Integer> getSyncProgress();

    @NotNull
    @RequiresConnection
    Completable stopSportRealTime(int second);

    /**
     * spoMinutes is the only float among the five intervals; the others are ints.
     */
    @NotNull
    @RequiresConnection
    Completable sendSportRecord(int heartRateMinute, float spoMinutes, int pressureMinute, int gpsInterval, int bpInterval);


    /**
     * Takes only a CommandCode constant and returns a Single with one RawMessage, whereas syncAll
     * and syncData stream many.
     */
    @NotNull
    @RequiresConnection
    Single<RawMessage> syncItemDefault(@CommandCode int command);

    /**
     * Same command as sendMessage, plus an explicit Priority.
     */
    @NotNull
    @RequiresConnection
    Single<RawMessage> syncItem(@CommandCode int command, @NotNull Priority priority);

    @NotNull
    @RequiresConnection
    Completable startSportRealTime(int mode, @ModeFlags int gnssEnable);

    /**
     * pauseSport and resumeSport share the same measurementType and timeout parameters, and each
     * reports a single Boolean.
     */
    @NotNull
    @RequiresConnection
    Single<Boolean> pauseSport(int measurementType, int timeout);

    @NotNull
    @RequiresConnection
    Single<Boolean> resumeSport(int measurementType, int timeout);
}
