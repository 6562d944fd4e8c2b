/*
 * Works like CatalogAdapter but inflates a featured row holding a name text view and a
 * LoadingImageView. The caller's bind lambda fills both for each item.
 */
package com.telvovel.mobileapp.catalog.internal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.telvovel.opcart.android.base.adapter.BaseAdapterKt
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView

class CatalogFeaturedAdapter<T>(val bind: ViewHolder.(T?) -> Unit) :
    BaseAdapterKt<T, CatalogFeaturedAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = LayoutInflater.from(parent.context)
            .inflate(R.layout.catalog_featured_row, parent, false)
        return ViewHolder(holder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Running bind with the holder as receiver lets the lambda reach text and image directly.
        holder.bind(get(position))
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = itemView.findViewById(R.id.tv_item_name)
        /**
         * This id comes from the com.facebook R class rather than the app's own R, so
         * catalog_featured_row must contain a view with that id.
         */
        val image: LoadingImageView = itemView.findViewById(com.facebook.R.id.image)
    }
}
