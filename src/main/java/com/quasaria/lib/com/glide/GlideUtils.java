/*
 * Static helpers that start Glide image requests through the generated GlideApp entry point,
 * either into an ImageView, as a cache preload, or as a file download. Each loader first checks
 * the context and source, builds a RequestOptions with its cache policy, transformation and
 * placeholder and error drawables, then chains GlideApp.with on the application context, load,
 * apply and into. The static fields errorImage and placeholderImage are shared by most overloads,
 * so reassigning them changes the drawables of every later request that reads them. Overloads that
 * take an int placeholder use that resource instead. Shaping effects are chained with
 * MultiTransformation after CenterCrop, so they act on a bitmap already cropped to the target's
 * aspect.
 */
package com.quasaria.lib.com.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.quasaria.lib.com.R;
import com.quasaria.lib.com.log.Logger;
import com.quasaria.lib.com.tools.PhoneTools;
import com.quasaria.lib.com.tools.StringUtil;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideUtils {

    /**
     * 加载失败图片
     */
    public static int errorImage = R.color.white;
    /**
     * 占位图
     */
    public static int placeholderImage = R.color.white;

    /**
     * 加载图像 先中心裁剪,在圆形裁剪
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        // Returns without starting a request when the context is null or StringUtil.isNullStr
        // rejects the URL, so the ImageView keeps whatever it showed before; most URL loaders
        // below open with the same guard.
        if (context == null || StringUtil.isNullStr(url)) {
            return;
        }
        // HIGH priority lets this request be ordered ahead of normal-priority requests waiting in
        // Glide's queue.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(placeholderImage)
                .error(errorImage)
                .priority(Priority.HIGH);

        // Using the application context ties the request to the application lifecycle instead of
        // an Activity or Fragment, so Glide does not clear it automatically when a screen stops or
        // is destroyed; into must be called on the main thread.
        GlideApp.with(context.getApplicationContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 预加载图像 先中心裁剪,在圆形裁剪
     */
    public static void loadCircleImagePreload(Context context, String url) {
        if (context == null || StringUtil.isNullStr(url)) {
            return;
        }
        // Same crop chain and priority as loadCircleImage, but with no placeholder or error
        // drawable, because nothing is displayed.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .priority(Priority.HIGH);

        // preload fetches and decodes the image into Glide's caches without a view, at the
        // source's original size.
        GlideApp.with(context.getApplicationContext())
                .load(url)
                .apply(options)
                .preload();
    }

    /**
     * Loads url into the view with the shared placeholder and error drawables and a listener that
     * only observes the outcome.
     */
    private void loadGif(Context context, String url, ImageView imageView) {

        if (context == null || StringUtil.isNullStr(url)) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderImage)
                .error(errorImage);

        GlideApp.with(context.getApplicationContext())
                .load(url)
                .apply(options).listener(new RequestListener<Drawable>() {
            // Returning false from both callbacks keeps Glide's default handling, so it still puts
            // the error drawable or the loaded drawable into the target.
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }

        })
                .into(imageView);
    }

    /**
     * 加载图像，默认不缓存
     */
    public static void loadImage(Context context, String url, ImageView imageView) {

        if (context == null || StringUtil.isNullStr(url)) {
            return;
        }
        // NONE on disk plus skipping the memory cache makes every call fetch and decode the source
        // again; showing the same URL twice costs two downloads.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(placeholderImage)
                .error(errorImage);

        GlideApp.with(context.getApplicationContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载图像，默认开启缓存
     */
    public static void loadImageByCache(Context context, String url, ImageView imageView) {
        if (context == null || StringUtil.isNullStr(url)) {
            return;
        }
        // ALL keeps both the source data and the transformed result on disk, so later loads of the
        // same URL with the same options can be served without fetching again.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)//所有的缓存本地
                .skipMemoryCache(false)//不跳过内存缓存
                .placeholder(errorImage)
                .error(errorImage);

        GlideApp.with(context.getApplicationContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载图像 不裁剪
     */
    public static void loadImageSize(Context context, String url, ImageView imageView, int width, int height) {
        if (context == null || StringUtil.isNullStr(url)) {
            return;
        }
        // override asks Glide to size the resource for width by height pixels instead of the
        // view's measured size; no crop transformation is set, so the view's own scale type
        // decides how the image fills it.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderImage)
                .error(errorImage)
                .override(width, height)
                .priority(Priority.HIGH);

        GlideApp.with(context.getApplicationContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载图像 不裁剪，跳过内存缓存
     */
    public static void loadImageSizeKipMemoryCache(Context context, String url, ImageView imageView) {
        if (context == null || StringUtil.isNullStr(url)) {
            return;
        }
        // Only the memory cache is skipped; the disk cache keeps its default policy, so a repeat
        // load can still be served from disk.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderImage)
                .error(errorImage)
                .skipMemoryCache(true);

        GlideApp.with(context.getApplicationContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 预加载图片
     */
    public static void preloadImage(Context context, String url) {
        if (context == null || StringUtil.isNullStr(url)) {
            return;
        }
        // No options are applied, so this warms the caches with Glide's defaults for the URL.
        GlideApp.with(context.getApplicationContext())
                .load(url)
                .preload();
    }

    /**
     * 下载图片，查询缓存
     */
    public void downloadImage(Context context, String url, RequestListener<File> listener) {
        if (context == null || StringUtil.isNullStr(url)) {
            return;
        }
        // downloadOnly makes the request produce the File that holds the source in Glide's disk
        // cache instead of a decoded image; the listener receives that File in onResourceReady,
        // and preload starts the request without a target.
        GlideApp.with(context.getApplicationContext())
                .downloadOnly()
                .load(url)
                .addListener(listener)
                .preload();
    }

    /**
     * 加载灰度图片
     */
    public static void loadBlackImage(Context context, String url, ImageView imageView) {
        if (context == null || StringUtil.isNullStr(url)) {
            return;
        }
        // CenterCrop runs first, and the grayscale filter then works on the cropped bitmap.
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), new GrayscaleTransformation());

        RequestOptions options = new RequestOptions()
                .bitmapTransform(multiTransformation)
                .placeholder(placeholderImage)
                .error(errorImage);

        GlideApp.with(context.getApplicationContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆形图片，不缓存
     */
    public static void loadCircleImageNocache(Context context, String url, ImageView imageView) {
        if (context == null || StringUtil.isNullStr(url)) {
            return;
        }

        // Same as loadCircleImage, but with both caches disabled, so each call downloads and crops
        // the image anew.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(placeholderImage)
                .error(errorImage)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        GlideApp.with(context.getApplicationContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     */
    public static void loadCover(Context context, String url, ImageView imageView) {
        // Passes a corner radius of 0 dip, so the image is center-cropped with square corners and
        // a transparent placeholder.
        loadCover(context, url, imageView, 0);
    }

    /**
     * 加载圆角图片
     */
    public static void loadCover(Context context, String url, ImageView imageView, int roundDipNum) {
        if (context == null || StringUtil.isNullStr(url)) {
            return;
        }
        // The radius is given in dip and converted through PhoneTools.dp2px because
        // RoundedCornersTransformation takes pixels; the 0 is its margin, so corners are cut at
        // the bitmap's edge.
        RoundedCornersTransformation roundTransform = new RoundedCornersTransformation(PhoneTools.dp2px(context, roundDipNum), 0, RoundedCornersTransformation.CornerType.ALL);

        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), roundTransform);

        // Transparent placeholder and error drawables let the view's background show while the
        // image loads or after a failure, instead of the shared placeholderImage and errorImage.
        RequestOptions options = new RequestOptions()
                .bitmapTransform(multiTransformation)
                .placeholder(R.color.transparent)
                .error(R.color.transparent);
        // These base options are applied to this request only. The per-request options applied
        // after them are layered over these base options.
        GlideApp.with(context.getApplicationContext())
                .load(url)
                .apply(new RequestOptions()
                        .frame(0)
                        .centerCrop()
                        .error(R.color.transparent)
                        .placeholder(R.color.transparent))
                .apply(options)
                .into(imageView);
    }


    /**
     * 加载圆角图片
     */
    public static void loadRoundCircleImage(Context context, String url, ImageView imageView, float roundDipNum) {
        if (context == null || StringUtil.isNullStr(url)) {
            return;
        }
        // With roundDipNum 8, for example, the bitmap is first cropped to the view's aspect, and
        // then all four corners are rounded with the pixel radius dp2px returns for 8 dip.
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(PhoneTools.dp2px(context, roundDipNum), 0, RoundedCornersTransformation.CornerType.ALL));

        RequestOptions options = new RequestOptions()
                .bitmapTransform(multiTransformation)
                .placeholder(placeholderImage)
                .error(errorImage);

        GlideApp.with(context.getApplicationContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     */
    public static void loadRoundCircleImage(Context context, String url, ImageView imageView, float roundDipNum, RoundedCornersTransformation.CornerType cornerType) {
        if (context == null || StringUtil.isNullStr(url)) {
            return;
        }
        // Same as the previous overload, except that cornerType selects which corners are rounded;
        // CornerType.TOP, for example, rounds only the upper two.
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(PhoneTools.dp2px(context, roundDipNum), 0, cornerType));

        RequestOptions options = new RequestOptions()
                .bitmapTransform(multiTransformation)
                .placeholder(placeholderImage)
                .error(errorImage);

        GlideApp.with(context.getApplicationContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆角边框的圆形图片
     */
    public static void loadCircleWithBorderImage(Context context, String url, ImageView imageView, float borderDipNum, @ColorInt final int borderColor) {

        if (context == null || StringUtil.isNullStr(url)) {
            return;
        }
        // The border width is converted from dip to pixels and drawn in borderColor, a packed ARGB
        // int, around the circular crop.
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), new CropCircleWithBorderTransformation(PhoneTools.dp2px(context, borderDipNum), borderColor));

        RequestOptions options = new RequestOptions()
                .bitmapTransform(multiTransformation)
                .placeholder(placeholderImage)
                .error(errorImage);

        GlideApp.with(context.getApplicationContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public static void loadCircleImage(Context context, Drawable drawable, ImageView imageView) {
        // A Drawable source needs no URL check, so only a null context or a null drawable skips
        // the load.
        if (context == null || drawable == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(placeholderImage)
                .error(errorImage)
                .priority(Priority.HIGH);

        GlideApp.with(context.getApplicationContext())
                .load(drawable)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     */
    public static void loadRoundCircleImage(Context context, Drawable drawable, ImageView imageView, float roundDipNum) {
        if (context == null || drawable == null) {
            return;
        }
        // The same rounded-corner chain as the URL overload, applied to an in-memory drawable.
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(PhoneTools.dp2px(context, roundDipNum), 0, RoundedCornersTransformation.CornerType.ALL));

        RequestOptions options = new RequestOptions()
                .bitmapTransform(multiTransformation)
                .placeholder(placeholderImage)
                .error(errorImage);

        GlideApp.with(context.getApplicationContext())
                .load(drawable)
                .apply(options)
                .into(imageView);
    }


    /**
     * 加载高斯模糊图片
     */
    public static void loadBlurImage(Context context, String url, ImageView imageView, int radiusBlur) {
        if (context == null || StringUtil.isNullStr(url)) {
            return;
        }
        // radiusBlur sets the blur strength, and this overload leaves sampling at the library's
        // default.
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), new BlurTransformation(radiusBlur));

        RequestOptions options = new RequestOptions()
                .bitmapTransform(multiTransformation)
                .placeholder(placeholderImage)
                .error(errorImage);

        GlideApp.with(context.getApplicationContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载高斯模糊图片
     */
    public static void loadBlurImage(Context context, String url, ImageView imageView, int radiusBlur, int sampling) {
        if (context == null || StringUtil.isNullStr(url)) {
            return;
        }
        // sampling shrinks the bitmap by that factor before blurring; sampling 4 turns a 400 by
        // 400 crop into 100 by 100, which blurs faster and more coarsely.
        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), new BlurTransformation(radiusBlur, sampling));

        RequestOptions options = new RequestOptions()
                .bitmapTransform(multiTransformation)
                .placeholder(placeholderImage)
                .error(errorImage);

        GlideApp.with(context.getApplicationContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }


    /**
     * 加载图像，默认不缓存
     */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {

        // Unlike the earlier overloads, a null context or rejected URL puts the given placeholder
        // into the view at once, so imageView must not be null here.
        if (context == null || StringUtil.isNullStr(url)) {
            imageView.setImageResource(placeholder);
            return;
        }

        // The caller's placeholder also serves as the error drawable, so a failed load looks the
        // same as one still in progress.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(placeholder)
                .error(placeholder);

        GlideApp.with(context.getApplicationContext())
                .load(url)
                .apply(options)
                .addListener(new RequestListener<Drawable>() {
                    // Logs the failure and returns false, so Glide still shows the placeholder
                    // resource as the error drawable.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Logger.e("GlideApp--加载失败---> " + e.getMessage());
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * 加载图像，默认开启缓存
     */
    public static void loadImageByCache(Context context, String url, ImageView imageView, int placeholder) {
        // Shows the caller's placeholder at once when there is no context or usable URL, as in the
        // loadImage overload above.
        if (context == null || StringUtil.isNullStr(url)) {
            imageView.setImageResource(placeholder);
            return;
        }
        RequestOptions options = new RequestOptions()
                .dontAnimate()//加载会有透明过渡效果[fadeIn()]，如果需要占位图和真实图切换时有渐变效果，需要去掉
                .diskCacheStrategy(DiskCacheStrategy.ALL)//所有的缓存本地
                .placeholder(placeholder)
                .error(placeholder);

        // The URL is trimmed before loading, so " a.jpg " and "a.jpg" become the same model and
        // share cache entries; the failure log prints the untrimmed string.
        GlideApp.with(context.getApplicationContext())
                .load(url.trim())
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Logger.e("GlideApp--loadImageByCache---加载失败---> " + url + "\n" + e.getMessage());
                        return false;
                    }

                    // Returning false lets Glide set the loaded drawable on the view itself.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     */
    public static void loadRoundCircleImage(Context context, String url, ImageView imageView, float roundDipNum, int placeholder) {

        // Falls back to the placeholder resource at once when there is no context or URL;
        // otherwise it uses the same center-crop and rounded-corner chain as the other
        // loadRoundCircleImage overloads.
        if (context == null || StringUtil.isNullStr(url)) {
            imageView.setImageResource(placeholder);
            return;
        }

        MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(PhoneTools.dp2px(context, roundDipNum), 0, RoundedCornersTransformation.CornerType.ALL));

        RequestOptions options = new RequestOptions()
                .bitmapTransform(multiTransformation)
                .placeholder(placeholder)
                .error(placeholder);
        GlideApp.with(context.getApplicationContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载图像 先中心裁剪,在圆形裁剪
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView, int placeholder) {

        if (context == null || StringUtil.isNullStr(url)) {
            imageView.setImageResource(placeholder);
            return;
        }
        // The caller's placeholder doubles as the error drawable, while the crop chain and
        // priority match the other loadCircleImage URL overload.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(placeholder)
                .error(placeholder)
                .priority(Priority.HIGH);

        GlideApp.with(context.getApplicationContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

}
