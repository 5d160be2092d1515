/*
 * Describes one sport mode entry with its place in a list and a show/hide flag. compareTo sorts by
 * position in ascending order, so sorting a list of entries puts them in list order.
 */
package com.yc.utesdk.bean;

public class SportsModeInfo implements Comparable<SportsModeInfo> {
    private int sportsMode;     //运动模式
    private int position;          //运动在列表中的位置
    private int displayStatus;          //0不显示   1显示


    public SportsModeInfo() {

    }

    /**
     * Subtracts the other position from this one. For example, positions 2 and 5 give -3, so the
     * entry at position 2 sorts first.
     */
    @Override
    public int compareTo(SportsModeInfo o) {
        return this.getPosition() - o.getPosition(); //升序
    }

    public int getDisplayStatus() {
        return displayStatus;
    }

    public int getPosition() {
        return position;
    }

    public int getSportsMode() {
        return sportsMode;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSportsMode(int sportsMode) {
        this.sportsMode = sportsMode;
    }

    public SportsModeInfo(int sportsMode) {
        this.sportsMode = sportsMode;
    }

    public SportsModeInfo(int sportsMode, int position) {
        this.sportsMode = sportsMode;
        this.position = position;
    }

    /**
     * The arguments come in the order mode, display status, position. This constructor is the only
     * way to set displayStatus, because the field has no setter.
     */
    public SportsModeInfo(int sportsMode, int displayStatus, int position) {
        this.sportsMode = sportsMode;
        this.displayStatus = displayStatus;
        this.position = position;
    }
}
