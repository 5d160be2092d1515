/*
 * Binds the activity_weather layout, a LinearLayout root with four required child views: a
 * RelativeLayout, a SwitchButton, a TextView and a FontMediumView. The inflate overloads build the
 * tree and pass its root to bind. bind finds each child by id in order and constructs the binding
 * only when all four are present; otherwise it throws with the name of the first missing id.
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

public final class ActivityWeatherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout reWeatherState;

    @NonNull
    public final SwitchButton switchButtonWeather;

    @NonNull
    public final TextView textMsg;

    @NonNull
    public final FontMediumView textWeather;

    /**
     * Stores references only; bind has already rejected null views, so no field is null.
     */
    private ActivityWeatherBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout reWeatherState, @NonNull SwitchButton switchButtonWeather,
            @NonNull TextView textMsg, @NonNull FontMediumView textWeather) {
        this.rootView = rootView;
        this.reWeatherState = reWeatherState;
        this.switchButtonWeather = switchButtonWeather;
        this.textMsg = textMsg;
        this.textWeather = textWeather;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent when attachToParent is true. The inflater is told not to attach,
     * so the root it returns is the layout root, and addView then attaches it only if asked.
     */
    @NonNull
    public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_weather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWeatherBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in the order re_weather_state, switch_button_weather, text_msg,
        // text_weather. If the first two exist but text_msg does not, id still holds R.id.text_msg
        // when the block is left.
        missingId: {
            id = R.id.re_weather_state;
            RelativeLayout reWeatherState = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
            if (reWeatherState == null) {
                break missingId;
            }

            id = R.id.switch_button_weather;
            SwitchButton switchButtonWeather = (SwitchButton)ViewBindings.findChildViewById(rootView, id);
            if (switchButtonWeather == null) {
                break missingId;
            }

            id = R.id.text_msg;
            TextView textMsg = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (textMsg == null) {
                break missingId;
            }

            id = R.id.text_weather;
            FontMediumView textWeather = (FontMediumView)ViewBindings.findChildViewById(rootView, id);
            if (textWeather == null) {
                break missingId;
            }

            return new ActivityWeatherBinding((LinearLayout) rootView, reWeatherState,
                    switchButtonWeather, textMsg, textWeather);
        }
        // Converts the int id to its resource name, so the exception text shows a readable name
        // instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
