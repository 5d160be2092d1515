/*
 * Declares the callbacks an implementer receives for the on/off state of call reminders and of SMS
 * and app notification reminders, plus the result of a query on whether reminders are displayed.
 * Integer constants supply the codes that name a reminder source or a call action, and the
 * interface itself keeps no state.
 */
package com.yc.utesdk.listener;

/**
 * @ClassName CallSmsAppRemindListener
 * @Description 来电、短信、应用提醒回调
 */
public interface CallSmsAppRemindListener {
    /**
     * Source codes run consecutively from 0 for calls up to 51, with no gaps or repeated values,
     * so the next free code is 52.
     */
    int TYPE_CALL = 0;
    int TYPE_QQ = 1;
    int TYPE_WECHAT = 2;
    int TYPE_SMS = 3;
    int TYPE_OTHERS = 4;
    int TYPE_FACEBOOK = 5;
    int TYPE_TWITTER = 6;
    int TYPE_WHATSAPP = 7;
    int TYPE_SKYPE = 8;
    int TYPE_FACEBOOK_MESSENGER = 9;
    int TYPE_HANGOUTS = 10;
    int TYPE_LINE = 11;
    int TYPE_LINKEDIN = 12;
    int TYPE_INSTAGRAM = 13;
    int TYPE_VIBER = 14;
    int TYPE_KAKAO_TALK = 15;
    int TYPE_VKONTAKTE = 16;
    int TYPE_SNAPCHAT = 17;
    int TYPE_GOOGLE_PLUS = 18;
    int TYPE_GMAIL = 19;
    int TYPE_FLICKR = 20;
    int TYPE_TUMBLR = 21;
    int TYPE_PINTEREST = 22;
    int TYPE_YOUTUBE = 23;
    int TYPE_TELEGRAM = 24;
    int TYPE_TRUECALLER = 25;
    int TYPE_PAYTM = 26;
    int TYPE_ZALO = 27;
    int TYPE_IMO = 28;
    int TYPE_MICROSOFT_TEAMS = 29;
    int TYPE_OUTLOOK = 30;
    int TYPE_SWIGGY = 31;
    int TYPE_ZOMATO = 32;
    int TYPE_GPAY = 33;
    int TYPE_PHONEPE = 34;
    int TYPE_HOTSTAR = 35;
    int TYPE_PRIMEVIDEO = 36;
    int TYPE_FLIPKART = 37;
    int TYPE_AMAZON = 38;
    int TYPE_MYNTRA = 39;
    int TYPE_NOISEAPP = 40;
    int TYPE_DAILYHUNT = 41;
    int TYPE_INSHORTS = 42;
    int TYPE_BOOKMYSHOW = 43;
    int TYPE_CALENDAR = 44;
    int TYPE_JIO_TV = 45;
    int TYPE_MAKE_MY_TRIP = 46;
    int TYPE_NETFLIX = 47;
    int TYPE_OLA = 48;
    int TYPE_REFLEX_APP = 49;
    int TYPE_UBER = 50;
    int TYPE_YT_MUSIC = 51;

    /**
     * Call-action codes form a separate block from 1000 to 1004, well above the source codes, so
     * the two sets never overlap.
     */
    int CALL_MUTE_SET = 1000; //设置静音.
    int CALL_MUTE = 1001; //静音.
    int CALL_NOT_MUTE = 1002; //不静音.
    int CALLER_INTERFACE_DISAPPEARS = 1003; //来电界面消失.
    int PRESS_END_CALL_BUTTON = 1004; //按结束键


    /**
     * 来电提醒开关状态
     *
     * @param isOpen true-打开, false-关闭
     * @param type   开关类型
     */
    void onCallRemindStatus(boolean isOpen, int type);

    /**
     * 通知开关状态
     *
     * @param isOpen true-打开, false-关闭
     * @param type   开关类型
     */
    void onSmsAppRemindStatus(boolean isOpen, int type);

    /**
     * 查询提醒显示 (true-打开)
     */
    void onQueryRemindDisplay(boolean isOpen);
}
