/*
 * Gives every item in a RecyclerView the same inset on all four sides. The inset is read once from
 * a dimension resource when the decoration is built.
 */
package com.telvovel.mobileapp.catalog.product.list.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R

/**
 * Half a margin around every banner, so neighbouring banners are one margin apart.
 */
class ProductListBannersItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {

    /**
     * With a null context the inset is 0, so items touch.
     */
    private val halfMargin = context?.resources?.getDimensionPixelSize(R.dimen.default_half_margin) ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(halfMargin, halfMargin, halfMargin, halfMargin)
    }
}
