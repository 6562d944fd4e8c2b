/*
 * Extends the base deals list with two rows: a timeline row built from the latest promos and the
 * view model's dealFragmentState, and a button that opens all deals through navigation.
 * updateAdapter stores each new promo list, refreshes the timeline row, then hands the list to the
 * base class. setupFinalConcatAdapter places the timeline at index 3 and the button right after
 * it.
 */
package com.mellanix.mobile.shared.ui.catalog.deals.fragment

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ConcatAdapter
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.internal.adapter.ConcatAdapterItem
import com.mellanix.mobile.shared.internal.adapter.asConcatAdapter
import com.mellanix.mobile.shared.ui.catalog.deals.model.DealsPromo
import com.mellanix.mobile.shared.ui.catalog.deals.view.TimelineDealWithLabelView

internal class DealWithDealsFragment : BaseDealsFragment() {

    /**
     * Inflated once, on first read, and not attached to viewGroup.
     */
    private val viewAllDealsAdapter: ConcatAdapterItem<ConstraintLayout> by lazy {
        LayoutInflater.from(requireContext())
            .inflate(R.layout.item_view_all_deals_button, viewGroup, false)
            .asConcatAdapter { navigation.allDeals() }
    }

    /**
     * The promos of the last update; the timeline row is filled from them.
     */
    private var deals: List<DealsPromo> = emptyList()

    /**
     * onBind fills the view from the last deals and dealFragmentState.
     */
    private val timelineDealWithLabelViewAdapter: ConcatAdapterItem<TimelineDealWithLabelView> by lazy {
        TimelineDealWithLabelView(requireContext()).asConcatAdapter(
            onBind = { it.updateView(deals, viewModel.dealFragmentState) }
        )
    }

    /**
     * The promos are saved before the timeline row refreshes, so its onBind reads the new list
     * rather than the previous one.
     */
    override fun updateAdapter(items: List<DealsPromo>) {
        deals = items
        timelineDealWithLabelViewAdapter.updateView()
        super.updateAdapter(items)
    }

    override fun setupFinalConcatAdapter(): ConcatAdapter {
        return super.setupFinalConcatAdapter().also {
            // Index 3 needs the base adapter to already hold at least three adapters, because
            // ConcatAdapter rejects a larger index; the button at 4 then follows the timeline.
            it.addAdapter(3, timelineDealWithLabelViewAdapter)
            it.addAdapter(4, viewAllDealsAdapter)
        }
    }
}
