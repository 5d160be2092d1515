/*
 * Wires MainActivity's view pager and tab layout to views found under a root view, and releases
 * them again. The constructor looks up each required id, failing if a view is missing or of the
 * wrong class. unbind nulls both fields and may run only once per binding.
 */
package com.quasaria.health.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasaria.health.R;
import com.quasaria.lib.com.widget.NoScrollViewPager;

import com.flyco.tablayout.CommonTabLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_main_view_page, "field 'viewPager'", NoScrollViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.activity_main_tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding must be paired
        // with exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
    }
}
