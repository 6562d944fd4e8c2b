/*
 * Forwards a possibly null message to the fragment's showError, leaving null handling to that
 * method.
 */
package com.telvovel.mobileapp.account.order.history.details.fragment

internal class NavigationErrorHandler(private val detailsFragment: OrderDetailsFragment) :
    (String?) -> Unit {

    override fun invoke(msg: String?) = detailsFragment.showError(msg)
}
