/*
 * Compound row view that reads the background, icon, title, right-hand text and its size, and
 * subtitle from XML attributes. It inflates view_list_item and adds it as a match-parent child.
 * The icon and subtitle are hidden when their attributes are absent. The public setters change
 * text, icon, badge count and arrow visibility on those inflated children after construction.
 */
package com.quasaria.lib.com.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.glide.GlideUtils;

import androidx.annotation.Nullable;

public class ListItemView extends LinearLayout {

    private View view;
    private View rootView;
    private ImageView iconImg;
    private FontMediumView title01View;
    private TextView title01RightView;
    private TextView title02View;
    private TextView pointTv;
    private ImageView rightIcon;

    private int itemBg;
    private int iconBg;
    private String title01Str;
    private String title01RightStr;
    private float title01RightTextSize;

    private boolean isShowPoint;

    private String title02Str;

    public ListItemView(Context context) {
        this(context, null);
    }

    public ListItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // All attributes are copied into fields before the array is recycled, because initView
        // reads only those fields.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ListItemView);
        itemBg = typedArray.getResourceId(R.styleable.ListItemView_ListItemView_Bg, 0);
        iconBg = typedArray.getResourceId(R.styleable.ListItemView_ListItemView_icon_bg, 0);

        title01Str = typedArray.getString(R.styleable.ListItemView_ListItemView_title_01);
        title01RightStr = typedArray.getString(R.styleable.ListItemView_ListItemView_title_01_right);
        // Already converted to pixels; 0 when the attribute is absent, which initView treats as
        // keeping the layout's own size.
        title01RightTextSize = typedArray.getDimension(R.styleable.ListItemView_ListItemView_title_01_right_size, 0);
        isShowPoint = typedArray.getBoolean(R.styleable.ListItemView_ListItemView_is_show_point, false);

        title02Str = typedArray.getString(R.styleable.ListItemView_ListItemView_title_02);
        typedArray.recycle();
        initView();
    }

    private void initView() {
        // Inflated without a parent, then attached at the end of initView with MATCH_PARENT in
        // both directions.
        view = LayoutInflater.from(getContext()).inflate(R.layout.view_list_item, null);
        rootView = view.findViewById(R.id.list_view_root_view);
        iconImg = view.findViewById(R.id.fragment_home_click_login_icon);
        title01View = view.findViewById(R.id.fragment_home_click_login_btn);
        title01RightView = view.findViewById(R.id.view_list_item_title_01_right_view);
        pointTv = view.findViewById(R.id.view_list_item_point_tv);
        rightIcon = view.findViewById(R.id.iv_rightNext);
        // The badge always starts hidden; only setShowPoint makes it visible.
        pointTv.setVisibility(View.GONE);
        title02View = view.findViewById(R.id.fragment_home_click_login_meno_btn);

        // A resource id of 0 means the attribute was not set, so the layout's own background is
        // kept.
        if (itemBg != 0) {
            rootView.setBackgroundResource(itemBg);
        }

        if (iconBg != 0) {
            iconImg.setVisibility(VISIBLE);
            iconImg.setImageResource(iconBg);
        } else {
            iconImg.setVisibility(GONE);
        }

        if (title01Str != null) {
            title01View.setText(title01Str);
        }

        // Set even when null, which leaves the right-hand text empty.
        title01RightView.setText(title01RightStr);
        if (title01RightTextSize > 0) {
            // Pixel units are used because getDimension has already applied display scaling;
            // passing the value as sp would scale it a second time.
            title01RightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, title01RightTextSize);
        }

        if (title02Str != null) {
            title02View.setVisibility(VISIBLE);
            title02View.setText(title02Str);
        } else {
            title02View.setVisibility(GONE);
        }

        addView(this.view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public FontMediumView getTitle01View() {
        return title01View;
    }

    /**
     * Rounds to the nearest pixel, e.g. 10dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void setIconBg(int resId) {
        iconImg.setVisibility(VISIBLE);
        iconImg.setImageResource(resId);
    }

    /**
     * Sizes are in pixels (dp2px can convert), and visibility is not changed, so an icon hidden in
     * initView stays hidden.
     */
    public void setIconImgSize(int width, int height) {
        iconImg.getLayoutParams().width = width;
        iconImg.getLayoutParams().height = height;
    }

    public void setIconUrl(String url) {
        // Visibility is not touched, so without an icon attribute the image remains GONE unless
        // setIconBg is called.
        GlideUtils.loadCircleImage(getContext(), url, iconImg);
    }

    public void setRightIconInvisible() {
        rightIcon.setVisibility(INVISIBLE);
    }

    /**
     * A positive count such as 3 shows the badge with "3"; zero or a negative value hides it and
     * clears its text.
     */
    public void setShowPoint(int value) {
        isShowPoint = value > 0;
        pointTv.setVisibility(isShowPoint ? VISIBLE : GONE);
        pointTv.setText(value > 0 ? value+"" : "");
    }

    public void setTitle01RightStr(String title01RightStr) {
        title01RightView.setText(title01RightStr);
    }

    public void setTitle01Str(String title01Str) {
        title01View.setText(title01Str);
    }

    /**
     * Non-null text makes the subtitle visible; null clears the text but leaves the visibility as
     * it was.
     */
    public void setTitle02Str(String title02Str) {
        if (title02Str != null) {
            title02View.setVisibility(VISIBLE);
        }
        title02View.setText(title02Str);
    }
}
