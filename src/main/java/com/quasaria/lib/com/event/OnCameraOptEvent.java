/*
 * Carries one integer operation code and offers one predicate for each of the three constants.
 */
package com.quasaria.lib.com.event;

public class OnCameraOptEvent {
    /**
     * Stored unchecked; each predicate compares it with 0x01, 0x02 or 0x03, so any other value
     * makes all three return false.
     */
    public int optType;
    //操作手机拍照
    public static final int OPT_TYPE_TAKE_PHONE = 0x01;
    //进入拍照界面
    public static final int OPT_TYPE_INTO_CAMERA = 0x02;
    //退出拍照界面
    public static final int OPT_TYPE_EXIT_CAMERA = 0x03;

    public OnCameraOptEvent(int optType) {
        this.optType = optType;
    }

    public boolean isTakePhone() {
        return optType == OPT_TYPE_TAKE_PHONE;
    }

    public boolean isIntoCamera() {
        return optType == OPT_TYPE_INTO_CAMERA;
    }

    public boolean isExitCamera() {
        return optType == OPT_TYPE_EXIT_CAMERA;
    }
}
