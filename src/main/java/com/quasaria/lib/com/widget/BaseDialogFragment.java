/*
 * Base class for the dialog fragments in this package. On every resume it stretches the dialog
 * window to the screen width. It also offers helpers that subclasses call from onCreateView: strip
 * the title, set gravity and window animation, make the background transparent, block dismissal,
 * or tint the status bar. Every helper except setThemeBarColor goes through getDialog(), so each
 * needs the dialog to exist already.
 */
package com.quasaria.lib.com.widget;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.tools.PhoneTools;

public class BaseDialogFragment extends DialogFragment {


    @Override
    public void onResume() {
        super.onResume();
        // Width comes from PhoneTools and height follows the content. It is reapplied on each
        // resume, once the window is attached.
        getDialog().getWindow().setLayout(
                PhoneTools.getScreenWidth(getActivity()),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Blocks all three ways of dismissing: touching outside, cancel, and the back key, which the
     * listener consumes.
     */
    public void setNotDismiss() {
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Returning true consumes the back key on both down and up, so the dialog
                    // never sees it. Any other key returns false and gets default handling.
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });
    }

    public void setThemeAction() {
        setThemeAction(Gravity.CENTER);
    }

    public void setThemeBarColor(int barColor, float alpha) {
        // Returns without touching the status bar if the fragment has no activity or its activity
        // is finishing.
        if (getActivity() == null || getActivity().isFinishing()) return;
        ImmersionBar.with(this)
                .statusBarColor(barColor, alpha)
                .statusBarDarkFont(false)
                .init();
    }

    public void setThemeAction(int gravity) {
        // requestWindowFeature has to happen before the dialog's content is set. For a
        // DialogFragment that happens after onCreateView, which is why subclasses call this from
        // there.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.gravity = gravity;
        // Uses a fixed library animation; the two-argument overload lets callers pick another.
        layoutParams.windowAnimations = com.quasaria.lib.com.R.style.bottomSheet_animation; //动画设置
        // A fully transparent window background, so only the inflated layout's own background is
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Turns outside-touch dismissal back on, so setNotDismiss must be called after this to
        // keep it off.
        getDialog().setCanceledOnTouchOutside(true);
    }

    public void setThemeAction(int gravity, int windowAnimations) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.gravity = gravity;
        layoutParams.windowAnimations = windowAnimations; //动画设置
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().setCanceledOnTouchOutside(true);
    }


}
