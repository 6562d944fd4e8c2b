/*
 * Shows a horizontal list of recently viewed products from a Resource<List<Product>>, switching
 * the visibility of the title, list and spinner by state. The adapter, layout manager and click
 * handling are set once at construction. Each Success with items only refreshes the adapter's
 * data, and an empty list hides the section just as a failure does.
 */
package com.telvovel.mobileapp.home.delegate

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.app.telvovel.adapters.ProductsController
import com.app.telvovel.adapters.RecentlyViewedProductsAdapter
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.telvovel.mobileapp.internal.view.decoration.OpGridItemDecoration
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.legacy.models.product.Product

class RecentlyViewedProductsDelegate(
    navigationController: NavigationController,
    productsController: ProductsController,
    useRequestQuote: Boolean,
    parent: View
) {

    private val titleView = parent.findViewById<TextView>(R.id.recentlyViewedProductsTitle)
    private val recyclerView = parent.findViewById<RecyclerView>(R.id.recentlyViewedProducts)
    private val loadingView = parent.findViewById<View>(R.id.recentlyViewedProductsLoading)

    /**
     * One adapter serves the delegate's whole lifetime, and useRequestQuote is fixed here; setup
     * never changes it.
     */
    private val adapter =
        RecentlyViewedProductsAdapter(parent.context, productsController, useRequestQuote)

    init {
        recyclerView?.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView?.adapter = adapter
        recyclerView?.addItemDecoration(OpGridItemDecoration.defaultInstance(parent.context))
        // Clicks navigate using the product's productId.
        adapter.setOnItemClicked {
            navigationController.productDetails(it.productId)
        }
    }

    fun setup(resource: Resource<List<Product>>) {
        when (resource) {
            Resource.Loading -> {
                titleView?.visibility = View.VISIBLE
                // INVISIBLE keeps the list's space reserved while the spinner shows.
                recyclerView?.visibility = View.INVISIBLE
                loadingView?.visibility = View.VISIBLE
            }

            is Resource.Failure -> {
                // The failure's exception is not reported; the whole section simply disappears.
                hideAllViews()
            }

            is Resource.Success -> {
                // Only a non-empty result shows the section; an empty history hides the title,
                // list and spinner.
                resource.value.let { products ->
                    if (products.isNotEmpty()) {
                        titleView?.visibility = View.VISIBLE
                        recyclerView?.visibility = View.VISIBLE
                        loadingView?.visibility = View.GONE
                        // refresh hands the new list to the existing adapter instead of replacing
                        // the adapter.
                        adapter.refresh(products)
                    } else {
                        hideAllViews()
                    }
                }
            }
        }
    }

    private fun hideAllViews() {
        titleView?.visibility = View.GONE
        recyclerView?.visibility = View.GONE
        loadingView?.visibility = View.GONE
    }
}
