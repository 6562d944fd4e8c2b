/*
 * Shows items as rows with a single text view and leaves how each item fills its row to the bind
 * lambda supplied by the caller.
 */
package com.telvovel.mobileapp.catalog.internal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.telvovel.opcart.android.base.adapter.BaseAdapterKt

class CatalogAdapter<T>(val bind: ViewHolder.(T?) -> Unit) :
    BaseAdapterKt<T, CatalogAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = LayoutInflater.from(parent.context)
            .inflate(R.layout.catalog_item_row, parent, false)
        return ViewHolder(holder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // bind takes T?, so the caller's lambda must handle a null item; it runs with the holder
        // as receiver.
        holder.bind(get(position))
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The view is looked up once per holder, so later binds of a recycled row reuse it.
         */
        val text: TextView = itemView.findViewById(R.id.tv_catalog_item)
    }
}
