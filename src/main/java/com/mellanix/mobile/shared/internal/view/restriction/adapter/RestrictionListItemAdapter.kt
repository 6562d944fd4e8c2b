/*
 * Hosts one RestrictionView per Restriction, built in code rather than inflated. The adapter owns
 * its own mutable list. setItems copies the given items into it, and each card's close callback
 * removes its restriction from that list and animates only that row away.
 */
package com.mellanix.mobile.shared.internal.view.restriction.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.internal.view.restriction.RestrictionView
import com.mellanix.mobile.shared.internal.view.restriction.model.Restriction
import com.mellanix.mobile.shared.internal.view.restriction.model.RestrictionButton

/**
 * One RestrictionView card per restriction; closing a card removes it from the list.
 */
internal class RestrictionListItemAdapter(
    private val onButtonClick: (RestrictionButton) -> Unit
) : RecyclerView.Adapter<RestrictionListItemAdapter.ViewHolder>() {

    private val items = mutableListOf<Restriction>()

    fun setItems(value: List<Restriction>) {
        items.clear()
        items.addAll(value)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(RestrictionView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val restriction = items[position]
        holder.view.setup(restriction, onButtonClick) {
            // Looks the restriction up again instead of using position, which earlier removals may
            // have shifted. indexOf finds the first equal item, and an index of -1 (already
            // removed) does nothing.
            val index = items.indexOf(restriction)
            if (index >= 0) {
                items.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }

    class ViewHolder(val view: RestrictionView) : RecyclerView.ViewHolder(view)
}
