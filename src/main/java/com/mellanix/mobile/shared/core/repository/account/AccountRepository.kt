/*
 * Declares the account operations a caller can use: saved payment methods, Braintree tokens,
 * Google Pay, password recovery, and account creation, verification or deletion. Most members
 * return a Flow to collect. verifyCustomer and createAccount return a Resource directly.
 */
package com.mellanix.mobile.shared.core.repository.account

import androidx.fragment.app.FragmentActivity

import com.mellanix.mobile.shared.core.datastore.api.Resource
import com.mellanix.mobile.shared.core.model.account.payment.Payment
import com.mellanix.mobile.shared.core.model.account.payment.PaymentNonce
import com.mellanix.mobile.shared.core.model.order.OrderRepair

import kotlinx.coroutines.flow.Flow

interface AccountRepository {

    fun getAllPaymentMethods(): Flow<List<Payment>>

    fun addPaymentMethod(payment: Payment, nonce: PaymentNonce): Flow<Payment?>

    /**
     * Deleting a payment or marking one preferred emits the resulting payment list, not just the
     * changed entry.
     */
    fun deletePaymentMethod(paymentId: String): Flow<List<Payment>>

    fun updatePaymentAddress(payment: Payment): Flow<Payment?>

    fun updatePaymentMethod(payment: Payment, nonce: PaymentNonce): Flow<Payment?>

    fun markPaymentAsPreferred(paymentId: String): Flow<List<Payment>>

    fun repairPayment(
        payment: Payment,
        nonce: PaymentNonce,
        orderRepair: OrderRepair,
        isCustomer: Boolean
    ): Flow<Boolean>

    fun forgotPassword(email: String): Flow<String?>

    fun braintreeClientToken(): Flow<String?>

    fun braintreeGuestToken(): Flow<String?>

    /**
     * Takes an action on a FragmentActivity and returns another action of the same type for the
     * caller to run once an activity is available.
     */
    fun makeGooglePayRequest(function: (FragmentActivity) -> Unit): (FragmentActivity) -> Unit

    fun deleteAccount(password: String): Flow<Boolean>

    fun verifyCustomer(token: String): Resource<String>

    fun createAccount(username: String, password: String): Resource<Boolean>
}
