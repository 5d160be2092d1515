/*
 * Extends FontMediumView. After the parent constructor runs its own private init, this class's
 * separate private init sets a medium-weight font from the assets folder on every constructor
 * path, replacing any typeface set from XML.
 */
package com.quasaria.lib.com.FontView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

@SuppressLint("AppCompatCustomView")
public class FontMediumView02 extends FontMediumView {

    public FontMediumView02(Context context) {
        super(context);
        init(context);
    }

    public FontMediumView02(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FontMediumView02(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/HarmonyOS_Sans_SC_Medium.ttf"));
    }
}
