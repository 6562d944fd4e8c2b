/*
 * Declares image-loading operations for plain ImageViews, LoadingImageViews and Glide targets.
 * Variants fix sizing and styling per screen and take flags for placeholder, crop, circle and
 * fade.
 */
package com.telvovel.opcart.android.base.manager;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;

import java.io.File;

public interface PicturesManager {

    /**
     * The radius is a dimension resource and placeholderResource is a drawable resource. The Glide
     * RequestListener receives the result of the load.
     */
    void loadImage(@NonNull ImageView imageView, @NonNull String url, @DimenRes int radius, boolean placeholder, boolean centerCrop, boolean circle, RequestListener<Drawable> requestListener, @DrawableRes final int placeholderResource);

    /**
     * Reports the loaded drawable through ImageListener instead of a Glide listener.
     */
    void loadImage(LoadingImageView target, String url, int defaultImageResource, boolean placeholder, boolean centerCrop, boolean circle, boolean fade, ImageListener imageListener);

    void clear(@NonNull ImageView imageView);

    /**
     * Callback that receives the drawable once an image has loaded.
     */
    interface ImageListener {
        void onImageLoaded(Drawable drawable);
    }

    void clearMemory();

    /**
     * @param target view to load
     * @param url    image to load
     */
    void loadShareImage(CustomViewTarget<? extends View, Bitmap> target, String url);

    void loadLogoImage(ImageView target, String url, int defaultImageResource);

    void loadSiteWideBanner(ImageView target, String url, int defaultImageResource);

    void loadFacebookImage(LoadingImageView target, String url, int defaultImageResource, boolean placeholder, boolean circle);

    /**
     * Takes a thumbnail id, not a full URL, as do the other methods whose parameter is named
     * thumbId.
     */
    void loadYoutubeImage(LoadingImageView target, String thumbId, int defaultImageResource, boolean placeholder, boolean circle);

    void loadBannerImage(LoadingImageView target, String pictureUrl);

    void loadDealsListBannerImage(LoadingImageView target, String pictureUrl, boolean placeholder);

    void loadProductsListBannerImage(LoadingImageView target, String pictureUrl, boolean placeholder);

    void loadSquareImage(LoadingImageView target, String pictureUrl, int defaultPicture, boolean placeholder, boolean circle);

    void loadSmallSquareImage(LoadingImageView target, String pictureUrl, int defaultPicture, boolean placeholder, boolean circle);

    /**
     * Loads from a local file instead of a URL.
     */
    void loadFileImage(LoadingImageView target, File picturePath, boolean placeholder, boolean circle);

    /**
     * The height is given as a dimension resource.
     */
    void loadPopularItemImage(LoadingImageView target, String pictureUrl, int heightDimen);

    void loadSmallImage(LoadingImageView target, String pictureUrl, int defaultPicture, boolean placeholder, boolean circle);

    void loadGalleryImage(LoadingImageView target, String pictureUrl, int defaultPicture, boolean placeholder, ImageListener imageListener);

    void loadDealImage(LoadingImageView target, String pictureUrl, int heightDimen, boolean placeholder, boolean circle);

    void loadThumbnailImage(LoadingImageView target, String thumbId, int defaultImageResource, boolean placeholder, boolean circle);

    void setBitmap(ImageView target, Bitmap image);

    void loadProductsListBanner(LoadingImageView target, String thumbId, ImageListener imageListener);

    void loadProductGridImage(LoadingImageView target, String thumbId, int defaultImageResource, boolean placeholder, boolean circle);

    void loadBrandImage(LoadingImageView target, String thumbId);

    /**
     * Delivers a Bitmap to a CustomTarget, so the caller gets the image without binding it to a
     * view.
     */
    void loadNotificationIcon(CustomTarget<Bitmap> target, String url);
}
