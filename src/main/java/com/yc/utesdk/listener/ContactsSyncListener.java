package com.yc.utesdk.listener;

/**
 * @ClassName ContactsSyncListener
 * @Description 同步联系人回调
 */
public interface ContactsSyncListener {
    /**
     * Status codes 0 to 3 for onContactsSyncStatus; NO_CONTACTS is reported apart from a failed
     * sync.
     */
    int CONTACTS_SYNC_START = 0; //开始同步联系人
    int CONTACTS_SYNC_SUCCESS = 1; //联系人同步成功
    int CONTACTS_SYNC_FAIL = 2; //联系人同步失败
    int NO_CONTACTS = 3; //没有联系人


    /**
     * 联系人同步
     *
     * @param types 联系人同步状态
     */
    void onContactsSyncStatus(int types);

    /**
     * 联系人同步进度
     *
     * @param progress 进度
     */
    void onContactsSyncProgress(int progress);
}
