/*
 * Shows a product search and its result states inside the product list activity. When the view is
 * created, it takes the query from the activity intent and subscribes to the view model's loading,
 * error and result streams. It then requests the first search. Each non-null result decides
 * whether the empty-state, header and contact-us views are shown. The header's continue-search
 * callback sends a new request through the same view model.
 */
package com.mellanix.mobile.shared.ui.product.list.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.mellanix.mobile.shared.core.model.search.SearchResult
import com.mellanix.mobile.shared.databinding.FragmentProductListBinding
import com.mellanix.mobile.shared.internal.dialog.showError
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.fragment.BaseFragment
import com.mellanix.mobile.shared.ui.product.list.activity.ProductListActivity.Companion.IDENTIFIER
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.mellanix.mobile.shared.ui.product.list.viewmodel.ProductListViewModel

class ProductListFragment : BaseFragment<FragmentProductListBinding>() {

    private val viewModel: ProductListViewModel by viewModel()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProductListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must be set before setupViewModel, because that call starts the first search with
        // this query.
        viewModel.searchQuery = (requireActivity().intent.getStringExtra(IDENTIFIER) ?: "")

        setupViewModel()
        setupListeners()
    }

    private fun setupListeners() {
        binding.searchResultsHeaderView.onContinueSearchWithYourQuery {
            // Re-runs the search with the query the header hands back, always starting at page 1.
            viewModel.getSearchList(it, 1)
        }
    }

    private fun setupViewModel() {
        collect(viewModel.loading) {
            showLoading(it)
        }

        collect(viewModel.error) {
            showError(it)
        }

        collect(viewModel.searchResult) {
            // A null result is skipped, so every view keeps its previous state.
            it?.let {
                setNoProductView(it)
                setHeaderView(it)
                setContactUsView(it)
                binding.searchResultsHeaderView.setup(it)
            }
        }

        // The first search is issued only after the collectors are registered. It passes null as
        // the second argument, where the header callback passes 1.
        viewModel.getSearchList(viewModel.searchQuery, null)
    }

    private fun setContactUsView(result: SearchResult) {
        // A null total leaves the view unchanged. For example, a total of 0 with one link still
        // hides it.
        result.totalProducts?.let {
            binding.contactUsView.isGone = !(it == 0 && result.links.isEmpty())
        }
    }

    private fun setHeaderView(searchResult: SearchResult) {
        searchResult.totalProducts?.let {
            binding.lytHeaderView.run {
                // The header appears only when there are products and at least one link. It is
                // populated only while visible.
                isGone = !(it > 0 && searchResult.links.isNotEmpty())

                if (isVisible) {
                    setup(searchResult)
                }
            }
        }
    }

    private fun setNoProductView(results: SearchResult) {
        // Unlike the other views, a null total hides this one, since null == 0 is false.
        binding.noSearchResultView.isGone = !(results.totalProducts == 0 && results.links.isEmpty())
    }
}
