/*
 * Declares one contract for putting remote, file or in-memory images into views. Most methods take
 * an ImageView or LoadingImageView plus a nullable URL, and are chosen per screen slot such as
 * banner, thumbnail, grid, gallery or logo. Two methods hand a Bitmap to a Glide CustomTarget or
 * CustomViewTarget so the image can be used outside a view. Layout hints such as fit, centerCrop
 * and centerInside are passed through, and how they combine is left to the implementation; clear
 * and clearMemory release images for one view or for the whole loader.
 */
package com.mellanix.mobile.shared.internal.loading

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.mellanix.mobile.shared.internal.view.image.LoadingImageView
import java.io.File

interface ImageLoader {
    /**
     * Only this method and loadLoadingImage have defaults, so callers can pass just container and
     * url; placeholder defaults to -1 and orientation to Configuration.ORIENTATION_UNDEFINED. The
     * Glide RequestListener receives the load result as a Drawable.
     */
    fun loadImage(container: ImageView,
                  url: String,
                  placeholder: Int = -1,
                  fit: Boolean = false,
                  centerCrop: Boolean = false,
                  centerInside: Boolean = false,
                  listener: RequestListener<Drawable>? = null,
                  orientation: Int = Configuration.ORIENTATION_UNDEFINED)

    /**
     * Unlike loadImage, the url may be null and the result comes back through a plain Kotlin
     * callback taking a nullable Drawable. Only this method has useSourceSize.
     */
    fun loadLoadingImage(container: LoadingImageView,
                         url: String?,
                         placeholder: Int = -1,
                         fit: Boolean = false,
                         centerCrop: Boolean = false,
                         centerInside: Boolean = false,
                         useSourceSize: Boolean = false,
                         imageListener: ((Drawable?) -> Unit)? = null)

    /**
     * orientation is an int to be compared with the Configuration.ORIENTATION_* constants.
     */
    fun loadSiteWideBanner(container: ImageView, url: String?, orientation: Int)

    fun loadProductsListBannerImage(container: LoadingImageView, url: String?, isPhone: Boolean)

    fun loadProductsListBanner(container: LoadingImageView, url: String?, imageListener: ((Drawable?) -> Unit)?)

    fun loadThumbnailImage(container: LoadingImageView, url: String?, placeholder: Int, fit: Boolean, centerCrop: Boolean)

    fun loadSmallImage(container: LoadingImageView, url: String?, placeholder: Int, fit: Boolean, centerCrop: Boolean)

    /**
     * The Bitmap is delivered to the target, not to a view, so the caller decides what to do with
     * it.
     */
    fun loadShareImage(container: CustomViewTarget<out View, Bitmap>, url: String?)

    fun loadNotificationIcon(target: CustomTarget<Bitmap>, url: String?)

    fun loadProductGridImage(container: LoadingImageView, url: String?, placeholder: Int, fit: Boolean, centerCrop: Boolean)

    fun loadSquareImage(container: LoadingImageView, url: String?, placeholder: Int, fit: Boolean, centerCrop: Boolean)

    fun loadYoutubeImage(container: LoadingImageView, url: String?, placeholder: Int, fit: Boolean, centerCrop: Boolean)

    fun loadFacebookImage(container: LoadingImageView, url: String?, placeholder: Int, fit: Boolean, centerCrop: Boolean)

    /**
     * Reads from a local File and, unlike the URL variants, has no placeholder parameter.
     */
    fun loadFileImage(container: LoadingImageView, source: File?, fit: Boolean, centerCrop: Boolean)

    fun loadSmallSquareImage(container: LoadingImageView, url: String?,
                             placeholder: Int, fit: Boolean,
                             centerCrop: Boolean)

    fun loadPopularItemImage(container: LoadingImageView,
                             url: String?, noImagePlaceholder: Int)

    fun loadBannerImage(container: LoadingImageView, url: String?)

    fun loadLogoImage(container: ImageView, url: String?, placeholder: Int)

    fun loadBrandImage(container: LoadingImageView, url: String?)

    /**
     * Works on a single view, while clearMemory below has no view argument.
     */
    fun clear(imageView: ImageView)

    fun loadGalleryImage(container: LoadingImageView, url: String?, placeholder: Int,
                         centerInside: Boolean, imageListener: ((Drawable?) -> Unit)?)

    fun loadDealImage(container: LoadingImageView, url: String?,
                      placeholder: Int, fit: Boolean, centerCrop: Boolean)

    fun clearMemory()

    /**
     * Sets an already decoded Bitmap, which may be null.
     */
    fun setBitmap(container: ImageView, source: Bitmap?)

    fun loadDealsListBannerImage(container: LoadingImageView, url: String?, isPhone: Boolean)
}
