/*
 * Holds the marker layout that PartBarMarkerView fills. It inflates the bar marker layout once,
 * exposes its header, line and three text views as public fields, and adds the inflated tree as
 * its child filling the group.
 */
package com.quasaria.lib.com.charview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.R;

import androidx.annotation.Nullable;

public class PartBarMarkerViewGroup extends LinearLayout {
    public View view;

    public TextView lineView;

    public FontBoldView contentView01;
    public TextView contentView02;
    public TextView contentView03;
    public RelativeLayout headerView;

    public LinearLayout rootView;

    public PartBarMarkerViewGroup(Context context) {
        this(context, null);
    }

    public PartBarMarkerViewGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.view_marker_part_bar, null);
        rootView = view.findViewById(R.id.view_marker_part_bar_root_view);
        headerView = view.findViewById(R.id.view_marker_part_bar_header_view);
        lineView = view.findViewById(R.id.view_marker_part_bar_line_view);
        contentView01 = view.findViewById(R.id.view_marker_part_bar_tv_01);
        contentView02 = view.findViewById(R.id.view_marker_part_bar_tv_02);
        contentView03 = view.findViewById(R.id.view_marker_part_bar_tv_03);
        // Because it was inflated with a null parent, the tree is added here with explicit
        // MATCH_PARENT width and height so it fills this LinearLayout.
        addView(view, android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
