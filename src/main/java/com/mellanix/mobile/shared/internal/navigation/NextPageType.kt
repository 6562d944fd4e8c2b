/*
 * Names pages that can be opened without arguments and maps each one to a NavigationController
 * call. navigate checks needsLogin first. An account page requested by a guest becomes a forced
 * login that carries the page itself, so that page can be opened once login is done. Every other
 * case goes straight to the matching controller method, and several names share one destination.
 */
package com.mellanix.mobile.shared.internal.navigation

import android.os.Parcelable
import com.mellanix.mobile.shared.core.model.customer.communication.preference.Slug
import kotlinx.parcelize.Parcelize

/**
 * Page to open that needs no parameters. Parcelable so it can wait in a Bundle, under
 * NEXT_PAGE_TYPE, until the customer has logged in.
 */
sealed class NextPageType : NextNavigationType, Parcelable {

    /**
     * Account pages need a logged-in customer: for a guest the login comes first and the page
     * opens after it.
     */
    override fun navigate(controller: NavigationController, isCustomerLoggedIn: Boolean) {
        // The login state comes only from the isCustomerLoggedIn argument; the controller is not
        // asked.
        if (needsLogin && !isCustomerLoggedIn) {
            // The page passes itself as nextPageType, and nothing else is opened in this call.
            controller.forcedLogin(nextPageType = this)
            return
        }
        // Any page reaching this point is either not an account page or has a logged-in customer.
        when (this) {
            Page404 -> controller.page404()
            // MainDealsPage and AllPromotions both lead to the list of all deals; the other comma
            // branches likewise give one screen several names.
            MainDealsPage, AllPromotions -> controller.allDeals()
            AccountIndex -> controller.account()
            AccountAddressBook -> controller.addressBook()
            AccountCommunicationPreferences -> controller.communicationPreferences()
            AccountNotifications -> controller.communicationPreferencesChild(Slug.NOTIFICATIONS.value)
            AccountPromotionalEmails -> controller.communicationPreferencesChild(Slug.PROMOTIONAL_EMAILS.value)
            AccountInterestsAndDiscoveries -> controller.communicationPreferencesChild(Slug.INTERESTS_AND_DISCOVERIES.value)
            AccountCredits -> controller.accountStoreCredits()
            AccountPromoCredits -> controller.accountPromoCredits()
            AccountOrderHistory -> controller.orderHistory()
            AccountReviews -> controller.myReviews()
            AccountAboutMe -> controller.aboutMe()
            AccountWishlist -> controller.wishlist()
            AccountReferral, Invitation -> controller.accountReferral()
            SearchEmpty -> controller.search()
            Cart, CartEmpty -> controller.shoppingCart()
            // CheckoutStep2 is not in needsLogin, so guests reach this line too; checkout opens as
            // a member exactly when the customer is logged in.
            CheckoutStep2 -> controller.checkout(isMember = isCustomerLoggedIn)
            ShopByBrand, AllBrands -> controller.brands()
            ShopByCategory, AllCategories -> controller.categories()
            // SignIn opens the login screen only for guests; for a logged-in customer it does
            // nothing.
            SignIn -> if (!isCustomerLoggedIn) controller.login()
            RegisterStep1 -> controller.createAccount()
            Home, Homepage, Fallback -> controller.home()
            RmaStep1 -> controller.rma()
            RecentlyViewed -> controller.recentlyViewed()
            HelpCenterMain -> controller.helpCenter()
            FeedbackWithoutTrailingSlash -> controller.feedback()
            // DoNothing consumes the navigation without opening any page.
            DoNothing -> Unit
        }
    }

    /**
     * Every page listed here needs a logged-in customer, and a page left out of the list opens for
     * guests too. A new account page must therefore be added both here and to the when in
     * navigate.
     */
    private val needsLogin: Boolean
        get() = this is AccountIndex || this is AccountAddressBook || this is AccountCommunicationPreferences ||
            this is AccountNotifications || this is AccountPromotionalEmails ||
            this is AccountInterestsAndDiscoveries || this is AccountCredits || this is AccountPromoCredits ||
            this is AccountOrderHistory || this is AccountReviews || this is AccountAboutMe ||
            this is AccountWishlist || this is AccountReferral || this is Invitation || this is RmaStep1

    @Parcelize object Page404 : NextPageType()
    @Parcelize object MainDealsPage : NextPageType()
    @Parcelize object AllPromotions : NextPageType()
    @Parcelize object AccountIndex : NextPageType()
    @Parcelize object AccountAddressBook : NextPageType()
    @Parcelize object AccountCommunicationPreferences : NextPageType()
    @Parcelize object AccountNotifications : NextPageType()
    @Parcelize object AccountPromotionalEmails : NextPageType()
    @Parcelize object AccountInterestsAndDiscoveries : NextPageType()
    @Parcelize object AccountCredits : NextPageType()
    @Parcelize object AccountPromoCredits : NextPageType()
    @Parcelize object AccountOrderHistory : NextPageType()
    @Parcelize object AccountReviews : NextPageType()
    @Parcelize object AccountAboutMe : NextPageType()
    @Parcelize object AccountWishlist : NextPageType()
    @Parcelize object AccountReferral : NextPageType()
    @Parcelize object SearchEmpty : NextPageType()
    @Parcelize object CartEmpty : NextPageType()
    @Parcelize object Cart : NextPageType()
    @Parcelize object CheckoutStep2 : NextPageType()
    @Parcelize object ShopByBrand : NextPageType()
    @Parcelize object AllBrands : NextPageType()
    @Parcelize object ShopByCategory : NextPageType()
    @Parcelize object AllCategories : NextPageType()
    @Parcelize object SignIn : NextPageType()
    @Parcelize object RegisterStep1 : NextPageType()
    @Parcelize object Invitation : NextPageType()
    @Parcelize object Home : NextPageType()
    @Parcelize object Homepage : NextPageType()
    @Parcelize object DoNothing : NextPageType()
    @Parcelize object RmaStep1 : NextPageType()
    @Parcelize object RecentlyViewed : NextPageType()
    @Parcelize object HelpCenterMain : NextPageType()
    @Parcelize object FeedbackWithoutTrailingSlash : NextPageType()
    @Parcelize object Fallback : NextPageType()
}
