package com.quasaria.lib.com.oos.service;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Where upload progress is shown: an optional picture, progress bar and text, updated on the
 * activity's main thread. Any of the views may be null.
 */
public class UIDisplayer {

    private final ImageView imageView;
    private final ProgressBar progressBar;
    private final TextView infoView;
    private final Activity activity;

    public UIDisplayer(ImageView imageView, ProgressBar progressBar, TextView infoView, Activity activity) {
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.infoView = infoView;
        this.activity = activity;
    }

    public void updateProgress(int percent) {
        if (activity == null || (progressBar == null && infoView == null)) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (progressBar != null) {
                progressBar.setProgress(percent);
            }
            if (infoView != null) {
                infoView.setText(percent + "%");
            }
        });
    }
}
