/* Stand-in for the Umeng share/sign-in SDK, which no registry serves: only the members the app calls. A sign-in completes, through the platform's app when it is on the phone, with the account kept for that platform; a share is reported cancelled. */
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
