/*
 * Hides or shows the soft keyboard through the system InputMethodManager, which hides by the
 * window token of a view. That view is the activity's focused view, a single given view, or each
 * view in a list. The hide methods return early on a null activity, view or list, and the
 * single-view ones also when the view has no window token. HIDE_NOT_ALWAYS leaves a keyboard that
 * was opened with SHOW_FORCED in place.
 */
package com.quasaria.lib.com.tools;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

public class SoftKeyboardUtil {
    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null)
            return;
        // Only the focused view's window is targeted, so with no focused view nothing is hidden.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // A view that is not attached to a window has no token to hide from.
            if (inputMethodManager == null || view.getWindowToken() == null) {
                return;
            }
            inputMethodManager.hideSoftInputFromWindow(view
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void showInputMethod(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 asks for a plain show with no forcing.
            imm.showSoftInput(view, 0);
        }
    }

    public static void hideSoftKeyboard(Context context, List<View> views) {
        if (views == null)
            return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            for (View view : views) {
                // Sends one hide request for each view in the list, using that view's own window
                // token.
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public static void hideSoftKeyboard(Context context, View view) {
        if (view == null)
            return;
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null || view.getWindowToken() == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
