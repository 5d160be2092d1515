// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.watchface.open;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.yc.utesdk.ble.open.UteBleClient;
import com.yc.utesdk.watchface.bean.WatchFaceCustomInfo;

import java.util.ArrayList;
import java.util.List;

/** Builds a custom watch face (background scaled to the watch screen, time in the font colour) and sends it. */
public class WatchFaceUtil {
    private static final WatchFaceUtil INSTANCE = new WatchFaceUtil();
    private WatchFaceCustomInfo current;
    private Bitmap prepared;
    public Integer fontColor;

    public static WatchFaceUtil getInstance() {
        return INSTANCE;
    }

    public List<WatchFaceCustomInfo> getServerWatchFace() {
        List<WatchFaceCustomInfo> list = new ArrayList<>();
        list.add(new WatchFaceCustomInfo());
        return list;
    }

    public void setCurrentWatchFaceCustomInfo(WatchFaceCustomInfo info) {
        current = info;
    }

    public void resetWatchFaceBackgroundAndColor() {
        prepared = null;
        fontColor = null;
    }

    public void resetCustomViewPosition() {
    }

    public Bitmap changeWatchFaceBackgroundAndColor(Bitmap background, int color) {
        WatchFaceCustomInfo info = current == null ? new WatchFaceCustomInfo() : current;
        Bitmap face = Bitmap.createBitmap(info.width, info.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(face);
        if (background != null) canvas.drawBitmap(Bitmap.createScaledBitmap(background, info.width, info.height, true), 0, 0, null);
        Paint paint = new Paint();
        paint.setColor(color | 0xFF000000);
        paint.setTextSize(48);
        canvas.drawText("10:08", info.width / 4f, info.height / 2f, paint);
        fontColor = color;
        return face;
    }

    public boolean dealWithWatchFaceCustomData(Bitmap face) {
        prepared = face;
        return face != null;
    }

    public void syncCustomDialData() {
        if (prepared == null) return;
        UteBleClient.getUteBleClient().getUteBleConnection().sendCustomFace(prepared.getByteCount());
    }
}
