/*
 * A dialog that follows the cart's state. It watches the view model's loading, cart, added-items
 * and added-event flows, and each cart emission updates the cart count and free-shipping view.
 * Each cart emission also rebuilds the accessories, related and upsell carousels with fresh
 * adapters. Taps on cards either send an item to the view model's addToCart or open product
 * details through navigation. Each carousel reports its visible items to the view model as one
 * analytics list. The companion's show() puts the cart and screen into the arguments and does
 * nothing when this dialog is already the top fragment.
 */
package com.mellanix.mobile.shared.ui.product.step0

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProductList
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.core.model.cart.ShoppingCart
import com.mellanix.mobile.shared.core.model.catalog.toFirebaseProduct
import com.mellanix.mobile.shared.data.repository.analytics.handleItemsForAnalytic
import com.mellanix.mobile.shared.databinding.DialogStep0LayoutBinding
import com.mellanix.mobile.shared.internal.dialog.BaseDialogFragment
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.ext.makeSnack
import com.mellanix.mobile.shared.internal.loading.ImageLoader
import com.mellanix.mobile.shared.ui.product.step0.adapter.AddedItemsAdapter
import com.mellanix.mobile.shared.ui.product.step0.adapter.RelatedCarouselItemsAdapter
import com.mellanix.mobile.shared.ui.product.step0.adapter.SuggestedCarouselItemsAdapter
import com.mellanix.mobile.shared.ui.product.step0.adapter.UpsellItemDecoration
import com.mellanix.mobile.shared.ui.product.step0.adapter.UpsellItemsAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class Step0Dialog : BaseDialogFragment<DialogStep0LayoutBinding>() {

    /**
     * Resolved through Koin for this fragment. It supplies every flow collected below and receives
     * the add, update-quantity and log calls.
     */
    private val viewModel by viewModel<Step0ViewModel>()

    private val imageLoader by inject<ImageLoader>()

    /**
     * Created on first access, so the addedItems collector, the RecyclerView and the quantity
     * listener all share this one adapter instance.
     */
    private val addedItemsAdapter by lazy {
        AddedItemsAdapter(imageLoader)
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogStep0LayoutBinding {
        // attachToParent is false because the fragment returns this view and does not add it to
        // the container itself.
        return DialogStep0LayoutBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupViewModel runs first, so the collectors and the view model's firebaseScreen are set
        // up before the adapters are attached and the listeners are wired.
        setupViewModel()
        setupViews()
        setupListeners()
    }

    private fun setupViewModel() {
        collect(viewModel.loading()) { isLoading ->
            showLoading(isLoading)
        }

        // The button counts units, not distinct lines: two cart items with quantities 2 and 3 give
        // "5". The same emission then re-runs setupSuggestedItems, which replaces every carousel
        // adapter.
        collect(viewModel.cart) { cart ->
            binding.btnViewYourCart.text = getString(
                R.string.view_your_cart_n,
                cart.items.sumOf { it.quantity }
            )

            binding.addMoreToGetFreeShippingView.setup(cart)
            setupSuggestedItems(cart)
        }

        collect(viewModel.addedItems) { items ->
            addedItemsAdapter.setItems(items)
        }

        // On each added event the whole added list is redrawn and a snackbar confirms the add. The
        // scroll view then jumps to the top, where the added list sits.
        collect(viewModel.added) {
            addedItemsAdapter.notifyDataSetChanged()
            makeSnack(R.string.item_added_to_cart, view)
            binding.nsvDialogContent.fullScroll(View.FOCUS_UP)
        }
        // Falls back to ProductDetails when the arguments carry no screen.
        viewModel.firebaseScreen = (firebaseScreen ?: FirebaseScreen.ProductDetails)
    }

    private fun setupViews() {
        // The layout manager is set only when none is present, so a manager that is already
        // attached is kept.
        if (binding.rvAddedItems.layoutManager == null) {
            binding.rvAddedItems.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        binding.rvAddedItems.adapter = addedItemsAdapter
    }

    private fun setupListeners() {
        binding.buttonClose.setOnClickListener {
            dismiss()
        }

        // The adapter's value is turned into an Int before it reaches updateQuantity.
        addedItemsAdapter.onQuantityUpdateListener = { item, value ->
            viewModel.updateQuantity(item, value.toInt())
        }

        binding.btnViewYourCart.setOnClickListener {
            navigation.shoppingCart()
        }

        binding.btnCheckoutNow.setOnClickListener {
            navigation.checkout()
        }

        binding.btnContinueShopping.setOnClickListener {
            dismiss()
        }
    }

    /**
     * There are three outcomes. With no accessories, the accessories and related sections are
     * hidden and the recommended view is shown without a separator. Otherwise the recommended view
     * is hidden, accessories are shown, and related appears only when it has items. Upsell items
     * are handled afterwards in every case.
     */
    private fun setupSuggestedItems(cart: ShoppingCart) {
        if (cart.accessoriesItems.isEmpty()) {
            binding.run {
                accessoriesRecyclerView.isVisible = false
                tvAccessoriesItemsTitle.isVisible = false
                relatedProductsRecyclerView.isVisible = false
                tvRelatedProductsTitle.isVisible = false
                recommendedProductsView.isVisible = true
                recommendedProductsView.useSeparator = (false)
            }
        } else {
            binding.recommendedProductsView.isVisible = false
            binding.accessoriesRecyclerView.isVisible = true
            binding.tvAccessoriesItemsTitle.isVisible = true

            // The constructor callback adds the tapped item to the cart. The onItemClick handler
            // set below opens its details page instead.
            val adapter = SuggestedCarouselItemsAdapter(imageLoader) { item ->
                viewModel.addToCart(item)
            }

            if (binding.accessoriesRecyclerView.layoutManager == null) {
                binding.accessoriesRecyclerView.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
            binding.accessoriesRecyclerView.adapter = adapter
            adapter.setItems(cart.accessoriesItems)

            adapter.onItemClick = {
                navigation.productDetails(it.productId.toString())
            }

            // The callback receives adapter positions. Each position is turned into a Firebase
            // product that keeps its index, and all of them are logged as one named list.
            binding.accessoriesRecyclerView.handleItemsForAnalytic { indices ->
                val products = indices.map { index ->
                    adapter.items[index].toFirebaseProduct(index)
                }

                val itemList = FirebaseProductList(
                    name = "Step 0 Pop-up Products",
                    list = products,
                    url = null
                )

                viewModel.logItemList(itemList)
            }

            if (cart.relatedItems.isEmpty()) {
                binding.relatedProductsRecyclerView.isVisible = false
                binding.tvRelatedProductsTitle.isVisible = false
            } else {
                binding.relatedProductsRecyclerView.isVisible = true
                binding.tvRelatedProductsTitle.isVisible = true

                // The related carousel has no add-to-cart callback. Its cards can only open
                // product details.
                val relatedProductsAdapter = RelatedCarouselItemsAdapter(
                    imageLoader
                )
                relatedProductsAdapter.setItems(cart.relatedItems)

                if (binding.relatedProductsRecyclerView.layoutManager == null) {
                    binding.relatedProductsRecyclerView.layoutManager =
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                }

                binding.relatedProductsRecyclerView.adapter = relatedProductsAdapter

                relatedProductsAdapter.onItemClick = {
                    navigation.productDetails(it.productId.toString())
                }

                binding.relatedProductsRecyclerView.handleItemsForAnalytic { indices ->
                    val products = indices.map { index ->
                        relatedProductsAdapter.items[index].toFirebaseProduct(index)
                    }

                    val itemList = FirebaseProductList(
                        name = "Step 0 Pop-up Products",
                        list = products,
                        url = null
                    )
                    viewModel.logItemList(itemList)
                }
            }
        }

        setupSuggestedAddOns(cart)
    }

    private fun setupSuggestedAddOns(cart: ShoppingCart) {
        if (cart.upsellItems.isEmpty()) {
            binding.tvUpsellItemsTitle.isVisible = false
            binding.rvUpsellItems.isVisible = false
            // With no upsell section, the scroll view's padding is cleared to zero.
            binding.nsvDialogContent.setPadding(0, 0, 0, 0)
        } else {
            binding.tvUpsellItemsTitle.isVisible = true
            binding.rvUpsellItems.isVisible = true

            if (binding.rvUpsellItems.layoutManager == null) {
                binding.rvUpsellItems.layoutManager =
                    GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            }

            // The decoration is added only once. Without this check, every cart emission would
            // stack another decoration and widen the spacing.
            if (binding.rvUpsellItems.itemDecorationCount == 0) {
                binding.rvUpsellItems.addItemDecoration(UpsellItemDecoration())
            }

            // Show at most four upsell items
            val items = if (cart.upsellItems.size > 4) {
                // For example, seven upsell items leave indices 0 to 3. Here subList returns a
                // view of the original list, not a copy.
                cart.upsellItems.subList(0, 4)
            } else {
                cart.upsellItems
            }

            val adapter = UpsellItemsAdapter(imageLoader) {
                viewModel.addToCart(it)
            }

            // The items are set before the adapter is attached, so the grid's first layout already
            // has its two columns of at most two rows.
            adapter.setItems(items)

            binding.rvUpsellItems.adapter = adapter

            adapter.onItemClick = {
                navigation.productDetails(it.productId.toString())
            }

            // Unlike the other carousels, this one looks items up through the adapter's nullable
            // get. mapNotNull drops any position that has no item.
            binding.rvUpsellItems.handleItemsForAnalytic { indices ->
                val products = indices.mapNotNull { index ->
                    adapter[index]?.toFirebaseProduct(index)
                }
                val itemList = FirebaseProductList(
                    name = "Step 0 Pop-up Products",
                    list = products,
                    url = null
                )
                viewModel.logItemList(itemList)
            }
        }
    }

    companion object {
        /**
         * Used both as the transaction tag in show() and in the already-showing check.
         */
        const val TAG = "Step0Dialog"

        private const val EXTRA_CART = "EXTRA_CART"
        private const val EXTRA_SCREEN = "EXTRA_SCREEN"

        /**
         * The cart may be null. The cart and the screen travel as Parcelable arguments, so they
         * are read back through the getters below.
         */
        fun show(cart: ShoppingCart?, firebaseScreen: FirebaseScreen, fragmentManager: FragmentManager) {
            // Skip when this dialog is already the top fragment
            val isShowing = fragmentManager.fragments
                .lastOrNull()?.tag == TAG

            // Only the last fragment in the manager is checked. A Step0Dialog that sits beneath
            // another fragment does not prevent a new one.
            if (isShowing) {
                return
            }

            // The arguments are set before show(), so the getters can read them once the fragment
            // is attached.
            Step0Dialog().apply {
                arguments = bundleOf(
                    EXTRA_CART to cart,
                    EXTRA_SCREEN to firebaseScreen
                )
            }.show(fragmentManager, TAG)
        }
    }

    private val cart: ShoppingCart?
        get() = arguments?.let {
            // From API 33 on, the typed getParcelable is used. Older versions use the deprecated
            // untyped call with a safe cast, which gives null when the value has another type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EXTRA_CART, ShoppingCart::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(EXTRA_CART) as? ShoppingCart
            }
        }

    private val firebaseScreen: FirebaseScreen?
        get() = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EXTRA_SCREEN, FirebaseScreen::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(EXTRA_SCREEN) as? FirebaseScreen
            }
        }
}
