/*
 * Home screen section showing recently viewed products in a horizontal list. Its repositories come
 * from Koin, and the product adapter is created on first use with the request-quote flag from the
 * config. setData drives loading and visibility: null means still loading, and an empty result
 * hides the section. setup supplies the navigation controller; until it is called, product taps do
 * nothing and "view all" has no listener. Product selections and the items that become visible are
 * both reported to analytics.
 */
package com.mellanix.mobile.shared.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProductList
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.core.model.catalog.ProductInfo
import com.mellanix.mobile.shared.core.model.catalog.toFirebaseProduct
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsOpenedFrom
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.mellanix.mobile.shared.data.repository.analytics.handleItemsForAnalytic
import com.mellanix.mobile.shared.databinding.ViewRecentlyViewedItemsBinding
import com.mellanix.mobile.shared.internal.adapter.HomeProductAdapter
import com.mellanix.mobile.shared.internal.ext.toGone
import com.mellanix.mobile.shared.internal.ext.toVisible
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.mellanix.mobile.shared.internal.view.decoration.HydraGridItemDecoration
import org.koin.java.KoinJavaComponent

class RecentlyViewedItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout with this view as its parent, so the children are attached directly to
     * this ConstraintLayout.
     */
    private val binding = ViewRecentlyViewedItemsBinding.inflate(LayoutInflater.from(context), this)

    private val configRepository: ConfigRepository by KoinJavaComponent.inject(ConfigRepository::class.java)
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository by KoinJavaComponent.inject(FirebaseAnalyticsRepository::class.java)

    private var navController: NavigationController? = null

    private val recentlyViewedAdapter by lazy {
        // The callback receives the product and its index; navigation runs first, then a select
        // event is logged with that index.
        HomeProductAdapter(configRepository.config().requestQuoteEnabled) { product, i ->
            navigate(product)
            firebaseAnalyticsRepository.logSelectItem(product.toFirebaseProduct(i), FirebaseScreen.Home)
        }
    }

    init {
        binding.recentlyViewedRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Lets items scroll into the padding area instead of being cut off at the padded edge.
            clipToPadding = false
            adapter = recentlyViewedAdapter
            addItemDecoration(HydraGridItemDecoration.defaultInstance(context))
            // Receives positions reported by the helper and maps each to an analytics product with
            // its own position as index. All of them are logged as one list under the same label
            // the "view all" button uses.
            handleItemsForAnalytic(this) { positions ->
                positions.map { position ->
                    recentlyViewedAdapter.itemAt(position).toFirebaseProduct(position)
                }.let {
                    val list = FirebaseProductList("Products you've viewed", it, null)
                    firebaseAnalyticsRepository.logViewItemList(list, FirebaseScreen.Home)
                }
            }
        }
    }

    fun setup(navController: NavigationController) {
        this.navController = navController
        binding.recentlyViewedViewAll.setOnClickListener {
            // Stores the origin label in a shared holder before navigating.
            AnalyticsOpenedFrom.data = "Products you've viewed"
            navController.recentlyViewed()
        }
    }

    fun setData(items: List<ProductInfo>?) {
        // null shows the loading indicator and is treated as an empty list, so the section stays
        // hidden. An empty list hides the indicator and the section; a non-empty list shows the
        // section.
        setLoading(items == null)
        (items ?: emptyList()).let {
            recentlyViewedAdapter.submitList(it)
            hideViews(it.isEmpty())
        }
    }

    private fun navigate(item: ProductInfo) {
        // Safe-call on navController makes this a no-op until setup has run.
        navController?.productDetails(item.id)
    }

    private fun setLoading(isLoading: Boolean) {
        binding.recentlyViewedLoading.visibility = isLoading.toVisible()
    }

    /**
     * Hides or shows the title, "view all" and the list together; the loading indicator is handled
     * separately by setLoading.
     */
    private fun hideViews(hideViews: Boolean) {
        binding.recentlyViewedTitle.visibility = hideViews.toGone()
        binding.recentlyViewedViewAll.visibility = hideViews.toGone()
        binding.recentlyViewedRecyclerView.visibility = hideViews.toGone()
    }
}
