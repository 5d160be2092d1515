/*
 * One message with a type code, text and a long timestamp, all set at construction.
 */
package com.quasaria.lib.com.bean;

public class MessageSendBean {
    public int type;
    public String message;
    public long dateTime;

    public MessageSendBean(int type, String message, long dateTime) {
        this.type = type;
        this.message = message;
        this.dateTime = dateTime;
    }
}
