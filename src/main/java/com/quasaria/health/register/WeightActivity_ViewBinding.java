/*
 * Binds WeightActivity's previous and next buttons and its weight picker under a root view. Both
 * buttons get debounced listeners forwarding to onClick(View) and are kept here for unbind. unbind
 * nulls the three activity fields and then detaches the listeners.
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

public class WeightActivity_ViewBinding implements Unbinder {
    private WeightActivity target;

    private View viewPreviousStep;

    private View viewNextStep;

    @UiThread
    public WeightActivity_ViewBinding(WeightActivity target) {
        // Relies on the decor view already containing the inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WeightActivity_ViewBinding(final WeightActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong type throws, with a message naming btnPreviousStep and onClick.
        view = Utils.findRequiredView(source, R.id.btn_previous_step, "field 'btnPreviousStep' and method 'onClick'");
        target.btnPreviousStep = Utils.castView(view, R.id.btn_previous_step, "field 'btnPreviousStep'", AppCompatButton.class);
        viewPreviousStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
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
                // Both buttons call the same handler, and v is how it tells them apart.
                target.onClick(v);
            }
        });
        // Bound after the buttons, but lookup order does not matter since every view is required.
        target.pickerViewWeight = Utils.findRequiredViewAsType(source, R.id.pickerView_weight, "field 'pickerViewWeight'", PickerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeightActivity target = this.target;
        // Throws on a repeat call because target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnPreviousStep = null;
        target.btnNextStep = null;
        target.pickerViewWeight = null;

        // Detaching the listeners stops the views from holding the activity through the captured
        // target.
        viewPreviousStep.setOnClickListener(null);
        viewPreviousStep = null;
        viewNextStep.setOnClickListener(null);
        viewNextStep = null;
    }
}
