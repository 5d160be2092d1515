/*
 * Binds the device-help layout, exposing its LinearLayout root and two medium-font text views.
 * inflate builds the tree from the layout resource and passes it to bind, which resolves both text
 * views by id and throws if either is absent, so a constructed binding never holds null views.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quasaria.lib.com.FontView.FontMediumView02;
import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDeviceHelpBinding implements ViewBinding {
    /**
     * Cast from the view given to bind; a root that is not a LinearLayout fails there with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FontMediumView02 activityDeviceHelpText01;

    @NonNull
    public final FontMediumView02 activityDeviceHelpText02;

    private ActivityDeviceHelpBinding(@NonNull LinearLayout rootView,
                                      @NonNull FontMediumView02 activityDeviceHelpText01,
                                      @NonNull FontMediumView02 activityDeviceHelpText02) {
        this.rootView = rootView;
        this.activityDeviceHelpText01 = activityDeviceHelpText01;
        this.activityDeviceHelpText02 = activityDeviceHelpText02;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceHelpBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the layout's own root; a non-null parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.activity_device_help, parent, false);
        // Manual attach; calling with true and a null parent ends in NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceHelpBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The two ids are checked in order and id keeps the last one tried, so a break reports
        // exactly the missing view; if both are absent only activity_device_help_text_01 is
        // reported.
        missingId: {
            id = R.id.activity_device_help_text_01;
            FontMediumView02 activityDeviceHelpText01 = ViewBindings.findChildViewById(rootView, id);
            if (activityDeviceHelpText01 == null) {
                break missingId;
            }

            id = R.id.activity_device_help_text_02;
            FontMediumView02 activityDeviceHelpText02 = ViewBindings.findChildViewById(rootView, id);
            if (activityDeviceHelpText02 == null) {
                break missingId;
            }

            return new ActivityDeviceHelpBinding((LinearLayout) rootView, activityDeviceHelpText01,
                    activityDeviceHelpText02);
        }
        // Reached only by a break; the id becomes a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
