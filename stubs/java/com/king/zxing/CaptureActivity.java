// Stand-in for the QR scanner screen library (com.king.zxing, not served): the screen shows the layout the
// subclass names, and each camera frame handed to its CameraScan is decoded with ZXing core; a code that reads
// is given to onScanResult. Without a camera device the frames come from whoever holds the screen.
package com.king.zxing;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public abstract class CaptureActivity extends AppCompatActivity {
    private CameraScan cameraScan;

    public abstract int getLayoutId();

    /** The decoded text of a QR code in view. */
    public abstract void onScanResult(String result);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        cameraScan = new CameraScan(this);
        initCameraScan();
    }

    public void initCameraScan() {
    }

    public CameraScan getCameraScan() {
        return cameraScan;
    }
}
