/*
 * Default methods that let any implementing class hide, show or toggle the soft keyboard. Each
 * looks up the InputMethodManager from the view's own context and returns quietly when the view or
 * the service is null.
 */
package com.quasaria.lib.com.action;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * describe：键盘相关
 */
public interface KeyboardAction {

    /**
     * 隐藏软键盘
     */
    default void hideKeyboard(View view) {
        if (view == null) {
            return;
        }

        InputMethodManager systemService = ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        // Flag 0 also closes a keyboard opened with SHOW_FORCED, as showKeyboard opens it.
        if (systemService == null) {
            return;
        }
        // 隐藏软键盘
        systemService.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 显示软键盘
     */
    default void showKeyboard(View view) {
        if (view == null) {
            return;
        }

        InputMethodManager systemService = ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        if (systemService == null) {
            return;
        }
        // 显示软键盘
        systemService.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 切换软键盘
     */
    default void toggleSoftInput(View view) {
        if (view == null) {
            return;
        }

        InputMethodManager systemService = ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        if (systemService == null) {
            return;
        }
        // Flags 0, 0 show the keyboard when it is hidden and hide it when it is shown. The view is
        // only used to reach the service, not to choose a target.
        systemService.toggleSoftInput(0, 0);
    }
}
