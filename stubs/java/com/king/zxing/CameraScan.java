// Stand-in for the QR scanner screen library (com.king.zxing, not served): decodes camera frames with ZXing core.
package com.king.zxing;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class CameraScan {
    private final CaptureActivity activity;
    public boolean playBeep = true, vibrate;

    CameraScan(CaptureActivity activity) {
        this.activity = activity;
    }

    public CameraScan setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public CameraScan setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    /** One camera frame: a readable QR code goes to the screen, anything else is skipped. */
    public boolean analyze(Bitmap frame) {
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        try {
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(frame.getWidth(), frame.getHeight(), pixels)))).getText();
            activity.onScanResult(text);
            return true;
        } catch (ReaderException e) {
            return false;
        }
    }
}
