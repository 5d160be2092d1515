/*
 * Declares alarm, language, G-sensor and unbind operations, each marked RequiresConnection. Reads
 * return a Single, writes a Completable, and G-sensor samples arrive as an Observable stream.
 */
package app.device.parser;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import g.RequiresConnection;

import model.GSensorSample;

/**
 * The device manager's part of the session: the watch's alarms, language, G-sensor and unbind.
 */
public interface FeatureApi {

    @RequiresConnection
    @NotNull
    Single<List<FcAlarm>> getAlarms();

    /**
     * The signature allows a null list.
     */
    @RequiresConnection
    @NotNull
    Completable setAlarms(@Nullable List<FcAlarm> fcAlarms);

    @RequiresConnection
    @NotNull
    Completable setLanguage(byte language);

    @RequiresConnection
    @NotNull
    Observable<GSensorSample> observeGSensor();

    /**
     * Emits one Boolean result, or an error, instead of only completing.
     */
    @RequiresConnection
    @NotNull
    Single<Boolean> unbindDevice();
}
