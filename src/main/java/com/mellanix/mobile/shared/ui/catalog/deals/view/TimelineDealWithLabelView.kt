/*
 * Shows one deal list as two horizontal carousels, upcoming and expired, each with a count header.
 * init wires each RecyclerView to its own TimelineDealAdapter, and both adapters are built with
 * the same injected ImageLoader. updateView then splits the incoming list and hands each part,
 * together with the fragment state and its RecyclerView, to the matching adapter. A header is
 * hidden whenever its part is empty.
 */
package com.mellanix.mobile.shared.ui.catalog.deals.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.databinding.ViewTimelineDealsWithLabelBinding
import com.mellanix.mobile.shared.internal.ext.fromHtml
import com.mellanix.mobile.shared.internal.loading.ImageLoader
import com.mellanix.mobile.shared.internal.view.decoration.ItemDecorationWithoutVerticalLines
import com.mellanix.mobile.shared.ui.catalog.deals.adapter.TimelineDealAdapter
import com.mellanix.mobile.shared.ui.catalog.deals.model.DealFragmentState
import com.mellanix.mobile.shared.ui.catalog.deals.model.DealsPromo
import com.mellanix.mobile.shared.ui.catalog.deals.model.expiredDeals
import com.mellanix.mobile.shared.ui.catalog.deals.model.upcomingDeals
import org.koin.java.KoinJavaComponent.inject

internal class TimelineDealWithLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTimelineDealsWithLabelBinding =
        ViewTimelineDealsWithLabelBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read during init, so Koin resolves it at construction time despite the lazy delegate.
     */
    private val imageLoader: ImageLoader by inject(ImageLoader::class.java)

    /**
     * Both adapters are assigned once in init and never reassigned, so the safe calls in
     * updateView always reach an adapter.
     */
    private var upcomingDealsAdapter: TimelineDealAdapter? = null
    private var expiredDealsAdapter: TimelineDealAdapter? = null

    init {
        // Both lists scroll sideways and use the same decoration type, each with its own instance.
        binding.rvTimelineDealsUpcoming.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        upcomingDealsAdapter = TimelineDealAdapter(imageLoader, context)
        binding.rvTimelineDealsUpcoming.adapter = upcomingDealsAdapter
        binding.rvTimelineDealsUpcoming.addItemDecoration(ItemDecorationWithoutVerticalLines(context))

        binding.rvTimelineDealsExpired.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        expiredDealsAdapter = TimelineDealAdapter(imageLoader, context)
        binding.rvTimelineDealsExpired.adapter = expiredDealsAdapter
        binding.rvTimelineDealsExpired.addItemDecoration(ItemDecorationWithoutVerticalLines(context))
    }

    /**
     * The same deals list is split twice; a deal belongs to upcoming or expired only as
     * upcomingDeals and expiredDeals decide.
     */
    fun updateView(deals: List<DealsPromo?>, dealFragmentState: DealFragmentState?) = binding.run {
        // Nulls are dropped before splitting, and the result is then retyped as a mutable list
        // with nullable elements.
        val upcomingDeals = deals.filterNotNull().upcomingDeals.toMutableList<DealsPromo?>()
        // For example, three upcoming deals put 3 into the upcoming_deals format string. With zero
        // deals the header is hidden, but setItems is still called with the empty list.
        if (upcomingDeals.size > 0) {
            tvTimelineDealsUpcomingHeader.text = context.getString(R.string.upcoming_deals, upcomingDeals.size).fromHtml()
            tvTimelineDealsUpcomingHeader.isVisible = true
        } else {
            tvTimelineDealsUpcomingHeader.isVisible = false
        }
        upcomingDealsAdapter?.setItems(upcomingDeals, rvTimelineDealsUpcoming, dealFragmentState)

        // Filtered again from the original deals list, not from what remained after the upcoming
        // split.
        val expiredDeals = deals.filterNotNull().expiredDeals.toMutableList<DealsPromo?>()
        if (expiredDeals.size > 0) {
            tvTimelineDealsExpiredHeader.text = context.getString(R.string.expired_deals, expiredDeals.size).fromHtml()
            tvTimelineDealsExpiredHeader.isVisible = true
        } else {
            tvTimelineDealsExpiredHeader.isVisible = false
        }
        // Handled the same way as the upcoming list: the adapter gets the expired part, its
        // RecyclerView and the same fragment state.
        expiredDealsAdapter?.setItems(expiredDeals, rvTimelineDealsExpired, dealFragmentState)
    }
}
