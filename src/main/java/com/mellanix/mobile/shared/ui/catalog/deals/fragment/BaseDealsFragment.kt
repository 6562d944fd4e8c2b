/*
 * Shows a deals screen as a single grid RecyclerView whose rows come from one ConcatAdapter:
 * site-wide banner, title, deal items, an all-deals section, recommended products, recently viewed
 * items and a footer. onViewCreated must build the adapters and grid first, then wire
 * swipe-to-refresh, then subscribe to the view model and start loading, because later steps
 * dereference adapters created earlier. Each deals emission refreshes every section through
 * updateAdapter, and the combined adapter is attached to the list only on the first emission. The
 * view model is resolved against the activity's view model store, so it is tied to the activity
 * rather than to this fragment.
 */
package com.mellanix.mobile.shared.ui.catalog.deals.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsOpenedFrom
import com.mellanix.mobile.shared.databinding.FragmentDealsBinding
import com.mellanix.mobile.shared.internal.adapter.ConcatAdapterItem
import com.mellanix.mobile.shared.internal.adapter.asConcatAdapter
import com.mellanix.mobile.shared.internal.dialog.showError
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.fragment.BaseFragment
import com.mellanix.mobile.shared.internal.loading.ImageLoader
import com.mellanix.mobile.shared.internal.view.DealsView
import com.mellanix.mobile.shared.internal.view.SiteWideBannerView
import com.mellanix.mobile.shared.internal.view.footer.FooterView
import com.mellanix.mobile.shared.internal.view.recommended.RecommendedProductsView
import com.mellanix.mobile.shared.ui.catalog.deals.DealsViewModel
import com.mellanix.mobile.shared.ui.catalog.deals.adapter.DealAdapter
import com.mellanix.mobile.shared.ui.catalog.deals.adapter.DealsItemDecoration
import com.mellanix.mobile.shared.ui.catalog.deals.model.DealsPromo
import com.mellanix.mobile.shared.ui.catalog.deals.view.DealsFragmentTitleView
import com.mellanix.mobile.shared.ui.home.view.RecentlyViewedItemsView
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

@SuppressLint("NotifyDataSetChanged")
open class BaseDealsFragment : BaseFragment<FragmentDealsBinding>() {

    /**
     * Holds the container passed to inflateViewBinding; it stays null until the binding is
     * inflated.
     */
    var viewGroup: ViewGroup? = null
    /**
     * Resolved on first access without synchronization; first use needs the fragment attached,
     * since requireActivity throws otherwise.
     */
    private val viewModelDelegate = lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(DealsViewModel::class, requireActivity().viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope())
    }
    val viewModel: DealsViewModel by viewModelDelegate
    private val imageLoaderDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<ImageLoader>()
    }
    val imageLoader: ImageLoader by imageLoaderDelegate

    /**
     * These section adapters stay null until setupAdapters runs; setupFinalConcatAdapter uses !!
     * on them, so calling it earlier throws a NullPointerException.
     */
    private var dealAdapter: DealAdapter? = null
    private var allDealsAdapter: ConcatAdapterItem<DealsView>? = null
    private var recommendedProductsAdapter: ConcatAdapterItem<RecommendedProductsView>? = null
    private var recentlyViewedAdapter: ConcatAdapterItem<RecentlyViewedItemsView>? = null
    private var titleAdapter: ConcatAdapterItem<DealsFragmentTitleView>? = null
    private var siteWideBannerAdapter: ConcatAdapterItem<SiteWideBannerView>? = null

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentDealsBinding.inflate(inflater, container, false).also { this.viewGroup = container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapters()
        setupListeners()
        setupViewModel()
    }

    /**
     * The argument order sets the on-screen order of sections. Turning off view type isolation
     * keeps each child's own view type numbers, which the span lookup relies on when it matches
     * DealAdapter's constants.
     */
    open fun setupFinalConcatAdapter(): ConcatAdapter {
        val footerWithPortals = FooterView(requireContext()).apply {
            setupFooterView(this)
        }.asConcatAdapter<View>()

        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(false)
            .build()
        return ConcatAdapter(
            config,
            siteWideBannerAdapter!!,
            titleAdapter!!,
            dealAdapter!!,
            allDealsAdapter!!,
            recommendedProductsAdapter!!,
            recentlyViewedAdapter!!,
            footerWithPortals
        )
    }

    /**
     * Rebinds every section, passing the deal list to DealAdapter along with the list and the
     * current fragment state, then attaches the combined adapter if it is not attached yet.
     */
    open fun updateAdapter(items: List<DealsPromo>) {
        siteWideBannerAdapter?.updateView()
        dealAdapter?.setItems(items, binding.rvDealsItems, viewModel.dealFragmentState)
        titleAdapter?.updateView()
        allDealsAdapter?.updateView()
        recommendedProductsAdapter?.updateView()
        recentlyViewedAdapter?.updateView()

        setupMainRecycleView()
    }

    /**
     * -1 marks "not computed yet"; the first read caches screen width divided by the row width,
     * clamped to 1..2. For example, 1080 px / 400 px gives 2, 600 / 400 gives 1, and 300 / 400
     * gives 0, which is raised to 1.
     */
    internal var spanCount: Int = -1
        get() {
            if (field == -1) {
                field = (resources.displayMetrics.widthPixels /
                        resources.getDimensionPixelSize(R.dimen.product_row_width)).coerceAtLeast(1)
                    .coerceAtMost(2)
            }
            return field
        }
        private set

    private fun setupAdapters() {
        val rvDealsItems = binding.rvDealsItems
        rvDealsItems.layoutManager =
            GridLayoutManager(requireContext(), spanCount).apply {
                // The lookup reads types from whatever adapter is attached at layout time, so it
                // covers the combined adapter once setupMainRecycleView sets it.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Deal items and view-all buttons take a single column, everything else spans the full row
                    override fun getSpanSize(position: Int) =
                        when (rvDealsItems.adapter?.getItemViewType(position)) {
                            DealAdapter.DEAL_ITEM_VIEW_TYPE, DealAdapter.DEAL_SECTION_VIEW_ALL_VIEW_TYPE -> 1
                            else -> this@BaseDealsFragment.spanCount
                        }
                }
            }
        rvDealsItems.addItemDecoration(DealsItemDecoration(requireContext()))

        titleAdapter =
            DealsFragmentTitleView(requireContext()).asConcatAdapter({ view ->
                view.updateView(viewModel.dealFragmentState)
            })

        dealAdapter =
            DealAdapter(imageLoader,
                viewModel.config,
                { promo ->
                    if (promo.dealType.isDealsCollection) {
                        // Deal collections open a deals-by-URL screen, while any other promo opens
                        // a product list.
                        navigation.dealsByUrl(promo.url, promo.title)
                    } else {
                        AnalyticsOpenedFrom.data = "Deals Products"
                        val promoUrls = promo.url
                        // Filter deal types come first. If none are selected, the fragment state's
                        // deal type is used, and if that is also null the product list receives an
                        // empty type list.
                        val dealTypes = viewModel.getFilterDealTypes().map { it.dealType }.toMutableList()
                        if (dealTypes.isEmpty()) {
                            val dealState = viewModel.dealFragmentState.dealType
                            if (dealState != null) {
                                dealTypes.add(dealState)
                            }
                        }
                        navigation.productList(promoUrls, dealTypes, true)
                    }
                },
                { dealType ->
                    navigation.dealsByType(dealType)
                }
            )

        allDealsAdapter =
            DealsView(requireContext()).asConcatAdapter({ view ->
                view.setup(navigation)
                // The bind callback reads view model values each time the section is rebound, so
                // updateView picks up new data.
                view.setData(viewModel.dealsType, viewModel.instantRebateTextConfig)
                view.showViewAllButton(false)
                view.setBackgroundColor(backgroundColor())
                val lp = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // setMargins takes pixels, so this top offset is 120 px on every screen density.
                lp.setMargins(0, 120, 0, 0)
                view.layoutParams = lp
            })

        recommendedProductsAdapter =
            RecommendedProductsView(requireContext()).asConcatAdapter({ view ->
                view.setBackgroundColor(backgroundColor())
            })

        recentlyViewedAdapter =
            RecentlyViewedItemsView(requireContext()).asConcatAdapter({ view ->
                view.setup(navigation)
                // Takes the flow's current value at bind time; the collector in setupViewModel
                // also pushes new lists into this adapter.
                view.setData(viewModel.recentlyViewedProducts.value)
                view.setBackgroundColor(backgroundColor())
            })
        siteWideBannerAdapter = SiteWideBannerView(requireContext()).apply {
            setup(FirebaseScreen.AllDeals)
        }.asConcatAdapter({ view ->
            view.setData(viewModel.siteWideBanners)
        })
    }

    private fun backgroundColor() = ContextCompat.getColor(requireContext(),
        R.color.background)

    private fun setupListeners() {
        // The refresh spinner is cleared right after the reload request; progress is shown instead
        // through the loading flow.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.reloadDeals()
            binding.swipeRefresh.isRefreshing = false
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupViewModel() {
        collect(viewModel.loading, ::showLoading)
        collect(viewModel.error) {
            showError(it)
        }
        // Each emission rebuilds all sections and clears the refresh spinner as well.
        collect(viewModel.deals) {
            updateAdapter(it)

            binding.swipeRefresh.isRefreshing = false
        }
        // A null list is passed on as an empty list, so the section is cleared rather than keeping
        // stale items.
        collect(viewModel.recentlyViewedProducts) { list ->
            recentlyViewedAdapter?.also {
                it.setItems(list?.toList() ?: emptyList())
            }
            recentlyViewedAdapter?.updateView()
        }
        // Loading starts only after all collectors are registered, so the collectors are already
        // in place when the results arrive.
        viewModel.reloadDeals()
        viewModel.loadRecentlyViewed()
    }

    private fun setupMainRecycleView() {
        val rvDealsItems = binding.rvDealsItems
        // itemCount is null only while no adapter is attached, so the combined adapter is built
        // and the list is made visible just once; later calls leave the existing adapter in place.
        if (rvDealsItems.adapter?.itemCount == null) {
            rvDealsItems.adapter = setupFinalConcatAdapter()
            rvDealsItems.visibility = View.VISIBLE
        }
    }
}
