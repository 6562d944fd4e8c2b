/*
 * Drives the saved-for-later section of the cart screen. It builds the RecyclerView and its
 * SflAdapter lazily from the given view. It observes the view model's savedForLater resource to
 * switch the loader, label and list, and reports the visible rows for analytics. Adapter events
 * come back through SflAdapter.Listener and are passed on to the view model or navigation, and
 * some of them then re-check visibility against the adapter's current items.
 */
package com.telvovel.mobileapp.cart.delegate

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProductList
import com.mellanix.mobile.shared.data.repository.analytics.handleItemsForAnalytic
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.telvovel.mobileapp.cart.adapter.SflAdapter
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKt
import com.telvovel.mobileapp.cart.views.BundleItemDecoration
import com.telvovel.mobileapp.internal.utils.toFirebaseProduct
import com.telvovel.opcart.android.base.delegate.UIDelegate
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.model.cart.SavedForLaterItem
import javax.inject.Inject
import com.app.telvovel.R

class SaveForLaterDelegate @Inject constructor(
    private val delegate: UIDelegate,
    private val picturesManager: PicturesManager,
    private val viewModel: ShoppingCartViewModelKt,
    private val scrollView: NestedScrollView?,
    view: View?,
    private val navigation: NavigationController,
) : UIDelegate by delegate,
    SflAdapter.Listener {

    /**
     * Created on first use and registers this delegate as its listener, so clicks, deletes, undos
     * and moves all come back here.
     */
    @VisibleForTesting
    val sflAdapter: SflAdapter by lazy {
        SflAdapter(picturesManager).apply {
            listener = this@SaveForLaterDelegate
        }
    }

    private val loading: ProgressBar? by lazy {
        view?.findViewById(R.id.savedForLaterLoading)
    }

    private val label: TextView? by lazy {
        view?.findViewById(R.id.savedForLaterLabel)
    }

    /**
     * Resolved on first access, which also binds sflAdapter, a vertical layout manager and a
     * divider; nested scrolling is disabled and item changes are applied without animation.
     */
    private val list: RecyclerView? by lazy {
        view?.findViewById<RecyclerView>(R.id.savedForLaterView)
            ?.apply {
                adapter = sflAdapter
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                addItemDecoration(
                    BundleItemDecoration(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.default_divider
                        )
                    )
                )
                isNestedScrollingEnabled = false
                itemAnimator = null
            }
    }

    /**
     * Invoked after each move to cart when set; nothing in this class assigns it.
     */
    var shouldClearUndo: (() -> Unit)? = null

    fun configure(viewModel: ShoppingCartViewModelKt) {
        // Runs only when a scroll view was given, and passing list here is what first binds the
        // RecyclerView. The callback maps each reported index to its adapter item, drops indexes
        // with no item, and logs the rest as one product list. Both this callback and the observer
        // below use the viewModel parameter, not the injected one.
        scrollView
            ?.handleItemsForAnalytic(list) { visibilities ->
                var products = visibilities.mapNotNull { index ->
                    val item = sflAdapter[index]
                    item?.toFirebaseProduct(index)
                }

                val list = FirebaseProductList(
                    "Save for later",
                    products,
                    null
                )

                viewModel.logItemList(list)
            }

        viewModel.savedForLater.observe(this) { result ->
            when (result) {
                // The loader mirrors the current visibility of the list
                is Resource.Loading -> loading?.visibility = list?.visibility ?: View.GONE
                is Resource.Failure -> {
                    // A failure hides the label and list even if earlier content was showing, then
                    // reports the error.
                    loading?.visibility = View.GONE
                    toggleContentViewVisibility(false)
                    showError(result.exception)
                }

                is Resource.Success -> {
                    loading?.visibility = View.GONE
                    sflAdapter.items = result.value
                    // The section shows only when the result has items: zero items hides the label
                    // and list, while three items shows both.
                    toggleContentViewVisibility(result.value.isNotEmpty())
                }
            }
        }
    }

    fun clearUndo() {
        sflAdapter.clearUndoView()
    }

    /**
     * Visibility follows whatever items the adapter holds at the moment of the click.
     */
    override fun onClearClicked() {
        toggleContentViewVisibility(sflAdapter.items.isNotEmpty())
    }

    /**
     * A null item sends a null URL to navigation and a null product to analytics, and position is
     * used as the analytics index.
     */
    override fun onItemClicked(item: SavedForLaterItem?, position: Int) {
        navigation.productDetails(item?.productUrl)
        viewModel.logSelectItem(item?.toFirebaseProduct(position))
    }

    override fun onDelete(hash: String?) {
        viewModel.sflDelete(hash)
    }

    override fun onUndo(hash: String?) {
        viewModel.sflUndo(hash)
    }

    /**
     * The add request goes out first, then the undo hook runs, then visibility is checked against
     * the adapter's items as they stand right now.
     */
    override fun onMoveToCart(hash: String?) {
        viewModel.sflAddToCart(hash)
        shouldClearUndo?.invoke()
        toggleContentViewVisibility(sflAdapter.items.isNotEmpty())
    }

    /**
     * The label and list always switch together, while the loader is handled separately by the
     * observer.
     */
    private fun toggleContentViewVisibility(isVisible: Boolean) {
        label?.visibility = if (isVisible) View.VISIBLE else View.GONE
        list?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
