/*
 * Wraps one prebuilt view as a single-row adapter with a fixed view type, an optional click
 * callback and an onBind hook. The hook runs again whenever updateView is called.
 */
package com.mellanix.mobile.shared.internal.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ConcatAdapterItem<V>(
  private val view: View,
  private val viewTypeId: Int,
  private val onBind: ((view: V) -> Unit)?,
  private val onClick: (() -> Unit)? = null
) : BaseAdapterKt<Any, RecyclerView.ViewHolder>() {

  inner class ConcatAdapterItemViewHolder(val view: View, private val onClick: (() -> Unit)?) :
    RecyclerView.ViewHolder(view) {
    init {
      view.setOnClickListener { onClick?.invoke() }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    ConcatAdapterItemViewHolder(view, onClick)

  fun updateView() = notifyDataSetChanged()

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val curView = holder.itemView
    if (curView != null) {
      onBind?.invoke(curView as V)
    }
  }

  override fun getItemViewType(position: Int) = viewTypeId
  override fun getItemCount() = 1
}
