package com.telvovel.mobileapp.catalog.product.detail.adapter.step0

import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.commons.domain.model.catalog.GridProduct

/**
 * Adapter for suggested items
 *
 * @param [items] Suggested products
 * @param [onItemClicked] Item click listener
 * @param [addToCartListener] Item click button listener
 */
class SuggestedCarouselItemsAdapter(items: List<GridProduct>,
                                    picturesManager: PicturesManager,
                                    onItemClicked: (GridProduct) -> Unit,
                                    addToCartListener: (GridProduct) -> Unit
) : SuggestedItemsAdapter(items, picturesManager, true, onItemClicked, addToCartListener)
