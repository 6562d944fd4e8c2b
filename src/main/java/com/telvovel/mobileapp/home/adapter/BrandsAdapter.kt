/*
 * Supplies brand rows to SimpleAdapterKt: each row inflates brand_row and shows the brand's image
 * as a square picture, with taps passed to onClicked.
 */
package com.telvovel.mobileapp.home.adapter

import com.app.telvovel.R
import com.telvovel.mobileapp.internal.utils.loadSquareImage
import com.telvovel.opcart.android.base.adapter.SimpleAdapterKt
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView
import com.telvovel.opcart.commons.domain.model.catalog.Brand

class BrandsAdapter(list: List<Brand>? = null,
                    picturesManager: PicturesManager,
                    onClicked: (Brand) -> Unit) : SimpleAdapterKt<Brand>(R.layout.brand_row, { holder, brand ->
    holder.itemView.findViewById<LoadingImageView>(R.id.image)?.loadSquareImage(picturesManager, brand.image)
}, onClicked, list)
