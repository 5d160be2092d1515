/*
 * A TextView whose constructors each call an empty private init, so it renders as a plain TextView
 * with whatever attributes it is given. FontMediumView02 builds on it to load a medium-weight
 * font.
 */
package com.quasaria.lib.com.FontView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class FontMediumView extends TextView {

    public FontMediumView(Context context) {
        super(context);
        init(context);
    }

    public FontMediumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FontMediumView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
    }
}
