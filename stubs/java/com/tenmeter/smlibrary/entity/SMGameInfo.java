// Stand-in for the motion-game cloud SDK's game description (com.tenmeter.smlibrary, not served).
package com.tenmeter.smlibrary.entity;

public class SMGameInfo {
    public int gid;
    public String gname;
    public String title;
    public String details;
    public String label;
    public int gameType;
    public String resourceUrl;
    public String background;
    public String urls;
    public int gameVersion;
    public int vertical;
    public int keyboard;

    public SMGameInfo(int gid, String gname) {
        this.gid = gid;
        this.gname = gname;
    }
}
