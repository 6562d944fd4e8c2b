/*
 * Shows deal types in a RecyclerView, with each row built from a pair of deal type and optional
 * drawable resource. setItems replaces the list and rebinds everything. The instant-rebate text
 * stored beforehand is handed to each type when its title is computed, and a tap reports that
 * row's type to onClick.
 */
package com.mellanix.mobile.shared.internal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.core.model.deals.DealType
import com.mellanix.mobile.shared.databinding.ItemHomeDealsBinding

/**
 * Row of deal types, each with its icon; a tap gives the deal type.
 */
class DealTypesAdapter(private val onClick: (DealType) -> Unit) :
    RecyclerView.Adapter<DealTypesAdapter.ViewHolder>() {

    private var items: List<Pair<DealType, Int?>> = emptyList()
    private var instantRebateText: String? = null

    /**
     * The remote-config name of the instant rebates.
     */
    fun setInstantRebateTextConfig(text: String) {
        instantRebateText = text
    }

    fun setItems(value: List<Pair<DealType, Int?>>) {
        items = value
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemHomeDealsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (type, icon) = items[position]
        with(holder.binding) {
            dealTitle.text = type.getTitle(instantRebateText)
            icon?.let { dealImage.setImageResource(it) }
            root.setOnClickListener { onClick(type) }
        }
    }

    class ViewHolder(val binding: ItemHomeDealsBinding) : RecyclerView.ViewHolder(binding.root)
}
