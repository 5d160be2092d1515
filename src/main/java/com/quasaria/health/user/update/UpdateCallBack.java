/*
 * Download outcome callbacks: success, failure message, and progress in total and current.
 */
package com.quasaria.health.user.update;

/**
 *  下载状态回调
 */
public interface UpdateCallBack {

    void onSuc();
    void onFail(String msg);
    void onLoading(long total, long current);
}
