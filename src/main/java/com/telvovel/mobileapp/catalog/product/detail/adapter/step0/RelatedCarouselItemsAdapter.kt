package com.telvovel.mobileapp.catalog.product.detail.adapter.step0

import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.commons.domain.model.catalog.GridProduct

/**
 * Adapter for related items
 *
 * @param [items] Related products
 * @param [onItemClicked] Item click listener
 */
class RelatedCarouselItemsAdapter(items: List<GridProduct>,
                                  picturesManager: PicturesManager,
                                  onItemClicked: (GridProduct) -> Unit
) : SuggestedItemsAdapter(items, picturesManager, true, onItemClicked, addToCartListener = null)
