/*
 * Extends the base deals list with one row, a button that opens all deals through navigation,
 * added as the fourth adapter.
 */
package com.mellanix.mobile.shared.ui.catalog.deals.fragment

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ConcatAdapter
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.internal.adapter.ConcatAdapterItem
import com.mellanix.mobile.shared.internal.adapter.asConcatAdapter

internal class DealsSectionFragment : BaseDealsFragment() {

    private val viewAllDealsAdapter: ConcatAdapterItem<ConstraintLayout> by lazy {
        LayoutInflater.from(requireContext())
            .inflate(R.layout.item_view_all_deals_button, viewGroup, false)
            .asConcatAdapter { navigation.allDeals() }
    }

    override fun setupFinalConcatAdapter(): ConcatAdapter {
        return super.setupFinalConcatAdapter().also {
            // ConcatAdapter rejects index 3 unless the base adapter already holds at least three
            // adapters.
            it.addAdapter(3, viewAllDealsAdapter)
        }
    }
}
