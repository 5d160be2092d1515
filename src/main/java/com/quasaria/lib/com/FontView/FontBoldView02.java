/*
 * Extends FontBoldView, so each constructor first gets the parent's bold default style and then
 * replaces it with a bold font file loaded from the APK assets. The two init methods are separate
 * private methods, so both run, the parent's first.
 */
package com.quasaria.lib.com.FontView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

@SuppressLint("AppCompatCustomView")
public class FontBoldView02 extends FontBoldView {

    public FontBoldView02(Context context) {
        super(context);
        init(context);
    }

    public FontBoldView02(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FontBoldView02(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Each new view calls createFromAsset again, and a missing asset file makes this throw, so
        // the view cannot be constructed.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/HarmonyOS_Sans_SC_Bold.ttf"));
    }
}
