package com.quasaria.lib.com.bean;

/**
 * 当某些场景需要手机通过蓝牙响铃，可使用此指令。
 */
public class DeviceFindPhoneBean {
    /**
     * true发送开指令
     * false 发送关闭指令
     */
    public boolean isOpen;
}
