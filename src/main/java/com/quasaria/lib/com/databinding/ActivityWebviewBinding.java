/*
 * Binds the web-view screen layout: a title bar, a FrameLayout container, an error LinearLayout, a
 * progress bar and a refreshing text view under a LinearLayout root. Instances come from bind,
 * either directly or via inflate, which inflates the layout resource without attaching and then
 * binds it. bind resolves the five children in a fixed order and throws on the first missing one,
 * so all public fields are non-null in any instance.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebviewBinding implements ViewBinding {
    /**
     * Root cast from the view handed to bind; anything but a LinearLayout there throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flWebviewParent;

    @NonNull
    public final LinearLayout llWebviewError;

    @NonNull
    public final ProgressBar pbWebviewRead;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvWebviewRefreshing;

    private ActivityWebviewBinding(@NonNull LinearLayout rootView,
                                   @NonNull FrameLayout flWebviewParent,
                                   @NonNull LinearLayout llWebviewError,
                                   @NonNull ProgressBar pbWebviewRead, @NonNull TitleBar titleBar,
                                   @NonNull TextView tvWebviewRefreshing) {
        this.rootView = rootView;
        this.flWebviewParent = flWebviewParent;
        this.llWebviewError = llWebviewError;
        this.pbWebviewRead = pbWebviewRead;
        this.titleBar = titleBar;
        this.tvWebviewRefreshing = tvWebviewRefreshing;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach, so the root gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so the inflated root, not the parent, goes to bind.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        // Done after inflation; a true flag needs a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each id is stored before its lookup, so after a break id names the view that was
        // missing; lookups stop at the first absent view, e.g. a missing pb_webview_read means
        // title_bar and tv_webview_refreshing are never searched.
        missingId: {
            id = R.id.fl_webview_parent;
            FrameLayout flWebviewParent = ViewBindings.findChildViewById(rootView, id);
            if (flWebviewParent == null) {
                break missingId;
            }

            id = R.id.ll_webview_error;
            LinearLayout llWebviewError = ViewBindings.findChildViewById(rootView, id);
            if (llWebviewError == null) {
                break missingId;
            }

            id = R.id.pb_webview_read;
            ProgressBar pbWebviewRead = ViewBindings.findChildViewById(rootView, id);
            if (pbWebviewRead == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_webview_refreshing;
            TextView tvWebviewRefreshing = ViewBindings.findChildViewById(rootView, id);
            if (tvWebviewRefreshing == null) {
                break missingId;
            }

            return new ActivityWebviewBinding((LinearLayout) rootView, flWebviewParent,
                    llWebviewError, pbWebviewRead, titleBar, tvWebviewRefreshing);
        }
        // Runs only after a break; the id is turned into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
