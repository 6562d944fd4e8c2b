/*
 * Defines the fixed set of side-menu entries, each pairing a title string resource with an
 * optional drawable resource. Entries declared without an icon hold a sentinel, so callers check
 * hasDrawable before using drawable. hasInsideMenuNavigation flags exactly three entries:
 * CATEGORIES, DEPARTMENTS and BRANDS.
 */
package com.mellanix.mobile.shared.internal.menu.models

import com.mellanix.mobile.shared.R

/**
 * Sentinel for "no icon"; generated R.drawable ids are positive, so -1 cannot collide with a real
 * one.
 */
private const val NO_DRAWABLE = -1

enum class MenuItem(val title: Int, val drawable: Int = NO_DRAWABLE) {

    /**
     * Shares its title with MY_ACCOUNT_MENU; the two differ only in that the header has no
     * drawable.
     */
    MY_ACCOUNT_HEADER(R.string.my_account),

    HOME(R.string.home, R.drawable.ic_home),
    DEPARTMENTS(R.string.departments, R.drawable.ic_departments),
    CATEGORIES(R.string.categories, R.drawable.ic_categories),
    BRANDS(R.string.brands, R.drawable.ic_brands),
    DEALS(R.string.deals_cap, R.drawable.ic_coupon),
    BLAZIN_DEALS(R.string.blazin_deals, R.drawable.ic_blazin_deal_small),

    MY_ACCOUNT_MENU(R.string.my_account, R.drawable.ic_account_heading),
    ORDER_HISTORY(R.string.order_history, R.drawable.ic_order_history),
    WISHLIST(R.string.wishlist, R.drawable.ic_wishlist),
    RECENTLY_VIEWED(R.string.recently_viewed, R.drawable.ic_recently_viewed),
    FEEDBACK(R.string.bug_report, R.drawable.ic_bug),
    CHECK_ORDER_STATUS(R.string.check_order_status, R.drawable.ic_order_history),

    HELP_CENTER(R.string.help_center, R.drawable.ic_help_center),
    CONTACT_US(R.string.contact_us, R.drawable.ic_mail),
    ABOUT_US(R.string.about_us),
    POLICIES(R.string.policies),
    WHY_BUY_FROM_US(R.string.why_buy_from_us),
    FREE_SHIPPING(R.string.free_shipping),
    OP_BUCKS(R.string.op_bucks),
    CS_REWARDS(R.string.cs_rewards),
    CANCEL_ORDER(R.string.cancel_order),
    LOGOUT(R.string.log_out, R.drawable.ic_log_out),

    /**
     * Titled with the app name and has no drawable.
     */
    VERSION(R.string.app_name),

    OUTLET(R.string.menu_outlet, R.drawable.ic_outlet),
    SHED(R.string.menu_shed, R.drawable.ic_shed);

    /**
     * HOME holds R.drawable.ic_home, so it returns true; ABOUT_US keeps the default -1, so it
     * returns false.
     */
    fun hasDrawable() = drawable != NO_DRAWABLE

    fun hasInsideMenuNavigation(): Boolean {
        return this == CATEGORIES || this == DEPARTMENTS || this == BRANDS
    }
}
