/*
 * Shows a checkable list of FilterDealType rows in a RecyclerView, keeping the list in an
 * AsyncListDiffer that setItems fills and resetAll replaces with unselected copies. Each bound row
 * writes its checkbox state straight into its own FilterDealType object and then calls
 * onDealTypeSelected, so getItems reflects the user's choices without any new list being
 * submitted.
 */
package com.mellanix.mobile.shared.ui.catalog.deals.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.config.RemoteConfig
import com.mellanix.mobile.shared.internal.view.buttons.OpCheckBox
import com.mellanix.mobile.shared.ui.catalog.deals.model.FilterDealType

class DealsFilterAdapter(
    private val config: RemoteConfig,
    private val onDealTypeSelected: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val diffCallback = DealsFilterDiffCallback()
    private val differ = AsyncListDiffer(this, diffCallback)

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DealsFilterViewHolder(
            itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_deals_filter, parent, false),
            onDealTypeSelected = onDealTypeSelected,
        )
    }

    /**
     * Every row shares one view type, so onCreateViewHolder always builds a DealsFilterViewHolder.
     */
    override fun getItemViewType(position: Int): Int = DEALS_FILTER_TYPE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DealsFilterViewHolder -> differ.currentList.getOrNull(position)
                ?.let { holder.setDealFilter(it) }
        }
    }

    fun setItems(items: List<FilterDealType>) {
        differ.submitList(items)
    }

    fun resetAll() {
        // Each item is copied before selected is cleared, so the objects in the current list stay
        // unchanged and the differ compares the new copies against them.
        val items = differ.currentList.map { it.copy().apply { selected = false } }
        differ.submitList(items.toMutableList())
    }

    fun getItems(): List<FilterDealType> = differ.currentList

    inner class DealsFilterViewHolder(
        itemView: View,
        private val onDealTypeSelected: () -> Unit,
    ) : RecyclerView.ViewHolder(itemView) {

        private val tvDealFilterItemLabel = itemView.findViewById<TextView>(
            R.id.tvDealFilterItemLabel
        )
        private val tvDealFilterItemSubLabel = itemView.findViewById<TextView>(
            R.id.tvDealFilterItemSubLabel
        )
        private val clDealFilterItemContainer = itemView.findViewById<ConstraintLayout>(
            R.id.clDealFilterItemContainer
        )
        private val cbDealFilterItem = itemView.findViewById<OpCheckBox>(
            R.id.cbDealFilterItem
        )


        fun setDealFilter(filterDealType: FilterDealType) {
            tvDealFilterItemLabel.text = filterDealType.dealType.getTitle(config.instantRebateText)
            // Builds the sub label from the count, e.g. an itemsCount of 12 gives "12 deals".
            tvDealFilterItemSubLabel.text = "${filterDealType.dealType.itemsCount} deals"
            // Detach the listener of the previously bound item before updating the check state
            cbDealFilterItem.setOnCheckedChangeListener(null)
            cbDealFilterItem.isChecked = filterDealType.selected
            // Tapping anywhere on the row flips the checkbox, which fires the checked listener set
            // below, so row taps and checkbox taps take the same path.
            clDealFilterItemContainer.setOnClickListener {
                cbDealFilterItem.isChecked = !cbDealFilterItem.isChecked
            }
            // Mutates the bound item in place, the same object getItems returns, then lets the
            // dialog recompute its reset and apply state.
            cbDealFilterItem.setOnCheckedChangeListener { _, isChecked ->
                filterDealType.selected = isChecked
                onDealTypeSelected.invoke()
            }
        }
    }

    companion object {
        const val DEALS_FILTER_TYPE = 5
    }
}
