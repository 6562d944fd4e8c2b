/*
 * Lists popular categories as text rows built from the same item_popular_text layout as the brand
 * list; each row shows an item's name and hands that item to the OnItemClickListener on a tap.
 */
package com.telvovel.mobileapp.catalog.product.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.mellanix.mobile.shared.internal.adapter.BaseAdapterKt
import com.telvovel.opcart.commons.domain.model.catalog.PopularItems

class PopularCategoriesTextAdapter(
        val context: Context,
        private val itemClickListener: OnItemClickListener
) : BaseAdapterKt<PopularItems.Item, PopularCategoriesTextAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: PopularItems.Item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_popular_text, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull turns an out-of-range position into an early return instead of an exception,
        // so the holder keeps its last content.
        val item = items.getOrNull(position) ?: return
        with(holder) {
            setup(item)
            // Replacing the click listener on each bind keeps a reused row tied to the item now
            // bound to it.
            itemView.setOnClickListener {
                itemClickListener.onItemClick(item)
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val title: TextView = itemView.findViewById(R.id.tvText)

        fun setup(item: PopularItems.Item) {
            title.text = item.name
        }
    }
}
