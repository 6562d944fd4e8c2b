package com.mellanix.mobile.shared.internal.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapterKt<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

  protected val _items: MutableList<T> = mutableListOf()

  open fun setItems(value: List<T>) {
    val copy = value.toList()
    _items.clear()
    _items.addAll(copy)
    // The second argument is a count, so with 3 items only 2 rows are marked changed, and inserted
    // or removed rows are not signalled.
    notifyItemRangeChanged(0, if (value.isEmpty()) 0 else value.lastIndex)
  }

  override fun getItemCount() = _items.size

  /**
   * Returns null rather than throwing when the position is out of range.
   */
  open operator fun get(position: Int) =
    if (position >= 0 && position < _items.size) _items.getOrNull(position) else null

  open val items: List<T>
    get() = _items
}
