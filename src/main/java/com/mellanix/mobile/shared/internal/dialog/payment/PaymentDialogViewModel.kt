/*
 * Drives a payment dialog's data. Most actions launch a coroutine in viewModelScope, set the
 * shared loading flow on the main thread, take one value from a repository flow via first(), and
 * hand the result back on the main thread. Payment lists reach the UI through paymentMethods,
 * which loadAllPayments, deletePaymentMethod and markPaymentAsPreferred replace wholesale. The
 * other actions report through caller-supplied callbacks instead. The session's customer status
 * decides whether address and payment lists are fetched at all, and it is passed into repair
 * requests.
 */
package com.mellanix.mobile.shared.internal.dialog.payment

import androidx.lifecycle.viewModelScope
import com.mellanix.mobile.shared.core.model.account.address.Address
import com.mellanix.mobile.shared.core.model.account.payment.Payment
import com.mellanix.mobile.shared.core.model.account.payment.PaymentMethod
import com.mellanix.mobile.shared.core.model.account.payment.PaymentNonce
import com.mellanix.mobile.shared.core.model.order.OrderRepair
import com.mellanix.mobile.shared.core.repository.account.AccountRepository
import com.mellanix.mobile.shared.core.repository.address.AddressRepository
import com.mellanix.mobile.shared.core.session.ApplicationSession
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.mellanix.mobile.shared.internal.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import org.koin.core.component.KoinComponent

class PaymentDialogViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    private val applicationSession: ApplicationSession,
    private val accountRepository: AccountRepository,
    private val addressRepository: AddressRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : BaseViewModel(coroutineDispatcher), KoinComponent {

    /**
     * Replay of one lets a late collector get the latest list at once, and with DROP_OLDEST
     * tryEmit never fails, so each new list replaces the previous one instead of being lost.
     */
    private val _paymentMethods = MutableSharedFlow<List<Payment>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val paymentMethods: Flow<List<Payment>> = _paymentMethods

    fun loadAllAddresses(onSuccess: (List<Address>) -> Unit) {
        viewModelScope.launch(coroutineContext) {
            withContext(Dispatchers.Main) {
                loading.tryEmit(true)
            }

            // Non-customers skip the repository and get an empty list, so onSuccess still runs and
            // loading is still cleared.
            val addresses = if (isCustomer()) {
                addressRepository.getAllAddresses().first()
            } else {
                emptyList()
            }

            withContext(Dispatchers.Main) {
                // The callback runs on the main thread, before loading is cleared.
                onSuccess(addresses)
                loading.tryEmit(false)
            }
        }
    }

    fun loadAllPayments() {
        viewModelScope.launch(coroutineContext) {
            withContext(Dispatchers.Main) {
                loading.tryEmit(true)
            }

            // Same customer gate as for addresses: a non-customer emits an empty list, which
            // replaces any list collectors saw earlier.
            val payments = if (isCustomer()) {
                accountRepository.getAllPaymentMethods().first()
            } else {
                emptyList()
            }

            withContext(Dispatchers.Main) {
                _paymentMethods.tryEmit(payments)
                loading.tryEmit(false)
            }
        }
    }

    fun isCustomer() = applicationSession.isCustomer()

    fun savePayment(payment: Payment, nonce: PaymentNonce, onSuccess: (Payment) -> Unit) {
        viewModelScope.launch(coroutineContext) {
            // A payment with an id is treated as existing and updated; for example, a new card
            // whose id is null goes to addPaymentMethod instead.
            val savedPayment = if (payment.id != null) {
                accountRepository.updatePaymentMethod(payment, nonce).first()
            } else {
                accountRepository.addPaymentMethod(payment, nonce).first()
            }
            withContext(Dispatchers.Main) {
                // onSuccess fires only for a non-null saved payment.
                if (savedPayment != null) {
                    onSuccess.invoke(savedPayment)
                }
                loading.tryEmit(false)
            }
        }
    }

    fun repairPayment(
        payment: Payment,
        nonce: PaymentNonce,
        orderRepair: OrderRepair,
        onResult: (Boolean) -> Unit
    ) {
        viewModelScope.launch(coroutineContext) {
            withContext(Dispatchers.Main) {
                loading.tryEmit(true)
            }
            // The current customer status is read at this point and passed to the repository
            // together with the order repair; only the first emitted Boolean is reported to
            // onResult.
            val result =
                accountRepository.repairPayment(payment, nonce, orderRepair, isCustomer())
                    .first()
            withContext(Dispatchers.Main) {
                onResult.invoke(result)
                loading.tryEmit(false)
            }
        }
    }

    fun updatePaymentAddress(payment: Payment, onSuccess: (Payment) -> Unit) {
        viewModelScope.launch(coroutineContext) {
            withContext(Dispatchers.Main) {
                loading.tryEmit(true)
            }

            // Only the first value of the update flow is used, and a null result leaves onSuccess
            // uncalled.
            val savePayment = accountRepository.updatePaymentAddress(payment).first()

            withContext(Dispatchers.Main) {
                if (savePayment != null) {
                    onSuccess.invoke(savePayment)
                }
                loading.tryEmit(false)
            }
        }
    }

    fun deletePaymentMethod(paymentId: String) {
        viewModelScope.launch(coroutineContext) {
            withContext(Dispatchers.Main) {
                loading.tryEmit(true)
            }
            // The repository returns the list after deletion, and that list replaces the cached
            // one rather than an item being removed locally.
            val payments = accountRepository.deletePaymentMethod(paymentId).first()
            withContext(Dispatchers.Main) {
                _paymentMethods.tryEmit(payments)
                loading.tryEmit(false)
            }
        }
    }

    fun markPaymentAsPreferred(paymentId: String) {
        viewModelScope.launch(coroutineContext) {
            withContext(Dispatchers.Main) {
                loading.tryEmit(true)
            }
            // As with deletion, the returned list replaces the whole cached list, so the preferred
            // marking shown comes from the repository.
            val payments = accountRepository.markPaymentAsPreferred(paymentId).first()
            withContext(Dispatchers.Main) {
                _paymentMethods.tryEmit(payments)
                loading.tryEmit(false)
            }
        }
    }

    // Added payments are always logged as credit card
    fun logPaymentAdded() {
        // Runs in viewModelScope without touching loading or any callback.
        viewModelScope.launch(coroutineContext) {
            firebaseAnalyticsRepository.logPayment(PaymentMethod.CREDIT_CARD.value)
        }
    }
}
