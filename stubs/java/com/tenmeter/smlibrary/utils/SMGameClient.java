// Stand-in for the motion-game cloud SDK's client (com.tenmeter.smlibrary, not served): a plain
// stand-in for the game cloud. It keeps the language, user and G-sensor listener it is given; the
// game lists come from the cloud, which can't be reached here, so they report that it is offline,
// and no game starts.
package com.tenmeter.smlibrary.utils;

import android.app.Activity;
import android.content.Context;

import com.tenmeter.smlibrary.entity.SMGameInfo;
import com.tenmeter.smlibrary.listener.IGameGSensor;
import com.tenmeter.smlibrary.listener.IGameListBannerCallback;
import com.tenmeter.smlibrary.listener.IGameListForTypeCallback;

public class SMGameClient {
    private static final SMGameClient INSTANCE = new SMGameClient();
    public IGameGSensor gSensorListener;
    public String language;
    public String userId;

    public static void init(Context context, String key, String name) {
    }

    public static SMGameClient getInstance() {
        return INSTANCE;
    }

    public void setGameGSensorListener(IGameGSensor listener) {
        gSensorListener = listener;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setUserInfo(String userId, String nickname, String headPortraitUrl) {
        this.userId = userId;
    }

    public void startGame(SMGameInfo info, Activity activity) {
    }

    public void movePlayer(int player, int x, int y, int z) {
    }

    public void getTypeGameList(IGameListForTypeCallback callback) {
        callback.onError("game cloud offline");
    }

    public void getGameBannerList(IGameListBannerCallback callback) {
        callback.onError("game cloud offline");
    }
}
