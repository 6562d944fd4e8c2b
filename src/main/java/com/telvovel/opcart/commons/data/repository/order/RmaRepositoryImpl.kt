/*
 * Wraps the return-request endpoints of the remote API behind RmaRepository, so each method builds
 * one GET or POST through ApiDataStore and turns the raw response into a model with a legacy
 * mapper through Resource.map. Every call runs inside a session or customer block, which this
 * class gets by delegating SessionStrategyFactory to the injected sessionFactory. The class keeps
 * no state of its own, so the caller passes in the order numbers, return method id and rma id that
 * link the calls together.
 */
package com.telvovel.opcart.commons.data.repository.order

import com.mellanix.mobile.shared.core.model.order.Order
import com.mellanix.mobile.shared.core.model.order.ReturnItem
import com.mellanix.mobile.shared.core.model.order.ReturnMethod
import com.mellanix.mobile.shared.core.model.order.RmaStatus
import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.datastore.api.map
import com.telvovel.opcart.commons.domain.repository.order.RmaRepository
import com.telvovel.opcart.commons.domain.repository.session.SessionStrategyFactory
import com.telvovel.opcart.commons.legacy.models.checkout.toRmaDetailedInstructions
import com.telvovel.opcart.commons.legacy.models.checkout.toRmaOrder
import com.telvovel.opcart.commons.legacy.models.checkout.toRmaOrders
import com.telvovel.opcart.commons.legacy.models.checkout.toRmaStatus
import com.telvovel.opcart.commons.legacy.models.checkout.toReturnMethods
import com.telvovel.opcart.commons.utility.toJsonObject
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

/**
 * Delegating SessionStrategyFactory to sessionFactory brings session and customer into scope, and
 * every request below depends on them.
 */
class RmaRepositoryImpl @Inject constructor(
    private val api: ApiDataStore,
    private val sessionFactory: SessionStrategyFactory
): RmaRepository,
    SessionStrategyFactory by sessionFactory {

    /**
     * Unlike the other endpoints this one uses API version 0.5, and it sends the order number and
     * email-or-zip as query parameters; toRmaOrder may yield null, which is why the result type is
     * nullable.
     */
    override suspend fun rmaOrder(seOrderNumber: String, emailZip: String): Resource<Order?> {
        return session {
            api.get(
                path = "/api/0.5/rma/order",
                parameters = listOf(
                    "orderNumber" to seOrderNumber,
                    "emailZip" to emailZip
                )
            )
        }.map { it.toRmaOrder() }
    }

    override suspend fun orders(): Resource<List<Order>> {
        // Listing orders uses the customer wrapper rather than session, so it is tied to the
        // signed-in customer instead of an order number lookup.
        return customer {
            api.get("/api/0.4/customers/me/orders/all?sort=desc")
        }.map {
            // With the safe calls, a null body, unparsable JSON or a missing or non-array "orders"
            // key (optJSONArray returns null) all hand null to toRmaOrders, so that mapper must
            // accept null.
            it?.toJsonObject()?.optJSONArray("orders").toRmaOrders()
        }
    }

    override suspend fun returnMethods(
        seOriginalOrderNumber: Long,
        returnItems: List<ReturnItem>
    ): Resource<List<ReturnMethod>> {
        return session {
            api.post(
                path = "/api/0.4/rma/methods",
                headers = listOf("Content-Type" to "application/json"),
                body = JSONObject()
                    .apply {
                        // Here the order number goes out as a JSON number (Long), while
                        // completeRma sends it as a string.
                        put("order_number", seOriginalOrderNumber)
                        put("items",
                            JSONArray().apply {
                                // Each ReturnItem becomes one JSON object, and forEach appends
                                // them in list order; an empty list sends "items": [].
                                returnItems.map {
                                    JSONObject()
                                        .apply {
                                            // JSONObject.put with a null value removes the key, so
                                            // an item with no reason or comment is sent without
                                            // it, e.g. {"sku":"A1","quantity":2}.
                                            put("reason", it.reason?.id)
                                            put("sku", it.variantSku)
                                            put("details", it.comment)
                                            put("quantity", it.quantity)
                                        }
                                }.forEach {
                                    put(it)
                                }
                            }
                        )
                    }
                    .toString()
            )
        }.map { it.toReturnMethods() }
    }

    override suspend fun completeRma(
        seOrderNumber: String,
        emailZip: String,
        returnMethodId: Int,
        returnItems: List<ReturnItem>
    ): Resource<RmaStatus?> {
        return session {
            api.post(
                path = "/api/0.4/rma/request",
                headers = listOf("Content-Type" to "application/json"),
                body = JSONObject()
                    .apply {
                        put("order_number", seOrderNumber)
                        put("email_or_zip", emailZip)
                        put("return_method", returnMethodId)
                        // This repeats the item encoding from returnMethods, so changes to the
                        // item fields have to be made in both places.
                        put("items",
                            JSONArray().apply {
                                returnItems.map {
                                    JSONObject()
                                        .apply {
                                            put("reason", it.reason?.id)
                                            put("sku", it.variantSku)
                                            put("details", it.comment)
                                            put("quantity", it.quantity)
                                        }
                                }.forEach {
                                    put(it)
                                }
                            }
                        )
                        // Policy acceptance is always sent as true, and nothing in this method
                        // checks it.
                        put("accepted_policy", true)
                    }
                    .toString()
            )
        }.map { it.toRmaStatus() }
    }

    override suspend fun resendRmaEmail(
        seOriginalOrderNumber: Long,
        rmaId: Int,
        email: String
    ): Resource<Boolean> {
        // The response body is thrown away, so a successful Resource always maps to true.
        return session {
            api.post(
                path = "/api/0.4/rma/mail",
                parameters = listOf(
                    "orderNumber" to seOriginalOrderNumber,
                    "rmaId" to rmaId,
                    "email" to email
                )
            )
        }.map { true }
    }

    override suspend fun detailedInstructions(
        seOriginalOrderNumber: Long,
        rmaId: Int
    ): Resource<String?> {
        // The mapper turns the response into a nullable string of instructions.
        return session {
            api.get(
                path = "/api/0.4/rma/detailed_instructions",
                parameters = listOf(
                    "orderNumber" to seOriginalOrderNumber,
                    "rmaId" to rmaId
                )
            )
        }.map { it.toRmaDetailedInstructions() }
    }

    /**
     * This reads from the same path that completeRma posts to, but with GET and query parameters,
     * and it returns the status through the same toRmaStatus mapper.
     */
    override suspend fun rmaStatus(seOriginalOrderNumber: Long, rmaId: Int): Resource<RmaStatus?> {
        return session {
            api.get(
                path = "/api/0.4/rma/request",
                parameters = listOf(
                    "orderNumber" to seOriginalOrderNumber,
                    "rmaId" to rmaId
                )
            )
        }.map { it.toRmaStatus() }
    }
}
