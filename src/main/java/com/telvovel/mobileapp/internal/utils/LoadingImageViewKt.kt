/*
 * Extension functions that show a square image or a banner through PicturesManager, falling back
 * to the placeholder drawable when the input is null.
 */
package com.telvovel.mobileapp.internal.utils

import com.app.telvovel.R
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView
import com.telvovel.opcart.commons.legacy.models.banners.Banner

fun LoadingImageView.loadSquareImage(
    picturesManager: PicturesManager,
    image: String?
) {
    if(image != null) {
        // A blank but non-null string still goes to PicturesManager rather than to the placeholder
        // branch.
        picturesManager.loadSquareImage(this, image, R.drawable.placeholder, true, false)
    } else {
        setImageResource(R.drawable.placeholder)
    }
}

fun LoadingImageView.loadBannerImage(
    picturesManager: PicturesManager,
    useMobileImages: Boolean,
    banner: Banner?
) {
    if (banner != null) {
        val img = when {
            // mobileImage is used only when the flag is set and it has non-blank text; otherwise
            // image is loaded, even if it is null or blank.
            useMobileImages && !banner.mobileImage.isNullOrBlank() -> banner.mobileImage
            else -> banner.image
        }
        picturesManager.loadBannerImage(this, img)
    } else {
        setImageResource(R.drawable.placeholder)
    }
}
