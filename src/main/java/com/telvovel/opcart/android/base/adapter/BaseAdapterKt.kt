/*
 * Keeps RecyclerView items in a mutable list shared with subclasses. setItems swaps the whole list
 * and redraws, and get returns null for out-of-range positions instead of throwing.
 */
package com.telvovel.opcart.android.base.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapterKt<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    protected val _items = mutableListOf<T>()

    open fun setItems(value: List<T>) {
        val copy = value.toList()
        _items.clear()
        _items.addAll(copy)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return _items.size
    }

    open operator fun get(position: Int): T? {
        return if (position in _items.indices) _items[position]
        else null
    }

    open fun getItems(): List<T> {
        return _items
    }
}
