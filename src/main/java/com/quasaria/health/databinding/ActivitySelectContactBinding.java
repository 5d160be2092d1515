/*
 * Wraps the contact-selection layout in typed references to its twelve named child views plus the
 * root RelativeLayout. The inflate overloads turn the layout resource into a view tree and hand it
 * to bind, which finds each child by id in a fixed order. Only when every lookup succeeds does
 * bind call the private constructor. This means each public field is filled and the views stay
 * tied to the tree that was inflated or passed in.
 */
package com.quasaria.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.quasaria.health.R;
import com.quasaria.lib.com.FontView.FontIconView;
import com.quasaria.lib.com.FontView.FontMediumView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelectContactBinding implements ViewBinding {
    @NonNull
    public final CheckBox checkboxAllSelect;
    @NonNull
    public final EditText editSearch;
    @NonNull
    public final View emptyView;
    @NonNull
    public final LinearLayout liSearchContacts;
    @NonNull
    public final ListView listviewContacts;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout reAllSelect;
    @NonNull
    public final RelativeLayout reContactsSyn;
    @NonNull
    public final FontMediumView textContactsSyn;
    @NonNull
    public final TextView textNoData;
    @NonNull
    public final FontIconView textSearch;
    @NonNull
    public final TitleBar titlebar;
    /**
     * Top of the bound tree, exposed only through getRoot so callers receive it as a
     * RelativeLayout without casting.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Reached only from bind after every lookup has returned non-null, which is what lets all the
     * fields carry the NonNull promise.
     */
    private ActivitySelectContactBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkboxAllSelect, @NonNull EditText editSearch, @NonNull View emptyView, @NonNull LinearLayout liSearchContacts, @NonNull ListView listviewContacts, @NonNull ProgressBar progressBar, @NonNull RelativeLayout reAllSelect, @NonNull RelativeLayout reContactsSyn, @NonNull FontMediumView textContactsSyn, @NonNull TextView textNoData, @NonNull FontIconView textSearch, @NonNull TitleBar titlebar) {
        this.rootView = rootView;
        this.checkboxAllSelect = checkboxAllSelect;
        this.editSearch = editSearch;
        this.emptyView = emptyView;
        this.liSearchContacts = liSearchContacts;
        this.listviewContacts = listviewContacts;
        this.progressBar = progressBar;
        this.reAllSelect = reAllSelect;
        this.reContactsSyn = reContactsSyn;
        this.textContactsSyn = textContactsSyn;
        this.textNoData = textNoData;
        this.textSearch = textSearch;
        this.titlebar = titlebar;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySelectContactBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so when the nested checks stop early it still
        // names the view that was missing.
        int id;
        id = R.id.checkbox_all_select;
        // Each findChildViewById searches below rootView for the id. A null result skips all
        // deeper branches and falls through to the throw, so later ids are never looked up.
        CheckBox checkboxAllSelect = ViewBindings.findChildViewById(rootView, id);
        if (checkboxAllSelect != null) {
            id = R.id.edit_search;
            EditText editSearch = ViewBindings.findChildViewById(rootView, id);
            if (editSearch != null) {
                id = R.id.empty_view;
                View emptyView = ViewBindings.findChildViewById(rootView, id);
                if (emptyView != null) {
                    id = R.id.li_search_contacts;
                    LinearLayout liSearchContacts = ViewBindings.findChildViewById(rootView, id);
                    if (liSearchContacts != null) {
                        id = R.id.listview_contacts;
                        ListView listviewContacts = ViewBindings.findChildViewById(rootView, id);
                        if (listviewContacts != null) {
                            id = R.id.progressBar;
                            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = R.id.re_all_select;
                                RelativeLayout reAllSelect = ViewBindings.findChildViewById(rootView, id);
                                if (reAllSelect != null) {
                                    id = R.id.re_contacts_syn;
                                    RelativeLayout reContactsSyn = ViewBindings.findChildViewById(rootView, id);
                                    if (reContactsSyn != null) {
                                        id = R.id.text_contacts_syn;
                                        FontMediumView textContactsSyn = ViewBindings.findChildViewById(rootView, id);
                                        if (textContactsSyn != null) {
                                            id = R.id.text_no_data;
                                            TextView textNoData = ViewBindings.findChildViewById(rootView, id);
                                            if (textNoData != null) {
                                                id = R.id.text_search;
                                                FontIconView textSearch = ViewBindings.findChildViewById(rootView, id);
                                                if (textSearch != null) {
                                                    id = R.id.titlebar;
                                                    TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
                                                    if (titlebar != null) {
                                                        // The cast requires the layout's outermost view to
                                                        // be a RelativeLayout; any other root type fails
                                                        // here with a ClassCastException rather than the
                                                        // missing-view error.
                                                        return new ActivitySelectContactBinding((RelativeLayout) rootView, checkboxAllSelect, editSearch, emptyView, liSearchContacts, listviewContacts, progressBar, reAllSelect, reContactsSyn, textContactsSyn, textNoData, textSearch, titlebar);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If the checkbox lookup fails first, id is still R.id.checkbox_all_select. Its full
        // resource name goes into the message, which is more readable than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is signalled by NullPointerException; no partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching. When parent is given, it is still used to
        // build the root's layout params, and the return value is the inflated root itself rather
        // than the parent.
        View root = inflater.inflate(R.layout.activity_select_contact, parent, false);
        if (attachToParent) {
            // Attaching is done by hand here so the same root view is both added to parent and
            // passed to bind.
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view throws only once the root is already in
        // parent.
        return bind(root);
    }

}
