package com.quasaria.lib.com.action;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.bar.TitleBar;
import com.quasaria.lib.com.R;

import g.f1_2;
import g.q0_2;

import x5.b_2;

/**
 * describe：标题栏相关
 */

public interface TitleBarAction extends b_2 {

    /**
     * 获取标题栏对象
     */
    @q0_2
    TitleBar getTitleBar();

    /**
     * These overrides only forward to the b_2 defaults.
     */
    @Override
    default void onLeftClick(TitleBar titleBar) {
        b_2.super.onLeftClick(titleBar);
    }

    @Override
    default void onTitleClick(TitleBar titleBar) {
        b_2.super.onTitleClick(titleBar);
    }

    @Override
    default void onRightClick(TitleBar titleBar) {
        b_2.super.onRightClick(titleBar);
    }

    /**
     * 获取左边的 Icon
     */
    @q0_2
    default Drawable getLeftIcon() {
        // Every method here allows a missing title bar. Getters return a null icon or an empty
        // title, and setters do nothing.
        if (getTitleBar() != null) {
            return getTitleBar().getLeftIcon();
        }
        return null;
    }

    /**
     * 获取标题栏左边的文字
     */
    default CharSequence getLeftTitle() {
        if (getTitleBar() != null) {
            return getTitleBar().getLeftTitle();
        }
        return "";
    }

    /**
     * 获取右边的 Icon
     */
    @q0_2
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
        if (getTitleBar() != null) {
            getTitleBar().g(id);
        }
    }

    default void setLeftIcon(Drawable d) {
        if (getTitleBar() != null) {
            getTitleBar().h(d);
        }
    }

    /**
     * 设置标题栏左边的文字
     */
    default void setLeftTitle(int id) {
        if (getTitleBar() != null) {
            getTitleBar().m(id);
        }
    }

    default void setLeftTitle(CharSequence text) {
        if (getTitleBar() != null) {
            getTitleBar().n(text);
        }
    }

    /**
     * 设置右边的 Icon
     */
    default void setRightIcon(int id) {
        if (getTitleBar() != null) {
            getTitleBar().B(id);
        }
    }

    default void setRightIcon(Drawable d) {
        if (getTitleBar() != null) {
            getTitleBar().C(d);
        }
    }

    /**
     * 设置标题栏右边的文字
     */
    default void setRightTitle(int id) {
        if (getTitleBar() != null) {
            getTitleBar().H(id);
        }
    }

    default void setRightTitleColor(int color) {
        if (getTitleBar() != null) {
            getTitleBar().J(color);
        }
    }

    default void setRightTitle(CharSequence text) {
        if (getTitleBar() != null) {
            getTitleBar().I(text);
        }
    }

    /**
     * 设置标题栏的标题
     */
    default void setTitle(@f1_2 int id) {
        if (getTitleBar() != null) {
            // Resolves the string through the title bar's resources, then reuses the CharSequence
            // overload with the same null check.
            setTitle(getTitleBar().getResources().getString(id));
        }
    }

    default void setTitle(CharSequence text) {
        if (getTitleBar() != null) {
            getTitleBar().Q(text);
        }
    }

    /**
     * 设置标题栏的底部是否显示
     */
    default void setLineVisible(boolean visible) {
        if (getTitleBar() != null) {
            getTitleBar().x(visible);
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
            getTitleBar().d0(tf, textStyle);
        }
    }

    /**
     * 设置标题栏字体大小
     */
    default void setTitleSize(float size) {
        if (getTitleBar() != null) {
            getTitleBar().a0(size);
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
            getTitleBar().c0(Typeface.BOLD).a0(17).e(R.color.transparent).z(R.color.transparent);
        }
    }

    /**
     * Depth-first search in child order. A nested group is searched fully before its later
     * siblings, and the first TitleBar found is returned. The group passed in is never tested
     * itself, and a null group gives null.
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
                TitleBar titleBar = obtainTitleBar((ViewGroup) childView);
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }
}
