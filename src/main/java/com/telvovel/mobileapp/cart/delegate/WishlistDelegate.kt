/*
 * Shows the wishlist section of the shopping cart screen. It lazily finds a label, a progress bar
 * and a list inside the parent view, and binds an adapter whose click and action callbacks forward
 * to navigation and the view model. configure observes the wishlist resource to switch visibility
 * and fill the adapter. It also logs the list items that appear inside the scroll view for
 * analytics. The delegate passed in must be a LifecycleOwner, or the cast in configure throws.
 */
package com.telvovel.mobileapp.cart.delegate

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProductList
import com.mellanix.mobile.shared.data.repository.analytics.handleItemsForAnalytic
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.telvovel.mobileapp.cart.adapter.CartWishlistAdapter
import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelKt
import com.telvovel.mobileapp.cart.views.BundleItemDecoration
import com.telvovel.mobileapp.internal.utils.toFirebaseProduct
import com.telvovel.opcart.android.base.delegate.UIDelegate
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.model.wishlist.Wishlist
import com.telvovel.opcart.commons.legacy.models.product.Variant
import javax.inject.Inject

/**
 * Delegate for displaying wishlist at shopping cart screen
 *
 */
class WishlistDelegate @Inject constructor(
        private val picturesManager: PicturesManager,
        private val delegate: UIDelegate,
        private val viewModel: ShoppingCartViewModelKt,
        private val scrollView: NestedScrollView?,
        parent: View?,
        navigation: NavigationController
) : UIDelegate by delegate {

    /**
     * All three views are looked up in parent on first use. When parent is null they stay null,
     * and every visibility change on them is skipped.
     */
    private val label: TextView? by lazy {
        parent?.findViewById<TextView>(R.id.wishlistLabel)
    }
    private val loading: ProgressBar? by lazy {
        parent?.findViewById<ProgressBar>(R.id.wishlistLoading)
    }
    /**
     * First access also sets the layout manager, dividers and adapter. Nested scrolling is off, so
     * the enclosing NestedScrollView handles scrolling.
     */
    private val list: RecyclerView? by lazy {
        parent?.findViewById<RecyclerView>(R.id.wishlistView)?.apply {

            // Layout manager
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            // Dividers
            addItemDecoration(BundleItemDecoration(ContextCompat.getDrawable(context, R.drawable.default_divider)))

            // Main parameters
            isNestedScrollingEnabled = false

            // Adapter
            adapter = this@WishlistDelegate.adapter
        }
    }
    /**
     * The adapter starts empty and is filled by setItems once the wishlist loads successfully.
     */
    private val adapter: CartWishlistAdapter by lazy {
        CartWishlistAdapter(parent?.context, emptyList()).apply {
            // Pictures manager
            picturesManager = this@WishlistDelegate.picturesManager
            // Set items click listener
            setOnItemClickListener { item ->
                navigation.productDetails(item.productUrl)
                // The item's adapter position goes into the analytics product, so the select event
                // records where the item sat in the list.
                val itemPosition = getItemPosition(item)
                viewModel.logSelectItem(item.toFirebaseProduct(itemPosition, null))
            }
            // Actions buttons
            setOnItemActionsListener(object : CartWishlistAdapter.OnItemActionsListener {
                // Removal goes through the view model, and confirmItemRemoved runs with the item
                // that the view model's callback returns.
                override fun onRemoveFromList(item: Variant) {
                    viewModel.wishlistRemove(item) { item ->
                        confirmItemRemoved(item)
                    }
                }

                override fun onAddToCart(item: Variant) {
                    viewModel.cartAdd(item)
                }

                // Restoring also goes through the view model first, and restoreItem runs only from
                // its callback.
                override fun onRestoreRemovedItem(item: Variant) {
                    viewModel.wishlistRestore(item) { item ->
                        restoreItem(item)
                    }
                }

                // When no items remain after a removed item is cleared, the label and list are
                // hidden so the whole section disappears.
                override fun onClearRemovedItem() {
                    if (itemCount == 0) {
                        label?.visibility = View.GONE
                        list?.visibility = View.GONE
                    }
                }
            })
        }
    }

    fun configure() {
        // The callback receives list positions. Each position is looked up in the adapter,
        // positions without an item are dropped, and the rest are logged as one named item list.
        scrollView?.handleItemsForAnalytic(list) {
            val products = it.map {
                adapter[it]?.toFirebaseProduct(it)
            }.filterNotNull()
            val productList = FirebaseProductList("Wishlist - Cart", products, null)

            viewModel.logItemList(productList)
        }

        viewModel.wishList.observe(delegate as LifecycleOwner) { resource: Resource<Wishlist> ->
            when (resource) {
                is Resource.Loading -> {
                    // The spinner copies the list's visibility. On a first load with the list
                    // GONE, the spinner stays hidden, and it shows only while the list is visible.
                    loading?.visibility = list?.visibility ?: View.GONE
                }
                is Resource.Failure -> {
                    // A failure hides the whole section and passes the exception to showError from
                    // the wrapped UIDelegate.
                    loading?.visibility = View.GONE
                    label?.visibility = View.GONE
                    list?.visibility = View.GONE
                    showError(resource.exception)
                }
                is Resource.Success -> {
                    loading?.visibility = View.GONE
                    // The label shows only for a non-empty variants list. Three variants give
                    // VISIBLE, while a null wishlist, null variants or an empty list all give
                    // GONE.
                    label?.visibility = resource.value?.variants?.let {
                        if (it.isNotEmpty()) View.VISIBLE else View.GONE
                    } ?: View.GONE
                    // The list mirrors the label, so both appear or hide together.
                    list?.visibility = label?.visibility ?: View.GONE
                    adapter.setItems(resource.value?.variants)
                }
            }
        }

    }


}
