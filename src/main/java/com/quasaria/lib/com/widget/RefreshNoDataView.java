/*
 * Shows a spinning loading image from the shared refresh-header layout, with that layout's text
 * blanked and hidden. All setup runs once from the constructors through initView: inflate the
 * layout, look up the image and text, hide the text, attach the layout to this LinearLayout, then
 * start the rotation.
 */
package com.quasaria.lib.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.lib.com.R;

import androidx.annotation.Nullable;

public class RefreshNoDataView extends LinearLayout {

    private View rootView;
    private ImageView imageLoad;
    private TextView loadText;

    /**
     * Passes null attributes so both constructors reach initView through the same path.
     */
    public RefreshNoDataView(Context context) {
        this(context, null);
    }

    public RefreshNoDataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The layout is inflated with no parent, so its root's layout params are dropped; addView
        // below supplies full width and wrap-content height.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_refresh_header, null);
        imageLoad = (ImageView) rootView.findViewById(R.id.loading_img);
        loadText = (TextView) rootView.findViewById(R.id.textView01);
        loadText.setText("");
        loadText.setVisibility(View.GONE);
        addView(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This must come after the findViewById calls, because startSyncAnim uses imageLoad.
        startSyncAnim();
    }

    private void startSyncAnim() {

        imageLoad.setVisibility(View.VISIBLE);
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
        // The interpolator is set after loading and before starting, so the rotation turns at a
        // constant speed whatever the animation resource specifies.
        rotateAnimation.setInterpolator(new LinearInterpolator());
        imageLoad.startAnimation(rotateAnimation);
    }

    private void stopSyncAnim() {
        imageLoad.clearAnimation();
    }

    /**
     * Only the stored reference changes; the passed TextView is not added to this layout, and the
     * inflated one stays as initView left it.
     */
    public void setLoadText(TextView loadText) {
        this.loadText = loadText;
    }
}
