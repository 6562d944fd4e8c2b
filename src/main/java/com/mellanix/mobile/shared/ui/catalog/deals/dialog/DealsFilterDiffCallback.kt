/*
 * Diff rules for the deals filter list: items match through FilterDealType equals, and
 * areContentsTheSame always returns false, so every matched item is rebound whenever a list is
 * submitted.
 */
package com.mellanix.mobile.shared.ui.catalog.deals.dialog

import androidx.recyclerview.widget.DiffUtil
import com.mellanix.mobile.shared.ui.catalog.deals.model.FilterDealType

internal class DealsFilterDiffCallback : DiffUtil.ItemCallback<FilterDealType>() {

    override fun areItemsTheSame(
        oldItem: FilterDealType,
        newItem: FilterDealType,
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: FilterDealType,
        newItem: FilterDealType,
    ): Boolean = false

}
