/*
 * Binds HeightActivity's height picker plus its previous and next buttons under a root view. Each
 * button gets a debounced listener forwarding to onClick(View). Both button views are held here so
 * unbind can detach the listeners once the activity's three fields are nulled.
 */
package com.quasaria.health.register;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasaria.health.R;
import com.quasaria.health.widget.PickerView.PickerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class HeightActivity_ViewBinding implements Unbinder {
    private HeightActivity target;

    private View viewPreviousStep;

    private View viewNextStep;

    @UiThread
    public HeightActivity_ViewBinding(HeightActivity target) {
        // Finds views from the window's decor view, so it must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HeightActivity_ViewBinding(final HeightActivity target, View source) {
        this.target = target;

        // Fails with an exception naming pickerViewHeight if the id is missing or the view is not
        // a PickerView.
        target.pickerViewHeight = Utils.findRequiredViewAsType(source, R.id.pickerView_height, "field 'pickerViewHeight'", PickerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_previous_step, "field 'btnPreviousStep' and method 'onClick'");
        target.btnPreviousStep = Utils.castView(view, R.id.btn_previous_step, "field 'btnPreviousStep'", AppCompatButton.class);
        viewPreviousStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler is shared with the next button and tells the two apart only through
                // v.
                target.onClick(v);
            }
        });
        View nextStepView;
        nextStepView = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
        target.btnNextStep = Utils.castView(nextStepView, R.id.btn_next_step, "field 'btnNextStep'", AppCompatButton.class);
        viewNextStep = nextStepView;
        nextStepView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HeightActivity target = this.target;
        // Because this.target is nulled right after, a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pickerViewHeight = null;
        target.btnPreviousStep = null;
        target.btnNextStep = null;

        // Clearing the listeners stops the views from keeping the activity alive through the
        // captured target.
        viewPreviousStep.setOnClickListener(null);
        viewPreviousStep = null;
        viewNextStep.setOnClickListener(null);
        viewNextStep = null;
    }
}
