/*
 * Integer status codes for watch-face data sync. The values are not consecutive, so compare
 * against these constants rather than testing a range.
 */
package com.quasaria.lib.com.cache;

public class ConstantType {
    /**
     * 已经准备就绪
     */
    public static final int PREPARE_SYNC_WATCH_FACE_DATA_OK = 2;

    /**
     * 成功
     */
    public static final int SYNC_WATCH_FACE_SUCCESS = 5;

    /**
     * crc验证出错
     */
    public static final int SYNC_WATCH_FACE_CRC_FAIL = 6;

    /**
     * 文件太大
     */
    public static final int SYNC_WATCH_FACE_DATA_TOO_LARGE = 7;


}
