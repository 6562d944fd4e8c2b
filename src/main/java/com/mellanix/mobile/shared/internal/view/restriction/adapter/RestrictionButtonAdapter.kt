/*
 * Binds RestrictionButton models to buttons in a RecyclerView. setItems replaces the list and
 * rebinds every row. Each button shows its model's text and, when tapped, hands that whole model
 * to onButtonClick, so the caller decides the action.
 */
package com.mellanix.mobile.shared.internal.view.restriction.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.databinding.ItemRestrictionButtonBinding
import com.mellanix.mobile.shared.internal.view.restriction.model.RestrictionButton

/**
 * The actions the customer can take on a restriction, one button each.
 */
internal class RestrictionButtonAdapter(
    private val onButtonClick: (RestrictionButton) -> Unit
) : RecyclerView.Adapter<RestrictionButtonAdapter.ViewHolder>() {

    private var items: List<RestrictionButton> = emptyList()

    fun setItems(value: List<RestrictionButton>) {
        items = value
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemRestrictionButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val button = items[position]
        with(holder.binding.btnRestrictionButton) {
            text = button.buttonText
            // The listener is reset on every bind, so a recycled holder always reports the button
            // it currently shows.
            setOnClickListener { onButtonClick(button) }
        }
    }

    class ViewHolder(val binding: ItemRestrictionButtonBinding) : RecyclerView.ViewHolder(binding.root)
}
