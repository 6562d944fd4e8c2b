/*
 * Turns image references into request URLs and hands them to Glide, mapping each screen-specific
 * call to a size segment, a URL template and a set of scaling flags. Most view-bound calls build
 * their URL with formatString, using a template that baseUrl picks from the config's webp flag,
 * then load it through loadLoadingImage. There, PictureViewTarget drives a LoadingImageView's
 * progress bar, image and optional callback. loadImage and loadLogoImage load straight into a
 * plain ImageView, loadFileImage uses its own target for local files, and the bitmap calls pass
 * the raw url to caller-supplied targets. Held state is only the context and configRepository,
 * whose config is read whenever a URL is built.
 */
package com.mellanix.mobile.shared.internal.loading

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.internal.view.image.LoadingImageView
import java.io.File

/**
 * Implements [ImageLoader] methods using Glide library. All loading mechanics should be invoked here.
 */
internal class DefaultImageLoader(
    val context: Context,
    val configRepository: ConfigRepository
) : ImageLoader {

    override fun loadPopularItemImage(container: LoadingImageView,
                                      url: String?,
                                      @DrawableRes noImagePlaceholder: Int) {
        // Placeholder is passed as the error drawable only; fit is forced on, so callers cannot
        // turn it off.
        loadLoadingImage(container,
                formatString(baseUrl(), IMAGE_SIZE_POPULAR_ITEMS, url),
                noImagePlaceholder,
                fit = true)
    }

    override fun loadSquareImage(container: LoadingImageView,
                                 url: String?,
                                 @DrawableRes placeholder: Int,
                                 fit: Boolean,
                                 centerCrop: Boolean) {
        loadLoadingImage(container, formatString(baseUrl(), IMAGE_SIZE_BRAND, url), placeholder, fit, centerCrop)
    }

    override fun loadSmallSquareImage(container: LoadingImageView,
                                      url: String?,
                                      @DrawableRes placeholder: Int,
                                      fit: Boolean,
                                      centerCrop: Boolean) {
        // Unlike the other loaders, a null or blank url becomes a null model here rather than the
        // empty string formatString would return.
        loadLoadingImage(container, url?.takeIf { it.isNotBlank() }?.run{
            formatString(baseUrl(), IMAGE_SIZE_BUNDLE, url)
        }, placeholder, fit, centerCrop)
    }

    override fun loadSmallImage(container: LoadingImageView,
                                url: String?,
                                @DrawableRes placeholder: Int,
                                fit: Boolean,
                                centerCrop: Boolean) {
        loadLoadingImage(container, formatString(baseUrl(), IMAGE_SIZE_SMALL, url), placeholder, fit, centerCrop)
    }

    override fun loadThumbnailImage(container: LoadingImageView,
                                    url: String?,
                                    @DrawableRes placeholder: Int,
                                    fit: Boolean,
                                    centerCrop: Boolean) {
        // centerInside is added on top of the caller's flags; in loadLoadingImage it is applied
        // after fit and centerCrop, so it is the last scaling call in the options.
        loadLoadingImage(container, formatString(baseUrl(), IMAGE_SIZE_THUMBNAIL, url), placeholder, fit, centerCrop,
            centerInside = true)
    }

    override fun loadProductGridImage(container: LoadingImageView,
                                      url: String?,
                                      @DrawableRes placeholder: Int,
                                      fit: Boolean,
                                      centerCrop: Boolean) {
        loadLoadingImage(container, formatString(baseUrl(), IMAGE_PRODUCT_GRID, url), placeholder, fit, centerCrop,
            centerInside = true)
    }

    override fun loadFacebookImage(container: LoadingImageView,
                                   url: String?,
                                   @DrawableRes placeholder: Int,
                                   fit: Boolean,
                                   centerCrop: Boolean) {
        // The template takes only the url, so size stays null and formatString uses the
        // one-argument String.format branch.
        loadLoadingImage(container, formatString(FACEBOOK_IMAGE, url = url), placeholder, fit, centerCrop)
    }

    override fun loadProductsListBannerImage(container: LoadingImageView,
                                             url: String?,
                                             isPhone: Boolean) {
        // Banners use the non-2x base URL even when webp is on. Phones get the fixed banner size
        // segment, other devices get full-size.
        loadLoadingImage(container, formatString(baseUrl(allowWebp2x = false),
            if (isPhone) IMAGE_SIZE_PRODUCTS_LIST_BANNER else IMAGE_FULLSIZE, url))
    }

    override fun loadDealsListBannerImage(container: LoadingImageView,
                                          url: String?,
                                          isPhone: Boolean) {
        // centerCrop is tied to isPhone, so on larger screens only fit is requested.
        loadLoadingImage(container, formatString(baseUrl(allowWebp2x = false),
            if (isPhone) IMAGE_SIZE_PRODUCTS_LIST_BANNER else IMAGE_FULLSIZE, url),
            fit = true,
            centerCrop = isPhone)
    }

    override fun loadBannerImage(container: LoadingImageView, url: String?) {
        loadLoadingImage(container, formatString(baseUrl(allowWebp2x = false), IMAGE_FULLSIZE, url), centerCrop = true)
    }

    override fun loadDealImage(container: LoadingImageView, url: String?,
                               @DrawableRes placeholder: Int,
                               fit: Boolean,
                               centerCrop: Boolean) {
        loadLoadingImage(container, formatString(baseUrl(), IMAGE_SIZE_LARGE, url), placeholder, fit, centerCrop)
    }

    override fun loadShareImage(container: CustomViewTarget<out View, Bitmap>, url: String?) {
        // The raw url is loaded as-is, with no template or webp choice, and the request's
        // lifecycle follows the target's view.
        Glide.with(container.view)
            .asBitmap()
            .load(url)
            .transition(BitmapTransitionOptions().crossFade())
            .into(container)
    }

    override fun loadGalleryImage(container: LoadingImageView,
                                  url: String?,
                                  @DrawableRes placeholder: Int,
                                  centerInside: Boolean,
                                  imageListener: ((Drawable?) -> Unit)?) {
        // fit is always on here; centerInside and the listener come from the caller, and the
        // listener receives the loaded or error drawable.
        loadLoadingImage(container, formatString(baseUrl(), IMAGE_SIZE_GALLERY, url),
            placeholder,
            fit = true,
            centerInside = centerInside,
            imageListener = imageListener)
    }

    override fun loadYoutubeImage(container: LoadingImageView,
                                  url: String?,
                                  @DrawableRes placeholder: Int,
                                  fit: Boolean,
                                  centerCrop: Boolean) {
        loadLoadingImage(container, formatString(YOUTUBE_IMAGE, url = url), placeholder, fit, centerCrop)
    }

    override fun loadSiteWideBanner(container: ImageView, url: String?, orientation: Int) {
        // orientation feeds the cache signature in loadImage, so the same banner URL is cached
        // separately per orientation.
        loadImage(container, formatString(baseUrl(allowWebp2x = false), IMAGE_FULLSIZE, url), fit = true,
            centerCrop = true, orientation = orientation)
    }

    override fun loadFileImage(container: LoadingImageView, source: File?, fit: Boolean, centerCrop: Boolean) {
        // When both fit and centerCrop are true, centerCrop is applied second and is the last
        // scaling call in the options; with neither, the request goes out unchanged.
        val glideRequest = Glide.with(container).load(source).run {
            if (fit || centerCrop) {
                var options = RequestOptions()
                if (fit) {
                    options = options.fitCenter()
                }
                if (centerCrop) {
                    options = options.centerCrop()
                }
                apply(options)
            } else {
                this
            }
        }.transition(DrawableTransitionOptions().crossFade())

        // The target wraps the inner imageView but writes results through the container, so the
        // container's own setImageDrawable handles display.
        val target = object : CustomViewTarget<View, Drawable>(container.imageView) {
            override fun onResourceLoading(placeholder: Drawable?) {
                super.onResourceLoading(placeholder)
                // The progress bar is shown on load start; hiding it is left to the container.
                container.setProgressBarVisibility(true)
            }

            override fun onLoadFailed(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                // Shows whatever drawable Glide passes on failure; no error drawable is set on
                // this request, so this may be null.
                container.setImageDrawable(placeholder)
            }

            override fun onResourceCleared(placeholder: Drawable?) {
                // Cleared requests leave the view empty, so a recycled view does not keep an image
                // from an earlier load.
                container.setImageDrawable(null)
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                container.setImageDrawable(resource)
            }

        }
        glideRequest.into(target)
    }

    override fun loadBrandImage(container: LoadingImageView,
                                url: String?) {
        loadLoadingImage(
                container = container,
                url = formatString(baseUrl(), IMAGE_SIZE_BRAND_SMALL, url),
                fit = true)
    }

    override fun loadNotificationIcon(target: CustomTarget<Bitmap>,
                                      url: String?) {
        // Bound to the context rather than a view, because the notification target has no view
        // lifecycle to follow.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(RequestOptions().fitCenter())
            .into(target)
    }

    override fun loadProductsListBanner(container: LoadingImageView,
                                        url: String?,
                                        imageListener: ((Drawable?) -> Unit)?) {
        // useSourceSize requests the image at its original dimensions instead of the view's size,
        // so the banner keeps its source resolution.
        loadLoadingImage(
                container = container,
                url = formatString(baseUrl(allowWebp2x = false), IMAGE_FULLSIZE, url),
                useSourceSize = true,
                imageListener = imageListener)
    }

    override fun loadLogoImage(container: ImageView, url: String?, @DrawableRes placeholder: Int) {
        // A null or empty url skips Glide entirely and shows the placeholder resource directly.
        if (TextUtils.isEmpty(url)) {
            container.setImageResource(placeholder)
            return
        }

        // -1 means no placeholder, so placeholder and error drawables are set only for other
        // values.
        val requestOptions = RequestOptions().fitCenter().run {
            if (placeholder != -1) {
                error(placeholder).placeholder(placeholder)
            } else {
                this
            }
        }.dontTransform().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)

        // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk; the
        // signature is built from the same url.
        Glide.with(container).asDrawable().load(url).apply(requestOptions).signature(GlideUrl(url)).into(container)
    }

    override fun loadImage(container: ImageView,
                           url: String,
                           @DrawableRes placeholder: Int,
                           fit: Boolean,
                           centerCrop: Boolean,
                           centerInside: Boolean,
                           listener: RequestListener<Drawable>?,
                           orientation: Int) {
        // Scaling flags are applied in order fit, centerCrop, centerInside. Unlike
        // loadLoadingImage, a placeholder here is also shown while loading, not just on error.
        val options = if (fit || centerCrop || centerInside || placeholder != -1) {
            var requestOptions = RequestOptions()
            if (fit) {
                requestOptions = requestOptions.fitCenter()
            }
            if (centerCrop) {
                requestOptions = requestOptions.centerCrop()
            }
            if (centerInside) {
                requestOptions = requestOptions.centerInside()
            }
            if (placeholder != -1) {
                requestOptions = requestOptions.placeholder(placeholder).error(placeholder)
            }
            requestOptions
        } else {
            RequestOptions()
        }.signature(ObjectKey(url + orientation))
        Glide.with(container)
            .load(url)
            .apply(options)
            .listener(listener)
            .into(container)
    }

    override fun loadLoadingImage(container: LoadingImageView,
                                  url: String?,
                                  @DrawableRes placeholder: Int,
                                  fit: Boolean,
                                  centerCrop: Boolean,
                                  centerInside: Boolean,
                                  useSourceSize: Boolean,
                                  imageListener: ((Drawable?) -> Unit)?) {
        // Only the error drawable is set from the placeholder; the loading state is shown by
        // PictureViewTarget, which clears the image and shows the progress bar.
        val options = if (fit || centerCrop || centerInside || placeholder != -1) {
            var requestOptions = RequestOptions()
            if (fit) {
                requestOptions = requestOptions.fitCenter()
            }
            if (centerCrop) {
                requestOptions = requestOptions.centerCrop()
            }
            if (centerInside) {
                requestOptions = requestOptions.centerInside()
            }
            if (placeholder != -1) {
                requestOptions = requestOptions.error(placeholder)
            }
            requestOptions
        } else {
            RequestOptions()
        }.run {
            // SIZE_ORIGINAL in both dimensions asks Glide for the source's full width and height
            // rather than the target view's size.
            if (useSourceSize) {
                override(SIZE_ORIGINAL, SIZE_ORIGINAL)
            } else this
        }.dontTransform().dontAnimate()

        Glide.with(container)
            .asDrawable()
            .load(url)
            .apply(options)
            .into(PictureViewTarget(container).apply { onImage = { imageListener?.invoke(it) } })
    }

    override fun setBitmap(container: ImageView, source: Bitmap?) {
        // The bitmap itself is the model, so no URL template or config lookup is involved.
        Glide
            .with(container)
            .load(source)
            .into(container)
    }

    override fun clear(imageView: ImageView) {
        // Cancels and releases any request tied to this view, using the loader's context for the
        // request manager.
        Glide.with(context).clear(imageView)
    }

    override fun clearMemory() {
        // Drops Glide's in-memory caches; Glide requires this call on the main thread.
        Glide.get(context).clearMemory()
    }

    /**
     * With webp on, the 2x webp template is used unless allowWebp2x is false, which picks the
     * plain webp one. With webp off, the plain template is used whatever the argument.
     */
    private fun baseUrl(allowWebp2x: Boolean = true): String {
        return if (configRepository.config().featureWebpImage) {
            if (allowWebp2x) IMAGE_BASE_URL_2X_WEBP else IMAGE_BASE_URL_WEBP
        } else IMAGE_BASE_URL
    }

    /**
     * Fills a template positionally: size goes into %1$s and url into %2$s, so size "640-640" with
     * url "abc" ends in "640-640/abc". Templates that take only the url get it as the sole
     * argument. A null or blank url returns an empty string instead of a half-filled URL.
     */
    private fun formatString(baseUrl: String, size: String? = null, url: String?): String =
        if (!url.isNullOrBlank()) {
            if (size == null) {
                String.format(baseUrl, url)
            } else {
                String.format(baseUrl, size, url)
            }
        } else ""

    /**
     * The view must be a LoadingImageView; the cast at construction throws otherwise.
     */
    class PictureViewTarget(view: View) : CustomViewTarget<View, Drawable>(view) {

        /**
         * Called with the result before it is shown: the loaded drawable on success, or the
         * possibly null error drawable on failure.
         */
        var onImage: (Drawable?) -> Unit = { }

        private val container: LoadingImageView = view as LoadingImageView

        override fun onResourceCleared(placeholder: Drawable?) {
            container.setImageDrawable(null)
        }

        override fun onResourceLoading(placeholder: Drawable?) {
            super.onResourceLoading(placeholder)
            // Resource id 0 clears any previous image so the progress bar is not shown over a
            // stale picture.
            container.setImageResource(0)
            container.setProgressBarVisibility(true)
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            onImage.invoke(resource)
            container.setImageDrawable(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            // The callback also runs on failure, so listeners must handle a null drawable when no
            // error placeholder was set.
            onImage.invoke(errorDrawable)
            container.setImageDrawable(errorDrawable)
        }
    }

    companion object {
        /**
         * Size segments fill the first slot of the base templates; "full-size" requests the
         * unscaled image.
         */
        private const val IMAGE_FULLSIZE = "full-size"
        private const val IMAGE_SIZE_LARGE = "640-640"
        private const val IMAGE_SIZE_SMALL = "480-320-ffffff"
        private const val IMAGE_SIZE_THUMBNAIL = "180-180-ffffff"
        private const val IMAGE_SIZE_BRAND = "270-270-ffffff"
        private const val IMAGE_SIZE_BRAND_SMALL = "160-80-ffffff"
        private const val IMAGE_SIZE_BUNDLE = "160-160-ffffff"
        private const val IMAGE_PRODUCT_GRID = "460-410-ffffff"
        private const val IMAGE_SIZE_GALLERY = "978-550-ffffff"
        private const val IMAGE_SIZE_PRODUCTS_LIST_BANNER = "758-205"
        private const val IMAGE_SIZE_POPULAR_ITEMS = "252-158"
        /**
         * In these templates, \$ escapes Kotlin string interpolation so that %1$s and %2$s reach
         * String.format as positional slots.
         */
        private const val IMAGE_BASE_URL = "https://images.example/%1\$s/%2\$s"
        private const val IMAGE_BASE_URL_2X_WEBP = "https://images.example/%1\$s/%2\$s@2x.webp"
        private const val IMAGE_BASE_URL_WEBP = "https://images.example/%1\$s/%2\$s.webp"
        /**
         * These two templates take only the url, so formatString is called on them without a size.
         */
        private const val FACEBOOK_IMAGE = "http://graph.facebook.com/%s/picture?type=large"
        private const val YOUTUBE_IMAGE = "http://img.youtube.com/vi/%1\$s/hqdefault.jpg"
    }
}
