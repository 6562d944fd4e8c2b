/*
 * Lets the user pick which items from an order's delivered packages to return, then passes the
 * choice to the return-reason screen. The fragment observes the activity-scoped RmaViewModel's
 * rmaOrder. Each emission fills the order header, creates the list adapter once and wires the Next
 * button. The adapter's callback decides whether Next is enabled from itemsState. Pressing Next
 * turns the selected rows into VariantCount entries, sets partialRma and pushes the reason
 * fragment.
 */
package com.telvovel.mobileapp.rma.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.app.telvovel.views.buttons.PrimaryButton
import com.mellanix.mobile.shared.core.model.order.OrderItem
import com.mellanix.mobile.shared.core.model.order.Package
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt
import com.telvovel.mobileapp.rma.adapter.RmaSelectItemsAdapter
import com.telvovel.mobileapp.rma.viewmodel.RmaViewModel
import com.telvovel.mobileapp.rma.viewmodel.RmaViewModelFactory
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.commons.legacy.utility.observe
import com.telvovel.opcart.commons.utility.formatDate
import javax.inject.Inject

class RmaSelectItemsFragment : OpBaseFragmentKt(R.layout.fragment_rma_select_items) {

    @Inject
    lateinit var factory: RmaViewModelFactory

    @Inject
    lateinit var picturesManager: PicturesManager

    private val tvBack by lazy { view?.findViewById<TextView>(R.id.tv_back) as TextView }
    private val btnNext: PrimaryButton by lazy { view?.findViewById<PrimaryButton>(R.id.btn_next) as PrimaryButton }
    private val tvOrderNumberToReturn by lazy { view?.findViewById<TextView>(R.id.tv_order_number_to_return) as TextView }
    private val tvOrderDateToReturn by lazy { view?.findViewById<TextView>(R.id.tv_order_date_to_return) as TextView }
    private val rvItemsToReturn by lazy { view?.findViewById<RecyclerView>(R.id.rv_items_to_return) as RecyclerView }

    /**
     * Scoped to the activity rather than the fragment, so the instance and its partialRma value
     * outlive this screen; any fragment of the same activity requesting RmaViewModel receives the
     * same instance.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity(), factory)[RmaViewModel::class.java] }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvBack.setOnClickListener { activity?.onBackPressed() }
        // Next starts disabled; only the adapter callback below turns it on, after scanning every
        // row for a selected state.
        btnNext.isEnabled = false

        setupViewModel()
    }

    private fun setupViewModel() {
        observe(this, viewModel.rmaOrder) {
            tvOrderNumberToReturn.text = it.parentOrder.orderNumberFormatted
            tvOrderDateToReturn.text = formatDate(it.parentOrder.orderDate)
            // An existing adapter is reused on later rmaOrder emissions, so the selection kept in
            // itemsState survives; a new order does not rebuild the list.
            val rmaSelectItemsAdapter =
                rvItemsToReturn.adapter as? RmaSelectItemsAdapter ?: RmaSelectItemsAdapter(
                    it.parentOrder.deliveredPackages.filteredItems(), picturesManager) {
                    // Next is enabled only while at least one item is selected
                    var hasSelected = false
                    (0 until (rvItemsToReturn.adapter?.itemCount ?: 0)).forEach { position ->
                        if ((rvItemsToReturn.adapter as RmaSelectItemsAdapter).itemsState[position].first) {
                            hasSelected = true
                        }
                    }
                    btnNext.isEnabled = hasSelected
                }.also {
                    rvItemsToReturn.adapter = it
                    rvItemsToReturn.layoutManager =
                        LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                }
            // Without this check, every rmaOrder emission would stack another decoration on the
            // list.
            if (rvItemsToReturn.itemDecorationCount == 0) {
                rvItemsToReturn.addItemDecoration(
                    RmaSelectItemsDecoration(requireContext())
                )
            }
            btnNext.setOnClickListener {
                rmaSelectItemsAdapter.run {
                    // If no row is selected, the click does nothing.
                    if ((0 until itemCount).any { position -> itemsState[position].first }) {
                        val variantsToReturn = mutableListOf<VariantCount>().apply {
                            (0 until itemCount).forEach { position ->
                                if (itemsState[position].first) {
                                    // Rows whose adapter lookup returns null are skipped, even
                                    // when marked selected; each kept row becomes a VariantCount
                                    // carrying the second state value as an Int.
                                    rmaSelectItemsAdapter[position]?.let { item ->
                                        add(VariantCount(item, itemsState[position].second.toInt()))
                                    }
                                }
                            }
                        }
                        // Partial when fewer entries were collected than there are rows. For
                        // example, 2 of 3 rows gives true and 3 of 3 gives false; a skipped null
                        // row also makes it true.
                        viewModel.partialRma = variantsToReturn.size < rmaSelectItemsAdapter.itemCount
                        openSelectReturnReasonFragment(variantsToReturn)
                        return@setOnClickListener
                    }
                }
            }
        }
    }

    fun List<Package>.filteredItems(): List<OrderItem> {
        val resultList = mutableListOf<OrderItem>()
        this.forEach {
            resultList.addAll(it.items)
        }
        // sortedBy is stable, so the final order is by bundleHash, with variantId breaking ties.
        // For example, (hash B, id 1), (A, 2), (A, 1) comes out as (A, 1), (A, 2), (B, 1).
        return resultList.sortedBy { it.variantId }.sortedBy { it.bundleHash }
    }

    /**
     * Uses add rather than replace, and the back stack entry keeps this fragment and its
     * selections underneath, so going back returns here unchanged.
     */
    private fun openSelectReturnReasonFragment(variantsToReturn: List<VariantCount>) {
        requireActivity()
            .supportFragmentManager.beginTransaction()
            .add(
                R.id.activityContent,
                RmaSelectReturnReasonFragmentBuilder(variantsToReturn).build(),
                "RmaSelectReturnReasonFragment"
            )
            .addToBackStack("RmaSelectReturnReasonFragment")
            .commit()
    }
}
