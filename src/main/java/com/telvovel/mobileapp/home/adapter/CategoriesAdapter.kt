/*
 * Supplies category rows to SimpleAdapterKt using categories_row, showing each category's image as
 * a square picture and its short name, with taps passed to onClicked.
 */
package com.telvovel.mobileapp.home.adapter

import android.widget.TextView
import com.app.telvovel.R
import com.telvovel.mobileapp.internal.utils.loadSquareImage
import com.telvovel.opcart.android.base.adapter.SimpleAdapterKt
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView
import com.telvovel.opcart.commons.domain.model.catalog.Category

class CategoriesAdapter(list: List<Category>,
                        picturesManager: PicturesManager,
                        onClicked: (Category) -> Unit) : SimpleAdapterKt<Category>(R.layout.categories_row, { holder, category ->
    holder.itemView.findViewById<LoadingImageView>(R.id.image)?.loadSquareImage(picturesManager, category.image)
    /**
     * Only the short name is shown here, not the full category name.
     */
    holder.itemView.findViewById<TextView>(R.id.text)?.text = category.shortName
}, onClicked, list)
