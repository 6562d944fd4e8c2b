/*
 * Declares the customer account contract: profile reads, changes to password, email and security
 * question, order lookup and cancellation, invoices, subscription, document upload and replacement
 * offers. Every call is a suspend function that returns a Resource, so callers must run it from a
 * coroutine and check the wrapper for success or failure. Two different Order types come back: the
 * shared core model for most order calls, and the legacy checkout model for lookup by original
 * order number.
 */
package com.telvovel.opcart.commons.domain.repository.customer

import com.mellanix.mobile.shared.core.model.order.Order
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.model.OkOrError
import com.telvovel.opcart.commons.domain.model.customer.SubscriptionState
import com.telvovel.opcart.commons.domain.model.replacement.ReplacementData
import com.telvovel.opcart.commons.legacy.models.customer.Customer
import com.telvovel.opcart.commons.legacy.models.customer.CustomerResponse
import java.io.InputStream

interface CustomerRepository {

    suspend fun customer(): Resource<CustomerResponse>

    /**
     * Takes the new password twice so that its confirmation is passed along with it. The resulting
     * Customer may be null even on success.
     */
    suspend fun updatePassword(
        currentPassword: String,
        newPassword: String,
        newPasswordConfirm: String
    ): Resource<Customer?>

    suspend fun updateEmail(
        email: String,
        password: String
    ): Resource<Customer?>

    suspend fun resendVerificationEmail(): Resource<String?>

    suspend fun cancelEmailChange(): Resource<Boolean>

    suspend fun updateSecurityQuestion(
        question: String,
        answer: String,
        password: String
    ): Resource<Customer?>

    /**
     * Pages by offset, with the sort key given as a plain String.
     */
    suspend fun ordersList(
        sortBy: String,
        offset: Int
    ): Resource<List<Order>>

    suspend fun orderByOffset(offset: Int): Resource<Order>

    suspend fun orderById(orderUuid: String): Resource<Order>

    /**
     * Needs the customer UUID together with the original order number. Unlike the other order
     * calls, it returns the legacy checkout Order rather than the shared one.
     */
    suspend fun orderBySeOriginalOrderNumber(
        customerUuid: String,
        seOriginalOrderNumber: String
    ): Resource<com.telvovel.opcart.commons.legacy.models.checkout.Order>

    suspend fun sendInvoiceToEmail(orderUuid: String): Resource<OkOrError>

    suspend fun subscribe(email: String): Resource<SubscriptionState?>

    suspend fun cancelOrder(orderId: String): Resource<Boolean>

    suspend fun changePassword(token: String, password: String): Resource<Boolean>

    suspend fun orderStatus(orderNumber: String, zipCode: String): Resource<Order>

    suspend fun unlinkFacebook(): Resource<Boolean>

    suspend fun uploadDocument(
        documentType: String,
        document: InputStream,
        orderId: String
    ): Resource<Boolean>

    suspend fun ordersReplacementOffers(): Resource<Map<Long, List<ReplacementData>>?>

    suspend fun orderReplacementOffers(orderUuid: String): Resource<List<ReplacementData>?>

    suspend fun approveReplacementOffer(orderReplacementOfferUuid: String): Resource<OkOrError>

    suspend fun refuseReplacementOffers(orderReplacementOfferUuid: String): Resource<OkOrError>

    suspend fun refuseReplacementOffer(orderReplacementOfferUuid: String): Resource<OkOrError>
}
