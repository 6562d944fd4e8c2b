/*
 * Binds promotional banners into rows, choosing the mobile image on phones and the big image
 * otherwise. Each image view's height follows the height its resizable image reports. Once a
 * picture loads, a ratio near 5:1 on non-phone layouts sets the banner's spanSize to 2, which
 * lookupBannerSpanSize then returns for that position.
 */
package com.telvovel.mobileapp.catalog.product.list.adapter

import com.app.telvovel.R
import com.telvovel.opcart.android.base.adapter.SimpleAdapterKt
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingResizableImageView
import com.telvovel.opcart.android.base.view.loadingimageview.ResizableImageView
import com.telvovel.opcart.commons.domain.model.catalog.ProductListBanner
import kotlin.math.abs

class ProductListBannersAdapter(list: List<ProductListBanner>,
                                val picturesManager: PicturesManager,
                                val isPhone: Boolean,
                                onClicked: ((ProductListBanner) -> Unit)
) : SimpleAdapterKt<ProductListBanner>(R.layout.row_product_list_banner, onClick = onClicked, list = list) {

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        val item = get(position)
        val itemView = holder.itemView
        val imageView = itemView.findViewById<LoadingResizableImageView>(R.id.ivProductListBanner)
        (imageView.imageView as ResizableImageView).setOnHeightChangedListener(true) { updateHeight(imageView, it) }
        // get may return null, in which case the URL passed to the loader is null too.
        val itemUrl = if (isPhone) item?.mobileImage else item?.bigImage
        picturesManager.loadProductsListBanner(imageView, itemUrl) { drawable ->
            val ratio = drawable.intrinsicWidth.toDouble() / drawable.intrinsicHeight
            // Wide banners (about 5:1) take two columns on non-phone layouts
            if (!isPhone && abs(5.0 - ratio) < 1) {
                // This runs in the load callback and nothing here requests a relayout, so the new
                // span only shows once spans are next read through lookupBannerSpanSize.
                item?.spanSize = 2
            }
        }
    }

    fun lookupBannerSpanSize(position: Int): Int {
        // Reads spanSize straight from the list; the !! throws if the list is null, and the
        // position must be within its bounds.
        return list!![position].spanSize
    }

    private fun updateHeight(image: LoadingResizableImageView, height: Int) {
        image.layoutParams.height = height
        // Changing layoutParams alone does not re-measure the view; requestLayout makes the new
        // height take effect.
        image.requestLayout()
    }
}
