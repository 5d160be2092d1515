/*
 * Supplies a PictureSelector crop engine that passes images to UCrop with a fixed output width and
 * height from the constructor, using crop screen colors taken from a selector style. The engine is
 * an inner class, so each engine reads mWidth, mHeight, context and selectorStyle from the
 * DialCropLogic that created it. getCropEngine is the only way to obtain one. The static style
 * method builds a full PictureSelectorStyle from resources, which a caller may pass back into the
 * constructor.
 */
package com.quasaria.lib.com.base;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.StyleUtils;
import com.quasaria.health.theme.R;
import com.yalantis.ucrop.UCrop;

import ui.attrs.DrawableLoader;

import java.util.ArrayList;

public class DialCropLogic {

    /**
     * Output size handed to UCrop on every crop; only the constructor sets it.
     */
    private int mWidth,mHeight;
    private Context context;
    private PictureSelectorStyle selectorStyle;
    private ImageFileCropEngine cropEngine;

    /**
     * Non-static so it can read the outer instance's size and style; the private constructor keeps
     * creation inside getCropEngine.
     */
    public class ImageFileCropEngine implements CropFileEngine {

        private ImageFileCropEngine() {}

        @Override
        public void onStartCrop(Fragment fragment, Uri currentUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {

            // Options are rebuilt on every crop from the current selector style.
            UCrop.Options options = buildOptions();

            // The builder takes the source and destination URIs plus the data source list. It then
            // receives 1 and 1, the stored width and height, and the options, and q gets the
            // fragment's activity, the fragment and the request code. requireActivity throws if
            // the fragment is not attached.
            UCrop uCrop = UCrop.l(currentUri, destinationUri, dataSource);
            uCrop.t(1,1);
            uCrop.u(mWidth,mHeight);
            uCrop.v(options);
            uCrop.q(fragment.requireActivity(), fragment, requestCode);
        }
    }

    /**
     * The style may be null, in which case buildOptions falls back to the grey and white resource
     * colors.
     */
    public DialCropLogic(Context context,PictureSelectorStyle mPictureSelectorStyle,int wid,int hei){
        this.mWidth=wid;
        this.mHeight=hei;
        this.context=context;
        selectorStyle=mPictureSelectorStyle;
    }

    private UCrop.Options buildOptions() {
        UCrop.Options options = new UCrop.Options();
        options.A(true);
        options.H(false);
        options.I(false);
        options.k(true);
        options.b(true);
        options.f(false);
        options.E(100);
        options.o(30);
        // The selector style's colors are used only when the style is non-null and its main style
        // sets a non-zero status bar color. Otherwise K and M both get the grey resource color and
        // Q gets white.
        if (selectorStyle != null && selectorStyle.getSelectMainStyle().getStatusBarColor() != 0) {
            // 设置状态栏和标题栏颜色
            SelectMainStyle mainStyle = selectorStyle.getSelectMainStyle();
            boolean isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack();
            int statusBarColor = mainStyle.getStatusBarColor();
            options.c(isDarkStatusBarBlack);
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.K(statusBarColor);
                options.M(statusBarColor);
            } else {
                options.K(DrawableLoader.getColor(context, R.color.ps_color_grey));
                options.M(DrawableLoader.getColor(context, R.color.ps_color_grey));
            }
            TitleBarStyle titleBarStyle = selectorStyle.getTitleBarStyle();
            if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleTextColor())) {
                options.Q(titleBarStyle.getTitleTextColor());
            } else {
                options.Q(DrawableLoader.getColor(context, R.color.ps_color_white));
            }
        } else {
            // 头部和底部默认颜色
            options.K(DrawableLoader.getColor(context, R.color.ps_color_grey));
            options.M(DrawableLoader.getColor(context, R.color.ps_color_grey));
            options.Q(DrawableLoader.getColor(context, R.color.ps_color_white));
        }
        return options;
    }



    /**
     * Builds a new style on every call from this library's drawable, color and string resources.
     * Sizes such as 52 and 6 dp are converted to pixels with the given context, whose resources
     * must contain these ids.
     */
    public static PictureSelectorStyle getWeChatStyle(Context context) {
        // PictureSelector WeChat Style
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        SelectMainStyle mainStyle = new SelectMainStyle();
        mainStyle.setSelectNumberStyle(true);
        mainStyle.setPreviewSelectNumberStyle(false);
        mainStyle.setPreviewDisplaySelectGallery(true);
        mainStyle.setSelectBackground(R.drawable.ps_default_num_selector);
        mainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
        mainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
        mainStyle.setSelectNormalTextColor(DrawableLoader.getColor(context, R.color.ps_color_53575e));
        mainStyle.setSelectNormalText(context.getString(R.string.ps_send));
        mainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
        mainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(context, 52));
        mainStyle.setPreviewSelectText(context.getString(R.string.ps_select));
        mainStyle.setPreviewSelectTextSize(14);
        mainStyle.setPreviewSelectTextColor(DrawableLoader.getColor(context, R.color.ps_color_white));
        mainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(context, 6));
        mainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
        mainStyle.setSelectText(context.getString(R.string.ps_send_num));
        mainStyle.setSelectTextColor(DrawableLoader.getColor(context, R.color.ps_color_white));
        mainStyle.setMainListBackgroundColor(DrawableLoader.getColor(context, R.color.ps_color_black));
        mainStyle.setCompleteSelectRelativeTop(true);
        mainStyle.setPreviewSelectRelativeBottom(true);
        mainStyle.setAdapterItemIncludeEdge(false);

        // 头部TitleBar 风格
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setHideCancelButton(true);
        titleBarStyle.setAlbumTitleRelativeLeft(true);
        titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back);
        // 底部NavBar 风格
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(DrawableLoader.getColor(context, R.color.ps_color_half_grey));
        bottomNavBarStyle.setBottomPreviewNormalText(context.getString(R.string.ps_preview));
        bottomNavBarStyle.setBottomPreviewNormalTextColor(DrawableLoader.getColor(context, R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16);
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomPreviewSelectText(context.getString(R.string.ps_preview_num));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(DrawableLoader.getColor(context, R.color.ps_color_white));

        // 设置样式
        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        // All three sub-styles are attached before the style is returned.
        selectorStyle.setSelectMainStyle(mainStyle);
        return selectorStyle;
    }

    /**
     * Returns a new engine on each call; each engine is bound to this object's size, context and
     * style.
     */
    public ImageFileCropEngine getCropEngine() {
        return new ImageFileCropEngine();
    }
}
