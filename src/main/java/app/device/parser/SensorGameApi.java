/*
 * Declares sensor-game operations: launching a game from an Android Activity, setting user
 * credentials and language, and requesting game status as a Single. None of its methods carries
 * RequiresConnection.
 */
package app.device.parser;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.pritezo.fitcloud.sdk.v2.model.sg.FcSensorGameInfo;

import io.reactivex.rxjava3.core.Single;

import nc.GameConfig;
import nc.GameStatus;

public interface SensorGameApi {

    void launchGame(@NotNull Activity activity, @NotNull FcSensorGameInfo info);

    /**
     * baseUrl may be null, but userId and userToken may not.
     */
    void setUserInfo(@NotNull String userId,
              @NotNull String userToken,
              @Nullable String baseUrl);

    void setLanguage(@NotNull GameConfig config);

    @NotNull
    Single<GameStatus> requestGame();
}
