package com.yc.utesdk.listener;

/**
 * This interface fixes no status codes, so status values carry no constants here.
 */
public interface WatchFaceOnlineListener {
    /**
     * 传输表盘进度
     *
     * @param progress 进度
     */
    void onWatchFaceOnlineProgress(int progress);

    /**
     * 传输表盘状态
     *
     * @param status 状态
     */
    void onWatchFaceOnlineStatus(int status);
}
