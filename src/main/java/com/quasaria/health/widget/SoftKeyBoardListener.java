/*
 * Watches the visible window height of the activity's decor view on every layout pass. Each
 * setListener call keeps its own stored height. The first layout only records the height. After
 * that, a fall of more than 200 px reports the keyboard opening and a rise of more than 200 px
 * reports it closing, each with the pixel difference.
 */
package com.quasaria.health.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells when the soft keyboard opens or closes, from the change of the window's visible height.
 */
public class SoftKeyBoardListener {
    private int visibleHeight;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardListener state = new SoftKeyBoardListener();
        View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            int height = r.height();
            if (state.visibleHeight == 0) {
                state.visibleHeight = height;
            } else if (state.visibleHeight - height > 200) {
                listener.keyBoardShow(state.visibleHeight - height);
                state.visibleHeight = height;
            } else if (height - state.visibleHeight > 200) {
                listener.keyBoardHide(height - state.visibleHeight);
                state.visibleHeight = height;
            }
        });
    }
}
