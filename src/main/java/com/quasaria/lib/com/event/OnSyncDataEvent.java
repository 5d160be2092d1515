/*
 * Holds a sync status code and a toast flag, with predicates that classify the code.
 */
package com.quasaria.lib.com.event;

public class OnSyncDataEvent {
    public static final int SYNC_SUC = 10;
    public static final int SYNC_FAIL = 11;
    public static final int SYNC_ING = 12;

    public int status;
    /**
     * Not set by the constructor, so it stays false unless assigned directly.
     */
    public boolean isToast;

    public OnSyncDataEvent(int status) {
        this.status = status;
    }

    public boolean isIng() {
        return status == SYNC_ING;
    }

    public boolean isSuc() {
        return status == SYNC_SUC;
    }

    public boolean isFail() {
        return status == SYNC_FAIL;
    }

    /**
     * True for 10 or 12? No: true only for 10 or 11, so status 12 and any unknown code count as
     * unfinished.
     */
    public boolean isFinish() {
        return isSuc() || isFail();
    }
}
