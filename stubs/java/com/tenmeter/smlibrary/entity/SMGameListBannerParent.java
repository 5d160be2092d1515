// Stand-in for the motion-game cloud SDK's banner of a game (com.tenmeter.smlibrary, not served).
package com.tenmeter.smlibrary.entity;

public class SMGameListBannerParent {
    public int gameId;
    public String bannerImage;
    public String bannerName;
    public String bannerTitle;
    public int bannerType;
    public int bannerWeight;
    public SMGameInfo game;
}
