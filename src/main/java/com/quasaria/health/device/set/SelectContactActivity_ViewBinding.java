/*
 * Binds SelectContactActivity to its layout without any click handlers: the constructor finds nine
 * views by id and assigns each to the matching activity field, and unbind sets the same nine
 * fields back to null. Because no listeners are attached, the binding keeps no view references of
 * its own, only the target, which unbind clears first so a second call throws.
 */
package com.quasaria.health.device.set;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontIconView;
import com.quasaria.lib.com.FontView.FontMediumView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class SelectContactActivity_ViewBinding implements Unbinder {
  private SelectContactActivity target;

  @UiThread
  public SelectContactActivity_ViewBinding(SelectContactActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectContactActivity_ViewBinding(SelectContactActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException quoting its field label if the id is missing or the
    // found view is not of the requested class; fields set before the failure stay set.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textContactsSyn = Utils.findRequiredViewAsType(source, R.id.text_contacts_syn, "field 'textContactsSyn'", FontMediumView.class);
    target.checkboxAllSelect = Utils.findRequiredViewAsType(source, R.id.checkbox_all_select, "field 'checkboxAllSelect'", CheckBox.class);
    target.listviewContacts = Utils.findRequiredViewAsType(source, R.id.listview_contacts, "field 'listviewContacts'", ListView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.liSearchContacts = Utils.findRequiredViewAsType(source, R.id.li_search_contacts, "field 'liSearchContacts'", LinearLayout.class);
    target.textSearch = Utils.findRequiredViewAsType(source, R.id.text_search, "field 'textSearch'", FontIconView.class);
    target.reAllSelect = Utils.findRequiredViewAsType(source, R.id.re_all_select, "field 'reAllSelect'", RelativeLayout.class);
    target.textNoData = Utils.findRequiredViewAsType(source, R.id.text_no_data, "field 'textNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.textContactsSyn = null;
    target.checkboxAllSelect = null;
    target.listviewContacts = null;
    target.editSearch = null;
    target.liSearchContacts = null;
    target.textSearch = null;
    target.reAllSelect = null;
    target.textNoData = null;
  }
}
