/*
 * Holds the app-wide session, customer profile, consent messages and cart size as LiveData, and
 * runs the account, login and cart calls that change them. Construction launches a session request
 * and registers three forever-observers on the stored session, keyed on the customer flag, apiKey
 * and customerApiKey. Repository work runs on the injected dispatcher, and callbacks are switched
 * to the main dispatcher. Cart merge and replace results update the cart size and stamp
 * cartInvalidated with the current time so observers reload the cart.
 */
package com.telvovel.opcart.commons.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore
import com.telvovel.opcart.commons.domain.exception.AppException
import com.telvovel.opcart.commons.domain.model.OpSession
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart
import com.telvovel.opcart.commons.domain.repository.account.AccountRepository
import com.telvovel.opcart.commons.domain.repository.checkout.CheckoutRepository
import com.telvovel.opcart.commons.domain.repository.communication.CommunicationRepository
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository
import com.telvovel.opcart.commons.domain.repository.session.SessionRepository
import com.telvovel.opcart.commons.legacy.models.customer.ConsentMessages
import com.telvovel.opcart.commons.legacy.models.customer.Customer
import com.telvovel.opcart.commons.legacy.models.customer.CustomerResponse
import com.telvovel.opcart.commons.legacy.utility.distinctUntilChanged
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ApplicationSessionImpl @Inject constructor(
    private val coroutineDispatcher: CoroutineDispatcher,
    @Named("main-dispatcher") private val mainDispatcher: CoroutineDispatcher,
    private val sessionDataStore: OpSessionDataStore,
    private val sharedPrefs: SharedPrefsDataStore,
    private val sessionRepository: SessionRepository,
    private val accountRepository: AccountRepository,
    private val checkoutRepository: CheckoutRepository,
    private val customerRepository: CustomerRepository,
    private val communicationRepository: CommunicationRepository
) : ApplicationSession, CoroutineScope {

    /** Identity-confirmation flag of the last login, passed on to [cartMergeListener]. */
    private var _isConfirmIdentity: Boolean? = null

    /**
     * Invoked from mergeAndReplaceIfNecessary with a null first argument, the stored
     * confirm-identity flag and a null callback. This happens when a customer session appears and
     * both the server and app cart sizes are non-zero.
     */
    override var cartMergeListener: ((String?, Boolean, (() -> Unit)?) -> Unit)? = null

    /**
     * A fresh context is built on each read and holds no Job. Any uncaught exception from a
     * coroutine launched in this scope is posted to error instead of propagating.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineDispatcher + CoroutineExceptionHandler { _, exception ->
            _error.postValue(exception)
        }

    override val error: LiveData<Throwable>
        get() = _error
    private val _error = MutableLiveData<Throwable>()

    override val cartSize: LiveData<Int>
        get() = _cartSize
    private val _cartSize = MutableLiveData<Int>()

    override val session: LiveData<OpSession?>
        get() = _session

    /**
     * Backed by the data store, so writes through sessionDataStore.update reach this LiveData and
     * can fire the observers set up in setupOnSessionChangeEvents.
     */
    private val _session = sessionDataStore.ldSession()

    override val customer: LiveData<Customer?>
        get() = _customer
    private val _customer = MutableLiveData<Customer?>()

    override val consentMessages: LiveData<ConsentMessages?>
        get() = _consentMessages
    private val _consentMessages = MutableLiveData<ConsentMessages?>()

    override val cartInvalidated: LiveData<Long>
        get() = _cartInvalidated
    /**
     * Starts at 0 and is later set to System.currentTimeMillis(). Each new post therefore carries
     * a new value that means the cart must be reloaded.
     */
    private val _cartInvalidated = MutableLiveData<Long>(0)

    /**
     * setupOnSessionChangeEvents calls observeForever, which LiveData only allows on the main
     * thread, so this object must be constructed there.
     */
    init {
        ensureSessionExists()
        setupOnSessionChangeEvents()
    }

    override fun isCustomer(): Boolean =
        session.value?.isCustomerSession ?: false

    override fun session(): OpSession? {
        return session.value
    }

    override fun cartSize(): Int {
        return _cartSize.value ?: 0
    }

    override suspend fun login2fa(
        username: String,
        password: String,
        isConfirmIdentity: Boolean,
        code2fa: String?
    ): Resource<OpSession> {
        // Stored before the request so the customer-session observer can later pass it to
        // cartMergeListener. It is reset to null only in the branch where the listener is called.
        _isConfirmIdentity = isConfirmIdentity
        val result = sessionRepository.customer2faSession(username, password, code2fa)
        if (result is Resource.Failure) {
            // Forbidden failures are flagged with skipLogout before being posted, and the same
            // exception object is both posted and returned.
            if (result.exception is AppException.Forbidden) {
                result.exception.skipLogout = true
            }
            _error.postValue(result.exception)
        }
        return result
    }

    override suspend fun createAccount(username: String, password: String): Resource<OpSession> {
        val result = accountRepository.createAccount(username, password)
        return when (result) {
            is Resource.Failure -> {
                Resource.Failure(result.exception)
            }

            is Resource.Success -> {
                // Relies on default values for isConfirmIdentity and code2fa. A new account is
                // logged in at once, and a failure of that login is posted to error, whereas an
                // account-creation failure is only returned.
                login2fa(username, password)
            }

            else -> {
                // A Loading result or any other non-final state is turned into an Unexpected
                // failure.
                Resource.Failure(AppException.Unexpected(IllegalStateException()))
            }
        }
    }

    override suspend fun resendCode(channel: String, customerId: String): Resource<Boolean> {
        val result = sessionRepository.resendCode(channel, customerId)
        if (result is Resource.Failure) {
            _error.postValue(result.exception)
        }
        return result
    }

    override suspend fun shoppingCart(): Resource<ShoppingCart> {
        val result = checkoutRepository.shoppingCart()
        if (result is Resource.Success) {
            _cartSize.postValue(result.value.itemsCount)
        }
        return result
    }

    override suspend fun saveCustomerPhone(phone: String): Resource<Customer> {
        val result = accountRepository.addPhoneNumber(phone)
        if (result is Resource.Success) {
            _customer.postValue(result.value)
        }
        return result
    }

    override fun invalidate() {
        sessionRepository.invalidate()
    }

    override fun replaceCart(cartCode: String?, complete: (() -> Unit)?) {
        // A null cartCode selects the repository's no-argument replaceCart. complete runs on the
        // main dispatcher only on success; after a failure it is never called.
        launch(coroutineContext) {
            val result = when {
                cartCode != null -> checkoutRepository.replaceCart(cartCode)
                else -> checkoutRepository.replaceCart()
            }
            when (result) {
                is Resource.Failure -> {
                    _error.postValue(result.exception)
                }

                is Resource.Success -> {
                    // The Success value is taken as the new item count.
                    _cartSize.postValue(result.value)
                    _cartInvalidated.postValue(System.currentTimeMillis())
                    withContext(mainDispatcher) {
                        complete?.invoke()
                    }
                }

                is Resource.Loading -> Unit
            }
        }
    }

    override fun mergeCart(cartCode: String?, complete: (() -> Unit)?) {
        // Mirrors replaceCart, but merges instead. mergeAndReplaceIfNecessary calls this with no
        // arguments, relying on defaults for both parameters.
        launch(coroutineContext) {
            val result = when {
                cartCode != null -> checkoutRepository.mergeCart(cartCode)
                else -> checkoutRepository.mergeCart()
            }
            when (result) {
                is Resource.Failure -> {
                    _error.postValue(result.exception)
                }

                is Resource.Success -> {
                    _cartSize.postValue(result.value)
                    _cartInvalidated.postValue(System.currentTimeMillis())
                    withContext(mainDispatcher) {
                        complete?.invoke()
                    }
                }

                is Resource.Loading -> Unit
            }
        }
    }

    override fun setCartSize(size: Int) {
        // postValue is applied later on the main thread, so a cartSize() call made right after can
        // still return the old value.
        _cartSize.postValue(size)
    }

    override suspend fun verifyCustomer(token: String): Resource<OpSession> {
        return when (val result = accountRepository.verifyCustomer(token)) {
            is Resource.Failure -> {
                result
            }

            is Resource.Success -> {
                // The Success value is used as the new customerApiKey.
                updatedCustomerSession(result.value)
            }

            else -> {
                Resource.Failure(AppException.Unexpected(IllegalStateException()))
            }
        }
    }

    private fun updatedCustomerSession(customerApiKey: String?): Resource<OpSession> {
        // Prefers the in-memory session and falls back to the stored one. The chosen object is
        // changed in place and written back, which can fire the customerApiKey observer.
        val session = (session() ?: sessionDataStore.session()).apply { // get session from LiveData or SharedPref
            this.customerApiKey = customerApiKey
            sessionDataStore.update(this) // update session in SharedPref
        }
        updateCustomer(session) // update all account stuff
        // Returns before updateCustomer's launched coroutine has loaded the customer.
        return Resource.Success(session)
    }

    override fun forgotPassword(email: String, success: (String) -> Unit, error: (Throwable) -> Unit) {
        // Unlike most calls here, failures go only to the error callback and are not posted to
        // error. Both callbacks run on the main dispatcher.
        launch(coroutineContext) {
            val result = accountRepository.forgotPassword(email)
            withContext(mainDispatcher) {
                when (result) {
                    is Resource.Failure -> {
                        error(result.exception)
                    }

                    is Resource.Success -> {
                        success(result.value)
                    }

                    is Resource.Loading -> Unit
                }
            }
        }
    }

    private fun setupOnSessionChangeEvents() {
        // Each observer reacts only when its selected key changes. For example, a new
        // customerApiKey links the push token, and a new apiKey reloads customer data.
        _session.distinctUntilChanged { it?.isCustomerSession }.observeForever {
            // should merge or replace any changes to the cart made in a guest session while logged out
            mergeAndReplaceIfNecessary(it, _isConfirmIdentity ?: false)
        }
        _session.distinctUntilChanged { it?.apiKey }.observeForever {
            updateCustomer(it) // update all account stuff when [apiKey] changes
        }
        _session.distinctUntilChanged { it?.customerApiKey }.observeForever {
            if (it.isCustomerSession) linkToToken()
        }
    }

    /**
     * Example: in a customer session with an app cart of 3 and a server cart of 0, the carts are
     * merged. With 3 and 5, the size becomes 5 and the listener is told. In a guest session, or
     * when the app cart is 0, the server size is posted and a reload is signalled.
     */
    private fun mergeAndReplaceIfNecessary(session: OpSession, isConfirmIdentity: Boolean) {
        launch(coroutineContext) {
            val result = checkoutRepository.cartSize() // cart size of the current session, guest or customer
            // A failed or empty size result counts as 0.
            val sizeFromSession = result.data ?: 0
            val sizeFromApp = cartSize()
            if (session.isCustomerSession && sizeFromApp != 0) {
                if (sizeFromSession == 0) { // but we had non zero cart in the current app session, looks like the session changed from guest to customer one
                    mergeCart() // merge the local cart into the customer's cart
                } else {
                    _cartSize.postValue(sizeFromSession)
                    cartMergeListener?.invoke(null, isConfirmIdentity, null)
                    _isConfirmIdentity = null
                }
                return@launch
            }
            // any other cases we should simply replace the cart size and cart
            _cartSize.postValue(sizeFromSession)
            _cartInvalidated.postValue(System.currentTimeMillis()) // notify parties to reload cart
        }
    }

    private fun linkToToken() {
        launch(coroutineContext) {
            // A token is linked only if one is stored under this key; otherwise nothing happens.
            val token = sharedPrefs.getString("PREF_TOKEN")
            if (token != null) {
                communicationRepository.linkToToken(token)
            }
        }
    }

    private fun updateCustomer(session: OpSession) {
        launch(coroutineContext) {
            val customerData =
                if (!session.isCustomerSession) CustomerResponse(null, null)
                else customerRepository.customer().data
            _customer.postValue(customerData?.customer)
            _consentMessages.postValue(customerData?.consentMessages)
        }
    }

    private fun ensureSessionExists() {
        launch(coroutineContext) {
            // The result is discarded, and a thrown exception is sent to error through the scope's
            // handler.
            sessionRepository.session()
        }
    }
}
