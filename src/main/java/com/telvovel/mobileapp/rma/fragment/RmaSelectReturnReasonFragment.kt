/*
 * Shows the items picked for return, lets the user set a reason and an optional comment for each,
 * and sends them to the shared RmaViewModel. The fragment builds the adapter from items, wires the
 * back and next buttons, then observes the view model. rmaOrder fills the order header and the
 * adapter's reason choices. Each rmaReturnMethods emission opens the return-method screen.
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
import com.mellanix.mobile.shared.core.model.order.ReturnItem
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt
import com.telvovel.mobileapp.rma.adapter.RmaReturnReasonAdapter
import com.telvovel.mobileapp.rma.dialog.RmaAdditionalCommentDialogBuilder
import com.telvovel.mobileapp.rma.viewmodel.RmaViewModel
import com.telvovel.mobileapp.rma.viewmodel.RmaViewModelFactory
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.commons.legacy.utility.observe
import com.telvovel.opcart.commons.utility.formatDate
import javax.inject.Inject

class RmaSelectReturnReasonFragment : OpBaseFragmentKt(R.layout.fragment_rma_return_reason) {

    @Inject
    lateinit var picturesManager: PicturesManager

    @Inject
    lateinit var factory: RmaViewModelFactory

    private val tvBack: TextView by lazy {
        requireView().findViewById(R.id.backButton)
    }
    private val btnNext: PrimaryButton by lazy {
        requireView().findViewById(R.id.btnNext)
    }
    private val tvOrderNumberToReturn: TextView by lazy {
        requireView().findViewById(R.id.tvOrderNumber)
    }
    private val tvOrderDateToReturn: TextView by lazy {
        requireView().findViewById(R.id.tvOrderDateToReturn)
    }
    private val recyclerView: RecyclerView by lazy {
        requireView().findViewById(R.id.rvItems)
    }
    /**
     * Scoped to the activity, so the fragments of this flow share one RmaViewModel; factory must
     * be injected before the first access.
     */
    private val viewModel: RmaViewModel by lazy {
        ViewModelProvider(
                requireActivity(),
                factory)
                .get(RmaViewModel::class.java)
    }


    private lateinit var adapter: RmaReturnReasonAdapter

    /**
     * Must be assigned before onViewCreated, because setupViews reads it through variants();
     * otherwise UninitializedPropertyAccessException is thrown.
     */
    lateinit var items: List<VariantCount>


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first because the listeners and observers below use adapter, which is only assigned
        // here.
        setupViews()
        setupListeners()
        setupViewModel()
    }

    private fun setupViews() {
        adapter = RmaReturnReasonAdapter(
                requireContext(),
                variants(),
                picturesManager
        )
        // The dialog opens with the item's current comment, and the saved text is written back
        // through updateComment.
        adapter.onComment = { item, comment ->
            val dialog = RmaAdditionalCommentDialogBuilder()
                    .existingComment(comment)
                    .build()

            dialog.onSave = {
                adapter.updateComment(item, it)
            }
            dialog.show(requireFragmentManager(), "RmaAdditionalCommentDialog")
        }
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

    }

    private fun setupListeners() {
        tvBack.setOnClickListener { requireActivity().onBackPressed() }
        btnNext.setOnClickListener {
            // Nothing is sent unless the adapter accepts the current selections.
            if (adapter.validate()) {
                viewModel.getReturnReasons(
                        items.map {
                            // Reason and comment come from the adapter cache, keyed by SKU; for
                            // example, an item with SKU A and count 2 but no cache entry gives
                            // ReturnItem(A, 2, null, null).
                            ReturnItem(
                                    variantSku = it.variant.sku,
                                    quantity = it.count,
                                    reason = adapter.cache[it.variant.sku]?.reason,
                                    comment = adapter.cache[it.variant.sku]?.comment
                            )
                        }
                )
            }
        }
    }

    private fun setupViewModel() {
        observe(this, viewModel.rmaOrder) { order ->
            tvOrderNumberToReturn.text = order.parentOrder.orderNumberFormatted
            tvOrderDateToReturn.text = formatDate(order.parentOrder.orderDate)

            // The reasons come with the order, after the adapter was built, so they are set on the
            // existing adapter.
            adapter.returnReasons = order.returnReasons
        }
        // Adding with addToBackStack puts the method screen over this one, so Back returns here
        // with selections intact.
        observe(this, viewModel.rmaReturnMethods) { methods ->
            requireActivity().supportFragmentManager.beginTransaction()
                    .add(R.id.activityContent, RmaSelectReturnMethodFragment(), "RmaSelectReturnMethod")
                    .addToBackStack("RmaSelectReturnMethod")
                    .commit()
        }
    }

    private fun variants(): List<OrderItem> {
        return items.map { it.variant }
    }

    companion object {
        const val TAG = "RmaSelectReturnReasonFragment"
    }
}
