/*
 * Shows featured product carousels in a vertical list, fed by the page details stream of a product
 * list view model scoped to the host activity. Each onStart fetches that view model and
 * subscribes, and onStop cancels the subscription, so the list is only updated while the fragment
 * is started.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment

import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.telvovel.mobileapp.catalog.product.list.adapter.FeatureProductsAdapter
import com.telvovel.mobileapp.catalog.product.list.viewmodel.ProductListViewModel
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt
import com.telvovel.opcart.android.base.manager.PicturesManager
import javax.inject.Inject
import rx.Subscription

class FeaturedProductsListFragment : OpBaseFragmentKt(R.layout.fragment_featured_products_list) {

    @Inject
    lateinit var mPicturesManager: PicturesManager

    var mViewModel: ProductListViewModel? = null

    private var pageDetailsSubscription: Subscription? = null

    override fun onStart() {
        super.onStart()

        // Scoping to the activity means other screens in the same activity share this view model
        // instance.
        mViewModel = ViewModelProviders.of(requireActivity()).get(ProductListViewModel::class.java)
        // Each emission replaces the adapter's items, and a null page yields an empty list.
        pageDetailsSubscription = mViewModel?.pageDetails()?.subscribe {
            featuredAdapter.items = it?.featuredProductsCarousels ?: emptyList()
            (view?.findViewById<View>(R.id.rv_featured_list) as? RecyclerView)?.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = featuredAdapter
            }
        }
    }

    override fun onStop() {
        // Cancelling before super.onStop stops updates once stopped, and clearing the field lets
        // the next onStart subscribe afresh.
        pageDetailsSubscription?.unsubscribe()
        pageDetailsSubscription = null
        super.onStop()
    }

    /**
     * Built lazily on first emission, after mViewModel is assigned, so its identifier is
     * available; the adapter then survives stop and start cycles.
     */
    private val featuredAdapter: FeatureProductsAdapter by lazy {
        FeatureProductsAdapter(mPicturesManager, navigation, mViewModel?.identifier, { item, index ->
            mViewModel?.logSelectItem(item, index, FirebaseScreen.ProductList())
        },) { items ->
            mViewModel?.logItemList(items, FirebaseScreen.ProductList())
        }
    }

    companion object {
        const val TAG = "FeaturedProductsListFragment"
    }
}
