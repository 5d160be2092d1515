/*
 * Binds RegisterActivity's sign-up form under one root view: a title, a phone field, a code field,
 * two password fields, a countdown view and a commit button. Only the countdown view and the
 * commit button are clickable. Both forward through debounced listeners to onClick(View) and are
 * kept here so unbind can detach them. unbind nulls all seven activity fields and can run only
 * once.
 */
package com.quasaria.health.register;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasaria.health.R;
import com.quasaria.lib.com.widget.CountdownView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    private View viewRegisterCountdown;

    private View viewRegisterCommit;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // The decor view is used as the root, so the layout must already be attached to the
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        target.tvRegisterTitle = Utils.findRequiredViewAsType(source, R.id.tv_register_title, "field 'tvRegisterTitle'", AppCompatTextView.class);
        target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", AppCompatEditText.class);
        View view;
        // The description names both the field and the handler method, so a missing id reports
        // both uses in the exception.
        view = Utils.findRequiredView(source, R.id.cv_register_countdown, "field 'cvRegisterCountdown' and method 'onClick'");
        target.cvRegisterCountdown = Utils.castView(view, R.id.cv_register_countdown, "field 'cvRegisterCountdown'", CountdownView.class);
        viewRegisterCountdown = view;
        // Debounced so that rapid repeated taps on the countdown view collapse into a single
        // onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain input fields get no listener and therefore need no View field here for unbind.
        target.etRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'etRegisterCode'", AppCompatEditText.class);
        target.etRegisterPassword1 = Utils.findRequiredViewAsType(source, R.id.et_register_password1, "field 'etRegisterPassword1'", AppCompatEditText.class);
        target.etRegisterPassword2 = Utils.findRequiredViewAsType(source, R.id.et_register_password2, "field 'etRegisterPassword2'", AppCompatEditText.class);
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
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        // Throws if bindings were already cleared, since this.target is nulled directly after.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRegisterTitle = null;
        target.etRegisterPhone = null;
        target.cvRegisterCountdown = null;
        target.etRegisterCode = null;
        target.etRegisterPassword1 = null;
        target.etRegisterPassword2 = null;
        target.btnRegisterCommit = null;

        // Removing the listeners lets the views drop the anonymous listeners that hold the
        // activity.
        viewRegisterCountdown.setOnClickListener(null);
        viewRegisterCountdown = null;
        viewRegisterCommit.setOnClickListener(null);
        viewRegisterCommit = null;
    }
}
