package app.device.parser;

import org.jetbrains.annotations.NotNull;

import gc.NaviApp;
import gc.NaviDirection;
import gc.NaviType;

import g.RequiresConnection;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

/**
 * Start, pause and stop report through observeExitNavi. Its Observable<?> leaves the item type
 * unknown, so callers must check or cast each item.
 */
public interface SportApi {

    /**
     * @see #setTime(int)
     * @see #startNavi()
     * @see #stopNavi()
     */
    @NotNull
    @RequiresConnection
    Observable<?> observeExitNavi();

    /**
     * @param mode 运动类型
     * @see #observeExitNavi()
     */
    @NotNull
    @RequiresConnection
    Completable setTime(int mode);

    /**
     * @see #observeExitNavi()
     */
    @NotNull
    @RequiresConnection
    Completable startNavi();

    /**
     * @see #observeExitNavi()
     */
    @NotNull
    @RequiresConnection
    Completable stopNavi();

    @NotNull
    @RequiresConnection
    Completable setDirection(@NotNull NaviDirection naviDirection);

    @NotNull
    @RequiresConnection
    Completable sendText(@NotNull String s);

    @NotNull
    @RequiresConnection
    Completable setDistance(int naviDistance);

    /**
     * @param naviApp  导航软件类型
     * @param naviType 导航类型
     */
    @NotNull
    @RequiresConnection
    Completable setNavi(@NotNull NaviApp naviApp, @NotNull NaviType naviType);
}
