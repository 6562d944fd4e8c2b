/*
 * Holds a RecyclerView adapter's rows in an owned list that subclasses fill through setItems and
 * read by index.
 */
package com.mellanix.mobile.shared.internal.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapterKt<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

  protected val _items: MutableList<T> = mutableListOf()

  open fun setItems(value: List<T>) {
    // Copying first lets a caller pass items itself, which is this same list and would otherwise
    // be emptied by clear.
    val copy = value.toList()
    _items.clear()
    _items.addAll(copy)
    // The size may change too, so every row is redrawn.
    notifyDataSetChanged()
  }

  override fun getItemCount() = _items.size

  open operator fun get(position: Int) =
    if (position >= 0 && position < _items.size) _items.getOrNull(position) else null

  open val items: List<T>
    get() = _items
}
