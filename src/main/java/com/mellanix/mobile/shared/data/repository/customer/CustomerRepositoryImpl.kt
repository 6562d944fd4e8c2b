/*
 * Runs customer API calls through ApiDataStore, wrapping the password change and newsletter
 * subscription in session from the delegated SessionStrategyFactory. Each call maps the raw
 * response into a typed value. The profile call returns a Resource, while the other two are turned
 * into a Flow with toFlow. Request bodies are built as JSON strings by hand.
 */
package com.mellanix.mobile.shared.data.repository.customer

import com.mellanix.mobile.shared.core.datastore.api.ApiDataStore
import com.mellanix.mobile.shared.core.datastore.api.Resource
import com.mellanix.mobile.shared.core.datastore.api.map
import com.mellanix.mobile.shared.core.datastore.api.toFlow
import com.mellanix.mobile.shared.core.model.customer.Customer
import com.mellanix.mobile.shared.core.model.customer.toCustomer
import com.mellanix.mobile.shared.core.repository.customer.CustomerRepository
import com.mellanix.mobile.shared.core.repository.session.SessionStrategyFactory
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import com.mellanix.mobile.shared.internal.ext.json.toJsonObject
import java.io.InputStream
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

class CustomerRepositoryImpl(
    private val api: ApiDataStore,
    private val sessionFactory: SessionStrategyFactory
) : CustomerRepository, SessionStrategyFactory by sessionFactory {

    override fun customer(): Resource<Customer?> =
        customer({ api.get("/api/0.3/customers/me") }).map {
            // Each step is null-safe, so a null body or a missing "customer" object gives a null
            // Customer, not an error.
            it?.toJsonObject()?.optJSONObject("customer")?.toCustomer()
        }

    override fun changePassword(token: String, password: String): Flow<Boolean> {
        val query = listOf(
            "token" to token
        )

        val headers = listOf(
            "Content-Type" to "application/json"
        )

        // JSONObject.quote adds the surrounding quotes and escapes characters, so a"b becomes
        // "a\"b" and the body stays valid JSON. The same value fills both "first" and "second".
        val quotedPassword = JSONObject.quote(password)
        val body =
            "{\"type\":\"forgot_password_step2\",\"customer\":{\"password\":{\"first\":$quotedPassword,\"second\":$quotedPassword}}}"

        return session {
            api.post("/api/0.2/customer/password", query, headers, body)
        }.map {
            // Any successful response becomes true, and its body is not read.
            true
        }.toFlow()
    }


    override fun cancelOrder(orderId: String): Resource<Boolean> {
        TODO("Not yet implemented")
    }

    override fun uploadDocument(
        documentType: String,
        document: InputStream,
        orderId: String
    ): Resource<Boolean> {
        TODO("Not yet implemented")
    }

    override fun subscribeWithEmail(email: String): Flow<String> {
        val headers = mutableListOf(
            "Content-Type" to "application/json"
        )

        val body = "{\"email\":${JSONObject.quote(email)}}"

        return session { session ->
            // Session credentials are appended to the shared header list on every call
            api.post("/api/0.2/customer/newsletter-subscription", headers = headers.apply {
                // The x-apikey and user-agent headers are added only when the session supplies a
                // non-null value.
                session.apiKey?.let { apiKey -> add("x-apikey" to apiKey) }
                session.userAgent?.let { userAgent -> add("user-agent" to userAgent) }
            }, body = body)
        }.map {
            // A missing or null "response" field gives an empty string.
            it?.toJsonObject()?.optNullableString("response").orEmpty()
        }.toFlow()
    }
}
