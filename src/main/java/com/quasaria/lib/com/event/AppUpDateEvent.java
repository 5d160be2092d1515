/*
 * Holds an integer progress value and an APK file, both public and changeable after construction.
 */
package com.quasaria.lib.com.event;

import java.io.File;

public class AppUpDateEvent {

    //自动升级
    public int progress;
    public File apkFile;

    public AppUpDateEvent(int progress, File apkFile) {
        this.progress = progress;
        this.apkFile = apkFile;
    }
}
