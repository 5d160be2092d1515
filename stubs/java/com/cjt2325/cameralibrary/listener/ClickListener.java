// Stand-in for the camera view library's (com.cjt2325.cameralibrary, not served) button listener.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
