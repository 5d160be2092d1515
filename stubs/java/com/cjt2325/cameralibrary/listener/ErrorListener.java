// Stand-in for the camera view library's (com.cjt2325.cameralibrary, not served) error listener.
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
