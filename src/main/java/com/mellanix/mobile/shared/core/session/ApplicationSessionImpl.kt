/*
 * Keeps the app's session state for the UI: the session, the customer, the cart size, a
 * cart-change timestamp and errors are exposed as LiveData. Background coroutines fill these
 * through postValue. Construction starts two coroutines: one asks the session repository for a
 * session, and the other collects the session LiveData as a flow and reacts when the API key, the
 * customer flag or the customer API key changes. When a guest session becomes a customer session,
 * remote and local cart sizes decide whether carts are merged directly or the choice goes to
 * cartMergeListener. Work runs on coroutineDispatcher with a handler that posts uncaught
 * exceptions to error, and completion callbacks run on mainDispatcher.
 */
package com.mellanix.mobile.shared.core.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow

import com.mellanix.mobile.shared.core.datastore.PrefsDataStore
import com.mellanix.mobile.shared.core.datastore.api.Resource
import com.mellanix.mobile.shared.core.datastore.api.toFlow
import com.mellanix.mobile.shared.core.datastore.session.OpSessionDataStore
import com.mellanix.mobile.shared.core.exceptions.AppException
import com.mellanix.mobile.shared.core.model.cart.ShoppingCart
import com.mellanix.mobile.shared.core.model.customer.Customer
import com.mellanix.mobile.shared.core.model.session.Session
import com.mellanix.mobile.shared.core.repository.account.AccountRepository
import com.mellanix.mobile.shared.core.repository.checkout.CheckoutRepository
import com.mellanix.mobile.shared.core.repository.customer.CustomerRepository
import com.mellanix.mobile.shared.core.repository.session.FacebookResponse
import com.mellanix.mobile.shared.core.repository.session.SessionRepository
import com.mellanix.mobile.shared.data.repository.session.TfaChannel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

open class ApplicationSessionImpl(
    private val scope: CoroutineScope,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    private val sessionDataStore: OpSessionDataStore,
    private val sharedPrefs: PrefsDataStore,
    private val sessionRepository: SessionRepository,
    private val accountRepository: AccountRepository,
    private val checkoutRepository: CheckoutRepository,
    private val customerRepository: CustomerRepository
) : ApplicationSession {

    /**
     * Invoked on the main dispatcher with a null cart code, the confirm-identity flag and a null
     * success callback, only when both the local and the remote cart hold items after login.
     */
    override var cartMergeListener: ((cartCode: String?, isExistingUser: Boolean, onSuccess: (() -> Unit)?) -> Unit)? = null
    /**
     * Set by setCustomer; while true, isCustomer reports true whatever the session says.
     */
    private var isMockedCustomer = false

    /**
     * Written by login2fa and read when the session turns into a customer session;
     * mergeAndReplaceIfNecessary resets it only on the path that calls the listener.
     */
    private var _isConfirmIdentity = false

    private val _error: MutableLiveData<Throwable> = MutableLiveData()
    private val _cartSize: MutableLiveData<Int> = MutableLiveData()
    /**
     * Comes from the data store, so sessionDataStore.update in updatedCustomerSession reaches
     * observers and the session collector through this LiveData.
     */
    private val _session = sessionDataStore.ldSession()
    private val _customer: MutableLiveData<Customer?> = MutableLiveData()
    /**
     * Starts at 0 and is stamped with the current millis after each cart replace, merge or
     * reconcile, so observers get a new value even when the size is unchanged.
     */
    private val _cartInvalidated: MutableLiveData<Long> = MutableLiveData(0)

    override val error: LiveData<Throwable>
        get() = _error
    override val cartSize: LiveData<Int>
        get() = _cartSize
    override val session: LiveData<Session?>
        get() = _session
    override val customer: LiveData<Customer?>
        get() = _customer
    /**
     * Without a mock customer, a session that has not loaded yet counts as not a customer.
     */
    override fun isCustomer(): Boolean {
        return if (isMockedCustomer) {
            true
        } else {
            return session.value?.isCustomerSession ?: false
        }
    }
    override val cartInvalidated: LiveData<Long>
        get() = _cartInvalidated

    /**
     * Runs after the fields declared above it are set, which the launched coroutines read;
     * coroutineContext below is a getter without a backing field, so its position does not matter.
     */
    init {
        ensureSessionExists()
        setupOnSessionChangeEvents()
    }

    override fun session(): Session? = _session.value

    /**
     * Returns 0 until a size is posted; postValue applies later, so a read right after setCartSize
     * can still see the old size.
     */
    override fun cartSize(): Int = _cartSize.value ?: 0

    override fun login2fa(
        username: String,
        password: String,
        isConfirmIdentity: Boolean,
        code2fa: String?
    ): Resource<Session?> {
        // Stored before the call so that the session collector can pass it on to the cart merge
        // step.
        _isConfirmIdentity = isConfirmIdentity
        return sessionRepository.customer2faSession(username, password, code2fa)
            .also {
                if (it is Resource.Failure) {
                    // Forbidden failures get skipLogout set before they are posted, so error
                    // observers see the flag already set.
                    if (it.exception is AppException.Forbidden) {
                        (it.exception as AppException.Forbidden).skipLogout = true
                    }
                    _error.postValue(it.exception)
                }
            }
    }

    override fun createAccount(username: String, password: String): Resource<Session?> {
        // On success it logs in with the same credentials; a failure is returned as is and is not
        // posted to error.
        return when (val resource = accountRepository.createAccount(username, password)) {
            is Resource.Success -> login2fa(username, password)
            is Resource.Failure -> resource
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun resendCode(customerId: String, channel: TfaChannel): Resource<Boolean> {
        return sessionRepository.resendCode(customerId, channel).also {
            if (it is Resource.Failure) {
                _error.postValue(it.exception)
            }
        }
    }

    override fun shoppingCart(): Resource<ShoppingCart?> {
        throw RuntimeException("Not implemented")
    }

    override fun invalidate() {
        sessionRepository.invalidate()
    }

    /**
     * The repository overload is chosen by whether cartCode is null; on failure the error is
     * posted and complete is never called.
     */
    override fun replaceCart(cartCode: String?, complete: (() -> Unit)?) {
        scope.launch(coroutineContext) {
            when (val resource = when (cartCode != null) {
                true -> checkoutRepository.replaceCart(cartCode)
                else -> checkoutRepository.replaceCart()
            }) {
                is Resource.Failure -> _error.postValue(resource.exception)
                is Resource.Success -> {
                    _cartSize.postValue(resource.value)
                    _cartInvalidated.postValue(System.currentTimeMillis())
                    scope.launch(mainDispatcher) {
                        complete?.invoke()
                    }
                }
            }
        }
    }

    /**
     * Same flow as replaceCart, but merges; mergeAndReplaceIfNecessary calls it without arguments
     * when the remote cart is empty.
     */
    override fun mergeCart(cartCode: String?, complete: (() -> Unit)?) {
        scope.launch(coroutineContext) {
            when (val resource = when (cartCode != null) {
                true -> checkoutRepository.mergeCart(cartCode)
                else -> checkoutRepository.mergeCart()
            }) {
                is Resource.Failure -> _error.postValue(resource.exception)
                is Resource.Success -> {
                    _cartSize.postValue(resource.value)
                    _cartInvalidated.postValue(System.currentTimeMillis())
                    scope.launch(mainDispatcher) {
                        complete?.invoke()
                    }
                }
            }
        }
    }

    override fun setCartSize(size: Int) {
        _cartSize.postValue(size)
    }

    /**
     * Runs on the caller's thread; success stores the new customer API key in the session before
     * wrapping the result as a flow.
     */
    override fun verifyCustomer(token: String): Flow<Session?> {
        return when (val resource = accountRepository.verifyCustomer(token)) {
            is Resource.Failure -> resource
            is Resource.Success -> updatedCustomerSession(resource.value)
            else -> throw NoWhenBranchMatchedException()
        }.toFlow()
    }

    override fun loginWithFacebook(
        accessToken: String,
        confirmed: Boolean,
        bindOrder: Boolean
    ): Flow<FacebookResponse> {
        // The flags go to the repository as integers, e.g. confirmed true and bindOrder false
        // become 1 and 0.
        return sessionRepository.loginWithFacebook(
            accessToken = accessToken,
            confirmed = if (confirmed) 1 else 0,
            bindOrder = if (bindOrder) 1 else 0
        ).toFlow()
    }

    override fun registerWithFacebook(accessToken: String, password: String): Flow<Boolean> {
        return sessionRepository.registerWithFacebook(accessToken, password).toFlow()
    }

    override fun linkWithFacebook(accessToken: String, password: String): Flow<Session> {
        return sessionRepository.linkWithFacebook(accessToken, password).toFlow()
    }

    override fun impersonation(code: String): Flow<Boolean> {
        return sessionRepository.impersonation(code).toFlow()
    }

    override fun refreshCartSize() {
        scope.launch(coroutineContext) {
            // A missing size from the repository counts as 0.
            _cartSize.postValue(checkoutRepository.cartSize().let { it.data ?: 0 })
        }
    }

    /**
     * Falls back to the data store's session when the LiveData has no value yet, and the !! throws
     * if neither has one. The update reaches the collector as a change of customerApiKey.
     */
    private fun updatedCustomerSession(customerApiKey: String): Resource<Session?> {
        val session = session() ?: sessionDataStore.session()!!
        session.customerApiKey = customerApiKey
        sessionDataStore.update(session)
        updateCustomer(session)
        return Resource.Success(session)
    }

    private fun setupOnSessionChangeEvents() {
        scope.launch(coroutineContext) {
            // A snapshot taken as the baseline, so that the first value the flow emits does not
            // count as a change; the customer is loaded up front only if a key exists and no
            // customer is set yet.
            val currentSession = session()
            var apiKey: String? = currentSession?.apiKey
            if (apiKey != null) {
                if (customer.value == null) {
                    updateCustomer(currentSession!!)
                }
            }
            var wasCustomerSession: Boolean? = currentSession?.isCustomerSession
            var customerApiKey: String? = currentSession?.customerApiKey

            // Suspends for as long as the scope lives; null sessions are skipped, so the baselines
            // always hold the last non-null session.
            _session.asFlow().collect { session ->
                if (session == null) return@collect
                if (apiKey != session?.apiKey) {
                    updateCustomer(session!!)
                    apiKey = session.apiKey
                }

                // Only a change from false to true counts: if no session existed at start,
                // wasCustomerSession is null and the first customer session triggers no merge.
                if (wasCustomerSession == false && session!!.isCustomerSession) {
                    mergeAndReplaceIfNecessary(session!!, _isConfirmIdentity)
                }
                wasCustomerSession = session!!.isCustomerSession

                if (customerApiKey != session.customerApiKey) {
                    customerApiKey = session.customerApiKey
                    if (session.isCustomerSession) {
                        linkToToken()
                    }
                }
            }
        }
    }

    private fun mergeAndReplaceIfNecessary(session: Session, isConfirmIdentity: Boolean) {
        scope.launch(coroutineContext) {
            // Example: local 3 and remote 0 merges the carts; local 3 and remote 2 shows 2 and
            // calls the listener; local 0 posts the remote size and a new stamp.
            val remoteCartSize = checkoutRepository.cartSize().data ?: 0
            val localCartSize = cartSize()
            // A non-empty local cart is merged directly into an empty remote cart,
            // otherwise the listener decides how to combine both carts.
            if (session.isCustomerSession && localCartSize != 0) {
                if (remoteCartSize == 0) {
                    mergeCart()
                } else {
                    _cartSize.postValue(remoteCartSize)
                    scope.launch(mainDispatcher) {
                        cartMergeListener?.invoke(null, isConfirmIdentity, null)
                        // Reset on the main thread after the listener runs, and also when no
                        // listener is set.
                        _isConfirmIdentity = false
                    }
                }
            } else {
                _cartSize.postValue(remoteCartSize)
                _cartInvalidated.postValue(System.currentTimeMillis())
            }
        }
    }

    private fun linkToToken() {
        scope.launch(coroutineContext) {
        }
    }

    /**
     * A guest session clears the customer; a customer session posts whatever data the repository
     * returns, which can be null.
     */
    private fun updateCustomer(session: Session) {
        scope.launch(coroutineContext) {
            when (session.isCustomerSession) {
                true -> _customer.postValue(customerRepository.customer().data)
                false -> _customer.postValue(null)
            }
        }
    }

    private fun ensureSessionExists() {
        scope.launch(coroutineContext) {
            // Only the call's side effects are used here; its result is not read.
            sessionRepository.session()
        }
    }

    /**
     * Builds a new context on each access: the background dispatcher plus a handler that sends
     * uncaught exceptions from launched coroutines to error.
     */
    private val coroutineContext: CoroutineContext
        get() = coroutineDispatcher + object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                _error.postValue(exception)
            }
        }

    /**
     * A non-null customer makes isCustomer return true; null returns it to the session's flag.
     */
    override fun setCustomer(customer: Customer?) {
        _customer.postValue(customer)
        isMockedCustomer = customer != null
    }
}
