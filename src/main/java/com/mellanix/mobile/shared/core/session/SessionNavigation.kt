package com.mellanix.mobile.shared.core.session

import com.mellanix.mobile.shared.internal.navigation.NextAction
import com.mellanix.mobile.shared.internal.navigation.NextPageType

interface SessionNavigation {

    fun refreshCartSize()

    /**
     * Asks the user to confirm first. logout() ends the session without asking.
     */
    fun logoutDialog()

    fun loginDialog(
        openFrom: Class<*>,
        nextAction: NextAction? = null,
        nextPageType: NextPageType? = null
    )

    fun confirmIdentityDialog(message: String? = null, complete: ((Boolean) -> Unit)? = null)

    fun logout()

    fun additionInfoDialog()

    fun createAccountDialog()

    /**
     * Only clears stored customer values. It does not invalidate the session.
     */
    fun clearCustomerData()

    fun updateListeners()

    fun resetPassword(token: String)

    fun setPassword(token: String)

    fun moveCartToWishlist(customerId: String)
}
