/* Stand-in for the NCalendar calendar widget (com.necer), which no registry serves: only the members the app calls. */
package com.necer.utils;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableUtil {
    /** Bounds of the drawable at its own size, centred on the point. */
    public static Rect getDrawableBounds(int centerX, int centerY, Drawable drawable) {
        int w = Math.max(0, drawable.getIntrinsicWidth()) / 2;
        int h = Math.max(0, drawable.getIntrinsicHeight()) / 2;
        return new Rect(centerX - w, centerY - h, centerX + w, centerY + h);
    }
}
