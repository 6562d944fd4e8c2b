/*
 * Shows or hides a search-suggestions header, filled from the non-product results that the product
 * list view model emits. While the view lifecycle is started, the fragment subscribes to the view
 * model's nonProductResults stream. On stop, it drops that subscription. Each emission either
 * hides the header or rebuilds it, using the view model's identifier as the query and the result
 * links as its entries. The layout's root view must be a SearchSuggestionsHeaderView.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.search.SearchResult
import com.mellanix.mobile.shared.core.model.search.SearchResultLink
import com.mellanix.mobile.shared.ui.product.list.view.SearchSuggestionsHeaderView
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ContactUsViewModelFactory
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModel
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModelFactory
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt
import com.telvovel.opcart.commons.domain.model.catalog.NonProductResults
import javax.inject.Inject
import rx.subscriptions.CompositeSubscription

class NonProductsResultsFragment : OpBaseFragmentKt(R.layout.non_product_results_fragment) {
    companion object {
        const val TAG = "NonProductsResultsFragment"
    }

    @Inject
    lateinit var productListViewModelFactory: ProductListViewModelFactory

    @Inject
    lateinit var contactUsViewModelFactory: ContactUsViewModelFactory

    /**
     * Scoped to the hosting activity, so other fragments of that activity share this instance; the
     * injected factory must be set before first access.
     */
    private val productListViewModel by activityViewModels<ProductListViewModel> { productListViewModelFactory }

    private val noProductsView: SearchSuggestionsHeaderView
        get() {
            // requireView throws outside the view's lifetime, and the cast fails unless the layout
            // root is a SearchSuggestionsHeaderView.
            return requireView() as SearchSuggestionsHeaderView
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new container is created for each view; clear unsubscribes on stop but leaves the
        // container usable for the next start.
        val compositeSubscription = CompositeSubscription()
        val productResultsStateObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    compositeSubscription.add(productListViewModel.nonProductResults()
                            .subscribe { setupNonProductResults(it) })
                }
                Lifecycle.Event.ON_STOP -> compositeSubscription.clear()
                else -> {
                    // nothing to do
                }
            }
        }
        // Bound to the view lifecycle rather than the fragment's, so subscriptions follow the
        // view's start and stop.
        viewLifecycleOwner.lifecycle.addObserver(productResultsStateObserver)

    }

    private fun setupNonProductResults(nonProductResults: NonProductResults?) {
        // A null result and an empty result both hide the header, and the non-null assertion below
        // is reached only when exists is true.
        val exists = nonProductResults != null && !nonProductResults.isEmpty;
        noProductsView.visibility = if (exists) View.VISIBLE else View.GONE
        if (exists) {
            noProductsView.setup(
                    SearchResult(
                            query = productListViewModel.getIdentifier(),
                            links = nonProductResults!!.links.map { SearchResultLink(it.title, it.url) }
                    )
            )
        }
    }
}
