/*
 * Binds the activity_cancel_account layout, whose root is a LinearLayout, to nine typed child
 * views, including buttons, an EditText, a CountdownView and a MyRecyclerView. inflate builds the
 * tree and hands it to bind, which looks up each child by id in a fixed order and passes all of
 * them to the private constructor. The first lookup that returns null ends binding with a
 * NullPointerException naming that id, so a built instance never holds a null field.
 */
package com.quasaria.health.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hjq.bar.TitleBar;
import com.quasaria.health.user.R;
import com.quasaria.lib.com.FontView.FontMediumView;
import com.quasaria.lib.com.widget.CountdownView;
import com.quasaria.lib.com.widget.MyRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCancelAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityCancelAccountBtn;

  @NonNull
  public final LinearLayout activityCancelAccountView01;

  @NonNull
  public final LinearLayout activityCancelAccountView02;

  @NonNull
  public final CountdownView activityModifyPhoneCodeBtnOld;

  @NonNull
  public final EditText activityModifyPhoneCodeViewOld;

  @NonNull
  public final FontMediumView activityModifyPhonePhoneViewOld;

  @NonNull
  public final MyRecyclerView myRecyclerview;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TitleBar titleBar;

  private ActivityCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityCancelAccountBtn,
      @NonNull LinearLayout activityCancelAccountView01,
      @NonNull LinearLayout activityCancelAccountView02,
      @NonNull CountdownView activityModifyPhoneCodeBtnOld,
      @NonNull EditText activityModifyPhoneCodeViewOld,
      @NonNull FontMediumView activityModifyPhonePhoneViewOld,
      @NonNull MyRecyclerView myRecyclerview, @NonNull Button submitBtn,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.activityCancelAccountBtn = activityCancelAccountBtn;
    this.activityCancelAccountView01 = activityCancelAccountView01;
    this.activityCancelAccountView02 = activityCancelAccountView02;
    this.activityModifyPhoneCodeBtnOld = activityModifyPhoneCodeBtnOld;
    this.activityModifyPhoneCodeViewOld = activityModifyPhoneCodeViewOld;
    this.activityModifyPhonePhoneViewOld = activityModifyPhonePhoneViewOld;
    this.myRecyclerview = myRecyclerview;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root itself; attaching, if
    // asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    // A true attachToParent with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.activity_cancel_account_btn;
      Button activityCancelAccountBtn = ViewBindings.findChildViewById(rootView, id);
      // When a view is missing, the later lookups are skipped and control goes to the error below.
      if (activityCancelAccountBtn == null) {
        break missingId;
      }

      id = R.id.activity_cancel_account_view_01;
      LinearLayout activityCancelAccountView01 = ViewBindings.findChildViewById(rootView, id);
      if (activityCancelAccountView01 == null) {
        break missingId;
      }

      id = R.id.activity_cancel_account_view_02;
      LinearLayout activityCancelAccountView02 = ViewBindings.findChildViewById(rootView, id);
      if (activityCancelAccountView02 == null) {
        break missingId;
      }

      id = R.id.activity_modify_phone_code_btn_old;
      // The lookup is typed by the local variable, so the view with this id must be a
      // CountdownView, or the assignment fails with a cast error.
      CountdownView activityModifyPhoneCodeBtnOld = ViewBindings.findChildViewById(rootView, id);
      if (activityModifyPhoneCodeBtnOld == null) {
        break missingId;
      }

      id = R.id.activity_modify_phone_code_view_old;
      EditText activityModifyPhoneCodeViewOld = ViewBindings.findChildViewById(rootView, id);
      if (activityModifyPhoneCodeViewOld == null) {
        break missingId;
      }

      id = R.id.activity_modify_phone_phone_view_old;
      FontMediumView activityModifyPhonePhoneViewOld = ViewBindings.findChildViewById(rootView, id);
      if (activityModifyPhonePhoneViewOld == null) {
        break missingId;
      }

      id = R.id.my_recyclerview;
      MyRecyclerView myRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerview == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This is reached only after all nine views are found; the root cast requires the layout
      // root to be a LinearLayout.
      return new ActivityCancelAccountBinding((LinearLayout) rootView, activityCancelAccountBtn,
          activityCancelAccountView01, activityCancelAccountView02, activityModifyPhoneCodeBtnOld,
          activityModifyPhoneCodeViewOld, activityModifyPhonePhoneViewOld, myRecyclerview, submitBtn,
          titleBar);
    }
    // Example: if submit_btn is absent, the first seven lookups succeed, id holds R.id.submit_btn,
    // and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
