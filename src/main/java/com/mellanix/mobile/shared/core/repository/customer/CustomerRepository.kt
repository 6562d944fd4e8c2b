/*
 * Declares customer-account operations. Reading the customer, cancelling an order and uploading a
 * document return a Resource directly. Password changes and email subscriptions report through
 * Flows.
 */
package com.mellanix.mobile.shared.core.repository.customer

import com.mellanix.mobile.shared.core.datastore.api.Resource
import com.mellanix.mobile.shared.core.model.customer.Customer
import java.io.InputStream
import kotlinx.coroutines.flow.Flow

interface CustomerRepository {
    /**
     * The Resource may hold a null Customer.
     */
    fun customer(): Resource<Customer?>
    fun changePassword(token: String, password: String): Flow<Boolean>
    fun subscribeWithEmail(email: String): Flow<String>
    fun cancelOrder(orderId: String): Resource<Boolean>
    /**
     * The document is passed as an InputStream with its type and order id.
     */
    fun uploadDocument(documentType: String, document: InputStream, orderId: String): Resource<Boolean>
}
