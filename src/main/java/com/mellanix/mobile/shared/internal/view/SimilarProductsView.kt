/*
 * Shows a horizontal product list in which tapping an item opens its details and logs a selection,
 * while items reported by the recycler's analytics hook are logged as a "Similar Products" list.
 * Navigation and both logging callbacks arrive only through setup; until then taps do not
 * navigate, and both callbacks are empty lambdas. The adapter's tap handler reads navController
 * and onLogItemSelect at tap time, so calling setup after init still takes effect. Passing an
 * empty list to setData removes the section's content instead of showing an empty list.
 */
package com.mellanix.mobile.shared.internal.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProduct
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProductList
import com.mellanix.mobile.shared.core.model.catalog.ProductInfo
import com.mellanix.mobile.shared.core.model.catalog.toFirebaseProduct
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.data.repository.analytics.handleItemsForAnalytic
import com.mellanix.mobile.shared.databinding.ViewSimilarProductsBinding
import com.mellanix.mobile.shared.internal.adapter.HomeProductAdapter
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import org.koin.java.KoinJavaComponent

class SimilarProductsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewSimilarProductsBinding.inflate(LayoutInflater.from(context), this)
    private val configRepository: ConfigRepository by KoinJavaComponent.inject(ConfigRepository::class.java)
    private var onLogItemList: (FirebaseProductList) -> Unit = {}
    private var onLogItemSelect: (FirebaseProduct) -> Unit = {}

    /**
     * Created lazily but first read in init when the recycler is wired, so requestQuoteEnabled is
     * read once during construction.
     */
    private val adapter: HomeProductAdapter by lazy {
        HomeProductAdapter(configRepository.config().requestQuoteEnabled) { product, idx ->
            navController?.productDetails(product.url)
            // The adapter position idx is passed on as the product's index in the logged event.
            onLogItemSelect(product.toFirebaseProduct(idx))
        }
    }

    private var navController: NavigationController? = null

    init {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@SimilarProductsView.adapter
            // Each reported index is looked up in the adapter and converted with that same index
            // as its position.
            handleItemsForAnalytic { indexes ->
                val items = indexes.map { this@SimilarProductsView.adapter.itemAt(it).toFirebaseProduct(it) }
                onLogItemList(FirebaseProductList("Similar Products", items, null))
            }
        }
    }

    /**
     * An empty list removes every child view, including the inflated recycler, not just its items;
     * both branches return Unit.
     */
    fun setData(items: List<ProductInfo>) = if (items.isNotEmpty()) {
        adapter.submitList(items)
    } else {
        removeAllViews()
    }

    fun setup(
        navController: NavigationController,
        onLogItemList: (FirebaseProductList) -> Unit,
        onLogItemSelect: (FirebaseProduct) -> Unit
    ) {
        this.navController = navController
        this.onLogItemList = onLogItemList
        this.onLogItemSelect = onLogItemSelect
    }
}
