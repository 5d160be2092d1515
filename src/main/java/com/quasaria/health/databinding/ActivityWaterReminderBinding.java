/*
 * Holds typed references to the views of the activity_water_reminder layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and hand its root to bind. bind looks
 * up twelve child views by id in a fixed order and builds an instance only once every one of them
 * is found; otherwise it throws, naming the first absent id. The constructor is private, so bind
 * is the only place an instance is created, and every field is final and set once there.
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
 * Implements ViewBinding so callers reach the root through getRoot. An instance keeps no state
 * beyond the view references captured when bind ran.
 */
public final class ActivityWaterReminderBinding implements ViewBinding {
    /**
     * The same object bind received, cast to LinearLayout, kept private and exposed only through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FontMediumView activityWristScreenTipsTv;

    @NonNull
    public final LinearLayout dateSetView;

    @NonNull
    public final RelativeLayout reWristScreenState;

    @NonNull
    public final LinearLayout reWristScreenStateText;

    @NonNull
    public final SwitchButton switchButtonWristScreen;

    @NonNull
    public final FontMediumView textAutomaticHeartRate;

    @NonNull
    public final TextView textEndTime;

    @NonNull
    public final LinearLayout textEndTimeView;

    @NonNull
    public final TextView textReminderInterval;

    @NonNull
    public final LinearLayout textReminderIntervalView;

    @NonNull
    public final TextView textStartTime;

    @NonNull
    public final LinearLayout textStartTimeView;

    /**
     * Only stores its arguments. bind has already rejected every null lookup before calling this,
     * so none of the public fields can be null.
     */
    private ActivityWaterReminderBinding(@NonNull LinearLayout rootView,
            @NonNull FontMediumView activityWristScreenTipsTv, @NonNull LinearLayout dateSetView,
            @NonNull RelativeLayout reWristScreenState,
            @NonNull LinearLayout reWristScreenStateText,
            @NonNull SwitchButton switchButtonWristScreen,
            @NonNull FontMediumView textAutomaticHeartRate, @NonNull TextView textEndTime,
            @NonNull LinearLayout textEndTimeView, @NonNull TextView textReminderInterval,
            @NonNull LinearLayout textReminderIntervalView, @NonNull TextView textStartTime,
            @NonNull LinearLayout textStartTimeView) {
        this.rootView = rootView;
        this.activityWristScreenTipsTv = activityWristScreenTipsTv;
        this.dateSetView = dateSetView;
        this.reWristScreenState = reWristScreenState;
        this.reWristScreenStateText = reWristScreenStateText;
        this.switchButtonWristScreen = switchButtonWristScreen;
        this.textAutomaticHeartRate = textAutomaticHeartRate;
        this.textEndTime = textEndTime;
        this.textEndTimeView = textEndTimeView;
        this.textReminderInterval = textReminderInterval;
        this.textReminderIntervalView = textReminderIntervalView;
        this.textStartTime = textStartTime;
        this.textStartTimeView = textStartTimeView;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the layout type without
     * a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater has no container to build layout params for the root, so the
     * root element's layout_ attributes are not turned into params.
     */
    @NonNull
    public static ActivityWaterReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true and a null
     * parent, parent.addView throws NullPointerException before bind runs.
     */
    @NonNull
    public static ActivityWaterReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params that fit
        // the parent while leaving the adding to the next step. The value returned is therefore
        // the layout root itself and not the parent.
        View root = inflater.inflate(R.layout.activity_water_reminder, parent, false);
        if (attachToParent) {
            // The root is added before bind checks its children, so a missing view throws after
            // the root is already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a tree that was inflated elsewhere. It throws ClassCastException if rootView is
     * not a LinearLayout or if a view found by id has a different type than its cast.
     */
    @NonNull
    public static ActivityWaterReminderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is assigned before each lookup so that on break it still holds that lookup's id. The
        // checks follow field order, so with both date_set_view and text_end_time absent, the
        // report names date_set_view.
        missingId: {
            id = R.id.activity_wrist_screen_tips_tv;
            // findChildViewById searches only the descendants of rootView and skips rootView
            // itself, so the root cannot satisfy any of these ids.
            FontMediumView activityWristScreenTipsTv = (FontMediumView)ViewBindings.findChildViewById(rootView, id);
            if (activityWristScreenTipsTv == null) {
                break missingId;
            }

            id = R.id.date_set_view;
            LinearLayout dateSetView = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (dateSetView == null) {
                break missingId;
            }

            id = R.id.re_wrist_screen_state;
            RelativeLayout reWristScreenState = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
            if (reWristScreenState == null) {
                break missingId;
            }

            id = R.id.re_wrist_screen_state_text;
            LinearLayout reWristScreenStateText = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (reWristScreenStateText == null) {
                break missingId;
            }

            id = R.id.switch_button_wrist_screen;
            SwitchButton switchButtonWristScreen = (SwitchButton)ViewBindings.findChildViewById(rootView, id);
            if (switchButtonWristScreen == null) {
                break missingId;
            }

            id = R.id.text_automatic_heart_rate;
            FontMediumView textAutomaticHeartRate = (FontMediumView)ViewBindings.findChildViewById(rootView, id);
            if (textAutomaticHeartRate == null) {
                break missingId;
            }

            id = R.id.text_end_time;
            TextView textEndTime = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (textEndTime == null) {
                break missingId;
            }

            id = R.id.text_end_time_view;
            LinearLayout textEndTimeView = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (textEndTimeView == null) {
                break missingId;
            }

            id = R.id.text_reminder_interval;
            TextView textReminderInterval = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (textReminderInterval == null) {
                break missingId;
            }

            id = R.id.text_reminder_interval_view;
            LinearLayout textReminderIntervalView = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (textReminderIntervalView == null) {
                break missingId;
            }

            id = R.id.text_start_time;
            TextView textStartTime = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (textStartTime == null) {
                break missingId;
            }

            id = R.id.text_start_time_view;
            LinearLayout textStartTimeView = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (textStartTimeView == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null; the cast of rootView to
            // LinearLayout happens here, after the child checks.
            return new ActivityWaterReminderBinding((LinearLayout) rootView, activityWristScreenTipsTv,
                    dateSetView, reWristScreenState, reWristScreenStateText, switchButtonWristScreen,
                    textAutomaticHeartRate, textEndTime, textEndTimeView, textReminderInterval,
                    textReminderIntervalView, textStartTime, textStartTimeView);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message,
        // so a missing text_start_time is reported with an entry part of id/text_start_time.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the @NonNull results of bind and of both
        // inflate overloads true.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
