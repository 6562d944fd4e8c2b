/*
 * Shows a wishlist as a paged list in one RecyclerView, built from a ConcatAdapter of a header
 * view, the paged item adapter, an empty-state view and a footer. A non-null wishlist id in the
 * arguments marks the list as shared; a null id marks it as not shared. onViewCreated builds the
 * views, then subscribes to the shared view model's flows, then attaches click callbacks. The
 * wishlist flow drives the header, footer, decoration and empty state, and the paged items flow
 * feeds the adapter. Remove and restore events are applied to the adapter, and visible positions
 * are mapped back to items for analytics logging.
 */
package com.mellanix.mobile.shared.ui.account.wishlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.exceptions.toFirebaseProduct
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProductList
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.data.repository.analytics.handleItemsForAnalytic
import com.mellanix.mobile.shared.databinding.FragmentWishlistHydraBinding
import com.mellanix.mobile.shared.internal.adapter.asConcatAdapter
import com.mellanix.mobile.shared.internal.dialog.showError
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.ext.makeSnack
import com.mellanix.mobile.shared.internal.fragment.BaseFragment
import com.mellanix.mobile.shared.internal.loading.ImageLoader
import com.mellanix.mobile.shared.ui.account.wishlist.adapter.WishlistAdapter
import com.mellanix.mobile.shared.ui.account.wishlist.adapter.WishlistDecoration
import com.mellanix.mobile.shared.ui.account.wishlist.share.ShareWishlistDialog
import com.mellanix.mobile.shared.ui.account.wishlist.view.WishlistHeaderView
import com.mellanix.mobile.shared.ui.product.step0.Step0Dialog
import com.mellanix.mobile.shared.internal.view.footer.FooterView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import kotlinx.coroutines.launch

class WishlistFragment : BaseFragment<FragmentWishlistHydraBinding>() {

    companion object {
        private const val EXTRA_WISHLIST_ID = "EXTRA_WISHLIST_ID"
        const val TAG = "WishlistFragment"

        /**
         * A null id is stored as is, so wishlistId reads back null and the screen treats the list
         * as not shared.
         */
        fun bundle(wishlistId: String?) = bundleOf(
            EXTRA_WISHLIST_ID to wishlistId
        )
    }

    /**
     * Read from the arguments on every access; null when there are no arguments or no value under
     * the key.
     */
    private val wishlistId: String?
        get() = arguments?.getString(EXTRA_WISHLIST_ID)

    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so other fragments using
     * it there get the same object.
     */
    private val viewModel: WishlistViewModel by sharedViewModel()
    private val imageLoader: ImageLoader by inject()
    internal val itemsAdapter: WishlistAdapter by lazy { WishlistAdapter(imageLoader) }
    private val header by lazy { WishlistHeaderView(requireContext()) }
    /**
     * Inflated without a parent, so layout params are set here; it stays hidden until a wishlist
     * with totalCount 0 arrives.
     */
    private val emptyContainer by lazy {
        LayoutInflater.from(requireContext())
            .inflate(R.layout.view_empty_wishlist, null)
            .apply {
                visibility = View.GONE
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
    }
    /**
     * Hidden until the first non-null wishlist is collected, and never hidden again after that.
     */
    private val footer by lazy {
        FooterView(requireContext()).apply {
            setupFooterView(this)
            visibility = View.GONE
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentWishlistHydraBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewModel()
        setupListeners()
    }

    private fun setupViews() {
        val headerAdapter = header.asConcatAdapter<View> { }

        // The loader shows while either refresh or append is loading, and a refresh error from the
        // source is printed and shown.
        itemsAdapter.addLoadStateListener { loadState ->
            itemsAdapter.shouldDisplayLoader = (
                loadState.refresh is LoadState.Loading ||
                        loadState.append is LoadState.Loading
            )
            if (loadState.source.refresh is LoadState.Error) {
                // Launched in the view lifecycle scope so the error display is tied to the
                // fragment's view, not to the fragment.
                viewLifecycleOwner.lifecycleScope.launch {
                    (loadState.source.refresh as LoadState.Error).error.also {
                        it.printStackTrace()
                        showError(it)
                    }
                }
            }
        }

        val emptyContainerAdapter = emptyContainer.asConcatAdapter<View> { }

        val footerAdapter = footer.asConcatAdapter<View>()
        val layoutManager = LinearLayoutManager(requireContext())

        with(binding) {
            wishlistRecycler.layoutManager = layoutManager
            // Adapter order fixes global positions: the header is 0, items are 1 to n, then the
            // empty view, then the footer.
            wishlistRecycler.adapter =
                ConcatAdapter(headerAdapter, itemsAdapter, emptyContainerAdapter, footerAdapter)
            // Example with three items and visible positions 0, 1, 2 and 5: 0 is dropped, and 5 is
            // dropped because 4 is not below 3. That leaves item indices 0 and 1.
            wishlistRecycler.handleItemsForAnalytic { positions ->
                // Position 0 is the header, so shift to item adapter indices
                val wishlistItems = positions.filter { position ->
                    position != 0 && position - 1 < itemsAdapter.itemCount
                }.map {
                    it - 1
                }.mapNotNull { position ->
                    itemsAdapter.itemAt(position)?.toFirebaseProduct(position)
                }
                val productList = FirebaseProductList(
                    name = "Wishlist",
                    list = wishlistItems,
                    url = null
                )
                viewModel.onLogItemList(productList)
            }
        }
    }

    private fun setupViewModel() {
        with(viewModel) {
            collect(error()) { showError(it) }
            collect(loading()) {
                binding.wishlistLoading.visibility = if (it) View.VISIBLE else View.GONE
            }
            collect(onCartUpdated) {
                if (it.addedItems.isNotEmpty())
                    Step0Dialog.show(it, FirebaseScreen.AccountWishlist, parentFragmentManager)
            }
            // The header is set up even for a null wishlist, but the footer, decoration and empty
            // state change only for a non-null one.
            collect(wishlist) {
                val isSharedWishlist = wishlistId != null
                header.setup(it, isSharedWishlist)
                itemsAdapter.isSharedWishlist = isSharedWishlist
                if (it != null) {
                    footer.visibility = View.VISIBLE
                    // Guard so repeated emissions do not stack extra decorations on the recycler.
                    if (binding.wishlistRecycler.itemDecorationCount == 0)
                        binding.wishlistRecycler.addItemDecoration(WishlistDecoration())
                    emptyContainer.visibility =
                        if (it.totalCount == 0) View.VISIBLE else View.GONE
                }
            }
            // The wishlist id is read once, when this subscription is made.
            collect(wishlistItems(wishlistId)) {
                // submitData suspends until the next PagingData is submitted, so each submission
                // runs in its own coroutine to keep this collector free.
                viewLifecycleOwner.lifecycleScope.launch {
                    itemsAdapter.submitData(it)
                }
            }
            collect(siteWideBanner) {
                header.setSiteWideBanner(it)
            }
            // Each remove event is logged, confirmed with a snackbar and taken out of the adapter.
            collect(onRemove) {
                viewModel.logRemoveItem()
                makeSnack(R.string.item_removed)
                itemsAdapter.remove(it)
            }
            collect(onRestore) {
                itemsAdapter.restore(it)
            }
            // The banner is requested only after the collectors above are registered.
            loadSiteWideBanner()
        }
    }

    private fun setupListeners() {
        header.onShare {
            val dialog = ShareWishlistDialog()
            dialog.show(parentFragmentManager, "ShareWishlistDialog")
        }

        emptyContainer.findViewById<View>(R.id.continueShopping).setOnClickListener {
            navigation.home()
        }

        with(itemsAdapter) {
            // Navigates to the product, then logs the selection with the item's adapter position.
            onItemClick = { product, position ->
                navigation.productDetails(product.productId)
                viewModel.logSelectItem(product, position)
            }
            onAddToCart = { viewModel.addToCart(it) }
            onRemoveClick = { viewModel.removeFromWishlist(it) }
            // Logs the restore before asking the view model to restore the item.
            onUndoRemoving = { viewModel.also { vm ->
                vm.logRestoreItem()
                vm.restoreFromWishlist(it)
            } }
            // Closing the removed-item message hands the item to the view model's removeItem.
            onCloseRemovedMessage = { viewModel.removeItem(it) }
        }
    }

}
