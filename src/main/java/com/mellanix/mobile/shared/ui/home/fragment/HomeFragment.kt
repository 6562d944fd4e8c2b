/*
 * Home screen that hooks a group of home-page widgets to navigation and to a HomeViewModel shared
 * through Koin. onViewCreated runs setupViews, which gives each widget its navigation and
 * callbacks, and then setupViewModel, which subscribes the widgets to view-model streams so
 * arriving data fills them. Views reached through ?. exist only in some layouts, so their setup
 * and data steps are skipped when they are absent.
 */
package com.mellanix.mobile.shared.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsOpenedFrom
import com.mellanix.mobile.shared.databinding.FragmentHomeBinding
import com.mellanix.mobile.shared.internal.dialog.showError
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.fragment.BaseFragment
import com.mellanix.mobile.shared.internal.view.decoration.OpGridItemDecoration
import com.mellanix.mobile.shared.ui.home.adapter.DepartmentsAdapter
import com.mellanix.mobile.shared.ui.home.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * sharedViewModel scopes the instance to the host activity, so other fragments of that
     * activity see the same home state.
     */
    private val viewModel by sharedViewModel<HomeViewModel>()
    /**
     * Lazy because requireContext needs an attached fragment; the adapter is first touched in
     * setupViews or by the departments collector. A department click records the analytics origin
     * before it opens the product list for that item's url.
     */
    private val departmentsAdapter by lazy {
        DepartmentsAdapter(requireContext(),
            onClicked = {
                AnalyticsOpenedFrom.data = ("Department Products")
                navigation.productList(it.url)
            },
            onViewAllBrandsClicked = { navigation.brands() },
            onViewAllCategoriesClicked = { navigation.categories() }
        )
    }

    /**
     * Passes false for attach because the fragment framework adds the returned root view itself.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs before subscription, so each widget already has its navigation and callbacks
        // when data from the collectors reaches it.
        setupViews()
        setupViewModel()
    }

    private fun setupViews() {
        with(binding) {
            // When the layout has no left panel, the departments list gets no decoration or
            // adapter.
            leftPanel?.departments?.apply {
                addItemDecoration(OpGridItemDecoration.defaultInstance(requireContext()))
                adapter = departmentsAdapter
            }

            siteWideBannerView.setup(FirebaseScreen.Home)
            bannersView.setup(navigation, onError = { showError(it) }, showGlobalLoading = { showLoading(it) }, firebaseScreenOpenedFrom = FirebaseScreen.Home)
            dealsView?.setup(navigation)

            popularCategoriesView?.setup(navigation)
            brandsView?.setup(navigation)
            setupFooterView(footerView)
            productBlock.setup(navigation, onError = { showError(it) }, onLogItemList = { viewModel.logItemList(it) },
                onLogItemSelect = { viewModel.logItemSelect(it) })

            featuredDealsView.setup(navigation)
            recentlyViewedItemsView.setup(navigation)

            // The refresh spinner is cleared right after reload is requested, not when the new
            // data arrives.
            swipeRefresh.setOnRefreshListener {
                viewModel.reload()
                swipeRefresh.isRefreshing = false
            }
            shopByDeals?.setOnClickListener { navigation.allDeals() }
            shopByBrand?.setOnClickListener { navigation.brands() }
            shopByCategory?.setOnClickListener { navigation.categories() }
            leftPanel?.whyBuyFromUs?.setOnClickListener { navigation.whyBuyFromUs() }
            leftPanel?.contactUs?.setOnClickListener { navigation.wantHelp() }
        }
    }

    private fun setupViewModel() {
        // Deals values are passed to the view as they are, not collected in this fragment.
        binding.dealsView?.setData(viewModel.deals, viewModel.instantRebateTextConfig)
        collect(viewModel.error) { showError(it) }
        // A null home model sends null to both the product block and the popular categories view.
        collect(viewModel.homeModel) {
            binding.productBlock.setData(it?.blocks)
            binding.popularCategoriesView?.setData(it?.categories)
        }
        collect(viewModel.siteWideBanner, binding.siteWideBannerView::setData)
        collect(viewModel.banners, binding.bannersView::setData)
        collect(viewModel.brands) { binding.brandsView?.setData(it) }
        collect(viewModel.promotions, binding.featuredDealsView::setData)
        collect(viewModel.departments) { departmentsAdapter.setItems(it) }
        collect(viewModel.recentlyViewedProducts) { binding.recentlyViewedItemsView.setData(it) }
    }

}
