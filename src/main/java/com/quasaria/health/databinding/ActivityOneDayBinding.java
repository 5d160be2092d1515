/*
 * Binds the activity_one_day layout: three DayItemDataView charts, a day health card, two text
 * views, a title bar and a week bar with its calendar, all under a LinearLayout root. inflate
 * builds the tree and passes its root to bind. bind looks up all nine children by id in a fixed
 * order and constructs the binding only when all are present. Otherwise it throws, naming the
 * first id that was not found.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.necer.calendar.WeekCalendar;
import com.necer.view.WeekBarView;
import com.quasaria.health.R;
import com.quasaria.health.home.cards.DayHealthCard;
import com.quasaria.health.home.day.bean.DayItemDataView;

/**
 * Exposes each found view as a public final field, so callers read them directly after a
 * successful bind.
 */
public final class ActivityOneDayBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * calorieCharView, distanceCharView and stepCharView share the DayItemDataView type and are told
   * apart only by the id each was found under.
   */
  @NonNull
  public final DayItemDataView calorieCharView;

  @NonNull
  public final DayHealthCard dayHealthCardView;

  @NonNull
  public final DayItemDataView distanceCharView;

  @NonNull
  public final TextView showSetDialogView;

  @NonNull
  public final DayItemDataView stepCharView;

  @NonNull
  public final TextView textDateSelect;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WeekBarView weekBar;

  @NonNull
  public final WeekCalendar weekCalendar;

  /**
   * Private, so construction happens only in bind with views that have all been checked for null.
   */
  private ActivityOneDayBinding(@NonNull LinearLayout rootView,
      @NonNull DayItemDataView calorieCharView, @NonNull DayHealthCard dayHealthCardView,
      @NonNull DayItemDataView distanceCharView, @NonNull TextView showSetDialogView,
      @NonNull DayItemDataView stepCharView, @NonNull TextView textDateSelect,
      @NonNull TitleBar titleBar, @NonNull WeekBarView weekBar, @NonNull WeekCalendar weekCalendar) {
    this.rootView = rootView;
    this.calorieCharView = calorieCharView;
    this.dayHealthCardView = dayHealthCardView;
    this.distanceCharView = distanceCharView;
    this.showSetDialogView = showSetDialogView;
    this.stepCharView = stepCharView;
    this.textDateSelect = textDateSelect;
    this.titleBar = titleBar;
    this.weekBar = weekBar;
    this.weekCalendar = weekCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the view is built without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here keeps inflate's return value as the inflated root, not the parent, which
    // bind relies on. A caller passing attachToParent true must also pass a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_one_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Lookups run top to bottom. If both title_bar and week_calendar are absent, id holds
    // title_bar at the break, so only that id is reported.
    missingId: {
      id = R.id.calorie_char_view;
      DayItemDataView calorieCharView = ViewBindings.findChildViewById(rootView, id);
      if (calorieCharView == null) {
        break missingId;
      }

      id = R.id.day_health_card_view;
      DayHealthCard dayHealthCardView = ViewBindings.findChildViewById(rootView, id);
      if (dayHealthCardView == null) {
        break missingId;
      }

      id = R.id.distance_char_view;
      DayItemDataView distanceCharView = ViewBindings.findChildViewById(rootView, id);
      if (distanceCharView == null) {
        break missingId;
      }

      id = R.id.show_set_dialog_view;
      TextView showSetDialogView = ViewBindings.findChildViewById(rootView, id);
      if (showSetDialogView == null) {
        break missingId;
      }

      id = R.id.step_char_view;
      DayItemDataView stepCharView = ViewBindings.findChildViewById(rootView, id);
      if (stepCharView == null) {
        break missingId;
      }

      id = R.id.text_date_select;
      TextView textDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (textDateSelect == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.week_bar;
      WeekBarView weekBar = ViewBindings.findChildViewById(rootView, id);
      if (weekBar == null) {
        break missingId;
      }

      id = R.id.week_calendar;
      WeekCalendar weekCalendar = ViewBindings.findChildViewById(rootView, id);
      if (weekCalendar == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout. Any other type throws
      // ClassCastException here.
      return new ActivityOneDayBinding((LinearLayout) rootView, calorieCharView, dayHealthCardView,
          distanceCharView, showSetDialogView, stepCharView, textDateSelect, titleBar, weekBar,
          weekCalendar);
    }
    // Reached only through a break. id names the single lookup that returned null, shown in its
    // full resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
