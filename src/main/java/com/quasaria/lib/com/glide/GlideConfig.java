/*
 * Glide module that configures the global builder. It sets a 500 MB disk cache in the app cache's
 * glide directory, and memory and bitmap pool caches 20% above Glide's computed sizes. It also
 * sets placeholder and error drawables as default options for every request. It registers no extra
 * components.
 */
package com.quasaria.lib.com.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.quasaria.lib.com.R;

import androidx.annotation.NonNull;

import java.io.File;

@GlideModule
public final class GlideConfig extends AppGlideModule {

    /**
     * 图片磁盘缓存大小
     */
    private final static int IMAGE_DISK_CACHE_MAX_SIZE = 500 * 1024 * 1024;

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from also scanning the manifest for modules, so this
        // annotated module is the only configuration source.
        return false;
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // 设置磁盘缓存位置和大小
        File externalCacheFile = new File(context.getCacheDir(), "glide");
        // A plain file at this path would stop mkdirs from creating the directory, so it is
        // deleted first.
        if (externalCacheFile.exists() && externalCacheFile.isFile()) {
            externalCacheFile.delete();
        }
        if (!externalCacheFile.exists()) {
            externalCacheFile.mkdirs();
        }
        // The lambda is a factory, so the disk cache is created only when Glide first asks for it.
        builder.setDiskCache(() -> DiskLruCacheWrapper.create(externalCacheFile, IMAGE_DISK_CACHE_MAX_SIZE));

        // 设置内存缓存大小(这个框架自动会计算内存限制值的大小，我们只需要在其基础上扩大即可)
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        int memoryCacheSize = calculator.getMemoryCacheSize();
        int bitmapPoolSize = calculator.getBitmapPoolSize();
        // Scales Glide's computed defaults by 1.2 and truncates to int; for example, 20,000,000
        // bytes becomes 24,000,000.
        builder.setMemoryCache(new LruResourceCache((int) (1.2 * memoryCacheSize)));
        builder.setBitmapPool(new LruBitmapPool((int) (1.2 * bitmapPoolSize)));

        // 加载请求选项(所有的请求一些默认属性)
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.image_loading_ic)
                .error(R.drawable.image_error_ic);
        // These defaults apply to each request unless the request overrides its own placeholder or
        // error drawable.
        builder.setDefaultRequestOptions(options);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    }
}
