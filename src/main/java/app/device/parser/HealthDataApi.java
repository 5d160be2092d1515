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

import request.Priority2;

public interface HealthDataApi {

    boolean isSupported();

    @NotNull
    @RequiresConnection
    Observable<RawMessage> observeMessages();

    @NotNull
    Observable<RawMessage> observeMessagesWithPriority(@NotNull Priority2 priority);

    @NotNull
    @RequiresConnection
    Observable<SportRealTimeStatus> observeSportRealTimeStatus();

    @NotNull
    @RequiresConnection
    Single<SportRealTimeStatus> getSportRealTimeStatus();

    @NotNull
    @RequiresConnection
    Observable<HealthDataResult> observeHealthData(@HealthDataType int type);

    /**
     * Returns an Observable rather than a Single, so callers should be ready for more than one
     * HealthDataResult.
     */
    @NotNull
    @RequiresConnection
    Observable<HealthDataResult> getHealthData(@HealthDataType int type, int size);

    @NotNull
    @RequiresConnection
    Observable<int[]> getHealthDataTypes();

    @NotNull
    @RequiresConnection
    Observable<SportRealTimeData> observeSportRealTimeData();

    boolean isRunning();

    @NotNull
    @RequiresConnection
    Observable<Integer> observeCount();

    @NotNull
    @RequiresConnection
    Completable setInterval(int second);

    /**
     * Overload with one interval per measurement. spoMinutes is a float while the others are int,
     * so only that interval can be fractional.
     */
    @NotNull
    @RequiresConnection
    Completable setInterval(int heartRateMinute, float spoMinutes, int pressureMinute, int gpsInterval, int bpInterval);


    @NotNull
    @RequiresConnection
    Single<RawMessage> sendMessage(@CommandCode int command);

    /**
     * Same command as sendMessage, plus an explicit Priority2.
     */
    @NotNull
    @RequiresConnection
    Single<RawMessage> requestMessage(@CommandCode int command, @NotNull Priority2 priority);

    @NotNull
    @RequiresConnection
    Completable setMode(int mode, @ModeFlags int gnssEnable);

    @NotNull
    @RequiresConnection
    Single<Boolean> startMeasure(int measurementType, int timeout);

    @NotNull
    @RequiresConnection
    Single<Boolean> stopMeasure(int measurementType, int timeout);
}
