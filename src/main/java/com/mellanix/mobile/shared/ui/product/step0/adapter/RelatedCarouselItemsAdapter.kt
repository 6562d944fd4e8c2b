/*
 * Suggested-items adapter built with the true flag and no add-to-cart listener.
 */
package com.mellanix.mobile.shared.ui.product.step0.adapter

import com.mellanix.mobile.shared.internal.loading.ImageLoader

class RelatedCarouselItemsAdapter(picturesManager: ImageLoader) :
    SuggestedItemsAdapter(picturesManager, true, addToCartListener = null)
