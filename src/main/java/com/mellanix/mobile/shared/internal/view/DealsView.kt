/*
 * Shows deal types as a horizontal list under a title, with an optional "view all" button. The
 * title comes from remote config and falls back to a string resource when empty. Taps on items go
 * through navigate, which either opens deals filtered by type or a product list limited to that
 * one deal type. Both routes use the NavigationController passed to setup, so setup must run
 * before taps can navigate.
 */
package com.mellanix.mobile.shared.internal.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.config.RemoteConfig
import com.mellanix.mobile.shared.core.model.deals.DealType
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsOpenedFrom
import com.mellanix.mobile.shared.databinding.ViewDealsBinding
import com.mellanix.mobile.shared.internal.adapter.DealTypesAdapter
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.mellanix.mobile.shared.internal.view.decoration.OpGridItemDecoration
import org.koin.java.KoinJavaComponent

internal class DealsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setup runs; navigate uses safe calls, so taps before that are ignored.
     */
    private var navController: NavigationController? = null
    private val binding = ViewDealsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Lazy, but init assigns it to the list, so it is built during construction; each item tap
     * calls navigate.
     */
    private val adapter by lazy {
        DealTypesAdapter(::navigate)
    }

    private val configRepository: ConfigRepository by KoinJavaComponent.inject(ConfigRepository::class.java)
    /**
     * Read once; init reads it, so ConfigRepository must be resolvable from Koin when the view is
     * constructed.
     */
    private val config: RemoteConfig by lazy {
        configRepository.config()
    }

    init {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(OpGridItemDecoration.defaultInstance(context))
            adapter = this@DealsView.adapter
        }
        // An empty config label falls back to the deals string resource.
        binding.title.text = config.dealsLabelText.ifEmpty { context.getString(R.string.deals) }
    }

    fun setup(navController: NavigationController) {
        this.navController = navController

        binding.dealTypesViewAll.setOnClickListener {
            navController.allDeals()
        }
    }

    fun setData(deals: List<Pair<DealType, Int?>>, instantRebateTextConfig: String) {
        adapter.setInstantRebateTextConfig(instantRebateTextConfig)
        adapter.setItems(deals)
    }

    fun showViewAllButton(showViewAll: Boolean) {
        binding.dealTypesViewAll.visibility = if (showViewAll) View.VISIBLE else View.GONE
    }

    /**
     * Filterable types open the deals-by-type screen; any other type opens a product list with
     * only that type and its url.
     */
    private fun navigate(dealType: DealType) {
        if (dealType in DealType.filterableTypes) {
            navController?.dealsByType(dealType)
        } else {
            // Sets the shared analytics source before the product list is opened.
            AnalyticsOpenedFrom.data = "Info Page products"
            navController?.productList(
                url = dealType.url,
                dealTypes = listOf(dealType),
                isOneDealTypeProductList = true
            )
        }
    }
}
