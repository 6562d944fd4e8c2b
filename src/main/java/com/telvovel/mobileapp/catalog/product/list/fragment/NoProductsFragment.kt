/*
 * Shows the screen for a product search that found nothing. It builds a message with the query in
 * bold, a deals list, a top-categories list, a "tell us" feedback link and a recently viewed
 * products row. onViewCreated sets the layout, gets the view model, fills the views that need no
 * loading, then observes categories and the request-quote flag and starts both loads. The
 * observers then fill or hide those two blocks. onStart routes view-model errors and loading state
 * to the host progress activity, and every tap navigates through progressActivity.navigation.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.app.telvovel.R
import com.app.telvovel.adapters.CategoriesLinkAdapter
import com.app.telvovel.adapters.DealsLinkAdapter
import com.app.telvovel.adapters.ProductsController
import com.app.telvovel.adapters.RecentlyViewedProductsAdapter
import com.app.telvovel.views.recycleview.WrappedRecyclerViewNoDivider
import com.mellanix.mobile.shared.core.model.deals.DealType
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsOpenedFrom
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.mellanix.mobile.shared.ui.product.list.view.NoSearchResultView
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvovel.mobileapp.catalog.product.list.viewmodel.NoProductsViewModel
import com.telvovel.mobileapp.catalog.product.list.viewmodel.NoProductsViewModelFactory
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment
import com.telvovel.mobileapp.internal.view.HorizontalRecyclerViewWithTitle
import com.telvovel.mobileapp.internal.view.decoration.FrameItemDecorator
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository
import com.telvovel.opcart.commons.legacy.models.categories.Category
import com.telvovel.opcart.commons.legacy.models.deals.TopDeal
import com.telvovel.opcart.commons.utility.SpanUtil

import javax.inject.Inject

import org.koin.java.KoinJavaComponent

class NoProductsFragmentKt : OpProgressFragment() {

    companion object {
        const val TAG = "NoProductsFragmentKt"
    }

    var firebaseAnalyticsRepository: Lazy<FirebaseAnalyticsRepository> =
        KoinJavaComponent.inject(FirebaseAnalyticsRepository::class.java)
    /**
     * Assigned in initViewModel, which must run before setupViews because setupDeals reads deals
     * from it.
     */
    private lateinit var viewModel: NoProductsViewModel

    @Inject
    lateinit var viewModelFactory: NoProductsViewModelFactory

    @Inject
    lateinit var configurationRepository: OpConfigurationRepository

    @Inject
    lateinit var configurationRepositoryKt: ConfigRepository

    @Inject
    lateinit var productsController: ProductsController

    @BindView(R.id.noProductsView)
    lateinit var noProductsView: NoSearchResultView

    @BindView(R.id.searchFeedbackDescription)
    lateinit var searchFeedbackDescription: TextView

    @BindView(R.id.dealsList)
    lateinit var dealsList: WrappedRecyclerViewNoDivider

    @BindView(R.id.topCategoriesList)
    lateinit var topCategoriesList: WrappedRecyclerViewNoDivider

    @BindView(R.id.recently_viewed_products)
    lateinit var recentlyViewedProducts: HorizontalRecyclerViewWithTitle

    @BindView(R.id.cantFindText)
    lateinit var cantFindText: TextView

    /**
     * Must be assigned before onViewCreated, since setupCantFindText reads it and a lateinit read
     * before assignment throws.
     */
    lateinit var query: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is set before any bound view is touched by the setup calls below.
        setContentView(R.layout.no_products_fragment)
        initViewModel()
        setupViews()
        setupViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Errors go to showError, and each loading value is forwarded to the host activity's
        // loading indicator.
        subscribe(viewModel.error()) { error -> showError(error) }
        subscribe(viewModel.loading()) { loading -> progressActivity.setLoadingVisible.call(loading) }
    }

    /**
     * Init ViewModel
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(NoProductsViewModel::class.java)
        // Runs once per view creation, so a recreated view logs the search-results event again.
        firebaseAnalyticsRepository.value.logSearchResults()
    }

    /**
     * Init views
     */
    private fun setupViews() {
        progressActivity.setHeadingVisibility(true)
        setupCantFindText()
        setupDeals()
        setupSearchFeedback()
        setupRecentlyViewedMargins()
        // Called last, after the deals, feedback and recently viewed blocks are configured.
        initFooterView()
    }


    /**
     * Init ViewModel subscriptions
     */
    private fun setupViewModel() {
        // Both observers are tied to viewLifecycleOwner, so they stop with the view. The !! makes
        // a posted null throw instead of reaching the setup methods.
        viewModel.categories().observe(viewLifecycleOwner) { setupCategoriesAdapter(it!!) }
        viewModel.useRequestQuote().observe(viewLifecycleOwner) { setupRecentlyViewed(it!!) }
        viewModel.loadCategories()
        viewModel.loadRemoteConfigs()
    }

    /**
     * Setup "nothing found" text with the query in bold
     *
     */
    private fun setupCantFindText() {
        // For the query shoes this gives "shoes" with its quotes, and that quoted text is the part
        // made bold inside the formatted string.
        val highlightedQuery = "\"$query\""
        val cantFind = getString(R.string.sorry_we_didnt_find_anything_for_n, highlightedQuery)
        val spannableCantFind = SpannableString(cantFind)
        SpanUtil.setTextStyle(spannableCantFind, highlightedQuery, Typeface.BOLD)
        cantFindText.text = spannableCantFind
    }


    /**
     * Setup top categories list
     *
     */
    private fun setupCategoriesAdapter(categories: List<Category>) {
        // An empty list hides the whole block instead of showing an empty list.
        if (categories.isNotEmpty()) {
            topCategoriesList.visibility = View.VISIBLE
            val adapter = CategoriesLinkAdapter(categories, activity)
            adapter.setOnItemClicked {
                // This shared static value is set just before navigating, so the next screen sees
                // it.
                AnalyticsOpenedFrom.data = "Category Products"
                progressActivity.navigation.productList(it.url)
            }
            topCategoriesList.adapter = adapter as RecyclerView.Adapter<*>
            // Turning off nested scrolling lets this list move with its parent's scroll.
            topCategoriesList.isNestedScrollingEnabled = false
        } else {
            topCategoriesList.visibility = View.GONE
        }
    }

    /**
     * Opens the full categories screen, whatever categories were loaded.
     */
    @OnClick(R.id.allCategoriesButton)
    fun allCategories() {
        progressActivity.navigation.categories()
    }

    /**
     * Setup top deals list
     *
     */
    private fun setupDeals() {
        val topDealsList: List<TopDeal> = viewModel.getDeals()
        val dealAdapter = DealsLinkAdapter(topDealsList, activity)
        dealAdapter.setOnItemClicked {
            // The filterable types are an array, spread into a list only for the contains check. A
            // matching type opens the deals-by-type screen, and any other type opens a product
            // list.
            val isFilterableType = listOf(*DealType.filterableTypes).contains(it.dealType)
            val isUmbrella = it.dealType.isDealsCollection
            // Logged on every tap before either branch, with the umbrella flag sent as the text
            // "true" or "false".
            logPromoViewToFirebase(it.url, isUmbrella.toString())
            if (isFilterableType) {
                progressActivity.navigation.dealsByType(it.dealType)
            } else {
                AnalyticsOpenedFrom.data = "Deals Products"
                // The URL comes from looking up the deal type again by its name, not from the
                // tapped deal's own url.
                progressActivity.navigation.productList(DealType.lookupByName(it.dealType.name).url, emptyList(), true)
            }
        }
        dealsList.adapter = dealAdapter as RecyclerView.Adapter<*>
    }

    /**
     * Opens the all-deals screen.
     */
    @OnClick(R.id.allDealsButton)
    fun allDeals() {
        progressActivity.navigation.allDeals()
    }

    /**
     * Log promo_view event unless GA4 is enabled
     */
    private fun logPromoViewToFirebase(url: String, isUmbrella: String) {
        // The event is sent straight to FirebaseAnalytics only when the GA4 flag in the config is
        // off; otherwise nothing is logged here.
        if (!configurationRepositoryKt.config().isGA4Enabled) {
            val bundle = bundleOf("promo_viewed" to url, "is_umbrella" to isUmbrella)
            FirebaseAnalytics.getInstance(progressActivity).logEvent("promo_view", bundle)
        }
    }

    /**
     * Setup feedback line
     *
     */
    private fun setupSearchFeedback() {
        val textSearchFeedbackDescription = getString(R.string.did_you_find_what_you_were_looking_for)
        val spannableSearchFeedbackDescription = SpannableString(textSearchFeedbackDescription)

        // Spans are applied in place to the same SpannableString that is later set as the text.
        val feedbackPartToHighlight = getString(R.string.tell_us)
        // Only the "tell us" substring of the description becomes clickable, and tapping it opens
        // the feedback screen.
        SpanUtil.setClickableSpan(
            spannableSearchFeedbackDescription,
            feedbackPartToHighlight,
            requireContext()
        ) { progressActivity.navigation.feedback() }
        // Without LinkMovementMethod, a TextView does not pass taps to ClickableSpan, so the link
        // would not respond.
        searchFeedbackDescription.movementMethod = LinkMovementMethod.getInstance()
        searchFeedbackDescription.text = spannableSearchFeedbackDescription
    }


    /*
    * Setup margins for recently viewed block
    */
    private fun setupRecentlyViewedMargins() {
        // Uses the same default_margin value for both start and end, and the inner list padding is
        // removed.
        recentlyViewedProducts.setMarginStartEnd(resources.getDimensionPixelSize(R.dimen.default_margin))
        recentlyViewedProducts.removeRecyclerViewPadding()
    }

    /*
    *  Setup recently viewed block
    */
    private fun setupRecentlyViewed(useRequestQuote: Boolean) {
        // Reads a static list kept by the adapter class. The !! throws if that list is null.
        val list = RecentlyViewedProductsAdapter.getList()!!
        if (list.isNotEmpty()) {
            recentlyViewedProducts.visibility = View.VISIBLE
            // The request-quote flag from the view model is passed into the adapter, so each new
            // flag value builds a new adapter.
            val adapter = RecentlyViewedProductsAdapter(requireContext(), productsController, useRequestQuote)
            adapter.setOnItemClicked { product ->
                viewModel.sendRecentlyViewedGoogleAnalytics()
                progressActivity.navigation.productDetails(product.productId)
            }
            recentlyViewedProducts.setAdapter(
                getString(R.string.products_viewed),
                adapter as RecyclerView.Adapter<*>
            )
            // Adds the default frame decoration to the row's list after the adapter is set.
            recentlyViewedProducts.addItemDecoration(FrameItemDecorator.defaultInstance(requireContext()) as RecyclerView.ItemDecoration)
        } else {
            // With no recently viewed products the row is hidden entirely.
            recentlyViewedProducts.visibility = View.GONE
        }
    }

}
