/*
 * A TextView that switches to the bold style of the default typeface on every constructor path, by
 * passing null with Typeface.BOLD. Because init runs after super, it replaces any typeface that
 * XML attributes set.
 */
package com.quasaria.lib.com.FontView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class FontBoldView extends TextView {

    public FontBoldView(Context context) {
        super(context);
        init(context);
    }

    public FontBoldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FontBoldView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setTypeface(null, Typeface.BOLD);
    }
}
