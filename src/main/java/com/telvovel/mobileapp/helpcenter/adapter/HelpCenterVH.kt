/*
 * Base holder for help center rows; each subclass renders items through `bind`.
 */
package com.telvovel.mobileapp.helpcenter.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class HelpCenterVH(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: HelpCenterAdapterItem)
}
