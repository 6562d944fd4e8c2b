/*
 * Shows recommended products in a horizontal list. During init it shows a loading indicator,
 * collects the view model's product flow and then requests products. Each emission hides the whole
 * view when the list is empty, clears the loading state and hands the list to the adapter. Visible
 * positions are logged to analytics as a view-item list, and a tap opens product details and logs
 * the selection. Dependencies come from Koin, and the view model is resolved through a delegate
 * tied to the hosting activity.
 */
package com.mellanix.mobile.shared.internal.view.recommended

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProductList
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.core.model.catalog.GridProduct
import com.mellanix.mobile.shared.core.model.catalog.toFirebaseProduct
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.mellanix.mobile.shared.data.repository.analytics.handleItemsForAnalytic
import com.mellanix.mobile.shared.databinding.ViewRecommendedProductsBinding
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.ext.toVisible
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.mellanix.mobile.shared.internal.view.decoration.HydraGridItemDecoration
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

internal class RecommendedProductsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout with this view as its parent, so the bound children live directly inside
     * this ConstraintLayout.
     */
    private val binding = ViewRecommendedProductsBinding.inflate(LayoutInflater.from(context), this)

    private val configRepository: ConfigRepository by KoinJavaComponent.inject(ConfigRepository::class.java)
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository by KoinJavaComponent.inject(
        FirebaseAnalyticsRepository::class.java
    )
    /**
     * The navigation controller is built with this view's context as a Koin parameter.
     */
    private val navigation: NavigationController by KoinJavaComponent.inject(
        NavigationController::class.java,
        parameters = { parametersOf(context) }
    )
    /**
     * Lazy, so the config is read when setupViews first attaches the adapter during init.
     */
    private val productsAdapter by lazy {
        RecommendedProductsAdapter(configRepository.config())
    }
    /**
     * Every read goes through the delegate, which resolves the view model from the hosting
     * activity's view model store.
     */
    private val viewModel by RecommendedProductsViewModelDelegate()
    private val separatorDecoration = HydraGridItemDecoration.defaultInstance(context)

    /**
     * Starts true, so init already adds the separator; setting false removes it from the list.
     */
    var useSeparator = true
        set(value) {
            field = value
            if (value) {
                binding.recommendedProductsRecyclerView.addItemDecoration(separatorDecoration)
            } else {
                binding.recommendedProductsRecyclerView.removeItemDecoration(separatorDecoration)
            }
        }

    /**
     * The adapter must be attached before products are submitted, and the click listener is set on
     * the same adapter instance afterwards.
     */
    init {
        setupViews()
        setupViewModel()
        setupListeners()
    }

    fun addItemDecoration(decoration: RecyclerView.ItemDecoration) {
        binding.recommendedProductsRecyclerView.addItemDecoration(decoration)
    }

    /**
     * Sets left padding to zero on both the list and the title and keeps top and bottom; the right
     * side takes the current end padding.
     */
    fun removeStartPaddings() {
        binding.recommendedProductsRecyclerView.run {
            setPadding(0, paddingTop, paddingEnd, paddingBottom)
        }
        binding.recommendedProductsTitle.run {
            setPadding(0, paddingTop, paddingEnd, paddingBottom)
        }
    }

    private fun setupViews() {
        binding.recommendedProductsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Lets items scroll into the padding area instead of being clipped at it.
            clipToPadding = false
            adapter = productsAdapter
            if (useSeparator) {
                addItemDecoration(separatorDecoration)
            }
            // The ids are adapter positions; each one both looks up the item and becomes its
            // position in the logged product.
            handleItemsForAnalytic { ids ->
                val firebaseProducts = ids.map { productsAdapter.itemAt(it).toFirebaseProduct(it) }
                val itemList = FirebaseProductList("Products you might like", firebaseProducts, null)
                firebaseAnalyticsRepository.logViewItemList(itemList, FirebaseScreen.Home)
            }
        }
    }

    private fun setupViewModel() {
        setLoading(true)
        // Loading stays visible until the first emission; an empty list hides the entire view, not
        // only the list.
        context.collect(viewModel.recentlyViewedProducts) { products ->
            hideViews(products.isEmpty())
            setLoading(false)
            productsAdapter.submitList(products)
        }
        viewModel.requestProducts()
    }

    private fun setupListeners() {
        // The adapter supplies the clicked item and its position, which is logged with the
        // product.
        productsAdapter.onItemClickListener = { item, position ->
            navigate(item)
            firebaseAnalyticsRepository.logSelectItem(
                item.toFirebaseProduct(position),
                FirebaseScreen.Home
            )
        }
    }

    private fun navigate(item: GridProduct) {
        // The product id is passed on as a string.
        navigation.productDetails(item.productId.toString())
    }

    private fun setLoading(isLoading: Boolean) {
        binding.recommendedProductsLoading.visibility = isLoading.toVisible()
    }

    private fun hideViews(hideViews: Boolean) {
        // GONE rather than INVISIBLE, so an empty section takes no layout space.
        visibility = if (!hideViews) View.VISIBLE else View.GONE
    }
}
