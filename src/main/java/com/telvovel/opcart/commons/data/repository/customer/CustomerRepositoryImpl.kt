/*
 * Implements the customer repository by sending HTTP calls through ApiDataStore and converting
 * each Resource result with a dedicated parser or mapper object. Every request is built inside a
 * session or customer block, both supplied by the SessionStrategyFactory that the class delegates
 * to, and that block's Resource is then passed through map. Order reads that need address data
 * first take the current countries, states and Canadian provinces from the asset repository and
 * hand them to their parser. Request bodies written as raw JSON pass user values through
 * jsonEscape.
 */
package com.telvovel.opcart.commons.data.repository.customer

import com.mellanix.mobile.shared.core.model.order.Order
import com.mellanix.mobile.shared.core.repository.datastore.AppAssetManagerRepository
import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.datastore.api.map
import com.telvovel.opcart.commons.domain.model.OkOrError
import com.telvovel.opcart.commons.domain.model.customer.SubscriptionState
import com.telvovel.opcart.commons.domain.repository.customer.CustomerRepository
import com.telvovel.opcart.commons.domain.repository.session.SessionStrategyFactory
import com.telvovel.opcart.commons.legacy.mapper.checkout.OrderJsonMapper
import com.telvovel.opcart.commons.legacy.models.customer.Customer
import com.telvovel.opcart.commons.legacy.models.customer.CustomerResponse

import java.io.InputStream

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import org.koin.java.KoinJavaComponent

/**
 * api and orderJsonMapper are internal, so code in the same module can read them;
 * orderBySeOriginalOrderNumber passes this instance to its parser.
 */
class CustomerRepositoryImpl @Inject constructor(
    internal val api: ApiDataStore,
    private val sessionFactory: SessionStrategyFactory,
    internal val orderJsonMapper: OrderJsonMapper,
) : CustomerRepository,
    SessionStrategyFactory by sessionFactory {
    /**
     * Resolved lazily from Koin on first access rather than through the constructor, so a Koin
     * definition for AppAssetManagerRepository must exist by the time an order method reads it.
     */
    private val appAssetManagerRepository: AppAssetManagerRepository by KoinJavaComponent.inject(AppAssetManagerRepository::class.java)

    override suspend fun subscribe(
        email: String,
    ): Resource<SubscriptionState> =
        session {
            api.post(
                "/api/0.3/customer/newsletter-subscription",
                listOf("email" to email),
            )
        }.map(SubscribeMapper)

    /**
     * Uses the customer block rather than session, and asks for consent messages to be included
     * with the profile.
     */
    override suspend fun customer(): Resource<CustomerResponse> =
        customer {
            api.get(
                "/api/0.5/customers/me",
                listOf("consent_messages" to true),
            )
        }.map(CustomerResponseParser)

    override suspend fun changePassword(token: String, password: String): Resource<Boolean> =
        session {
            // The body is a hand-built JSON string: the password is escaped before it is placed in
            // both first and second, so a quote or backslash in it cannot break the JSON; the
            // token travels as a parameter, not in the body.
            api.post(
                "/api/0.2/customer/password",
                listOf("token" to token),
                listOf("Content-Type" to "application/json"),
                "{\"type\":\"forgot_password_step2\",\"customer\":{\"password\":{\"first\":\"${jsonEscape(password)}\",\"second\":\"${jsonEscape(password)}\"}}}",
            )
        }.map(ChangePasswordParser)

    override suspend fun ordersList(
        sortBy: String,
        offset: Int,
    ): Resource<List<Order>> {
        // Each first() suspends until its flow emits and keeps only that value; a flow that
        // completes without emitting makes first() throw NoSuchElementException before any request
        // is sent.
        val countries = appAssetManagerRepository.countries.first()
        // Canadian provinces are resolved together with the states
        val states =
            appAssetManagerRepository.states.first().toMutableList().also {
                // Provinces are appended to a fresh mutable copy of the states, so the source list
                // is left unchanged; for example 2 states plus 1 province give the parser a
                // 3-entry list.
                it += appAssetManagerRepository.canadaProvinces.first()
            }
        // The lambda forwards the value that session supplies, together with offset and sortBy, to
        // ordersListRequest; the parser is built with the countries and the combined states.
        return session(
            { ordersListRequest(it, offset, sortBy) },
        ).map(
            OrdersListParser(countries, states),
        )
    }

    /**
     * Repeats the ordersList lookups on every call, so each fetch reads the asset values current
     * at that moment.
     */
    override suspend fun orderById(orderUuid: String): Resource<Order> {
        val countries = appAssetManagerRepository.countries.first()
        val states =
            appAssetManagerRepository.states.first().toMutableList().also {
                it += appAssetManagerRepository.canadaProvinces.first()
            }
        return session(
            { orderByIdRequest(it, orderUuid) },
        ).map(
            OrderByIdParser(countries, states),
        )
    }

    override suspend fun orderBySeOriginalOrderNumber(
        customerUuid: String,
        seOriginalOrderNumber: String,
    ): Resource<com.telvovel.opcart.commons.legacy.models.checkout.Order> =
        session {
            // Both identifiers go into the path exactly as given, with .json appended; the parser
            // receives this repository rather than a plain value.
            api.get("/api/0.5/customers/$customerUuid/orders/$seOriginalOrderNumber.json")
        }.map(
            OrderBySeOriginalOrderNumberParser(this),
        )

    override suspend fun cancelOrder(orderId: String): Resource<Boolean> =
        session {
            api.put(
                "/api/0.2/checkout/order/cancel/$orderId",
            )
        }.map(CancelOrderParser)

    override suspend fun orderByOffset(offset: Int): Resource<Order> =
        session {
            // Requests all orders sorted descending at the given offset; OrderByOffsetParser turns
            // the response into a single Order.
            api.get(
                "/api/0.5/customers/me/orders/all",
                listOf(
                    "sort" to "desc",
                    "offset" to offset,
                ),
            )
        }.map(OrderByOffsetParser)

    override suspend fun orderStatus(orderNumber: String, zipCode: String): Resource<Order> {
        // Same three lookups as ordersList, taken before the request is built.
        val countries = appAssetManagerRepository.countries.first()
        val states =
            appAssetManagerRepository.states.first().toMutableList().also {
                it += appAssetManagerRepository.canadaProvinces.first()
            }
        return session(
            { orderStatusRequest(it, orderNumber, zipCode) },
        ).map(
            OrderStatusParser(countries, states),
        )
    }

    override suspend fun sendInvoiceToEmail(orderUuid: String): Resource<OkOrError> =
        session {
            api.post(
                "/api/0.5/order-status/invoice-email",
                listOf("order_uuid" to orderUuid),
            )
        }.map(
            SendInvoiceToEmailMapper,
        )

    /**
     * The return types of this and the following replacement-offer methods are inferred from the
     * parser passed to map.
     */
    override suspend fun ordersReplacementOffers() = session {
        api.get(
            "/api/0.5/customers/me/order-replacement-offers",
        )
    }.map(
        OrdersReplacementOffersParser,
    )

    override suspend fun orderReplacementOffers(orderUuid: String) = session {
        api.get(
            "/api/0.5/orders/$orderUuid/replacement-offers",
        )
    }.map(
        ReplacementOffersParser,
    )

    override suspend fun approveReplacementOffer(orderReplacementOfferUuid: String) =
        session {
            api.patch(
                "/api/0.5/replacement-offers/$orderReplacementOfferUuid/approve",
            )
        }.map(
            ApproveReplacementOfferParser,
        )

    override suspend fun refuseReplacementOffer(orderReplacementOfferUuid: String) =
        session {
            api.patch(
                "/api/0.5/replacement-offers/$orderReplacementOfferUuid/refuse",
            )
        }.map(
            RefuseReplacementOfferParser,
        )

    override suspend fun refuseReplacementOffers(firstOfferUuid: String) =
        session {
            // Only the first offer UUID is sent, escaped and wrapped in a one-field JSON body.
            api.post(
                "/api/0.5/replacement-offers/refuse-order-item-replacement-offers",
                body = "{\"orderReplacementOfferUuid\": \"${jsonEscape(firstOfferUuid)}\" }",
            )
        }.map(
            RefuseReplacementOffersParser,
        )

    override suspend fun uploadDocument(
        documentType: String,
        document: InputStream,
        orderId: String,
    ): Resource<Boolean> {
        // orderId is sent twice, as actOrderId and as orderNumber, and documentType also serves as
        // the upload's filename.
        val params = mutableListOf(
            "documentType" to (documentType),
            "actOrderId" to (orderId),
            "orderNumber" to (orderId),
        )
        return session {
            // The stream is handed to uploadStream and is not closed in this method.
            api.uploadStream(
                path = "/api/0.5/order-status/upload-document",
                parameters = params,
                fieldName = "document",
                filename = documentType,
                stream = document,
            )
        }.map(UploadDocumentMapper)
    }

    override suspend fun resendVerificationEmail() =
        customer {
            api.get("/api/0.2/customers/me/verifications/new")
        }.map(ResendVerificationEmailParser)

    override suspend fun cancelEmailChange() =
        customer {
            api.patch("/api/0.2/cancels/me/email/change")
        }.map(CancelEmailChangeParser)

    override suspend fun updateEmail(email: String, password: String): Resource<Customer?> {
        // The email is repeated as first and second, so the two confirmation fields always match;
        // the current password is sent alongside type change_email.
        val params = mutableListOf(
            "customer[email][first]" to email,
            "customer[email][second]" to email,
            "customer[currentPassword]" to password,
            "type" to "change_email",
        )
        return customer {
            api.patch("/api/0.2/customers/me", params)
        }.map(UpdateEmailMapper)
    }

    override suspend fun updatePassword(
        currentPassword: String,
        newPassword: String,
        newPasswordConfirm: String,
    ): Resource<Customer?> {
        // Unlike updateEmail, the two new-password fields come from separate arguments, so any
        // mismatch between them is sent to the server as it is.
        val params = mutableListOf(
            "customer[currentPassword]" to currentPassword,
            "customer[password][first]" to newPassword,
            "customer[password][second]" to newPasswordConfirm,
            "type" to "change_password",
        )
        return customer {
            api.patch("/api/0.2/customers/me", params)
        }.map(UpdatePasswordMapper)
    }

    override suspend fun updateSecurityQuestion(
        question: String,
        answer: String,
        password: String,
    ): Resource<Customer?> {
        // Shares the PATCH path with updateEmail and updatePassword and differs only in its fields
        // and its type value.
        val params = mutableListOf(
            "customer[securityQuestion]" to question,
            "customer[securityAnswer]" to answer,
            "customer[currentPassword]" to password,
            "type" to "security_question",
        )
        return customer {
            api.patch("/api/0.2/customers/me", params)
        }.map(UpdateSecurityQuestionMapper)
    }

    override suspend fun unlinkFacebook(): Resource<Boolean> =
        customer {
            // The request is built as a POST, and an x-http-method-override header with the value
            // UNLINK is appended to it.
            api.post(
                "/api/0.5/customers/me/facebook",
            ).appendHeader("x-http-method-override" to "UNLINK")
        }.map(UnlinkFacebookMapper)

    // Escapes a value for use inside a JSON string literal
    private fun jsonEscape(value: String): String =
        buildString {
            value.forEach { c ->
                when {
                    // Quote and backslash get a leading backslash, so the input a"b becomes a\"b.
                    c == '"' || c == '\\' -> append('\\').append(c)
                    c < ' ' -> append(String.format("\\u%04x", c.code))
                    else -> append(c)
                }
            }
        }
}
