/*
 * Binds the inflated view_health_day layout to typed fields so callers reach its child views,
 * including a QuasaRiaRingView, without their own id lookups. Both inflate overloads build the
 * view tree and hand its root to bind. bind finds each required child by id in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id. Only
 * bind calls the private constructor, which just stores the references, so every field is set once
 * and is non-null afterwards.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.widget.QuasaRiaRingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewHealthDayBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so this is the very
   * object passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontBoldView fragmentHomeCalories02;

  @NonNull
  public final TextView fragmentHomeCaloriesView01;

  @NonNull
  public final TextView fragmentHomeCaloriesView03;

  @NonNull
  public final TextView fragmentHomeCaloriesView04;

  @NonNull
  public final FontBoldView fragmentHomeDistance02;

  @NonNull
  public final TextView fragmentHomeDistanceView01;

  @NonNull
  public final TextView fragmentHomeDistanceView03;

  @NonNull
  public final TextView fragmentHomeDistanceView04;

  @NonNull
  public final FontBoldView fragmentHomeStep02;

  @NonNull
  public final TextView fragmentHomeStepView01;

  @NonNull
  public final TextView fragmentHomeStepView03;

  @NonNull
  public final TextView fragmentHomeStepView04;

  /**
   * Refers to the same LinearLayout as rootView, since bind passes the cast root for both
   * constructor arguments instead of looking this view up.
   */
  @NonNull
  public final LinearLayout homeDayView;

  @NonNull
  public final QuasaRiaRingView quasariaRingView;

  private ViewHealthDayBinding(@NonNull LinearLayout rootView,
      @NonNull FontBoldView fragmentHomeCalories02, @NonNull TextView fragmentHomeCaloriesView01,
      @NonNull TextView fragmentHomeCaloriesView03, @NonNull TextView fragmentHomeCaloriesView04,
      @NonNull FontBoldView fragmentHomeDistance02, @NonNull TextView fragmentHomeDistanceView01,
      @NonNull TextView fragmentHomeDistanceView03, @NonNull TextView fragmentHomeDistanceView04,
      @NonNull FontBoldView fragmentHomeStep02, @NonNull TextView fragmentHomeStepView01,
      @NonNull TextView fragmentHomeStepView03, @NonNull TextView fragmentHomeStepView04,
      @NonNull LinearLayout homeDayView, @NonNull QuasaRiaRingView quasariaRingView) {
    this.rootView = rootView;
    this.fragmentHomeCalories02 = fragmentHomeCalories02;
    this.fragmentHomeCaloriesView01 = fragmentHomeCaloriesView01;
    this.fragmentHomeCaloriesView03 = fragmentHomeCaloriesView03;
    this.fragmentHomeCaloriesView04 = fragmentHomeCaloriesView04;
    this.fragmentHomeDistance02 = fragmentHomeDistance02;
    this.fragmentHomeDistanceView01 = fragmentHomeDistanceView01;
    this.fragmentHomeDistanceView03 = fragmentHomeDistanceView03;
    this.fragmentHomeDistanceView04 = fragmentHomeDistanceView04;
    this.fragmentHomeStep02 = fragmentHomeStep02;
    this.fragmentHomeStepView01 = fragmentHomeStepView01;
    this.fragmentHomeStepView03 = fragmentHomeStepView03;
    this.fragmentHomeStepView04 = fragmentHomeStepView04;
    this.homeDayView = homeDayView;
    this.quasariaRingView = quasariaRingView;
  }

  /**
   * Returns the view given to bind; after inflate it is the top view of view_health_day, attached
   * to a parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater applies no container layout parameters to the root and attaches
   * it nowhere.
   */
  @NonNull
  public static ViewHealthDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets parent supply the root's layout parameters,
   * and addView attaches the root only when attachToParent is true. A true attachToParent with a
   * null parent throws NullPointerException at addView, after inflation has already run.
   */
  @NonNull
  public static ViewHealthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_health_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom, and the root cast sits between the twelfth lookup and
   * quasaria_ring_view. The first failure ends the method, so later ids are never checked.
   */
  @NonNull
  public static ViewHealthDayBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path after it; only a run
    // that finds all views reaches the return inside.
    missingId: {
      id = R.id.fragment_home_calories_02;
      // findChildViewById is generic, so a view that exists under this id but is not a
      // FontBoldView throws ClassCastException on this assignment instead of being reported as
      // missing; the same holds for each typed lookup below.
      FontBoldView fragmentHomeCalories02 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeCalories02 == null) {
        break missingId;
      }

      id = R.id.fragment_home_calories_view01;
      TextView fragmentHomeCaloriesView01 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeCaloriesView01 == null) {
        break missingId;
      }

      id = R.id.fragment_home_calories_view03;
      TextView fragmentHomeCaloriesView03 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeCaloriesView03 == null) {
        break missingId;
      }

      id = R.id.fragment_home_calories_view04;
      TextView fragmentHomeCaloriesView04 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeCaloriesView04 == null) {
        break missingId;
      }

      id = R.id.fragment_home_distance_02;
      FontBoldView fragmentHomeDistance02 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeDistance02 == null) {
        break missingId;
      }

      id = R.id.fragment_home_distance_view01;
      TextView fragmentHomeDistanceView01 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeDistanceView01 == null) {
        break missingId;
      }

      id = R.id.fragment_home_distance_view03;
      TextView fragmentHomeDistanceView03 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeDistanceView03 == null) {
        break missingId;
      }

      id = R.id.fragment_home_distance_view04;
      TextView fragmentHomeDistanceView04 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeDistanceView04 == null) {
        break missingId;
      }

      id = R.id.fragment_home_step_02;
      FontBoldView fragmentHomeStep02 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeStep02 == null) {
        break missingId;
      }

      id = R.id.fragment_home_step_view01;
      TextView fragmentHomeStepView01 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeStepView01 == null) {
        break missingId;
      }

      id = R.id.fragment_home_step_view03;
      TextView fragmentHomeStepView03 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeStepView03 == null) {
        break missingId;
      }

      id = R.id.fragment_home_step_view04;
      TextView fragmentHomeStepView04 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeStepView04 == null) {
        break missingId;
      }

      // The root itself serves as this view, so no lookup happens and id still holds the previous
      // lookup's value. The cast throws a ClassCastException before quasaria_ring_view is searched
      // if the root is not a LinearLayout.
      LinearLayout homeDayView = (LinearLayout) rootView;

      // Searched after the root cast, so if the root is not a LinearLayout a ClassCastException is
      // thrown even when this view is also missing.
      id = R.id.quasaria_ring_view;
      QuasaRiaRingView quasariaRingView = ViewBindings.findChildViewById(rootView, id);
      if (quasariaRingView == null) {
        break missingId;
      }

      // This cast repeats one that already succeeded for homeDayView, so it cannot fail here.
      return new ViewHealthDayBinding((LinearLayout) rootView, fragmentHomeCalories02,
          fragmentHomeCaloriesView01, fragmentHomeCaloriesView03, fragmentHomeCaloriesView04,
          fragmentHomeDistance02, fragmentHomeDistanceView01, fragmentHomeDistanceView03,
          fragmentHomeDistanceView04, fragmentHomeStep02, fragmentHomeStepView01,
          fragmentHomeStepView03, fragmentHomeStepView04, homeDayView, quasariaRingView);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if only
    // fragment_home_step_view03 is absent, the ten earlier lookups succeed, the eleventh breaks
    // with id set to R.id.fragment_home_step_view03, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
