/*
 * App-wide Glide configuration, read when Glide builds its singleton. It sets the default request
 * options for every load and fixes the sizes of the disk and memory caches.
 */
package com.telvovel.mobileapp.internal.application.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public class TelvoVelGlideModule extends AppGlideModule {

    /**
     * 1000 * 30 = 30000 ms, which is 30 seconds, because Glide takes the timeout in milliseconds.
     */
    private static final int IMAGE_TIMEOUT = 1000 * 30;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        RequestOptions options = new RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .timeout(IMAGE_TIMEOUT)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        // The disk cache is 1024 * 1024 * 50 = 52,428,800 bytes in the app's internal cache
        // directory. The memory cache is 500 * 1024 = 512,000 bytes.
        builder.setDefaultRequestOptions(options)
                .setDiskCache(new InternalCacheDiskCacheFactory(context, 1024 * 1024 * 50))
                .setMemoryCache(new LruResourceCache(500 * 1024));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // False tells Glide not to scan the manifest for older-style module declarations.
        return false;
    }

}
