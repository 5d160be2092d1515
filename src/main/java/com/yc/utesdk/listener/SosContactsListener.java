package com.yc.utesdk.listener;

public interface SosContactsListener {
    /**
     * Step codes start at 1, matching the steps documented on onSosContactsSync.
     */
    int SYNCING = 1;
    int SYNC_SUCCESS = 2;
    int SYNC_FAIL = 3;

    /**
     * 同步SOS联系人回调
     *
     * @param step 1-同步中, 2-同步成功, 3-同步失败
     */
    void onSosContactsSync(int step);

    /**
     * 查询SOS联系人数量
     */
    void onQuerySosContactsCount(boolean isMax, int contactsCount);
}
