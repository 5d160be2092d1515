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

import pc.BriefRecord;
import pc.DetailRecord;
import pc.SummaryRecord;

import xc.Experimental;

public interface ActivityDataApi {

    /**
     * @see #setRequestFlag(boolean, int)
     */
    @NotNull
    @Experimental
    @RequiresConnection
    Observable<FcPeripheralRequest> observeRequests();

    @NotNull
    @Experimental
    @RequiresConnection
    Completable setRequestFlag(boolean enable, @RequestFlag int flag);

    /**
     * The record lists accept null. Their wildcard types let lists of any BriefRecord,
     * DetailRecord, SummaryRecord or SampleRecord subtype be passed.
     */
    @NotNull
    @RequiresConnection
    Completable setBriefRecords(@Nullable List<? extends BriefRecord> brief);

    @NotNull
    @RequiresConnection
    Completable setDetailRecords(@Nullable List<? extends DetailRecord> detail);

    /**
     * The list may be null and its elements are boxed Long objects.
     */
    @NotNull
    @RequiresConnection
    Completable setTimestamps(@Nullable List<Long> timestamps);

    @NotNull
    @Experimental
    @RequiresConnection
    Completable setEnabled(boolean enabled, int type);

    @NotNull
    @RequiresConnection
    Single<String> getVersion();

    @NotNull
    @RequiresConnection
    Single<String> getDeviceInfo();

    @NotNull
    @RequiresConnection
    Completable setSamples(@Nullable List<? extends SampleRecord> sample);

    /**
     * @see #observeRequests
     */
    @NotNull
    @Experimental
    @RequiresConnection
    Completable sendCommand(@NotNull GlucoseCommand command);

    @NotNull
    @RequiresConnection
    Completable setSummaryRecords(@Nullable List<? extends SummaryRecord> summary);

    @NotNull
    @Experimental
    @RequiresConnection
    Completable setPeripheralStatus(@NotNull PeripheralStatus status);

    @NotNull
    @Experimental
    @RequiresConnection
    Completable setBytes(@NotNull byte[] value);

    /**
     * Counts are queried per channel string, which must not be null; getSummaryCount works the
     * same way.
     */
    @NotNull
    @Experimental
    @RequiresConnection
    Single<Integer> getDetailCount(@NotNull String channel);

    @NotNull
    @Experimental
    @RequiresConnection
    Single<Integer> getSummaryCount(@NotNull String channel);

    @NotNull
    @Experimental
    @RequiresConnection
    Completable clearRecords();
}
