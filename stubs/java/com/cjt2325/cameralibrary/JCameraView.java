// Stand-in for the camera view of the camera view library (com.cjt2325.cameralibrary, not served). A camera is a
// device and there is none here: the preview is this view itself, and a capture is a picture of what it shows,
// given to the JCameraListener. Its left, shutter and right buttons report to the listeners set on it. It takes
// photos only (no video), and without the camera permission it reports an error instead of previewing.
package com.cjt2325.cameralibrary;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

public class JCameraView extends FrameLayout {
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;

    private JCameraListener jCameraListener;
    private ErrorListener errorListener;
    private ClickListener leftClickListener, rightClickListener;
    private boolean previewing;

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
        addButton("返回", Gravity.START, v -> {
            if (leftClickListener != null) leftClickListener.onClick();
        });
        addButton("拍照", Gravity.CENTER_HORIZONTAL, v -> takePhoto());
        addButton("相册", Gravity.END, v -> {
            if (rightClickListener != null) rightClickListener.onClick();
        });
    }

    private void addButton(String text, int gravity, OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | gravity));
    }

    /** Video is not recorded here. */
    public void setSaveVideoPath(String path) {
    }

    /** Only capture is offered here. */
    public void setFeatures(int state) {
    }

    public void setTip(String tip) {
    }

    public void setMediaQuality(int quality) {
    }

    public void setErrorLisenter(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setJCameraLisenter(JCameraListener jCameraListener) {
        this.jCameraListener = jCameraListener;
    }

    public void setLeftClickListener(ClickListener clickListener) {
        leftClickListener = clickListener;
    }

    public void setRightClickListener(ClickListener clickListener) {
        rightClickListener = clickListener;
    }

    /** Starts the preview; a capture stops it until the next onResume. */
    public void onResume() {
        previewing = getContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if (!previewing && errorListener != null) errorListener.onError();
    }

    public void onPause() {
        previewing = false;
    }

    /** Captures what the preview shows, while it runs. */
    public void takePhoto() {
        if (!previewing) return;
        previewing = false;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        if (jCameraListener != null) jCameraListener.captureSuccess(bitmap);
    }
}
