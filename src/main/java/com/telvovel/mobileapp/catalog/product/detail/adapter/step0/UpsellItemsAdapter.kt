/*
 * Reuses SuggestedItemsAdapter for the step-0 upsell grid, passing items, pictures and both click
 * callbacks through unchanged while always turning ratings off.
 */
package com.telvovel.mobileapp.catalog.product.detail.adapter.step0

import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.commons.domain.model.catalog.GridProduct

class UpsellItemsAdapter(
    items: List<GridProduct>,
    picturesManager: PicturesManager,
    onItemClicked: (GridProduct) -> Unit, addToCartListener: (GridProduct) -> Unit
) : SuggestedItemsAdapter(
    items,
    picturesManager,
    showRating = false,
    onItemClicked = onItemClicked,
    addToCartListener = addToCartListener
)
