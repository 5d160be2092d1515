/*
 * Inflates the activity_call_reminder layout and exposes four of its views as final fields: a
 * RelativeLayout, a SwitchButton, a FontMediumView and a TextView. Control runs from either
 * inflate overload into bind, which checks each required id in turn. bind builds the instance only
 * when all four are present; otherwise it throws a NullPointerException naming the missing id.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.widget.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 电话提醒
 */
public final class ActivityCallReminderBinding implements ViewBinding {

    /**
     * Root of the inflated tree, cast from the view passed to bind and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout reCallReminderState;

    @NonNull
    public final SwitchButton switchButtonCallReminder;

    @NonNull
    public final FontMediumView textMessageTitle;

    @NonNull
    public final TextView textMsg;

    private ActivityCallReminderBinding(@NonNull LinearLayout rootView,
                                        @NonNull RelativeLayout reCallReminderState,
                                        @NonNull SwitchButton switchButtonCallReminder,
                                        @NonNull FontMediumView textMessageTitle,
                                        @NonNull TextView textMsg) {
        this.rootView = rootView;
        this.reCallReminderState = reCallReminderState;
        this.switchButtonCallReminder = switchButtonCallReminder;
        this.textMessageTitle = textMessageTitle;
        this.textMsg = textMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCallReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving placement in a container to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCallReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Returning the layout's own root, not the
        // parent, keeps the cast in bind valid.
        View root = inflater.inflate(R.layout.activity_call_reminder, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCallReminderBinding bind(@NonNull View rootView) {
        // Lookups are nested, so the first null stops the chain. For example, if
        // switch_button_call_reminder is absent, the text lookups never run and the exception
        // reports that id.
        int id = R.id.re_call_reminder_state;
        RelativeLayout reCallReminderState = ViewBindings.findChildViewById(rootView, id);
        if (reCallReminderState != null) {
            id = R.id.switch_button_call_reminder;
            SwitchButton switchButtonCallReminder = ViewBindings.findChildViewById(rootView, id);
            if (switchButtonCallReminder != null) {
                id = R.id.text_message_title;
                FontMediumView textMessageTitle = ViewBindings.findChildViewById(rootView, id);
                if (textMessageTitle != null) {
                    id = R.id.text_msg;
                    TextView textMsg = ViewBindings.findChildViewById(rootView, id);
                    if (textMsg != null) {
                        return new ActivityCallReminderBinding((LinearLayout) rootView,
                                reCallReminderState,
                                switchButtonCallReminder,
                                textMessageTitle,
                                textMsg);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
