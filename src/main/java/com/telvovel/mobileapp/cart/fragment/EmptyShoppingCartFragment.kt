/*
 * Shows the screen for an empty shopping cart: buttons to keep shopping or retrieve a cart, a help
 * text whose contact link opens a help dialog, recently viewed products and a horizontal list of
 * featured deals. Views are looked up on each access rather than cached, and the cart view model
 * is shared with the host activity through the injected factory. onViewCreated wires the views
 * first, then subscribes to the view model's loading and deals data and configures the
 * save-for-later and wishlist delegates. A one-second ticker, observed for the lifetime of the
 * view, rewrites the countdown text of whichever deal cards are on screen.
 */
package com.telvovel.mobileapp.cart.fragment

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.app.telvovel.adapters.ProductsController
import com.app.telvovel.adapters.RecentlyViewedProductsAdapter
import com.app.telvovel.views.RecentlyViewedProductsView
import com.telvovel.mobileapp.cart.adapter.FeaturedDealsAdapterKt
import com.telvovel.mobileapp.cart.delegate.SaveForLaterDelegate
import com.telvovel.mobileapp.cart.delegate.WishlistDelegate
import com.telvovel.mobileapp.cart.dialog.RetrieveShoppingCartDialogKt
import com.telvovel.mobileapp.cart.dialog.WantHelpPlacingOrderDialog
import com.telvovel.mobileapp.cart.dialog.WantHelpPlacingOrderDialogBuilder
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKt
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKtFactory
import com.telvovel.mobileapp.cart.views.FeaturedDealsDecoration
import com.telvovel.mobileapp.cart.views.ForgivingMovementMethod
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt
import com.telvovel.mobileapp.internal.utils.toHydraPromo
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository
import com.telvovel.opcart.commons.legacy.time.TimeDiff
import com.telvovel.opcart.commons.legacy.utility.observe
import com.telvovel.opcart.commons.utility.SpanUtil
import java.util.Date
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.delay

/**
 * Open so that the subclass at the end can reuse the whole screen under its older name.
 */
open class EmptyShoppingCartFragmentKt:
    OpBaseFragmentKt(R.layout.fragment_empty_cart_kt_layout) {

    // region Injects
    @Inject
    lateinit var factory: ShoppingCartViewModelKtFactory

    @Inject
    lateinit var pictureManager: PicturesManager

    @Inject
    lateinit var productController: ProductsController

    @Inject
    lateinit var analyticsRepository: OpAnalyticsRepository

    // endregion

    // region Fields
    private val emptyCartScrollView get() = run {
        // Each read looks the view up again, so these fields follow the current view and are null
        // while there is none.
        view?.findViewById<NestedScrollView>(R.id.emptyCartScrollView)
    }

    private val additional get() = run {
        view?.findViewById<TextView>(R.id.additionalText)
    }

    private val recentlyViewed get() = run {
        view?.findViewById<RecentlyViewedProductsView>(R.id.recentlyViewed)
    }

    private val featuredDeals get() = run {
        view?.findViewById<RecyclerView>(R.id.featuredDeals)
    }

    /**
     * Built on first use, so pictureManager must already be injected by then; tapping a deal opens
     * the product list for that promo.
     */
    private val featuredAdapter: FeaturedDealsAdapterKt by lazy {
        FeaturedDealsAdapterKt(pictureManager) { promo ->
            navigation.productList(promo.toHydraPromo())
        }
    }
    // endregion

    // region ViewModel
    private val viewModel: ShoppingCartViewModelKt by activityViewModels { factory }
    // endregion

    // region Delegates
    private val save4Later: SaveForLaterDelegate by lazy {
        // Lazy, so the scroll view and root view passed here are read once, at first use in
        // setupViewModel, and the view must exist at that point.
        SaveForLaterDelegate(
            this,
            pictureManager,
            viewModel,
            emptyCartScrollView,
            view,
            navigation
        )
    }

    private val wishlist: WishlistDelegate by lazy {
        WishlistDelegate(
            pictureManager,
            this,
            viewModel,
            emptyCartScrollView,
            view,
            navigation
        )
    }
    // endregion

    // region Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before observers are attached, so the first deals emitted land in an
        // adapter that is already bound to the list.
        setupViews()
        setupViewModel()
    }
    // endregion

    // region Methods

    // UI Methods
    private fun setupViews() {
        view?.findViewById<View>(R.id.continueShopping)?.setOnClickListener {
            navigation.home()
        }

        view?.findViewById<View>(R.id.retrieveCart)?.setOnClickListener {
            RetrieveShoppingCartDialogKt.show(fragmentManager)
        }

        // The description is HTML markup; the movement method lets the clickable span added next
        // receive taps.
        additional?.text = Html.fromHtml(getString(R.string.empty_checkout_description))
        additional?.movementMethod = ForgivingMovementMethod()
        SpanUtil.setClickableText(additional, getString(R.string.contact_us)) {
            WantHelpPlacingOrderDialogBuilder()
                .build()
                .show(fragmentsManager ?: return@setClickableText, WantHelpPlacingOrderDialog.TAG)
        }

        val adapter = RecentlyViewedProductsAdapter(
            context,
            productController,
            viewModel.remoteConfig.requestQuoteEnabled
        )

        adapter.setOnItemClicked {
            // The analytics event is sent before navigating away to the product details.
            analyticsRepository.sendGoogleAnalyticsEvent("Product Page", "tapped", "Viewed")
            navigation.productDetails(it.productId)
        }

        recentlyViewed?.setAdapter(adapter)
        context?.let {
            featuredDeals?.addItemDecoration(FeaturedDealsDecoration(it))
        }
        featuredDeals?.adapter = featuredAdapter
        featuredDeals?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Shown by default; the deals observer hides the list again when the deals arrive empty.
        featuredDeals?.isVisible = true

        // Only the tick matters here, not the date it carries.
        observe(viewLifecycleOwner, dealsCountdown) { updateTime() }
    }

    private fun setupViewModel() {
        observe(viewLifecycleOwner, viewModel.loading, this::showLoading)
        observe(viewLifecycleOwner, viewModel.featuredDeals) {
            // At most eight deals are shown: 12 deals give the first 8, and 3 deals give all 3.
            featuredAdapter.setItems(it.subList(0, min(8, it.size)))
            featuredDeals?.isVisible = it.isNotEmpty()
        }

        save4Later.configure(viewModel)
        wishlist.configure()
    }

    private fun updateTime() {
        // There is nothing to refresh until deals have arrived.
        if (featuredAdapter.itemCount == 0) return

        val recycler = featuredDeals ?: return
        val layoutManager = recycler.layoutManager as? LinearLayoutManager ?: return

        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        for (index in firstVisibleItem..lastVisibleItem) {
            val holder = featuredAdapter[index]

            // Child views are indexed from the first visible one, so with positions 3 to 5 on
            // screen, position 4 maps to child 1.
            val child = recycler.getChildAt(index - firstVisibleItem)
            val timer = child?.findViewById<TextView>(R.id.timer) ?: continue
            // A missing deal or expiration clears the timer instead of leaving a stale value.
            timer.text = holder?.expiration?.let { TimeDiff.showTimeDiff(it) } ?: ""
        }
    }
    // endregion

    // Ticks every second to refresh the visible deal timers
    private val dealsCountdown = liveData {
        // The liveData block runs only while it has an active observer, so the loop stops after
        // the view lifecycle ends; each emission triggers updateTime.
        while (true) {
            emit(Date())
            delay(1000L)
        }
    }
}

/**
 * The empty cart of the older Java cart screen, which names this class; it is the same screen.
 */
class EmptyShoppingCartFragment : EmptyShoppingCartFragmentKt()
