/*
 * Binds the activity_feed_back layout to ten typed child views: a recycler view, the content
 * EditText with its line TextView and container, the submit button, three radio buttons with their
 * RadioGroup, and the title bar. Both inflate methods turn the layout into a detached or attached
 * root and pass it to bind, which resolves the children one id at a time. Any missing child aborts
 * binding with a NullPointerException carrying the id's resource name, so callers receive either a
 * complete binding or an exception.
 */
package com.quasaria.health.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.quasaria.health.user.R;
import com.quasaria.lib.com.widget.MyRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * This is the root of the layout; bind casts the given view to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRecyclerView activityRecyclerview;

  @NonNull
  public final EditText feedBackContentEditView;

  @NonNull
  public final TextView feedBackContentEditViewLine;

  @NonNull
  public final LinearLayout feedBackContentView;

  @NonNull
  public final Button feedBtn;

  /**
   * The three radio buttons are bound as separate fields alongside radioGroupView; bind finds each
   * one from the root by its own id.
   */
  @NonNull
  public final RadioButton radioGroupBtn01;

  @NonNull
  public final RadioButton radioGroupBtn02;

  @NonNull
  public final RadioButton radioGroupBtn03;

  @NonNull
  public final RadioGroup radioGroupView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull MyRecyclerView activityRecyclerview,
      @NonNull EditText feedBackContentEditView, @NonNull TextView feedBackContentEditViewLine,
      @NonNull LinearLayout feedBackContentView, @NonNull Button feedBtn,
      @NonNull RadioButton radioGroupBtn01, @NonNull RadioButton radioGroupBtn02,
      @NonNull RadioButton radioGroupBtn03, @NonNull RadioGroup radioGroupView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.activityRecyclerview = activityRecyclerview;
    this.feedBackContentEditView = feedBackContentEditView;
    this.feedBackContentEditViewLine = feedBackContentEditViewLine;
    this.feedBackContentView = feedBackContentView;
    this.feedBtn = feedBtn;
    this.radioGroupBtn01 = radioGroupBtn01;
    this.radioGroupBtn02 = radioGroupBtn02;
    this.radioGroupBtn03 = radioGroupBtn03;
    this.radioGroupView = radioGroupView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for it while
    // still returning the layout root for binding.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    // Requires a non-null parent when true; the view is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order listed, and each one records its id first, so a break reports
    // exactly the first missing view.
    missingId: {
      id = R.id.activity_recyclerview;
      MyRecyclerView activityRecyclerview = ViewBindings.findChildViewById(rootView, id);
      // A null here means the layout has no view with this id; the break skips ahead to the error
      // path.
      if (activityRecyclerview == null) {
        break missingId;
      }

      id = R.id.feed_back_content_edit_view;
      EditText feedBackContentEditView = ViewBindings.findChildViewById(rootView, id);
      if (feedBackContentEditView == null) {
        break missingId;
      }

      id = R.id.feed_back_content_edit_view_line;
      TextView feedBackContentEditViewLine = ViewBindings.findChildViewById(rootView, id);
      if (feedBackContentEditViewLine == null) {
        break missingId;
      }

      id = R.id.feed_back_content_view;
      LinearLayout feedBackContentView = ViewBindings.findChildViewById(rootView, id);
      if (feedBackContentView == null) {
        break missingId;
      }

      id = R.id.feed_btn;
      Button feedBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedBtn == null) {
        break missingId;
      }

      id = R.id.radio_group_btn_01;
      // Each radio button is searched from the root view, not from radioGroupView.
      RadioButton radioGroupBtn01 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBtn01 == null) {
        break missingId;
      }

      id = R.id.radio_group_btn_02;
      RadioButton radioGroupBtn02 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBtn02 == null) {
        break missingId;
      }

      id = R.id.radio_group_btn_03;
      RadioButton radioGroupBtn03 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBtn03 == null) {
        break missingId;
      }

      id = R.id.radio_group_view;
      RadioGroup radioGroupView = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reachable when all ten lookups returned non-null views.
      return new ActivityFeedBackBinding((LinearLayout) rootView, activityRecyclerview,
          feedBackContentEditView, feedBackContentEditViewLine, feedBackContentView, feedBtn,
          radioGroupBtn01, radioGroupBtn02, radioGroupBtn03, radioGroupView, titleBar);
    }
    // Example: with feed_btn absent, four lookups succeed, id holds R.id.feed_btn, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
