/*
 * Binds the phone-binding screen of BindMobileNumberActivity by looking up eight view fields under
 * a root view. Three of those views get debounced click listeners: the cancel image, the countdown
 * view and the commit button. All three forward to the activity's single onClick(View), which must
 * tell them apart by the view passed in. The three clickable views are also kept here, so unbind
 * can detach their listeners after nulling the activity's fields.
 */
package com.quasaria.health.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class BindMobileNumberActivity_ViewBinding implements Unbinder {
    private BindMobileNumberActivity target;

    private View viewImageCancel;

    private View viewRegisterCountdown;

    private View viewRegisterCommit;

    @UiThread
    public BindMobileNumberActivity_ViewBinding(BindMobileNumberActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindMobileNumberActivity_ViewBinding(final BindMobileNumberActivity target, View source) {
        this.target = target;

        target.text86 = Utils.findRequiredViewAsType(source, R.id.text_86, "field 'text86'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", AppCompatEditText.class);
        View view;
        // findRequiredView only checks that the view is present, and castView then checks its
        // type, so a missing id and a wrong widget class fail with different messages naming the
        // field.
        view = Utils.findRequiredView(source, R.id.image_cancel, "field 'imageCancel' and method 'onClick'");
        target.imageCancel = Utils.castView(view, R.id.image_cancel, "field 'imageCancel'", ImageView.class);
        // Kept so unbind can remove the listener, because the activity field is nulled there and
        // would no longer reach the view.
        viewImageCancel = view;
        // The anonymous listener captures target, so while it is attached the view keeps the
        // activity reachable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", AppCompatEditText.class);
        View countdownView;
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
        target.svRegistered = Utils.findRequiredViewAsType(source, R.id.sv_registered, "field 'svRegistered'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindMobileNumberActivity target = this.target;
        // Clearing this.target before anything else makes a repeated unbind throw instead of
        // touching the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text86 = null;
        target.viewLine = null;
        target.etLoginPhone = null;
        target.imageCancel = null;
        target.etLoginCode = null;
        target.cvRegisterCountdown = null;
        target.btnRegisterCommit = null;
        target.svRegistered = null;

        // Listeners are removed after the activity fields are nulled, because the views are still
        // reachable through the fields kept here.
        viewImageCancel.setOnClickListener(null);
        viewImageCancel = null;
        viewRegisterCountdown.setOnClickListener(null);
        viewRegisterCountdown = null;
        viewRegisterCommit.setOnClickListener(null);
        viewRegisterCommit = null;
    }
}
