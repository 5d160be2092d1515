/*
 * Binds GenderActivity's gender picker and next button under a root view, attaching a debounced
 * click listener that calls the activity's no-argument onClick. The button view is kept so unbind
 * can remove that listener after nulling both activity fields.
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

public class GenderActivity_ViewBinding implements Unbinder {
    private GenderActivity target;

    private View viewNextStep;

    @UiThread
    public GenderActivity_ViewBinding(GenderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GenderActivity_ViewBinding(final GenderActivity target, View source) {
        this.target = target;

        target.pickerViewGender = Utils.findRequiredViewAsType(source, R.id.pickerView_gender, "field 'pickerViewGender'", PickerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
        target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", AppCompatButton.class);
        viewNextStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the other register screens, the clicked view is not passed on, since only
                // one view is wired to this handler.
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GenderActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pickerViewGender = null;
        target.btnNextStep = null;

        // Removing the listener releases the activity captured by the anonymous class.
        viewNextStep.setOnClickListener(null);
        viewNextStep = null;
    }
}
