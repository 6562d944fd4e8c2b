/*
 * Builds a not-found screen with two action buttons and a recently viewed products list.
 * onViewCreated wires the buttons: one shows a help dialog titled with the contact-us string, the
 * other navigates home. It then observes the view model's stream so that each emitted value
 * becomes a fresh list adapter, and only after that starts loadRemoteConfigs. On phones, onStart
 * makes the heading visible.
 */
package com.telvovel.mobileapp.home.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.app.telvovel.R
import com.app.telvovel.adapters.ProductsController
import com.app.telvovel.adapters.RecentlyViewedProductsAdapter
import com.app.telvovel.views.RecentlyViewedProductsView
import com.app.telvovel.views.buttons.PrimaryButton
import com.app.telvovel.views.buttons.WhiteButton
import com.telvovel.mobileapp.cart.dialog.WantHelpPlacingOrderDialog
import com.telvovel.mobileapp.cart.dialog.WantHelpPlacingOrderDialogBuilder
import com.telvovel.mobileapp.home.viewmodel.Page404ViewModel
import com.telvovel.mobileapp.home.viewmodel.Page404ViewModelFactory
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt
import com.telvovel.mobileapp.internal.utils.isPhone
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository
import javax.inject.Inject

/**
 * Shown when a requested page is not available.
 * Offers contact and shopping shortcuts plus the recently viewed products.
 */
class Page404Fragment: OpBaseFragmentKt(R.layout.fragment_page_404) {

    /**
     * The injected factory must be set before viewModel is first read, because the viewModels
     * delegate creates the view model lazily from it.
     */
    @Inject
    lateinit var factory: Page404ViewModelFactory
    private val viewModel: Page404ViewModel by viewModels { factory }

    @Inject
    lateinit var mProductsController: ProductsController
    @Inject
    lateinit var mAnalyticsRepository: OpAnalyticsRepository

    /**
     * Looked up in the current view on each access, so a recreated view is the one used; null
     * before onViewCreated and after the view is destroyed.
     */
    private val mRecentlyViewedProducts: RecentlyViewedProductsView?
        get() = view?.findViewById(R.id.recently_viewed_products)
    /**
     * The buttons are looked up on each access, so a missing view yields null and their setup
     * below is silently skipped.
     */
    private val mContactUsBtn: WhiteButton?
        get() = view?.findViewById(R.id.tv_contact_us)
    private val mStartShoppingBtn: PrimaryButton?
        get() = view?.findViewById(R.id.pb_start_shopping)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupButtons()
        setupRecentlyViewedItems()
    }

    override fun onStart() {
        super.onStart()

        if (requireContext().isPhone()) {
            setHeadingVisibility(true)
        }
    }

    private fun setupButtons() {
        mContactUsBtn?.setOnClickListener {
            // A new dialog is built on every tap; if there is no activity, the listener returns
            // without showing anything.
            WantHelpPlacingOrderDialogBuilder()
                .title(getString(R.string.contact_us))
                .build()
                .show(activity?.supportFragmentManager ?: return@setOnClickListener, WantHelpPlacingOrderDialog.TAG)
        }

        mStartShoppingBtn?.setOnClickListener {
            navigation.home()
        }
    }

    private fun setupRecentlyViewedItems() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        with (viewModel) {
            useRequestQuote()
            .observe(viewLifecycleOwner) {
                // Each emission builds a new adapter, which setAdapter then swaps in for the
                // previous one.
                val adapter = RecentlyViewedProductsAdapter(requireContext(), mProductsController, it)
                adapter.setOnItemClicked { product ->
                    mAnalyticsRepository.sendGoogleAnalyticsEvent("Product Page", "tapped", "Viewed")
                    navigation.productDetails(product.productId)
                }

                mRecentlyViewedProducts?.setAdapter(adapter)
            }

            loadRemoteConfigs()
        }
    }
}
