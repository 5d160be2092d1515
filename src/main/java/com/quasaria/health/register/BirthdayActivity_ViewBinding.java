/*
 * Binds BirthdayActivity's date picker and its previous and next buttons under a root view. Both
 * buttons get debounced click listeners that forward to onClick(View), which tells them apart by
 * the view passed in. Their views are kept here so unbind can detach those listeners after
 * clearing the activity's fields.
 */
package com.quasaria.health.register;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasaria.health.R;
import com.quasaria.health.widget.PickerView.DateTimePickerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class BirthdayActivity_ViewBinding implements Unbinder {
    private BirthdayActivity target;

    private View viewPreviousStep;

    private View viewNextStep;

    @UiThread
    public BirthdayActivity_ViewBinding(BirthdayActivity target) {
        // Searching from the decor view requires the layout to be inflated already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BirthdayActivity_ViewBinding(final BirthdayActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not a DateTimePickerView, with a message
        // naming the field.
        target.datePickerView = Utils.findRequiredViewAsType(source, R.id.datePickerView, "field 'datePickerView'", DateTimePickerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_previous_step, "field 'btnPreviousStep' and method 'onClick'");
        target.btnPreviousStep = Utils.castView(view, R.id.btn_previous_step, "field 'btnPreviousStep'", AppCompatButton.class);
        viewPreviousStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v on is the only way the shared handler can tell the previous button
                // from the next one.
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
        BirthdayActivity target = this.target;
        // Throws on a second call because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.datePickerView = null;
        target.btnPreviousStep = null;
        target.btnNextStep = null;

        // Detaching the listeners drops their captured reference to the activity.
        viewPreviousStep.setOnClickListener(null);
        viewPreviousStep = null;
        viewNextStep.setOnClickListener(null);
        viewNextStep = null;
    }
}
