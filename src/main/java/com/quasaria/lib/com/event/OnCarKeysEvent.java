/*
 * Carries two independent public boolean flags, both set together by the constructor.
 */
package com.quasaria.lib.com.event;

public class OnCarKeysEvent {
    public boolean isSuc;
    public boolean isClearCmd;

    public OnCarKeysEvent(boolean isSuc, boolean isClearCmd) {
        this.isSuc = isSuc;
        this.isClearCmd = isClearCmd;
    }
}
