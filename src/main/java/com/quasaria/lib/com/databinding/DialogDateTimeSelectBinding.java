/*
 * Binds eleven views of the dialog_date_time_select layout: the LinearLayout root, two TextView
 * buttons, two LinearLayout containers and six WheelView fields named for date and time parts.
 * inflate creates the tree and passes its root to bind. bind runs ten required lookups in order
 * and stops at the first absent id. Only when every lookup succeeds does it call the private
 * constructor, so an instance never holds a null field.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDateTimeSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView cancelBtn;
    @NonNull
    public final LinearLayout commonDialogBottomLl;
    @NonNull
    public final WheelView day;
    @NonNull
    public final WheelView hour;
    @NonNull
    public final WheelView min;
    @NonNull
    public final WheelView month;
    @NonNull
    public final TextView okBtn;
    @NonNull
    public final WheelView second;
    @NonNull
    public final LinearLayout timepicker;
    @NonNull
    public final WheelView year;

    private DialogDateTimeSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
                                        @NonNull LinearLayout commonDialogBottomLl, @NonNull WheelView day,
                                        @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
                                        @NonNull TextView okBtn, @NonNull WheelView second,
                                        @NonNull LinearLayout timepicker, @NonNull WheelView year) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.commonDialogBottomLl = commonDialogBottomLl;
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.month = month;
        this.okBtn = okBtn;
        this.second = second;
        this.timepicker = timepicker;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDateTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDateTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false yields the root with layout params taken
        // from parent, still detached; the block below attaches it only on request.
        View root = inflater.inflate(R.layout.dialog_date_time_select, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false; otherwise this call
            // dereferences it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDateTimeSelectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that was not found.
        int id;
        // The ten ids are checked in alphabetical order of the field names, not in any order of
        // date parts. If both day and year are absent, day is reported, because its lookup comes
        // first and ends the block.
        missingId:
        {
            id = R.id.cancel_btn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.common_dialog_bottom_ll;
            // Two of the lookups expect a LinearLayout rather than a TextView or WheelView. A view
            // of another class under either id throws ClassCastException on assignment instead of
            // taking the break path.
            LinearLayout commonDialogBottomLl = ViewBindings.findChildViewById(rootView, id);
            if (commonDialogBottomLl == null) {
                break missingId;
            }

            id = R.id.day;
            WheelView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.hour;
            WheelView hour = ViewBindings.findChildViewById(rootView, id);
            if (hour == null) {
                break missingId;
            }

            id = R.id.min;
            WheelView min = ViewBindings.findChildViewById(rootView, id);
            if (min == null) {
                break missingId;
            }

            id = R.id.month;
            WheelView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.ok_btn;
            TextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.second;
            WheelView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            id = R.id.timepicker;
            LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
            if (timepicker == null) {
                break missingId;
            }

            id = R.id.year;
            WheelView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            // The arguments follow the constructor's order, which is the same alphabetical order
            // as the lookups. Reordering the constructor parameters would require matching changes
            // here.
            return new DialogDateTimeSelectBinding((LinearLayout) rootView, cancelBtn,
                    commonDialogBottomLl, day, hour, min, month, okBtn, second, timepicker, year);
        }
        // Reached only by a break; the id left by the failing lookup is turned into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
