package com.quasaria.lib.com.cache;

/**
 * <pre>
 *     desc  :  消息类型
 * </pre>
 */
public class MessageType {
    /**
     * Numeric source codes for message notifications; 5 covers all other sources.
     */
    public static final int TYPE_MESSAGE = 1;//短信息
    public static final int TYPE_WEI_XIN = 2;//微信
    public static final int TYPE_QQ = 3;//qq
    public static final int TYPE_ALI_PAY = 4;//支付宝
    public static final int TYPE_ELSE = 5;

}
