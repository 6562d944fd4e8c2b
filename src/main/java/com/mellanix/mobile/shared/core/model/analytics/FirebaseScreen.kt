/*
 * Defines a closed set of analytics screen descriptors and turns any of them into an Android
 * Bundle of string parameters. Each subclass fixes its page name, page type and detailed page type
 * through the base constructor. Because the base class is Parcelable and every subclass is
 * @Parcelize, a screen value can travel inside Intents or saved state.
 */
package com.mellanix.mobile.shared.core.model.analytics

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every subclass shown passes only the first three arguments, so pageCategory and pageTopCategory
 * stay null and always become "N/A" in the bundle.
 */
sealed class FirebaseScreen(
    val pageName: String? = null,
    val pageType: String? = null,
    val detailedPageType: String? = null,
    val pageCategory: String? = null,
    val pageTopCategory: String? = null
) : Parcelable {

    @Parcelize
    object Home : FirebaseScreen("Storefront.example", "Home", "Catalog:home@PLP")

    @Parcelize
    object Department : FirebaseScreen("Department", "PLP - Department", "Catalog:department@PLP")

    @Parcelize
    object Category : FirebaseScreen("Category", "PLP - Category", "Catalog:category@PLP")

    /**
     * ProductList is a class, not an object, so each use creates a new instance, and two instances
     * are unequal because equals is not overridden.
     */
    @Parcelize
    class ProductList : FirebaseScreen("PLP", "PLP", "n/a:n/a")

    @Parcelize
    class ProductGrid : FirebaseScreen("Best sellers", "INFO - Grid", "Catalog:info@PLP")

    @Parcelize
    object ProductDetails : FirebaseScreen("PDP", "PDP - Orderable", "Catalog:product@PDP")

    @Parcelize
    object ShoppingCart : FirebaseScreen("Shopping Cart", "Cart", "n/a:n/a")

    @Parcelize
    object Checkout : FirebaseScreen("Checkout", "Checkout", "n/a:n/a")

    @Parcelize
    object OrderList : FirebaseScreen("Order List", "OrderList", "n/a:n/a")

    @Parcelize
    object OrderDetails : FirebaseScreen("Order Details", "OrderDetails", "n/a:n/a")

    @Parcelize
    object AccountAddressBook : FirebaseScreen("Address Book", "My Account", "Account:addressBook")

    @Parcelize
    object AccountPaymentMethods : FirebaseScreen("Manage Payments", "My Account", "Account:paymentMethods")

    @Parcelize
    object AccountWishlist : FirebaseScreen("Wishlist", "My Account", "Account:wishlist")

    @Parcelize
    object AllDeals : FirebaseScreen("All Deals", "AllDeals", "n/a:n/a")

    @Parcelize
    object DealsSection : FirebaseScreen("Deals Section", "DealsSection", "n/a:n/a")

    @Parcelize
    object HelpCenter : FirebaseScreen("Help Center", "HelpCenter", "n/a:n/a")

    @Parcelize
    object DeepLink : FirebaseScreen("Other (app deeplink)", "Deeplink", "n/a:n/a")

    /**
     * Like ProductList and ProductGrid, each Search instance is distinct.
     */
    @Parcelize
    class Search : FirebaseScreen("Search", "SERP", "Search:results")

    // Keys are the Firebase Analytics parameter names; missing values are sent as "N/A".
    fun toBundle() = Bundle().apply {
        /**
         * For Home, the bundle holds item_name "Storefront.example", content_type "Home" and
         * screen_class "Catalog:home@PLP", with screen_name and source set to "N/A".
         */
        putString("item_name", pageName ?: "N/A")
        putString("content_type", pageType ?: "N/A")
        putString("screen_class", detailedPageType ?: "N/A")
        putString("screen_name", pageCategory ?: "N/A")
        putString("source", pageTopCategory ?: "N/A")
    }
}
