/*
 * Declares the connected-peripheral operations for pushing record lists, setting flags and
 * switches, reading name strings and integer counts, and sending commands, status values or raw
 * bytes. Writes return a Completable that only completes or fails, reads return a Single carrying
 * one value, and observePeripheralRequests is the only Observable stream. Every method carries
 * RequiresConnection and a NotNull return.
 */
package app.device.parser;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import g.RequiresConnection;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import brarenex.GlucoseCommand;
import brarenex.FcPeripheralRequest;
import brarenex.PeripheralStatus;
import brarenex.RequestFlag;
import brarenex.SampleRecord;

import java.util.List;

import workout.BriefRecord;
import workout.DetailRecord;
import workout.SummaryRecord;

public interface ActivityDataApi {

    /**
     * @see #setFlag(boolean, int)
     */
    @NotNull
    @RequiresConnection
    Observable<FcPeripheralRequest> observePeripheralRequests();

    @NotNull
    @RequiresConnection
    Completable setFlag(boolean enable, @RequestFlag int flag);

    /**
     * The list may be null, and the wildcard accepts a list of any BriefRecord subtype; the other
     * push methods treat their record types the same way.
     */
    @NotNull
    @RequiresConnection
    Completable pushUpcomingMatches(@Nullable List<? extends BriefRecord> brief);

    @NotNull
    @RequiresConnection
    Completable pushLiveMatches(@Nullable List<? extends DetailRecord> detail);

    /**
     * This takes plain boxed Long timestamps instead of a record subtype, and the list itself may
     * be null.
     */
    @NotNull
    @RequiresConnection
    Completable pushMatchOrder(@Nullable List<Long> timestamps);

    /**
     * type is an unannotated int, so unlike setFlag nothing marks which values it expects.
     */
    @NotNull
    @RequiresConnection
    Completable setSwitch(boolean enabled, int type);

    @NotNull
    @RequiresConnection
    Single<String> getVersionName();

    @NotNull
    @RequiresConnection
    Single<String> getDeviceName();

    @NotNull
    @RequiresConnection
    Completable pushPhotovoltaicStations(@Nullable List<? extends SampleRecord> sample);

    /**
     * @see #observePeripheralRequests
     */
    @NotNull
    @RequiresConnection
    Completable sendDataPacket(@NotNull GlucoseCommand command);

    @NotNull
    @RequiresConnection
    Completable pushMatchResults(@Nullable List<? extends SummaryRecord> summary);

    @NotNull
    @RequiresConnection
    Completable sendResponseByte(@NotNull PeripheralStatus status);

    /**
     * The array must not be null, and the signature puts no bound on its length.
     */
    @NotNull
    @RequiresConnection
    Completable setRawValues(@NotNull byte[] value);

    /**
     * Counts are queried per channel string, which must not be null; setNotification works the
     * same way.
     */
    @NotNull
    @RequiresConnection
    Single<Integer> setNamePair(@NotNull String channel);

    @NotNull
    @RequiresConnection
    Single<Integer> setNotification(@NotNull String channel);

    @NotNull
    @RequiresConnection
    Completable reset();
}
