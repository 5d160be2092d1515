package app.device.parser;

import org.jetbrains.annotations.NotNull;

import gc.NaviApp;
import gc.NaviDirection;
import gc.NaviType;

import g.RequiresConnection;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

/**
 * Start, pause and stop report through observeSport. Its Observable<?> leaves the item type
 * unknown, so callers must check or cast each item.
 */
public interface SportApi {

    /**
     * @see #startSport(int)
     * @see #pauseSport()
     * @see #stopSport()
     */
    @NotNull
    @RequiresConnection
    Observable<?> observeSport();

    /**
     * @param mode 运动类型
     * @see #observeSport()
     */
    @NotNull
    @RequiresConnection
    Completable startSport(int mode);

    /**
     * @see #observeSport()
     */
    @NotNull
    @RequiresConnection
    Completable pauseSport();

    /**
     * @see #observeSport()
     */
    @NotNull
    @RequiresConnection
    Completable stopSport();

    @NotNull
    @RequiresConnection
    Completable setNaviDirection(@NotNull NaviDirection naviDirection);

    @NotNull
    @RequiresConnection
    Completable setNaviText(@NotNull String s);

    @NotNull
    @RequiresConnection
    Completable setNaviIndex(int naviDistance);

    /**
     * @param naviApp  导航软件类型
     * @param naviType 导航类型
     */
    @NotNull
    @RequiresConnection
    Completable startNavi(@NotNull NaviApp naviApp, @NotNull NaviType naviType);
}
