/*
 * Binds ResetPassActivity's reset form under a root view: phone, password and code inputs, a
 * scroll view, and four clickable views. The clickable views are a cancel image, a visibility
 * checkbox, a countdown view and a commit button. Each gets a debounced listener forwarding to the
 * activity's shared onClick(View), so the handler decides by the view passed in. Those four views
 * are held here so unbind can remove their listeners after it nulls the eight activity fields.
 * unbind can run only once.
 */
package com.quasaria.health.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasaria.health.R;
import com.quasaria.lib.com.widget.CountdownView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ResetPassActivity_ViewBinding implements Unbinder {
    private ResetPassActivity target;

    private View viewImageCancel;

    private View viewCheckboxVisibility;

    private View viewRegisterCountdown;

    private View viewRegisterCommit;

    @UiThread
    public ResetPassActivity_ViewBinding(ResetPassActivity target) {
        // Looks up views from the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetPassActivity_ViewBinding(final ResetPassActivity target, View source) {
        this.target = target;

        target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", AppCompatEditText.class);
        View view;
        // Runs in two steps: presence is checked first, then castView checks for ImageView, and
        // each failure names the field.
        view = Utils.findRequiredView(source, R.id.image_cancel, "field 'imageCancel' and method 'onClick'");
        target.imageCancel = Utils.castView(view, R.id.image_cancel, "field 'imageCancel'", ImageView.class);
        viewImageCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etLoginPass = Utils.findRequiredViewAsType(source, R.id.et_login_pass, "field 'etLoginPass'", AppCompatEditText.class);
        View checkboxView;
        checkboxView = Utils.findRequiredView(source, R.id.checkbox_visibility, "field 'checkboxVisibility' and method 'onClick'");
        // The checkbox is wired through a click listener rather than a checked-change listener, so
        // the handler runs on taps only and not when the checked state is changed in code.
        target.checkboxVisibility = Utils.castView(checkboxView, R.id.checkbox_visibility, "field 'checkboxVisibility'", CheckBox.class);
        viewCheckboxVisibility = checkboxView;
        checkboxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", AppCompatEditText.class);
        View countdownView;
        // The ids cv_register_countdown and btn_register_commit are the same ones the register
        // binding uses, so this screen's layout must define views under those names too.
        countdownView = Utils.findRequiredView(source, R.id.cv_register_countdown, "field 'cvRegisterCountdown' and method 'onClick'");
        target.cvRegisterCountdown = Utils.castView(countdownView, R.id.cv_register_countdown, "field 'cvRegisterCountdown'", CountdownView.class);
        viewRegisterCountdown = countdownView;
        countdownView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View commitView;
        commitView = Utils.findRequiredView(source, R.id.btn_register_commit, "field 'btnRegisterCommit' and method 'onClick'");
        target.btnRegisterCommit = Utils.castView(commitView, R.id.btn_register_commit, "field 'btnRegisterCommit'", AppCompatButton.class);
        viewRegisterCommit = commitView;
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound last, and the scroll view gets no listener, so unbind only nulls it.
        target.svRegistered = Utils.findRequiredViewAsType(source, R.id.sv_registered, "field 'svRegistered'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetPassActivity target = this.target;
        // Nulling this.target first makes a second unbind fail here rather than on a null view
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etLoginPhone = null;
        target.imageCancel = null;
        target.etLoginPass = null;
        target.checkboxVisibility = null;
        target.etLoginCode = null;
        target.cvRegisterCountdown = null;
        target.btnRegisterCommit = null;
        target.svRegistered = null;

        // Each kept view drops its listener, which releases the activity captured by the anonymous
        // class.
        viewImageCancel.setOnClickListener(null);
        viewImageCancel = null;
        viewCheckboxVisibility.setOnClickListener(null);
        viewCheckboxVisibility = null;
        viewRegisterCountdown.setOnClickListener(null);
        viewRegisterCountdown = null;
        viewRegisterCommit.setOnClickListener(null);
        viewRegisterCommit = null;
    }
}
