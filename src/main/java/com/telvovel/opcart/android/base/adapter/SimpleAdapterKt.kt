/*
 * Single-layout RecyclerView adapter driven by a layout id and optional bind and click lambdas.
 * Each holder inflates layoutId, binds through get so positions without an item are skipped, and
 * is its own item view's click listener.
 */
package com.telvovel.opcart.android.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

open class SimpleAdapterKt<T>(
    @LayoutRes private val layoutId: Int,
    private val bind: ((SimpleViewHolder, T) -> Unit)? = null,
    private val onClick: ((T) -> Unit)? = null,
    val list: List<T>? = null
) : BaseAdapterKt<T, SimpleAdapterKt<T>.SimpleViewHolder>() {
    /**
     * Seeds the items from the constructor list; a null list leaves the adapter empty.
     */
    init {
        list?.let { setItems(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
        return SimpleViewHolder(view)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        get(position)?.let { bind?.invoke(holder, it) }
    }

    inner class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * layoutPosition is -1 while the holder has no position, and get then yields null, so no
         * click is sent.
         */
        override fun onClick(v: View?) {
            get(layoutPosition)?.let { onClick?.invoke(it) }
        }
    }
}
