// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.watchface.bean;

/** The custom watch-face layout the watch reports (screen size). */
public class WatchFaceCustomInfo {
    public int width = 240;
    public int height = 280;
}
