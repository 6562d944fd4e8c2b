/*
 * Builds image URLs from a template, a size string and an image series, and loads them through
 * Glide into views or custom targets. Most public load methods pick a size and a template, using
 * the WebP forms only when the configuration enables them, then delegate to one of the shared
 * loadImage overloads, which turn their boolean flags into Glide RequestOptions. LoadingImageView
 * loads go through RxViewTarget, which shows the progress bar while loading, puts the result or
 * error drawable into the view and forwards it to an optional ImageListener. Every load shares the
 * RequestManager created from the injected context.
 */
package com.telvovel.opcart.android.base.manager.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.telvovel.opcart.android.base.di.qualifier.ActivityContext;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;

import java.io.File;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

public class PicturesManagerImpl implements PicturesManager {

    /**
     * Size strings fill the first slot of the image URL templates; IMAGE_FULLSIZE is used by the
     * banner loaders, and each other size belongs to its matching load method.
     */
    private static final String IMAGE_FULLSIZE = "full-size";
    private static final String IMAGE_SIZE_LARGE = "640-640";
    private static final String IMAGE_SIZE_SMALL = "480-320-ffffff";
    private static final String IMAGE_SIZE_GALLERY = "978-550-ffffff";
    private static final String IMAGE_SIZE_THUMBNAIL = "180-180-ffffff";
    private static final String IMAGE_PRODUCT_GRID = "460-410-ffffff";
    private static final String IMAGE_SIZE_BRAND = "270-270-ffffff";
    private static final String IMAGE_SIZE_BRAND_SMALL = "160-80-ffffff";
    private static final String IMAGE_SIZE_BUNDLE = "160-160-ffffff";
    private static final String IMAGE_SIZE_PRODUCTS_LIST_BANNER = "758-205";
    private static final String IMAGE_SIZE_POPULAR_ITEMS = "252-158";
    private static final String IMAGE_BASE_URL = "https://images.example/%1$s/%2$s";
    private static final String IMAGE_BASE_URL_WEBP = "https://images.example/%1$s/%2$s.webp";
    private static final String IMAGE_BASE_URL_WEBP_2x = "https://images.example/%1$s/%2$s@2x.webp";
    /**
     * Single-slot templates for Facebook and YouTube pictures, filled by the two-argument
     * formatString with the series as the only value.
     */
    private static final String FACEBOOK_IMAGE = "http://graph.facebook.com/%s/picture?type=large";
    private static final String YOUTUBE_IMAGE = "http://img.youtube.com/vi/%1$s/hqdefault.jpg";
    /**
     * Created once from the injected context in the constructor and shared by every load and clear
     * call.
     */
    private final RequestManager mRequestManager;
    private final ConfigurationRepository mConfigurationRepository;
    private final Context mContext;

    @Inject
    public PicturesManagerImpl(@ActivityContext Context context, ConfigurationRepository configurationRepository) {
        mContext = context;
        mRequestManager = Glide.with(context);
        mConfigurationRepository = configurationRepository;
    }

    // The WebP variants are only used when the configuration enables them
    private String baseUlr(boolean doubleSize) {
        final String url = doubleSize ? IMAGE_BASE_URL_WEBP_2x : IMAGE_BASE_URL_WEBP;
        // The feature flag is read from the configuration on every call, so a change applies to
        // the next load; with WebP off, both doubleSize cases return the same template.
        return mConfigurationRepository.config().getFeatureWebpImage() ? url : IMAGE_BASE_URL;
    }

    @Override
    public void loadPopularItemImage(LoadingImageView imageView, String imageSeries, int defaultResId) {
        loadImage(imageView, formatString(baseUlr(true), PicturesManagerImpl.IMAGE_SIZE_POPULAR_ITEMS, imageSeries), defaultResId, true, false, false, false, null);
    }

    @Override
    public void loadSquareImage(LoadingImageView imageView, String imageSeries, int defaultResId, boolean fit, boolean centerCrop) {
        loadImage(imageView, formatString(baseUlr(true), PicturesManagerImpl.IMAGE_SIZE_BRAND, imageSeries), defaultResId, fit, centerCrop, false, false, null);
    }

    @Override
    public void loadSmallSquareImage(LoadingImageView imageView, String imageSeries, int defaultResId, boolean fit, boolean centerCrop) {
        // Passes null rather than formatString's empty string when the series is empty, so Glide
        // gets no URL at all for this loader.
        String url = !TextUtilities.isEmpty(imageSeries) ? formatString(baseUlr(true), PicturesManagerImpl.IMAGE_SIZE_BUNDLE, imageSeries) : null;
        loadImage(imageView, url, defaultResId, fit, centerCrop, false, false, null);
    }

    @Override
    public void loadSmallImage(LoadingImageView imageView, String imageSeries, int defaultResId, boolean fit, boolean centerCrop) {
        loadImage(imageView, formatString(baseUlr(true), PicturesManagerImpl.IMAGE_SIZE_SMALL, imageSeries), defaultResId, fit, centerCrop, false, false, null);
    }

    @Override
    public void loadThumbnailImage(LoadingImageView imageView, String imageSeries, int defaultResId, boolean fit, boolean centerCrop) {
        // Thumbnail and product grid loads always pass centerInside as true, on top of the
        // caller's fit and crop flags.
        loadImage(imageView, formatString(baseUlr(true), PicturesManagerImpl.IMAGE_SIZE_THUMBNAIL, imageSeries), defaultResId, fit, centerCrop, true, false, null);
    }

    @Override
    public void loadProductGridImage(LoadingImageView imageView, String imageSeries, int defaultResId, boolean fit, boolean centerCrop) {
        loadImage(imageView, formatString(baseUlr(true), PicturesManagerImpl.IMAGE_PRODUCT_GRID, imageSeries), defaultResId, fit, centerCrop, true, false, null);
    }

    @Override
    public void loadFacebookImage(LoadingImageView imageView, String series, int defaultResId, boolean fit, boolean centerCrop) {
        loadImage(imageView, formatString(FACEBOOK_IMAGE, series), defaultResId, fit, centerCrop, false, false, null);
    }

    @Override
    public void loadProductsListBannerImage(LoadingImageView imageView, String imageSeries, boolean wide) {
        // wide picks the banner size string, otherwise the full-size one; both use the single-size
        // template because baseUlr gets false.
        String size = wide ? PicturesManagerImpl.IMAGE_SIZE_PRODUCTS_LIST_BANNER : PicturesManagerImpl.IMAGE_FULLSIZE;
        loadImage(imageView, formatString(baseUlr(false), size, imageSeries), -1, false, false, false, false, null);
    }

    @Override
    public void loadDealsListBannerImage(LoadingImageView imageView, String imageSeries, boolean wide) {
        String size = wide ? PicturesManagerImpl.IMAGE_SIZE_PRODUCTS_LIST_BANNER : PicturesManagerImpl.IMAGE_FULLSIZE;
        // Same URL as the products list banner, but fit is always on and centerCrop follows wide.
        loadImage(imageView, formatString(baseUlr(false), size, imageSeries), -1, true, wide, false, false, null);
    }

    @Override
    public void loadBannerImage(LoadingImageView imageView, String imageSeries) {
        loadImage(imageView, formatString(baseUlr(false), PicturesManagerImpl.IMAGE_FULLSIZE, imageSeries), -1, false, true, false, false, null);
    }

    @Override
    public void loadDealImage(LoadingImageView imageView, String imageSeries, int defaultResId, boolean fit, boolean centerCrop) {
        loadImage(imageView, formatString(baseUlr(true), PicturesManagerImpl.IMAGE_SIZE_LARGE, imageSeries), defaultResId, fit, centerCrop, false, false, null);
    }

    @Override
    public void loadShareImage(CustomViewTarget<? extends View, Bitmap> target, String imageSeries) {
        // Share images are loaded as a Bitmap into the caller's target at the large size, through
        // the private bitmap overload.
        loadImage(target, formatString(baseUlr(true), PicturesManagerImpl.IMAGE_SIZE_LARGE, imageSeries));
    }

    @Override
    public void loadGalleryImage(LoadingImageView imageView, String imageSeries, int defaultResId, boolean centerInside, ImageListener imageListener) {
        // Fit is always on here; the listener, if given, receives the loaded or error drawable
        // from RxViewTarget.
        loadImage(imageView, formatString(baseUlr(true), PicturesManagerImpl.IMAGE_SIZE_GALLERY, imageSeries), defaultResId, true, false, centerInside, false, imageListener);
    }

    @Override
    public void loadYoutubeImage(LoadingImageView imageView, String series, int defaultResId, boolean fit, boolean centerCrop) {
        loadImage(imageView, formatString(YOUTUBE_IMAGE, series), defaultResId, fit, centerCrop, false, false, null);
    }

    @Override
    public void loadSiteWideBanner(ImageView imageView, String imageSeries, int version) {
        // Uses the ImageView overload, whose version goes into the cache signature, so raising
        // version refetches a banner whose URL is unchanged.
        loadImage(imageView, formatString(baseUlr(false), PicturesManagerImpl.IMAGE_FULLSIZE, imageSeries), -1, true, true, false, null, version);
    }

    @Override
    public void loadFileImage(LoadingImageView imageView, File file, boolean fit, boolean centerCrop) {
        // A null view is ignored; unlike the URL loaders, this one uses a crossfade transition and
        // handles the view callbacks in its own anonymous target.
        if (imageView != null) {

            RequestBuilder<Drawable> builder = mRequestManager.load(file);
            // No options are applied when neither flag is set, leaving Glide's defaults in place.
            if (fit || centerCrop) {
                RequestOptions options = new RequestOptions();
                if (fit) {
                    options = options.fitCenter();
                }
                if (centerCrop) {
                    options = options.centerCrop();
                }
                builder = builder.apply(options);
            }
            builder.transition(DrawableTransitionOptions.withCrossFade())
            .into(new CustomViewTarget<View, Drawable>(imageView.getImageView()) {

                @Override
                public void onResourceLoading(Drawable placeholder) {
                    super.onResourceLoading(placeholder);
                    imageView.setProgressBarVisibility(true);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadStarted(errorDrawable);
                    imageView.setImageDrawable(errorDrawable);
                }

                @Override
                public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                    imageView.setImageDrawable(resource);
                }

                @Override
                protected void onResourceCleared(Drawable placeholder) {
                    // Glide may reuse the resource once the request is cleared, so the view must
                    // stop showing it here.
                    imageView.setImageDrawable(null);
                }

            });

        }
    }

    @Override
    public void loadBrandImage(LoadingImageView imageView, String series) {
        // A defaultResId of -1 means no error image for brand logos.
        loadImage(imageView, formatString(baseUlr(true), PicturesManagerImpl.IMAGE_SIZE_BRAND_SMALL, series), -1, true, false, false, false, null);
    }

    @Override
    public void loadNotificationIcon(CustomTarget<Bitmap> target, String url) {
        // Loads the URL exactly as given, without formatString or a size template, fitted center
        // into the caller's target.
        mRequestManager.asBitmap()
                .load(url)
                .apply(new RequestOptions().fitCenter())
                .into(target);
    }

    /**
     * The second argument receives a complete URL already built by formatString, not a bare
     * series.
     */
    private void loadImage(CustomViewTarget<? extends View, Bitmap> target, String imageSeries) {
        if (target != null) {
            mRequestManager
                    .asBitmap()
                    .load(imageSeries)
                    .transition(new BitmapTransitionOptions().crossFade())
                    .into(target);
        }
    }

    @Override
    public void loadProductsListBanner(LoadingImageView imageView, String imageSeries, ImageListener imageListener) {
        // The only caller here that passes overrideSize as true, so this banner is decoded at the
        // image's own size.
        loadImage(imageView, formatString(baseUlr(false), PicturesManagerImpl.IMAGE_FULLSIZE, imageSeries), -1, false, false, false, true, imageListener);
    }

    @Override
    public void loadImage(ImageView imageView, String imageSeries, int defaultResId, boolean fit, boolean centerCrop, boolean centerInside, RequestListener<Drawable> listener, int version) {
        if (imageView != null) {
            RequestOptions options = new RequestOptions();
            // A defaultResId of -1 means no placeholder and no error image; any other value serves
            // as both.
            if (fit || centerCrop || centerInside || defaultResId != -1) {
                if (fit) {
                    options = options.fitCenter();
                }
                if (centerCrop) {
                    options = options.centerCrop();
                }
                if (centerInside) {
                    options = options.centerInside();
                }
                if (defaultResId != -1) {
                    options = options.placeholder(defaultResId).error(defaultResId);
                }
            }
            // The signature keys Glide's caches on URL plus version, e.g. URL "u" with version 3
            // gives key "u3" and version 4 gives "u4", so a new version is fetched rather than
            // served from cache.
            options = options.signature(new ObjectKey(imageSeries + version));
            mRequestManager
                    .load(imageSeries)
                    .apply(options)
                    .listener(listener)
                    .into(imageView);
        }
    }

    @Override
    public void loadLogoImage(ImageView imageView, String series, int defaultResId) {
        if (imageView != null) {
            // An empty URL skips Glide and sets defaultResId on the view directly.
            if (TextUtils.isEmpty(series)) {
                imageView.setImageResource(defaultResId);
                return;
            }
            RequestOptions options = new RequestOptions().fitCenter();
            if (defaultResId != -1) {
                options = options.error(defaultResId).placeholder(defaultResId);
            }
            // DiskCacheStrategy.ALL keeps both the fetched source and the decoded result on disk.
            options = options.dontTransform().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL);
            // The GlideUrl of the same string serves as the request signature.
            GlideUrl glideUrl = new GlideUrl(series);
            mRequestManager.asDrawable()
                    .load(series)
                    .apply(options)
                    .signature(glideUrl)
                    .into(imageView);
        }
    }

    @Override
    public void loadImage(LoadingImageView imageView, String imageSeries, int defaultResId, boolean fit, boolean centerCrop, boolean centerInside, boolean overrideSize, ImageListener imageListener) {
        if (imageView != null) {
            RequestOptions options = new RequestOptions();
            if (fit || centerCrop || centerInside || defaultResId != -1) {
                if (fit) {
                    options = options.fitCenter();
                }
                if (centerCrop) {
                    options = options.centerCrop();
                }
                if (centerInside) {
                    options = options.centerInside();
                }
                // Only the error drawable is set here, not a placeholder, so while loading the
                // view relies on RxViewTarget's progress bar.
                if (defaultResId != -1) {
                    options = options.error(defaultResId);
                }
            }
            if (overrideSize) {
                // SIZE_ORIGINAL makes Glide decode at the image's own dimensions instead of the
                // target view's.
                options = options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            }
            options = options
                    .dontTransform()
                    .dontAnimate();
            // A new target per call, so each request has its own drawable stream.
            RxViewTarget target = new RxViewTarget(imageView);
            if (imageListener != null) {
                // The listener is subscribed before the request starts because the subject does
                // not replay; it also receives the error drawable on failure, which may be null.
                target.onImage().subscribe(imageListener::onImageLoaded);
            }
            mRequestManager
                    .asDrawable()
                    .load(imageSeries)
                    .apply(options)
                    .into(target);
        }
    }

    @Override
    public void setBitmap(ImageView imageView, Bitmap bitmap) {
        // Routes an in-memory bitmap through Glide so the view can later be cleared like any other
        // load.
        mRequestManager
                .load(bitmap)
                .into(imageView);
    }

    @Override
    public void clear(ImageView view) {
        // Cancels any pending request for the view and releases the resource it holds.
        mRequestManager.clear(view);
    }

    @Override
    public void clearMemory() {
        // Clears Glide's memory caches for the whole app, not only this manager's requests; Glide
        // requires this call on the main thread.
        Glide.get(mContext).clearMemory();
    }

    /**
     * Returns the empty string for a null or empty series; otherwise, e.g. size "640-640" and
     * series "abc" become the template's first and second path parts.
     */
    private String formatString(String url, String size, String series) {
        if (TextUtils.isEmpty(series)) {
            return "";
        }
        return String.format(url, size, series);
    }

    /**
     * The same empty-series rule, for templates that take only the series.
     */
    private String formatString(String url, String series) {
        if (TextUtils.isEmpty(series)) {
            return "";
        }
        return String.format(url, series);
    }

    /**
     * Bridges Glide's view callbacks to a LoadingImageView; the constructor casts the view, so
     * only a LoadingImageView may be passed. Each ready or failed result is both shown and
     * emitted.
     */
    private static class RxViewTarget extends CustomViewTarget<View, Drawable> {

        /**
         * A PublishSubject delivers only to observers subscribed before an emission, which is why
         * loadImage subscribes before starting the request.
         */
        private PublishSubject<Drawable> drawableStream = PublishSubject.create();
        private LoadingImageView container;

        RxViewTarget(View view) {
            super(view);
            this.container = (LoadingImageView) view;
        }

        @Override
        protected void onResourceCleared(Drawable placeholder) {
            container.setImageDrawable(null);
        }

        Observable<Drawable> onImage() {
            return drawableStream.asObservable();
        }

        @Override
        public void onResourceLoading(Drawable placeholder) {
            super.onResourceLoading(placeholder);
            container.setImageResource(0);
            container.setProgressBarVisibility(true);
        }

        @Override
        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
            // Emitted before the drawable is put into the view, so the listener runs first.
            drawableStream.onNext(drawable);
            container.setImageDrawable(drawable);
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            drawableStream.onNext(errorDrawable);
            container.setImageDrawable(errorDrawable);
        }

    }

}
