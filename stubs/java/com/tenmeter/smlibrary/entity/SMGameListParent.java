// Stand-in for the motion-game cloud SDK's game category (com.tenmeter.smlibrary, not served).
package com.tenmeter.smlibrary.entity;

import java.util.List;

public class SMGameListParent {
    public int tagId;
    public String tagName;
    public List<SMGameInfo> gameList;
}
