/*
 * Fixes SuggestedItemsAdapter to the non-carousel upsell layout and passes the image loader and
 * add-to-cart listener through unchanged.
 */
package com.mellanix.mobile.shared.ui.product.step0.adapter

import com.mellanix.mobile.shared.core.model.catalog.GridProduct
import com.mellanix.mobile.shared.internal.loading.ImageLoader

class UpsellItemsAdapter(
    picturesManager: ImageLoader, addToCartListener: ((product: GridProduct) -> Unit)? = null
) : SuggestedItemsAdapter(picturesManager, false, addToCartListener)
