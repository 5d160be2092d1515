/*
 * Holds an integer status and an isAppSend flag; the status constants run from 2000 to 2003.
 */
package com.quasaria.lib.com.event.sport;

public class OnSportEvent {
    public static final int SPORTS_START = 2000;
    public static final int SPORTS_STOP = 2001;
    public static final int SPORTS_PAUSE = 2002;
    public static final int SPORTS_CONTINUE = 2003;
    public boolean isAppSend;
    public int status;

    /**
     * The status is stored unchecked, so codes outside 2000–2003 are accepted, and isAppSend stays
     * false unless assigned directly.
     */
    public OnSportEvent(int status) {
        this.status = status;
    }
}
