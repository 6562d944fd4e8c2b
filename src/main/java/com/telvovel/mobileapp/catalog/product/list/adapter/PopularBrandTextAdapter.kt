/*
 * Lists popular brands as text rows, each showing an item's name, where a tap passes that item to
 * the OnItemClickListener given at construction. Rows come from the items held by BaseAdapterKt.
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

class PopularBrandTextAdapter(
        val context: Context,
        private val itemClickListener: OnItemClickListener
) : BaseAdapterKt<PopularItems.Item, PopularBrandTextAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: PopularItems.Item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_popular_text, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position past the end of items returns early and leaves the holder showing whatever it
        // last bound.
        val item = items.getOrNull(position) ?: return
        with(holder) {
            setup(item)
            // The listener is set again on every bind so a recycled row reports its current item,
            // not the one it showed before.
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
