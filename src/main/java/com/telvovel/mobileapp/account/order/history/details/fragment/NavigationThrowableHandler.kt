/*
 * Routes a Throwable to the fragment's showError overload that accepts exceptions.
 */
package com.telvovel.mobileapp.account.order.history.details.fragment

internal class NavigationThrowableHandler(
    private val detailsFragment: OrderDetailsFragment
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) = detailsFragment.showError(e)
}
