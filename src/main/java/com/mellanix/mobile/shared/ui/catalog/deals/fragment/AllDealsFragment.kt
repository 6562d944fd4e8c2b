package com.mellanix.mobile.shared.ui.catalog.deals.fragment

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ConcatAdapter
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.internal.adapter.ConcatAdapterItem
import com.mellanix.mobile.shared.internal.adapter.asConcatAdapter
import com.mellanix.mobile.shared.ui.catalog.deals.dialog.DealsFilterDialog

internal class AllDealsFragment : BaseDealsFragment() {

    /**
     * Built anew on each read, which setupFinalConcatAdapter makes once per view, so a view made
     * again (on return from the back stack) gets its own row instead of the one still held by the
     * old list; the row is inflated into viewGroup without attaching it.
     */
    private val filterButtonAdapter: ConcatAdapterItem<ConstraintLayout>
        get() = LayoutInflater.from(requireContext())
            .inflate(R.layout.item_deals_filter_button, viewGroup, false)
            .asConcatAdapter { DealsFilterDialog.show(childFragmentManager) }

    override fun setupFinalConcatAdapter(): ConcatAdapter {
        return super.setupFinalConcatAdapter().also {
            // Index 2 places the filter button between the first two adapters from the base setup
            // and the rest.
            it.addAdapter(2, filterButtonAdapter)
        }
    }
}
