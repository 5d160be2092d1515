/*
 * Gives any class that can supply a TitleBar a set of default methods that read or change it, and
 * makes that class its own OnTitleBarListener. Each accessor checks getTitleBar() for null first:
 * getters then return null for icons or an empty string for titles, and setters do nothing, so
 * they can be called before a bar exists. Each accessor calls getTitleBar() twice, once to check
 * and once to use it, so an implementation that searches the view tree on every call searches
 * twice. obtainTitleBar offers such a search.
 */
package com.quasaria.lib.com.action;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.bar.TitleBar;
import com.quasaria.lib.com.R;

import androidx.annotation.StringRes;
import androidx.annotation.Nullable;

import com.hjq.bar.OnTitleBarListener;

/**
 * describe：标题栏相关
 */

public interface TitleBarAction extends OnTitleBarListener {

    /**
     * 获取标题栏对象
     */
    @Nullable
    TitleBar getTitleBar();

    /**
     * These overrides only forward to the OnTitleBarListener defaults.
     */
    @Override
    default void onLeftClick(TitleBar titleBar) {
        OnTitleBarListener.super.onLeftClick(titleBar);
    }

    @Override
    default void onTitleClick(TitleBar titleBar) {
        OnTitleBarListener.super.onTitleClick(titleBar);
    }

    @Override
    default void onRightClick(TitleBar titleBar) {
        OnTitleBarListener.super.onRightClick(titleBar);
    }

    /**
     * 获取左边的 Icon
     */
    @Nullable
    default Drawable getLeftIcon() {
        // Returns null when there is no bar, unlike the title getters, which return an empty
        // string.
        if (getTitleBar() != null) {
            return getTitleBar().getLeftIcon();
        }
        return null;
    }

    /**
     * 获取标题栏左边的文字
     */
    default CharSequence getLeftTitle() {
        // Returns an empty string rather than null when there is no bar, so callers can use the
        // result without a null check.
        if (getTitleBar() != null) {
            return getTitleBar().getLeftTitle();
        }
        return "";
    }

    /**
     * 获取右边的 Icon
     */
    @Nullable
    default Drawable getRightIcon() {
        if (getTitleBar() != null) {
            return getTitleBar().getRightIcon();
        }
        return null;
    }

    /**
     * 获取标题栏右边的文字
     */
    default CharSequence getRightTitle() {
        if (getTitleBar() != null) {
            return getTitleBar().getRightTitle();
        }
        return "";
    }

    /**
     * 设置左边的 Icon
     */
    default void setLeftIcon(int id) {
        // The int overloads pass the id straight to TitleBar, which resolves it. The Drawable and
        // CharSequence overloads pass the object itself.
        if (getTitleBar() != null) {
            getTitleBar().setLeftIcon(id);
        }
    }

    default void setLeftIcon(Drawable d) {
        if (getTitleBar() != null) {
            getTitleBar().setLeftIcon(d);
        }
    }

    /**
     * 设置标题栏左边的文字
     */
    default void setLeftTitle(int id) {
        if (getTitleBar() != null) {
            getTitleBar().setLeftTitle(id);
        }
    }

    default void setLeftTitle(CharSequence text) {
        if (getTitleBar() != null) {
            getTitleBar().setLeftTitle(text);
        }
    }

    /**
     * 设置右边的 Icon
     */
    default void setRightIcon(int id) {
        if (getTitleBar() != null) {
            getTitleBar().setRightIcon(id);
        }
    }

    default void setRightIcon(Drawable d) {
        if (getTitleBar() != null) {
            getTitleBar().setRightIcon(d);
        }
    }

    /**
     * 设置标题栏右边的文字
     */
    default void setRightTitle(int id) {
        if (getTitleBar() != null) {
            getTitleBar().setRightTitle(id);
        }
    }

    default void setRightTitleColor(int color) {
        if (getTitleBar() != null) {
            getTitleBar().setRightTitleColor(color);
        }
    }

    default void setRightTitle(CharSequence text) {
        if (getTitleBar() != null) {
            getTitleBar().setRightTitle(text);
        }
    }

    /**
     * 设置标题栏的标题
     */
    default void setTitle(@StringRes int id) {
        // Resolves the string through the bar's own Resources and then delegates to
        // setTitle(CharSequence), which checks for the bar again before setting it.
        if (getTitleBar() != null) {
            setTitle(getTitleBar().getResources().getString(id));
        }
    }

    default void setTitle(CharSequence text) {
        if (getTitleBar() != null) {
            getTitleBar().setTitle(text);
        }
    }

    /**
     * 设置标题栏的底部是否显示
     */
    default void setLineVisible(boolean visible) {
        if (getTitleBar() != null) {
            getTitleBar().setLineVisible(visible);
        }
    }

    /**
     * 设置标题栏标题的显示风格
     *
     * @param tf                {@link Typeface#DEFAULT}、{@link Typeface#DEFAULT_BOLD}、{@link Typeface#MONOSPACE}、{@link Typeface#SANS_SERIF}、{@link Typeface#SERIF}
     * @param textStyle         {@link Typeface#NORMAL}、{@link Typeface#BOLD}、{@link Typeface#ITALIC}、{@link Typeface#BOLD_ITALIC}
     */
    default void setTitleStyle(Typeface tf, int textStyle) {
        if (getTitleBar() != null) {
            getTitleBar().setTitleStyle(tf, textStyle);
        }
    }

    /**
     * 设置标题栏字体大小
     */
    default void setTitleSize(float size) {
        if (getTitleBar() != null) {
            getTitleBar().setTitleSize(size);
        }
    }

    default void setTitleSize() {
        if (getTitleBar() != null) {

        }
    }

    /**
     * 设置默认样式
     */
    default void setTitleStyleDefault() {
        if (getTitleBar() != null) {
            // Applies the default look in one chain on the TitleBar: a bold title of size 17, with
            // R.color.transparent as the left and right backgrounds.
            getTitleBar().setTitleStyle(Typeface.BOLD).setTitleSize(17).setLeftBackground(R.color.transparent).setRightBackground(R.color.transparent);
        }
    }

    /**
     * Depth-first search in child order that returns the first TitleBar it finds. A TitleBar child
     * is returned at once, and a ViewGroup child is searched fully before its later siblings.
     * Example: for a root whose children are group A, which holds TitleBar T1, and then TitleBar
     * T2, the result is T1. The root itself is never tested, and the result is null for a null
     * group or when no TitleBar is found.
     */
    default TitleBar obtainTitleBar(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return null;
        }

        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childView = viewGroup.getChildAt(i);
            if (childView instanceof TitleBar) {
                return (TitleBar) childView;
            } else if (childView instanceof ViewGroup) {
                // The recursion goes as deep as the view tree does, and a null result from one
                // branch moves the search on to the next sibling.
                TitleBar titleBar = obtainTitleBar((ViewGroup) childView);
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }
}
