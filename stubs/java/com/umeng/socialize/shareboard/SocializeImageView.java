/* Stand-in for the Umeng share/sign-in SDK, which no registry serves: only the members the app calls. No platform app is reachable, so sign-in and sharing report "not installed" or cancel. */
package com.umeng.socialize.shareboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The share board's platform icon. */
public class SocializeImageView extends ImageView {
    public SocializeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
