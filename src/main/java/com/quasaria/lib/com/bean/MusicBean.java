/*
 * Playback state: a playing flag, the song name, and total and current time, both starting at -1.
 */
package com.quasaria.lib.com.bean;

public class MusicBean {

    public boolean isPlaying;

    public String songName = "";
    public int totalTime = -1;
    public int currentTime = -1;

}
