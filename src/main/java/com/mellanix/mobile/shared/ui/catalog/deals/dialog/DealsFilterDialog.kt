/*
 * Dialog for picking deal types to filter by, working on copies of the view model's filterDealType
 * list held in a DealsFilterAdapter. Each emission of filterDealType fills the adapter, preferring
 * a notAppliedFilterDealType list stored by onSaveInstanceState and clearing it once read, so
 * unapplied choices survive a state save. Every checkbox change runs checkIfShowResetIsRequired,
 * which compares the adapter list with the view model and switches the reset link and the back
 * label between apply and close. Leaving through either back control calls updateFilter only when
 * the list differs, then dismisses.
 */
package com.mellanix.mobile.shared.ui.catalog.deals.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.databinding.DialogDealsFilterBinding
import com.mellanix.mobile.shared.internal.dialog.BaseDialogFragment
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.ext.toVisible
import com.mellanix.mobile.shared.ui.catalog.deals.DealsViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DealsFilterDialog : BaseDialogFragment<DialogDealsFilterBinding>() {

    /**
     * Koin's sharedViewModel gives the DealsViewModel scoped to the host activity, so the dialog
     * and its host read and update the same filter state.
     */
    private val viewModel: DealsViewModel by sharedViewModel()

    /**
     * Set in onViewCreated; setupListeners and onSaveInstanceState both rely on it being assigned.
     */
    private lateinit var dealsFilterAdapter: DealsFilterAdapter

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogDealsFilterBinding = DialogDealsFilterBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvDealsFilterItems.let {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            dealsFilterAdapter = DealsFilterAdapter(
                config = viewModel.config,
                onDealTypeSelected = { checkIfShowResetIsRequired() },
            )
            it.adapter = dealsFilterAdapter
        }
        setupListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the current, possibly unapplied, selections in the view model so the next
        // filterDealType collection restores them instead of the applied list.
        viewModel.notAppliedFilterDealType = dealsFilterAdapter.getItems()
    }

    private fun setupListeners() = with(binding) {
        ivDealsFilterBackButton.setOnClickListener { onBackButtonClick() }
        tvDealsFilterBackButtonText.setOnClickListener { onBackButtonClick() }
        tvDealsFilterReset.setOnClickListener {
            dealsFilterAdapter.resetAll()
            tvDealsFilterReset.isVisible = false
            // Clears selected on the adapter's items in place, then asks whether that all-cleared
            // state differs from the applied filter.
            val isFilterTypesWasChanged = viewModel.checkIsFilterTypesWasChanged(
                updatedFilter = dealsFilterAdapter.getItems().onEach { it.selected = false }
            )
            tvDealsFilterBackButtonText.setText(
                if (isFilterTypesWasChanged) {
                    R.string.apply
                } else {
                    R.string.close
                }
            )
        }
        collect(viewModel.filterDealType) {
            (viewModel.notAppliedFilterDealType ?: it).also {
                viewModel.notAppliedFilterDealType = null
            }.let {
                // Copies each item so checkbox changes, which mutate items in place, never touch
                // the view model's objects before updateFilter.
                dealsFilterAdapter.setItems(it.map { itItem -> itItem.copy() })
                // This first setting is recomputed by the next call: a restored list with one
                // selected item that equals the applied filter shows reset here, then
                // checkIfShowResetIsRequired hides it because nothing changed.
                tvDealsFilterReset.visibility = it.any { itItem -> itItem.selected }.toVisible()
                checkIfShowResetIsRequired()
            }
        }
    }

    private fun onBackButtonClick() {
        val newFilterDealType = dealsFilterAdapter.getItems()
        // Unchanged selections skip updateFilter; the dialog closes either way.
        if (viewModel.checkIsFilterTypesWasChanged(newFilterDealType)) {
            viewModel.updateFilter(newFilterDealType)
        }
        dismiss()
    }

    private fun checkIfShowResetIsRequired() {
        val newFilterDealType = dealsFilterAdapter.getItems()
        val isFilterTypesWasChanged = viewModel.checkIsFilterTypesWasChanged(newFilterDealType)
        // Reset is visible only when the list differs from the applied filter and at least one
        // item is selected.
        binding.tvDealsFilterReset.visibility = (isFilterTypesWasChanged &&
            newFilterDealType.any { it.selected }).toVisible()
        binding.tvDealsFilterBackButtonText.setText(
            if (isFilterTypesWasChanged) {
                R.string.apply
            } else {
                R.string.close
            }
        )
    }

    companion object {

        const val TAG = "DealsFilterDialog"

        /**
         * Returns null when there is no manager or a fragment with TAG is already attached;
         * showNow commits at once, so a second call finds the first dialog by TAG.
         */
        fun show(fragmentManager: FragmentManager?): DealsFilterDialog? {
            if (fragmentManager == null || fragmentManager.findFragmentByTag(TAG) != null) {
                return null
            }
            return DealsFilterDialog()
                .apply {
                    arguments = bundleOf()
                }.also { it.showNow(fragmentManager, TAG) }
        }
    }
}
