/*
 * Gives product description fragments a helper that feeds the view model's similar products into
 * SimilarProductsView and wires that view to navigation and to the caller's two analytics
 * callbacks.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.description

import com.mellanix.mobile.shared.core.model.analytics.FirebaseProduct
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProductList
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.view.SimilarProductsView
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModel
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment

open class ProductDescriptionFragmentKt : OpProgressFragment() {

    var similarProductsView: SimilarProductsView? = null

    fun setupSimilarProducts(viewModel: ProductDetailViewModel, onLogItemList: (list: FirebaseProductList) -> Unit, onLogItemSelect: (selection: FirebaseProduct) -> Unit) {
        // Each emission reads similarProductsView when it is delivered, so data is dropped while
        // the view is null; the setup below is likewise skipped if the view is unset.
        collect(viewModel.similarProducts) {
            similarProductsView?.setData(it)
        }
        similarProductsView?.setup(
            navigation,
            onLogItemList = { onLogItemList(it) },
            onLogItemSelect = { onLogItemSelect(it) }
        )

    }
}
