/*
 * Binds a layout whose only required child is a WebView under a LinearLayout root. inflate creates
 * the tree from the layout resource and passes it to bind, which returns a binding when the
 * web_view id resolves and otherwise throws NullPointerException naming that id.
 */
package com.quasaria.lib.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHtmlRightShowBinding implements ViewBinding {
    /**
     * Set from the view passed to bind, which must be a LinearLayout or the cast fails.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView webView;

    private ActivityHtmlRightShowBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHtmlRightShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHtmlRightShowBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned view is the layout's own root.
        View root = inflater.inflate(R.layout.activity_html__right_show, parent, false);
        // With a null parent this addView call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHtmlRightShowBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // With a single lookup, any break here means web_view is missing.
        missingId: {
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityHtmlRightShowBinding((LinearLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
