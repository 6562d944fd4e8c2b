/*
 * Declares the session contract the rest of the app observes and drives: LiveData streams for the
 * current session, customer, errors, cart size and cart invalidation, alongside login, Facebook,
 * registration, verification and cart operations. Some calls return a Resource directly, while the
 * Facebook, verification and impersonation calls return Flows.
 */
package com.mellanix.mobile.shared.core.session

import androidx.lifecycle.LiveData

import com.mellanix.mobile.shared.core.datastore.api.Resource
import com.mellanix.mobile.shared.core.model.cart.ShoppingCart
import com.mellanix.mobile.shared.core.model.customer.Customer
import com.mellanix.mobile.shared.core.model.session.Session
import com.mellanix.mobile.shared.core.repository.session.FacebookResponse
import com.mellanix.mobile.shared.data.repository.session.TfaChannel

import kotlinx.coroutines.flow.Flow

interface ApplicationSession {

    val session: LiveData<Session?>

    val customer: LiveData<Customer?>

    val error: LiveData<Throwable>

    fun setCustomer(customer: Customer?)

    fun session(): Session?

    fun login2fa(
        username: String,
        password: String,
        isConfirmIdentity: Boolean = false,
        code2fa: String? = null
    ): Resource<Session?>

    /**
     * Both flags default to false, so a plain call passes only the access token.
     */
    fun loginWithFacebook(accessToken: String, confirmed: Boolean = false, bindOrder: Boolean = false): Flow<FacebookResponse>

    fun registerWithFacebook(accessToken: String, password: String): Flow<Boolean>

    fun linkWithFacebook(accessToken: String, password: String): Flow<Session>

    fun verifyCustomer(token: String): Flow<Session?>

    fun resendCode(customerId: String, channel: TfaChannel): Resource<Boolean>

    fun createAccount(username: String, password: String): Resource<Session?>

    fun isCustomer(): Boolean

    val cartSize: LiveData<Int>

    fun refreshCartSize()

    fun mergeCart(cartCode: String? = null, complete: (() -> Unit)? = null)

    fun replaceCart(cartCode: String? = null, complete: (() -> Unit)? = null)

    fun cartSize(): Int

    fun setCartSize(size: Int)

    fun shoppingCart(): Resource<ShoppingCart?>

    val cartInvalidated: LiveData<Long>

    /**
     * Settable callback taking a cart code, a merged flag and an optional completion;
     * TelvovelSessionImpl installs one that prompts only when the flag is false.
     */
    var cartMergeListener: ((String?, Boolean, (() -> Unit)?) -> Unit)?

    fun invalidate()

    fun impersonation(code: String): Flow<Boolean>
}
