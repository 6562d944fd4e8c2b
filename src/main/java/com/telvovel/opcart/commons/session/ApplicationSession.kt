package com.telvovel.opcart.commons.session

import androidx.lifecycle.LiveData
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.model.OpSession
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart
import com.telvovel.opcart.commons.legacy.models.customer.ConsentMessages
import com.telvovel.opcart.commons.legacy.models.customer.Customer

/**
 * Defines the interface to interact with user or visitor session. Session by default exists even if
 * the user is a visitor that did not login yet.
 *
 * The user session changes in one of two cases:
 *  1. When the user is a visitor that did not register yet and he navigates to login page, a new
 *  session is in place (the session id is now a user id).
 *  2. When the user registered and verified his phone.
 *
 * At each time the session was changed (case 1 or case 2), a new session is returned from the
 * server; this session may be the same session that was before.
 *
 * If a session exists (user registered or a visitor), the user can view the shopping cart and add
 * items to it. Otherwise, if session not exists (not even a visitor) the registration is not
 * completed.
 *
 * At session start, user is visitor automatically, or if a user session exits from before (i.e.
 * user killed the app without logging out), the user is restored as registered user as is was
 * before.
 *
 * To logout, call [invalidate]. The current session will be removed and the user will become a
 * visitor again.
 *
 * To verify that a visitor is a registered user, change customer phone number and
 * [verifyCustomer] on the new (or the same) session. If the given token (sent to the new phone
 * number) is valid, the customer becomes a registered user, otherwise the user must retry again.
 *
 * The phone number of a visitor may be identical to another phone number that is already exists in
 * the system. In such case, the problem is with the visitor user id that start with (visitor_) so,
 * the registered user must logout and the identical phone number user log in (login with email and
 * password), a cart merge takes place as follows:
 *  1. The previous visitor session is merged with the new one (registered) so the cart items will
 *  be a union of both cart.
 *  2. The visitor session is invalidated (i.e. will no longer be in use).
 *  3. The registered user becomes as logged in user.
 *
 * A cart merge also takes place when a user logs in and the given credential exists in the system.
 *
 * Logout cases:
 *  1. User explicit logout so the new session will be as a visitor.
 *  2. On Logging in on visitor account, cart merge case will take place as described above.
 */
interface ApplicationSession {

    /**
     * The session is null when none exists, not even a visitor session; in that case the cart is
     * not available.
     */
    val session: LiveData<OpSession?>
    val customer: LiveData<Customer?>
    val consentMessages: LiveData<ConsentMessages?>
    val cartSize: LiveData<Int>
    /**
     * Carries failures from session operations that have no direct caller to report to.
     */
    val error: LiveData<Throwable>
    /**
     * Emits a Long each time the cart is invalidated, so that repeated invalidations still count
     * as changes.
     */
    val cartInvalidated: LiveData<Long>
    /**
     * Receives a string, a flag and a callback with no arguments; the listener decides when that
     * callback runs.
     */
    var cartMergeListener: ((String?, Boolean, (() -> Unit)?) -> Unit)?

    fun session(): OpSession?

    fun cartSize(): Int

    /**
     * Updates the count returned by cartSize() and published through the cartSize LiveData.
     */
    fun setCartSize(size: Int)

    /**
     * The success callback receives a String result, and failures go to the error callback.
     */
    fun forgotPassword(email: String, success: (String) -> Unit, error: (Throwable) -> Unit)

    /**
     * Check if the current user is a customer who re-verified himself by supplying his phone number
     * ad verified it (so he is no more as a visitor).
     */
    fun isCustomer(): Boolean

    /**
     * Invalidates the current session (on session invalid or on logout) and by default downgrades
     * the user to visitor or starts a fresh new session.
     */
    fun invalidate()

    /**
     * Login to account or creates a new one
     */
    suspend fun login2fa(
        username: String,
        password: String,
        isConfirmIdentity: Boolean = false,
        code2fa: String? = null
    ): Resource<OpSession>

    /**
     * Resend the code for customer if for some reason he didn't receive it
     */
    suspend fun resendCode(channel: String, customerId: String): Resource<Boolean>

    /**
     * Store the customer phone number into the session.
     *
     * On registration, [verifyCustomer] must be called immediately after this method
     * is called.
     */
    suspend fun saveCustomerPhone(phone: String): Resource<Customer>

    /**
     * Verify the customer with the given token.
     *
     * On registration, this method must be called immediately after
     * [saveCustomerPhone].
     */
    suspend fun verifyCustomer(token: String): Resource<OpSession>

    /**
     * Retrieves the current user session shopping cart. The shopping cart view depends on the
     * current profile. So each profile has its own cart (variant) in the shopping cart but, still
     * shares the few last items that were added.
     */
    suspend fun shoppingCart(): Resource<ShoppingCart>

    /**
     * Creates a new account with the given credentials.
     */
    suspend fun createAccount(username: String, password: String): Resource<OpSession>

    /**
     * Replace the visitor cart with the logged in user cart, if exists. Otherwise merge the
     * visitor cart with the logged in user cart.
     * Executes the specified function.
     */
    fun mergeCart(cartCode: String? = null, complete: (() -> Unit)? = null)

    /**
     * Ignore the current visitor cart session with the logged in user cart and replace it.
     */
    fun replaceCart(cartCode: String? = null, complete: (() -> Unit)? = null)

}
