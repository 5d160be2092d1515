/*
 * Declares device-wide commands for reset, restart, mode values, switches, records and events.
 * Each is a Completable except observeEvent, which streams Event values, and every method carries
 * RequiresConnection.
 */
package app.device.parser;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.codes.Event;
import app.codes.CommandCodes;
import app.codes.ModeCodes;

import g.RequiresConnection;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

public interface DeviceSettingsApi {

    @NotNull
    @RequiresConnection
    Completable reset();

    @NotNull
    @RequiresConnection
    Completable restart();

    /**
     * code is restricted by ModeCodes to that annotation's constants, while value and value2 are
     * free long and float numbers.
     */
    @NotNull
    @RequiresConnection
    Completable setModeValue(@ModeCodes int code, long value, float value2);

    @NotNull
    @RequiresConnection
    Completable setSwitch(boolean enable);

    @NotNull
    @RequiresConnection
    Completable setEnabled(boolean enable);

    /**
     * title and message must not be null, and time is a plain long whose unit the signature does
     * not state.
     */
    @NotNull
    @RequiresConnection
    Completable addRecord(@NotNull String title, @NotNull String message, long time);

    /**
     * key and value may both be null; code is a CommandCodes value (an Event code).
     */
    @NotNull
    @RequiresConnection
    Completable sendEvent(@CommandCodes int code, @Nullable String key, @Nullable String value);

    @NotNull
    @RequiresConnection
    Completable confirmEvent();

    @NotNull
    @RequiresConnection
    Observable<Event> observeEvent();

    @NotNull
    @RequiresConnection
    Completable clearEvents();
}
