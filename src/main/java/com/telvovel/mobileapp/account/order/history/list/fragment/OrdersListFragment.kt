/*
 * Shows a paged, sortable list of the user's past orders in the account area, with an empty state,
 * a site-wide banner and a tappable import-orders link. onViewCreated first wires up the views,
 * then subscribes to the view model's streams. The orders stream replaces the whole list and
 * restarts paging, while the ordersPage stream appends pages that the scroll listener requested.
 * Row taps call into the view model, whose one-shot navigation events come back through
 * processNavigation to open order details, product pages, help or result dialogs. Every details
 * fragment opened here receives this fragment's two listeners.
 */
package com.telvovel.mobileapp.account.order.history.list.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.mellanix.mobile.shared.internal.view.SiteWideBannerView
import com.app.telvovel.views.recycleview.listener.InfinityListener
import com.telvovel.mobileapp.account.main.fragment.IAccountMenuFragment
import com.telvovel.mobileapp.account.main.model.AccountSection
import com.telvovel.mobileapp.account.order.history.details.fragment.OrderDetailsFragmentBuilder
import com.telvovel.mobileapp.account.order.history.details.fragment.WithoutOrderCustomerOrderDetailsFragmentArgs
import com.telvovel.mobileapp.account.order.history.details.fragment.WithOrderCustomerOrderDetailsFragmentArgs
import com.telvovel.mobileapp.account.order.history.list.adapter.OrdersListAdapter
import com.telvovel.mobileapp.account.order.history.list.dialog.OrderReplacementResultDialog
import com.telvovel.mobileapp.account.order.history.list.dialog.OrderReplacementResultDialogBuilder
import com.telvovel.mobileapp.account.order.history.list.viewmodel.NavigationAction
import com.telvovel.mobileapp.account.order.history.list.viewmodel.OrdersListViewModel
import com.telvovel.mobileapp.account.order.history.list.viewmodel.OrdersListViewModelFactory
import com.telvovel.mobileapp.account.orders.dialog.ImportOrdersDialogFragment
import com.telvovel.mobileapp.common.view.CommonViewHelper
import com.telvovel.mobileapp.internal.dialog.InfoDialog
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt
import com.telvovel.mobileapp.internal.livedata.Event
import com.telvovel.mobileapp.internal.utils.isPhone
import com.telvovel.mobileapp.internal.utils.toHydraBannerList
import com.telvovel.opcart.android.DeprecationManager
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.android.base.util.toVisibility
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository
import com.telvovel.opcart.commons.legacy.utility.observe
import org.koin.android.ext.android.inject
import javax.inject.Inject

/**
 * An account menu screen that always reports OrderHistory as its section.
 */
class OrdersListFragment : OpBaseFragmentKt(R.layout.fragment_order_history_list), IAccountMenuFragment {

    companion object {
        const val TAG = "OrdersListFragment"

        /**
         * The spinner adapter is filled from this list, and onItemSelected indexes the same list
         * by position, so positions match only while both use it.
         */
        private val SORT_BY_OPTIONS = SortBy.values().toList()
    }

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var commonViewHelper: CommonViewHelper

    @Inject
    lateinit var picturesManager: PicturesManager

    @Inject
    lateinit var vmFactory: OrdersListViewModelFactory

    val firebaseAnalyticsRepository: FirebaseAnalyticsRepository by inject()

    /**
     * Set by the host; copied onto each order details fragment opened from here.
     */
    override var childFragmentListener: ((IAccountMenuFragment) -> Unit)? = null
    override var fragmentSwitchListener: ((AccountSection) -> Unit)? = null

    override val accountSection: AccountSection get() = AccountSection.OrderHistory

    /**
     * These lookups must first run after onViewCreated, when view is non-null; otherwise the cast
     * throws. After the first read, the found view is cached.
     */
    private val sortBySpinner: AppCompatSpinner by lazy { view?.findViewById<AppCompatSpinner>(R.id.sp_sort_by) as AppCompatSpinner }
    private val ordersListView: RecyclerView by lazy { view?.findViewById<RecyclerView>(R.id.rv_order_list) as RecyclerView }
    private val progressOverlay: View by lazy { view?.findViewById<View>(R.id.v_progress_layout) as View }
    private val siteWideBannerView: SiteWideBannerView by lazy { view?.findViewById<SiteWideBannerView>(R.id.siteWideBannerView) as SiteWideBannerView }
    private val noOrdersLayout: LinearLayout by lazy { view?.findViewById<LinearLayout>(R.id.ll_no_orders_view) as LinearLayout }
    private val orderHistoryFaq: TextView by lazy { view?.findViewById<TextView>(R.id.tv_order_history_faq) as TextView }
    private val importOrdersTextView: TextView by lazy {
        view?.findViewById<TextView>(R.id.tv_import_orders) as TextView
    }
    private val sortByAdapter: ArrayAdapter<SortBy> by lazy {
        ArrayAdapter<SortBy>(requireContext(), android.R.layout.simple_spinner_item)
    }

    /**
     * Built by the injected vmFactory, so injection must be done before viewModel is first read.
     */
    internal val viewModel: OrdersListViewModel by viewModels { vmFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupViews must run first, because setupViewModel casts ordersListView.layoutManager,
        // which is only assigned in setupViews.
        setupViews()
        setupViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Reports the section to the host on every start, not only on first creation.
        fragmentSwitchListener?.invoke(accountSection)
    }

    private fun setupViews() {
        sortByAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // A Spinner reports its initial selection of position 0 to the listener after layout, so
        // changeSort can run once with the first option before any user tap.
        sortByAdapter.addAll(SORT_BY_OPTIONS)

        sortBySpinner.adapter = sortByAdapter
        sortBySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The adapter holds exactly SORT_BY_OPTIONS in order, so the position maps
                // straight to a SortBy entry.
                viewModel.changeSort(SORT_BY_OPTIONS[position].option)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        ordersListView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The first read of the lazy adapter property below creates it with all its row callbacks.
        ordersListView.adapter = adapter

        commonViewHelper.setFaqAboutOrderStatus(navigation, orderHistoryFaq)
        val importOrdersStringPart = getString(R.string.import_your_existing_orders)
        val infoTextIntro = getString(R.string.import_orders_message, importOrdersStringPart)
        // The link part must appear verbatim inside the formatted message. For example, the part
        // "Import orders" (13 chars) inside "Tap Import orders now" gives indexStart 4 and
        // indexEnd 17. If the part is missing, indexStart is -1 and setSpan throws.
        val indexStart = infoTextIntro.indexOf(importOrdersStringPart)
        val indexEnd = indexStart + importOrdersStringPart.length
        val importInfoText: CharSequence = SpannableString(infoTextIntro).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val importOrdersDialogFragment = ImportOrdersDialogFragment()
                    // Each tap creates a new dialog and subscription; when the dialog signals a
                    // refresh, viewModel.reload fetches the orders again.
                    importOrdersDialogFragment.onRefreshOrders()
                        .subscribe { viewModel.reload() }
                    importOrdersDialogFragment.show(
                        activity?.supportFragmentManager ?: return,
                        ImportOrdersDialogFragment.TAG
                    )
                }
            }, indexStart, indexEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        importOrdersTextView.text = importInfoText
        // Without LinkMovementMethod, the TextView would not route taps to the ClickableSpan.
        importOrdersTextView.movementMethod = LinkMovementMethod.getInstance()
        siteWideBannerView.setup(FirebaseScreen.OrderList)
    }

    private fun setupViewModel() {
        observe(this, viewModel.error, this::showError)
        observe(this, viewModel.loading) { progressOverlay.visibility = it.toVisibility() }
        val layoutManager = ordersListView.layoutManager as LinearLayoutManager
        // Asks for the next page using the current item count as the offset; for example, after 20
        // rows it calls loadNextPage(20).
        val onScrollListener = object : InfinityListener(layoutManager) {
            override fun onLoadMore() {
                viewModel.loadNextPage(adapter.getItems().size)
            }
        }
        observe(this, viewModel.banners) {
            siteWideBannerView.setData(it.toHydraBannerList())
        }
        observe(this, viewModel.orders) {
            if (it.isEmpty()) {
                // With no orders, the list stays visible only when hasOrderRepair is exactly true.
                // A false or null value makes it INVISIBLE, so it keeps its layout space. The
                // no-orders layout is shown in both cases.
                ordersListView.visibility = if (viewModel.hasOrderRepair.value == true) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                noOrdersLayout.visibility = true.toVisibility()
            } else {
                // A fresh non-empty result replaces the rows. The listener is removed, reset and
                // re-added so paging restarts from this first page; removing it first keeps it
                // from being registered twice.
                adapter.set(it)
                ordersListView.visibility = true.toVisibility()
                noOrdersLayout.visibility = false.toVisibility()
                ordersListView.removeOnScrollListener(onScrollListener)
                onScrollListener.reset()
                ordersListView.addOnScrollListener(onScrollListener)
            }
        }
        observe(this, viewModel.ordersPage) {
            if (it.isEmpty()) {
                // An empty page stops paging until the next orders emission re-adds the listener.
                // The empty page is still passed to adapter.add.
                ordersListView.removeOnScrollListener(onScrollListener)
            }
            adapter.add(it)
        }
        observe(this, viewModel.navigationActions, this::processNavigation)
    }

    internal fun processNavigation(event: Event<NavigationAction>) {
        // When getContentIfNotHandled gives null, nothing happens.
        val action = event.getContentIfNotHandled() ?: return
        when (action) {
            is NavigationAction.NavigateToProductDetails -> navigation.navigate(action.url)
            NavigationAction.NavigateToHelpCenter -> navigation.helpCenter()
            is NavigationAction.NavigateToOrderDetails -> navigateToOrderDetails(action.orderId)
            NavigationAction.ShowReplaceSuccessDialog -> showOrderReplacementResultDialog(
                OrderReplacementResultDialog.DialogType.SUCCESS
            )
            // Replace and dismiss failures both show the same FAILURE dialog.
            NavigationAction.ShowReplaceFailureDialog,
            NavigationAction.ShowDismissFailureDialog -> showOrderReplacementResultDialog(
                OrderReplacementResultDialog.DialogType.FAILURE
            )
        }
    }

    private fun navigateToOrderDetails(orderId: String) {
        // Opens details from the order id alone. The adapter's row callback instead fetches the
        // full order first and passes that.
        val fragment = OrderDetailsFragmentBuilder.newOrderDetailsFragment(
            WithoutOrderCustomerOrderDetailsFragmentArgs(orderId)
        )
        fragment.fragmentSwitchListener = fragmentSwitchListener
        fragment.childFragmentListener = childFragmentListener
        // The host learns about the child before the transaction is committed.
        childFragmentListener?.invoke(fragment)
        // Uses add rather than replace, so this list stays beneath the details fragment, and back
        // pops to it. Phones use the main content container; other devices use the account pane.
        fragmentsManager?.beginTransaction()
            ?.add(
                if (activity.isPhone()) {
                    R.id.content_container
                } else {
                    R.id.fl_account_fragments_container
                },
                fragment,
                "OrderDetailsFragment"
            )
            ?.addToBackStack("OrderDetailsFragment")
            ?.commit()
    }

    /**
     * The arguments are positional lambdas and must follow OrdersListAdapter's parameter order.
     * Swapping two callbacks of the same type, such as the two title-text dialogs or the two
     * dismiss handlers, would compile but wire the wrong action.
     */
    internal val adapter: OrdersListAdapter by lazy {
        OrdersListAdapter(
            emptyList(),
            picturesManager,
            { navigation.productDetails(it.url) },
            { InfoDialog().show(fragmentManager, InfoDialog.TAG, getString(R.string.final_deal_message)) },
            { title, text -> InfoDialog().show(fragmentManager, InfoDialog.TAG, title, DeprecationManager.fromHtml(text)) },
            { title, text -> InfoDialog().show(fragmentManager, InfoDialog.TAG, title, DeprecationManager.fromHtml(text)) },
            { orderId ->
                viewModel.retrieveOrderByUuid(orderId ?: return@OrdersListAdapter) { order ->
                    order ?: return@retrieveOrderByUuid
                    // The same steps as navigateToOrderDetails, but built from the fetched order
                    // object instead of its id.
                    val fragment = OrderDetailsFragmentBuilder.newOrderDetailsFragment(
                        WithOrderCustomerOrderDetailsFragmentArgs(order)
                    )
                    fragment.fragmentSwitchListener = fragmentSwitchListener
                    fragment.childFragmentListener = childFragmentListener
                    childFragmentListener?.invoke(fragment)
                    fragmentsManager?.beginTransaction()
                        ?.add(
                            if (activity.isPhone()) {
                                R.id.content_container
                            } else {
                                R.id.fl_account_fragments_container
                            },
                            fragment,
                            "OrderDetailsFragment"
                        )
                        ?.addToBackStack("OrderDetailsFragment")
                        ?.commit()
                }
            },
            viewModel::onOrderReplacementItemClick,
            { offerUuid, orderNumber ->
                analyticsRepository.logOrderReplacementReplaceClick(orderNumber)
                // The click is logged with the order number before the view model acts on the
                // offer.
                viewModel.onOrderReplacementReplaceClick(offerUuid)
            },
            { viewState ->
                analyticsRepository.logOrderReplacementDismissClick(viewState.orderNumber)
                viewModel.onOrderReplacementDismissClick(viewState.offerUuid)
            },
            { viewState ->
                analyticsRepository.logOrderReplacementDismissClick(viewState.orderNumber)
                // Dismiss-all logs the same dismiss event as a single dismiss; only the view model
                // call differs.
                viewModel.onOrderReplacementDismissAllClick(viewState.offerUuid)
            },
            viewModel::onOrderRepairHelpCenterClick,
            viewModel::onOrderRepairTakeActionClick
        )
    }

    private fun showOrderReplacementResultDialog(type: OrderReplacementResultDialog.DialogType) {
        // Shown through parentFragmentManager, whereas the import dialog uses the activity's
        // support manager.
        OrderReplacementResultDialogBuilder
            .newOrderReplacementResultDialog(type)
            .show(parentFragmentManager, OrderReplacementResultDialog.TAG)
    }
}
