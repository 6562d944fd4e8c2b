/*
 * Suggested-items adapter built with the true flag; an add-to-cart listener may be passed and
 * defaults to null.
 */
package com.mellanix.mobile.shared.ui.product.step0.adapter

import com.mellanix.mobile.shared.core.model.catalog.GridProduct
import com.mellanix.mobile.shared.internal.loading.ImageLoader

class SuggestedCarouselItemsAdapter(picturesManager: ImageLoader, addToCartListener: ((GridProduct) -> Unit)? = null) :
    SuggestedItemsAdapter(picturesManager, true, addToCartListener)
