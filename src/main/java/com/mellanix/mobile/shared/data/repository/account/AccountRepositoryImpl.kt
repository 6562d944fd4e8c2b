/*
 * Implements account and payment-method calls against the backend through ApiDataStore, wrapping
 * each request in a session or customer block. Each method builds form pairs or a JSON body, sends
 * it, and reads the response stream as a JSON object to get a message, token, status flag, Payment
 * or Payment list. Payment responses are parsed with the country list and a combined state and
 * Canadian province list, read once from AppAssetManagerRepository before the request.
 * updatePaymentMethod chains addPaymentMethod and then deletePaymentMethod, so the new card exists
 * before the old one is removed.
 */
package com.mellanix.mobile.shared.data.repository.account

import androidx.fragment.app.FragmentActivity
import com.mellanix.mobile.shared.core.datastore.api.ApiDataStore
import com.mellanix.mobile.shared.core.datastore.api.Resource
import com.mellanix.mobile.shared.core.datastore.api.map
import com.mellanix.mobile.shared.core.datastore.api.toFlow
import com.mellanix.mobile.shared.core.exceptions.AppException
import com.mellanix.mobile.shared.core.model.account.payment.Payment
import com.mellanix.mobile.shared.core.model.account.payment.PaymentNonce
import com.mellanix.mobile.shared.core.model.account.payment.toPayment
import com.mellanix.mobile.shared.core.model.account.payment.toPayments
import com.mellanix.mobile.shared.core.model.account.payment.toPaymentRepairRequestJson
import com.mellanix.mobile.shared.core.model.order.OrderRepair
import com.mellanix.mobile.shared.core.repository.account.AccountRepository
import com.mellanix.mobile.shared.core.repository.datastore.AppAssetManagerRepository
import com.mellanix.mobile.shared.core.repository.session.SessionStrategyFactory
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import com.mellanix.mobile.shared.internal.ext.json.toJsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * SessionStrategyFactory is implemented by delegation to sessionFactory, so its members are called
 * on this instance as if they were its own.
 */
class AccountRepositoryImpl(
    private val api: ApiDataStore,
    private val sessionFactory: SessionStrategyFactory,
    private val appAssetManagerRepository: AppAssetManagerRepository,
) : AccountRepository, SessionStrategyFactory by sessionFactory {

    override fun forgotPassword(email: String): Flow<String?> {
        val params = listOf(
            "customer[email]" to email,
            "type" to "forgot_password_step1",
        )
        val headers = listOf("content-type" to "application/x-www-form-urlencoded")
        // The safe cast means a missing "message" key, or one holding a non-String value, yields
        // null rather than an error.
        return session { api.post("/api/0.5/customer/password", params, headers) }
            .map { stream -> stream.toJsonObject()?.opt("message") as? String }.toFlow()
    }

    override fun createAccount(username: String, password: String): Resource<Boolean> {
        val body = listOf(
            "customer[email]" to username,
            "customer[password][first]" to password,
            "customer[password][second]" to password,
            "type" to "short_sign_up",
        )
        // The response content is never read; any result that reaches map becomes true.
        return session { api.put("/api/0.3/customer", body) }
            .map { true }
    }

    override fun verifyCustomer(token: String): Resource<String> {
        return session {
            api.post(
                "/api/0.5/customers/verification.json",
                listOf("token" to token, "api-key-required" to true)
            )
        }
            .map { it.toJsonObject() }
            .map {
                // A null object or a missing "token" key throws AppException.Unexpected inside map
                // instead of returning an empty string.
                it?.takeIf { o -> o.has("token") }?.getString("token")
                    ?: throw AppException.Unexpected(IllegalStateException())
            }
    }

    override fun braintreeClientToken(): Flow<String?> =
        session { api.get("/api/0.5/customer/me/payments/braintree-client-token") }
            .map { stream -> stream.toJsonObject().optNullableString("braintreeClientToken") }
            .toFlow()

    /**
     * Reads the same "braintreeClientToken" key as braintreeClientToken, but from the guest
     * checkout endpoint.
     */
    override fun braintreeGuestToken(): Flow<String?> =
        session { api.get("/api/0.5/checkout/guest-braintree-client-token") }
            .map { stream -> stream.toJsonObject().optNullableString("braintreeClientToken") }
            .toFlow()

    override fun updatePaymentAddress(payment: Payment): Flow<Payment?> = flow<Payment?> {
        val body = listOf(
            "customer_payment[title]" to payment.title,
            "customer_payment[address_choice]" to payment.address?.id,
            "customer_payment[primary]" to if (payment.isPrimary) 1 else 0,
            "customer_payment[should_credit_card_be_updated]" to 0,
        )
        // first() suspends until each lookup flow emits and takes only that first value. It throws
        // NoSuchElementException if a flow completes without emitting.
        val countries = appAssetManagerRepository.countries.first()
        // Provinces are appended so a state or province in the response can be matched against one
        // combined list.
        val allStates = appAssetManagerRepository.states.first().toMutableList().apply {
            addAll(appAssetManagerRepository.canadaProvinces.first())
        }
        // Emits exactly one value, the parsed payment, or null when the request flow emits
        // nothing.
        emit(
            customer { api.post("/api/0.5/customers/me/payments/${payment.id}", body) }
                .map { stream ->
                    stream.toJsonObject()?.getJSONObject("payment").toPayment(countries, allStates)
                }
                .toFlow()
                .firstOrNull()
        )
    }

    override fun addPaymentMethod(payment: Payment, nonce: PaymentNonce): Flow<Payment?> {
        val body = mutableListOf(
            "customer_payment[title]" to payment.title,
            "customer_payment[address_choice]" to payment.address?.id,
            "customer_payment[payment_nonce]" to nonce.paymentNonce,
            "customer_payment[payment_type]" to nonce.paymentType,
            "customer_payment[payment_details][lastTwo]" to nonce.cardLastTwoDigits,
            "customer_payment[payment_details][cardType]" to nonce.cardType,
            "customer_payment[payment_details][debit]" to nonce.isDebitCard,
        )
        // Primary is sent as "1" only when true; otherwise the field is left out, unlike
        // updatePaymentAddress, which always sends 1 or 0.
        if (payment.isPrimary) {
            body.add("customer_payment[primary]" to "1")
        }
        return customer {
            api.put("/api/0.5/customers/me/payment", body)
        }.map { responseStream ->
            val jObject = responseStream.toJsonObject()?.getJSONObject("payment")
            // Parses with the country and state from the submitted address instead of the asset
            // lists, so no lookup flows are collected here.
            return@map jObject.toPayment(payment.address?.country, payment.address?.state)
        }
            .toFlow()
    }

    override fun updatePaymentMethod(payment: Payment, nonce: PaymentNonce): Flow<Payment?> =
        flow {
            // The add runs first. If it fails or returns a payment with no id, an error is thrown
            // and the old method is not touched.
            val addedNewPayment = addPaymentMethod(payment, nonce).first()
            if (addedNewPayment?.id == null) {
                throw Throwable("Adding Address Error")
            }
            // Removal counts as successful only when deletePaymentMethod returns a non-empty list.
            // A failed request gives an empty list through orEmpty and ends in the error below.
            val isRemoved = deletePaymentMethod(payment.id ?: "").first().isNotEmpty()
            if (!isRemoved) {
                throw Throwable("Removing old Address Error")
            }
            emit(addedNewPayment)
        }

    /**
     * deletePaymentMethod, markPaymentAsPreferred and getAllPaymentMethods share one shape: load
     * the lookup lists, call the endpoint, parse the "payments" array and emit the resulting list.
     */
    override fun deletePaymentMethod(paymentId: String): Flow<List<Payment>> {
        return flow {
            val countries = appAssetManagerRepository.countries.first()
            val allStates = appAssetManagerRepository.states.first().toMutableList().apply {
                addAll(appAssetManagerRepository.canadaProvinces.first())
            }
            customer { api.delete("/api/0.5/customers/me/payments/$paymentId") }
                .map {
                    it.toJsonObject()?.getJSONArray("payments").toPayments(countries, allStates)
                }
                .toFlow()
                .firstOrNull()
                .let {
                    // orEmpty turns a missing result into an empty list, so collectors always
                    // receive a list and never null.
                    emit(it.orEmpty())
                }
        }
    }

    override fun markPaymentAsPreferred(paymentId: String): Flow<List<Payment>> =
        flow {
            val countries = appAssetManagerRepository.countries.first()
            val allStates = appAssetManagerRepository.states.first().toMutableList().apply {
                addAll(appAssetManagerRepository.canadaProvinces.first())
            }
            // A PATCH with no body marks the payment as preferred; the response is read as the
            // full "payments" array.
            customer { api.patch("/api/0.5/customers/me/payments/$paymentId") }
                .map {
                    it.toJsonObject()?.getJSONArray("payments").toPayments(countries, allStates)
                }
                .toFlow()
                .firstOrNull()
                .let {
                    emit(it.orEmpty())
                }
        }

    override fun getAllPaymentMethods(): Flow<List<Payment>> = flow {
        val countries = appAssetManagerRepository.countries.first()
        val allStates = appAssetManagerRepository.states.first().toMutableList().apply {
            addAll(appAssetManagerRepository.canadaProvinces.first())
        }
        customer { api.get("/api/0.5/customers/me/payments") }
            .map {
                it.toJsonObject()?.getJSONArray("payments").toPayments(countries, allStates)
            }
            .toFlow()
            .firstOrNull()
            .let {
                emit(it.orEmpty())
            }
    }

    override fun repairPayment(
        payment: Payment,
        nonce: PaymentNonce,
        orderRepair: OrderRepair,
        isCustomer: Boolean,
    ): Flow<Boolean> {
        // These checks throw when repairPayment is called, before any flow is returned, so the
        // caller sees the error at call time rather than on collection.
        if (payment.address?.zip.isNullOrEmpty()) {
            throw Throwable("Address ZIP cannot be empty")
        }
        // A saved address id is required only when isCustomer is true; for a guest call an unsaved
        // address passes this check.
        if (payment.address?.id.isNullOrEmpty() && isCustomer) {
            throw Throwable("Address is not saved, please save Address before")
        }

        // The body is built with orderRepair.orderId, while the path below uses
        // orderRepair.orderRepairId.
        val body = payment.toPaymentRepairRequestJson(orderRepair.orderId, nonce, isCustomer)
        val headers = listOf(
            "X-Requested-With" to "XMLHttpRequest",
            "Content-Type" to "application/json",
        )
        // The result is true only when "status" equals "OK" exactly. Any other value, or a missing
        // key, gives false.
        return session {
            api.put(
                path = "/api/0.5/order-repair-requests/${orderRepair.orderRepairId}/payment",
                headers = headers,
                body = body,
            )
        }.map { stream ->
            stream.toJsonObject().optNullableString("status") == "OK"
        }.toFlow()
    }

    override fun deleteAccount(password: String): Flow<Boolean> {
        // JSONObject builds the body, so the password is escaped as a JSON string value.
        val body = JSONObject().put("password", password).toString()
        // The session passed into this block supplies the user-agent and x-signature headers, each
        // sent as an empty string when null.
        return customer { session ->
            api.patch(
                path = "/api/0.5/customer/disable", headers = listOf(
                    "user-agent" to (session.userAgent ?: ""),
                    "x-signature" to (session.deviceSignature ?: ""),
                    "Content-Type" to "application/json",
                ), body = body
            )
        }
            .map { stream -> stream.toJsonObject().optNullableString("status") == "OK" }
            .toFlow()
    }

    // The caller's function is handed back unchanged.
    override fun makeGooglePayRequest(function: (FragmentActivity) -> Unit): (FragmentActivity) -> Unit =
        function
}
