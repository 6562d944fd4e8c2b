/*
 * Shows the step-0 pop-up after items are added to the cart: it summarises the ShoppingCart, lets
 * the user change added-item quantities, and offers accessories, related products or a
 * recommended-products fallback, plus up to four upsell items. The host must assign shoppingCart
 * before the view is created, because onViewCreated wires the buttons and then calls setupViews,
 * which reads it. setupViews rebuilds the added-items list and then chains into
 * setupSuggestedItems and setupSuggestedAddOns, so all three run again on each updateViews or
 * updateQuantityViews call. Quantity edits leave through the OnQuantityChangedListener, while item
 * clicks, add-to-cart taps and analytics leave through the public callback properties.
 */
package com.telvovel.mobileapp.catalog.product.detail.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.telvovel.R
import com.app.telvovel.views.buttons.PrimaryButton
import com.app.telvovel.views.buttons.ThirdButton
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProduct
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProductList
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.data.repository.analytics.handleItemsForAnalytic
import com.mellanix.mobile.shared.internal.view.recommended.RecommendedProductsView
import com.telvovel.mobileapp.catalog.product.detail.adapter.step0.AddedItemsAdapter
import com.telvovel.mobileapp.catalog.product.detail.adapter.step0.OnQuantityChangedListener
import com.telvovel.mobileapp.catalog.product.detail.adapter.step0.RelatedCarouselItemsAdapter
import com.telvovel.mobileapp.catalog.product.detail.adapter.step0.SuggestedCarouselItemsAdapter
import com.telvovel.mobileapp.catalog.product.detail.adapter.step0.UpsellItemsAdapter
import com.telvovel.mobileapp.catalog.product.detail.view.AddMoreToGetFreeShippingView
import com.telvovel.mobileapp.internal.dialog.OpBaseDialogKt
import com.telvovel.mobileapp.internal.utils.toFirebaseProduct
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.android.base.util.toVisibility
import com.telvovel.opcart.commons.domain.model.cart.PaymentMethod
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart
import com.telvovel.opcart.commons.domain.model.catalog.GridProduct
import com.telvovel.opcart.commons.legacy.models.product.Variant

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler

class CheckoutStep0Dialog :
    OpBaseDialogKt(R.layout.dialog_checkout_step_0) {

    @Inject
    lateinit var coroutineDispatcher: CoroutineDispatcher

    @Inject
    lateinit var picturesManager: PicturesManager

    /**
     * Receives each quantity edit together with its delta; it stays null, and edits go unreported,
     * until setOnQuantityChangedListener is called.
     */
    private var onQuantityChangedListener: OnQuantityChangedListener? = null

    /**
     * Must be assigned before the view is created; setupViews reads it without a check, and
     * lateinit throws if it is still unset.
     */
    lateinit var shoppingCart: ShoppingCart
    /**
     * Last quantity reported by the added-items list; null means there has been no edit since the
     * last updateViews, and the delta math then treats the starting quantity as 1.
     */
    private var updatedQuantity: Long? = null

    /**
     * Each lookup is cached by lazy on its first read, so these must first be read once the view
     * exists; a read that finds no view caches null for good.
     */
    private val closeBtn: View?
            by lazy { view?.findViewById(R.id.btn_close) }

    private val dialogContentScrollView: NestedScrollView?
            by lazy { view?.findViewById(R.id.nsv_dialog_content) }

    private val addedItemsRecyclerView: RecyclerView?
            by lazy { view?.findViewById(R.id.rv_added_items) }
    private val viewYourCartBtn: ThirdButton?
            by lazy { view?.findViewById(R.id.btn_view_your_cart) }

    private val checkoutNowBtn: PrimaryButton?
            by lazy { view?.findViewById(R.id.btn_checkout_now) }

    private val upsellItemsTitleTextView: TextView?
            by lazy { view?.findViewById(R.id.tv_upsell_items_title) }
    private val upsellItemsRecyclerView: RecyclerView?
            by lazy { view?.findViewById(R.id.rv_upsell_items) }

    private val accessoriesTitle: TextView?
            by lazy { view?.findViewById(R.id.tv_accessories_items_title) }
    private val accessoriesRecyclerView: RecyclerView?
            by lazy { view?.findViewById(R.id.accessoriesRecyclerView) }

    private val relatedProductsTitle: TextView?
            by lazy { view?.findViewById(R.id.tv_related_products_title) }
    private val relatedProductsRecyclerView: RecyclerView?
            by lazy { view?.findViewById(R.id.relatedProductsRecyclerView) }

    private val recommendedProductsView: RecommendedProductsView?
        by lazy { view?.findViewById(R.id.recommendedProductsView) }

    private val continueShoppingBtn: PrimaryButton?
            by lazy { view?.findViewById(R.id.btn_continue_shopping) }
    private val addMoreToGetFreeShippingView: AddMoreToGetFreeShippingView?
            by lazy { view?.findViewById(R.id.addMoreToGetFreeShippingView) }

    /**
     * @property onAddItemToCartListener - the listener for add item to cart event
     */
    var onAddItemToCartListener: ((product: GridProduct) -> Unit)? = null

    /**
     * Both analytics sinks default to no-ops, so events are dropped until the host assigns them.
     */
    var onLogItemList: (itemList: FirebaseProductList) -> Unit = {}
    var onLogItemSelect: (item: FirebaseProduct) -> Unit = {}

    // Dispatcher combined with a handler that ignores exceptions
    private val coroutineContext: CoroutineContext
        get() = coroutineDispatcher + CoroutineExceptionHandler { _, _ -> }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners go first, then the content is filled from shoppingCart.
        setListeners()
        setupViews()
    }

    /**
     * Replaces the cart while keeping the current added and upsell items
     */
    fun updateQuantityViews(shoppingCart: ShoppingCart){
        // The previous cart's lists are read before the swap, so calling this before shoppingCart
        // was ever set throws; they are then written into the new cart object itself, which
        // changes the caller's instance.
        val addedItems = this.shoppingCart.addedItems
        val upsellItems = this.shoppingCart.upsellItems
        this.shoppingCart = shoppingCart
        this.shoppingCart.addedItems = addedItems
        this.shoppingCart.upsellItems = upsellItems

        setupViews()
    }

    /**
     * Updates all views
     */
    fun updateViews(shoppingCart: ShoppingCart){
        // Clearing the remembered quantity and detaching the old adapter lets the next
        // AddedItemsAdapter start fresh, so the next delta is again measured from 1.
        updatedQuantity = null
        addedItemsRecyclerView?.adapter = null

        this.shoppingCart = shoppingCart

        setupViews()
    }

    private fun setupViews() {
        // Scrolls back to the top so that a refreshed cart is shown from its start.
        dialogContentScrollView?.smoothScrollTo(0,0)

        viewYourCartBtn?.text = getString(
            R.string.view_your_cart_n,
            shoppingCart.items.sumBy { it.quantity }
        )
        addMoreToGetFreeShippingView?.set(shoppingCart)

        // setupViews runs on every refresh, so the layout manager is created once and kept, and
        // only the adapter is replaced.
        if(addedItemsRecyclerView?.layoutManager == null){
            addedItemsRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        addedItemsRecyclerView?.adapter = AddedItemsAdapter(
            items = shoppingCart.addedItems,
            picturesManager = picturesManager,
            updatedQuantity = updatedQuantity,
            onQuantityUpdateListener = { variant: Variant, quantity: Long, _: Long ->
                onQuantityChangedListener?.onQuantityChanged(variant, quantity, quantity - (updatedQuantity ?: 1))
                updatedQuantity = quantity
            },
            hideKeyboardItemClick = {
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(view?.windowToken, 0)}
        )

        setupSuggestedItems()
    }

    private fun setupSuggestedItems() {
        // Accessories gate both carousels: related products appear only alongside accessories, and
        // with no accessories both are hidden and the recommended-products view takes their place.
        if (!shoppingCart.accessoriesItems.isNullOrEmpty()) {
            recommendedProductsView?.visibility = View.GONE
            accessoriesRecyclerView?.visibility = View.VISIBLE
            accessoriesTitle?.visibility = View.VISIBLE

            val adapter = SuggestedCarouselItemsAdapter(shoppingCart.accessoriesItems, picturesManager, { product ->
                navigateProductDetails(product)
            }, {
                onAddItemToCartListener?.invoke(it)
            })

            if(accessoriesRecyclerView?.layoutManager == null){
                accessoriesRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            accessoriesRecyclerView?.adapter = adapter

            // Receives the adapter positions to report and maps each one to a Firebase product,
            // with its position as the index and quantity 0, under one list name shared by every
            // carousel in this dialog.
            accessoriesRecyclerView?.handleItemsForAnalytic { itemsToProcess ->
                val itemList = FirebaseProductList(
                    name =  "Step 0 Pop-up Products",
                    url = null,
                    list = itemsToProcess.map {
                        adapter.getItems()[it].toFirebaseProduct(
                            index = it,
                            quantity = 0
                        )
                    }
                )
                onLogItemList(itemList)
            }

            // Show Related Products
            if (!shoppingCart.relatedItems.isNullOrEmpty()) {
                relatedProductsRecyclerView?.visibility = View.VISIBLE
                relatedProductsTitle?.visibility = View.VISIBLE

                // This local adapter shadows the accessories one, so the analytics callback below
                // reads related items.
                val adapter = RelatedCarouselItemsAdapter(shoppingCart.relatedItems, picturesManager, { product ->
                    navigateProductDetails(product)
                })

                if(relatedProductsRecyclerView?.layoutManager == null){
                    relatedProductsRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                }
                relatedProductsRecyclerView?.adapter = adapter

                relatedProductsRecyclerView?.handleItemsForAnalytic { itemsToProcess ->
                    val itemList = FirebaseProductList(
                        name =  "Step 0 Pop-up Products",
                        url = null,
                        list = itemsToProcess.map {
                            adapter.getItems()[it].toFirebaseProduct(
                                index = it,
                                quantity = 0
                            )
                        }
                    )
                    onLogItemList(itemList)
                }
            } else {
                // Remove Related Products
                relatedProductsRecyclerView?.visibility = View.GONE
                relatedProductsTitle?.visibility = View.GONE
            }
        } else {
            // Remove Accessories
            accessoriesRecyclerView?.visibility = View.GONE
            accessoriesTitle?.visibility = View.GONE

            relatedProductsRecyclerView?.visibility = View.GONE
            relatedProductsTitle?.visibility = View.GONE

            recommendedProductsView?.visibility = View.VISIBLE
            recommendedProductsView?.useSeparator = false
        }

        setupSuggestedAddOns()
    }

    private fun setupSuggestedAddOns() {
        // A null or empty upsell list hides the section and removes the scroll padding instead.
        if (!shoppingCart.upsellItems.isNullOrEmpty()) {
            upsellItemsTitleTextView?.visibility = true.toVisibility()
            upsellItemsRecyclerView?.visibility = true.toVisibility()

            if(upsellItemsRecyclerView?.layoutManager  == null){
                upsellItemsRecyclerView?.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            }

            // Spacing is added only when no decoration is attached, so repeated refreshes don't
            // stack decorations.
            if(upsellItemsRecyclerView?.itemDecorationCount == 0) upsellItemsRecyclerView?.addItemDecoration(UpsellItemDecoration(requireContext()))

            // At most four upsell items are shown, filling two columns by two rows: six items
            // display the first four.
            val itemsToDisplay = if(shoppingCart.upsellItems.size > 4) shoppingCart.upsellItems.subList(0,4) else shoppingCart.upsellItems
            val adapter = UpsellItemsAdapter(
                itemsToDisplay,
                picturesManager,
                { it ->
                    dismiss()
                    navigation.productDetails(it.productId.toString(), it.variantId)

                    // The position is looked up in the full upsell list; for the four displayed
                    // items it equals their adapter position.
                    val position = shoppingCart.upsellItems.indexOf(it)
                    onLogItemSelect(it.toFirebaseProduct(position, 0))
                }, {
                onAddItemToCartListener?.invoke(it)
            })
            upsellItemsRecyclerView?.adapter = adapter

            upsellItemsRecyclerView?.handleItemsForAnalytic { items ->
                val itemsList: MutableList<FirebaseProduct> = mutableListOf()
                // Positions for which the adapter returns null are skipped, so the logged list can
                // be shorter than the positions given.
                items.forEach { position ->
                    adapter.get(position)?.apply {
                        (itemsList.add(toFirebaseProduct(position, 0)))
                    }
                }
                val itemList = FirebaseProductList(
                    name =  "Step 0 Pop-up Products",
                    url = null,
                    list = itemsList
                )
                onLogItemList(itemList)
            }
        } else {
            upsellItemsTitleTextView?.visibility = false.toVisibility()
            upsellItemsRecyclerView?.visibility = false.toVisibility()

            // With no upsell section, the scroll view's padding is removed.
            dialogContentScrollView?.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Every button dismisses the dialog first; the cart and checkout buttons then navigate tagged
     * with the product-details screen, and checkout preselects credit card.
     */
    private fun setListeners() {
        closeBtn?.setOnClickListener { dismiss() }

        viewYourCartBtn?.setOnClickListener {
            dismiss()
            navigation.shoppingCart(FirebaseScreen.ProductDetails.toBundle())
        }

        checkoutNowBtn?.setOnClickListener {
            dismiss()
            navigation.checkout(FirebaseScreen.ProductDetails.toBundle(), PaymentMethod.CREDITCARD.value())
        }

        continueShoppingBtn?.setOnClickListener { dismiss() }
    }

    private fun navigateProductDetails(product: GridProduct) {
        dismiss()
        navigation.productDetails(product.productId.toString(), product.variantId)

        // Shared by the accessories and related carousels; the logged position comes from the
        // upsell list via indexOf.
        val position = shoppingCart.upsellItems.indexOf(product)
        onLogItemSelect(product.toFirebaseProduct(position, 0))
    }

    fun setOnQuantityChangedListener(onQuantityChangedListener: OnQuantityChangedListener) {
        this.onQuantityChangedListener = onQuantityChangedListener
    }

    companion object {
        const val TAG = "CheckoutStep0Dialog"
    }
}
