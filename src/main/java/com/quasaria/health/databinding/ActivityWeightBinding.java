/*
 * Binds the activity_weight layout, whose root is a RelativeLayout rather than the LinearLayout
 * roots used by the other bindings here. inflate builds the tree, and bind finds seven child views
 * by id: two AppCompatButtons, a PickerView, a FontBoldView02, a TitleBar and two TextViews. The
 * private constructor then stores them. A missing view stops bind with a NullPointerException
 * naming its id, so no binding is ever returned with an absent view.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.hjq.bar.TitleBar;
import com.quasaria.health.R;
import com.quasaria.health.widget.PickerView.PickerView;
import com.quasaria.lib.com.FontView.FontBoldView02;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWeightBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, so getRoot returns that type, and bind casts the incoming view to
     * it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnNextStep;

    @NonNull
    public final AppCompatButton btnPreviousStep;

    /**
     * Only the reference is held; nothing in this class reads or sets the picker's value.
     */
    @NonNull
    public final PickerView pickerViewWeight;

    @NonNull
    public final FontBoldView02 textTitle;

    @NonNull
    public final TitleBar titlebar;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvName;

    private ActivityWeightBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton btnNextStep, @NonNull AppCompatButton btnPreviousStep,
            @NonNull PickerView pickerViewWeight, @NonNull FontBoldView02 textTitle,
            @NonNull TitleBar titlebar, @NonNull TextView tvMsg, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnNextStep = btnNextStep;
        this.btnPreviousStep = btnPreviousStep;
        this.pickerViewWeight = pickerViewWeight;
        this.textTitle = textTitle;
        this.titlebar = titlebar;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; a null parent fails in addView with
     * NullPointerException before bind runs.
     */
    @NonNull
    public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_weight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout. Any other type passes all the child checks and then fails
     * with ClassCastException at the final cast.
     */
    @NonNull
    public static ActivityWeightBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Checks run btn_next_step, btn_previous_step, pickerView_weight, text_title, titlebar,
        // tv_msg, tv_name; with only tv_msg and tv_name absent, the exception names tv_msg.
        missingId: {
            id = R.id.btn_next_step;
            AppCompatButton btnNextStep = (AppCompatButton)ViewBindings.findChildViewById(rootView, id);
            if (btnNextStep == null) {
                break missingId;
            }

            id = R.id.btn_previous_step;
            AppCompatButton btnPreviousStep = (AppCompatButton)ViewBindings.findChildViewById(rootView, id);
            if (btnPreviousStep == null) {
                break missingId;
            }

            id = R.id.pickerView_weight;
            PickerView pickerViewWeight = (PickerView)ViewBindings.findChildViewById(rootView, id);
            if (pickerViewWeight == null) {
                break missingId;
            }

            id = R.id.text_title;
            FontBoldView02 textTitle = (FontBoldView02)ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The id is titlebar, all lower case, which is a different resource from the titleBar
            // that the women layout binding looks up.
            id = R.id.titlebar;
            TitleBar titlebar = (TitleBar)ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the field order passed here must match
            // the constructor's parameter order, since three of the views share the TextView or
            // AppCompatButton type.
            return new ActivityWeightBinding((RelativeLayout) rootView, btnNextStep,
                    btnPreviousStep, pickerViewWeight, textTitle, titlebar, tvMsg, tvName);
        }
        // Resolves the int id to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
