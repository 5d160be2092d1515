package com.quasaria.lib.com.event;

/**
 * The watch's connection state, as DeviceAction posts it: 0 failed, 1 connected, 2 connecting,
 * 3 timed out (neither failed nor connected, as in DeviceAction).
 */
public class OnConnectEvent {

    private final int type;

    public OnConnectEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public boolean isConnectFail() {
        return type == 0;
    }

    public boolean isConnectSuc() {
        return type == 1;
    }
}
