/*
 * Shows the help center as one list, with a site-wide banner as its header and a footer view at
 * its end, and forwards every tap to HelpCenterVM. onViewCreated builds the adapter first and then
 * subscribes to the view model. The view model's items flow fills the adapter. Its
 * navigationActions flow is mapped by processNavigation onto navigation calls, a contact dialog,
 * an HTML page fragment or an error. Both flows are collected only while the view is at least
 * STARTED.
 */
package com.telvovel.mobileapp.helpcenter.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.mellanix.mobile.shared.internal.dialog.showInfoDialog
import com.mellanix.mobile.shared.internal.navigation.NextPageType
import com.mellanix.mobile.shared.internal.view.SiteWideBannerView
import com.mellanix.mobile.shared.internal.view.footer.FooterView
import com.telvovel.mobileapp.cart.dialog.WantHelpPlacingOrderDialog
import com.telvovel.mobileapp.cart.dialog.WantHelpPlacingOrderDialogBuilder
import com.telvovel.mobileapp.helpcenter.adapter.HelpCenterAdapter
import com.telvovel.mobileapp.helpcenter.adapter.HelpCenterAdapterItemCallback
import com.telvovel.mobileapp.helpcenter.viewmodel.HelpCenterVM
import com.telvovel.mobileapp.helpcenter.viewmodel.HelpCenterVMFactory
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt
import com.telvovel.opcart.commons.legacy.utility.observe
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class HelpCenterFragment : OpBaseFragmentKt(R.layout.fragment_help_center) {

    @Inject
    lateinit var vmFactory: HelpCenterVMFactory

    /**
     * The factory lambda runs only when viewModel is first read, which happens in setupViews, so
     * vmFactory must already be injected by then.
     */
    private val viewModel by viewModels<HelpCenterVM> { vmFactory }

    private lateinit var adapter: HelpCenterAdapter

    val firebaseAnalyticsRepository: FirebaseAnalyticsRepository by inject()

    // The layout's root view is the list itself.
    private val recyclerView: RecyclerView
        get() = requireView() as RecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews must run first because it assigns the lateinit adapter that the item
        // collector in setupViewModel writes to.
        setupViews()
        setupViewModel()
    }

    private fun setupViews() {
        setHeadingVisibility(true)

        val context = requireContext()
        val headerView = SiteWideBannerView(context).apply { setup(FirebaseScreen.HelpCenter) }
        val footerView = FooterView(context, null).apply {
            // The footer gets the fragment's navigation plus callbacks for errors, info dialogs
            // and the loading indicator, so it can report back through the same UI as the rest of
            // the screen.
            setup(navigation, { showError(it) }, { showInfoDialog(it) }, { showLoading(it) })
        }

        // Callbacks for the fixed tiles pass a string-resource title to the view model. Search,
        // common question, topic and subtopic callbacks pass fields of the tapped item instead.
        adapter = HelpCenterAdapter(HelpCenterAdapterItemCallback(),
            headerView,
            footerView,
            viewModel::onSearchInitiated,
            viewModel::onSearchTextChange,
            { viewModel.onSearchItemClick(it.subtopic) },
            { viewModel.onOrderStatusClick(getString(R.string.order_status)) },
            { viewModel.onCancelOrderClick(getString(R.string.cancel_order)) },
            { viewModel.onMyOpBucksClick(getString(R.string.my_op_bucks)) },
            { viewModel.onContactUsClick(getString(R.string.contact_us)) },
            { viewModel.onReturnOrExchangeClick(getString(R.string.return_or_exchange)) },
            { viewModel.onMyAccountClick(getString(R.string.my_account)) },
            { viewModel.onCommonQuestionClick(it.subtopic.url) },
            { viewModel.onTopicClick(it.title) },
            { viewModel.onSubtopicClick(it.subtopic) })

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupViewModel() {
        observe(viewModel.loading, ::showLoading)
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors when the view drops below STARTED and
            // relaunches them when it returns, so no navigation is handled while stopped. Each
            // collect suspends until its flow ends, so they run in separate launches.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.items.collect { adapter.submitList(it) }
                }
                launch {
                    viewModel.navigationActions.collect { processNavigation(it) }
                }
            }
        }
    }

    private fun processNavigation(navigationAction: HelpCenterVM.NavigationAction) {
        when (navigationAction) {
            HelpCenterVM.NavigationAction.NavigateToOrderStatus -> navigation.orderStatus()
            HelpCenterVM.NavigationAction.NavigateToOrderHistory -> navigation.orderHistory()
            HelpCenterVM.NavigationAction.NavigateToBucks -> navigation.accountPromoCredits()
            // The ViaLogin actions open login with a NextPageType naming the page to show after
            // sign-in, along with this fragment's class.
            HelpCenterVM.NavigationAction.NavigateToBucksViaLogin -> navigation.login(NextPageType.AccountPromoCredits,
                javaClass)
            is HelpCenterVM.NavigationAction.NavigateToHelpCenterHtmlPage -> navigateToHelpCenterHtmlPage(
                navigationAction.url)
            HelpCenterVM.NavigationAction.NavigateToContactUs -> showContactUsDialog()
            HelpCenterVM.NavigationAction.NavigateToRma -> navigation.rma()
            HelpCenterVM.NavigationAction.NavigateToMyAccount -> navigation.account()
            HelpCenterVM.NavigationAction.NavigateToMyAccountViaLogin -> navigation.login(NextPageType.AccountIndex,
                javaClass)
            is HelpCenterVM.NavigationAction.ShowError -> showError(navigationAction.exception)
        }
    }

    private fun showContactUsDialog() {
        val dialog = WantHelpPlacingOrderDialogBuilder().title(getString(R.string.contact_us))
            .referralUrl(activity?.javaClass?.simpleName)
            .build()
        dialog.show(parentFragmentManager, WantHelpPlacingOrderDialog.TAG)
    }

    private fun navigateToHelpCenterHtmlPage(url: String) {
        // The HTML page fragment replaces whatever fills activityContent. Because the transaction
        // is added to the back stack, pressing back returns to this list.
        parentFragmentManager.beginTransaction()
            .replace(R.id.activityContent,
                HelpCenterHtmlPageFragmentBuilder.newHelpCenterHtmlPageFragment(url),
                TAG)
            .addToBackStack(TAG)
            .commit()
    }

    companion object {

        /**
         * Used in navigateToHelpCenterHtmlPage as both the new fragment's tag and the back-stack
         * entry name.
         */
        const val TAG = "HelpCenterFragment"

    }

}
