/*
 * Binds the contacts screen. Six views go into the activity's fields, and two of them, the
 * add-contacts row and the sync button, also forward taps to the activity's shared onClick(View).
 * The binding keeps those two views so unbind can remove their listeners, which breaks the link
 * from the views back to the activity. Taps are debounced, and the activity must branch on the
 * view it receives.
 */
package com.quasaria.health.device.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontBoldView;
import com.quasaria.lib.com.FontView.FontMediumView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ContactsActivity_ViewBinding implements Unbinder {
  private ContactsActivity target;

  /**
   * Held so unbind can clear this view's listener; the same view is also stored in
   * target.reAddContacts.
   */
  private View reAddContactsView;

  /**
   * Held for the same reason; the same view is also stored in target.textContactsSyn.
   */
  private View textContactsSynView;

  @UiThread
  public ContactsActivity_ViewBinding(ContactsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactsActivity_ViewBinding(final ContactsActivity target, View source) {
    this.target = target;

    View view;
    target.imageAddContacts = Utils.findRequiredViewAsType(source, R.id.image_add_contacts, "field 'imageAddContacts'", ImageView.class);
    // The description names both the field and the method, so a failed lookup reports both uses in
    // its exception.
    view = Utils.findRequiredView(source, R.id.re_add_contacts, "field 'reAddContacts' and method 'onClick'");
    target.reAddContacts = Utils.castView(view, R.id.re_add_contacts, "field 'reAddContacts'", RelativeLayout.class);
    reAddContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_contacts_syn_btn, "field 'textContactsSyn' and method 'onClick'");
    // The id text_contacts_syn_btn feeds the field textContactsSyn; castView throws if the view is
    // not a FontMediumView.
    target.textContactsSyn = Utils.castView(view, R.id.text_contacts_syn_btn, "field 'textContactsSyn'", FontMediumView.class);
    textContactsSynView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.reMyContacts = Utils.findRequiredViewAsType(source, R.id.re_my_contacts, "field 'reMyContacts'", RelativeLayout.class);
    target.listviewContacts = Utils.findRequiredViewAsType(source, R.id.listview_contacts, "field 'listviewContacts'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", FontBoldView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.imageAddContacts = null;
    target.reAddContacts = null;
    target.textContactsSyn = null;
    target.reMyContacts = null;
    target.listviewContacts = null;
    target.tvTitle = null;

    // Both kept views must be non-null here, which holds because the constructor always sets them
    // before unbind can run.
    reAddContactsView.setOnClickListener(null);
    reAddContactsView = null;
    textContactsSynView.setOnClickListener(null);
    textContactsSynView = null;
  }
}
