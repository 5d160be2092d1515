// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.bean;

public class MusicPushInfo {
    public String songName;
    public int volumePer;
    public int playStatus;

    public void setVolumePer(int volumePer) {
        this.volumePer = volumePer;
    }

    /** 1 paused, 2 playing */
    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }
}
