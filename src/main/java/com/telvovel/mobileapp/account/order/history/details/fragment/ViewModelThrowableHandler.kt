/*
 * Hands a Throwable to the fragment's showError overload for exceptions.
 */
package com.telvovel.mobileapp.account.order.history.details.fragment

internal class ViewModelThrowableHandler(
    private val detailsFragment: OrderDetailsFragment
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) = detailsFragment.showError(e)
}
