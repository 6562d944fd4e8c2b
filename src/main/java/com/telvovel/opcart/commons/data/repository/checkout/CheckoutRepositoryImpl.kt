/*
 * Implements CheckoutRepository by sending HTTP requests through ApiDataStore for cart, coupon,
 * credit, payment, shipping, gift certificate and document operations, then turning most responses
 * into domain values with parser objects through the infix map. Every request is built inside a
 * cart block, except taxRelief, which uses session; both blocks come from SessionStrategyFactory,
 * which the class implements by delegating to the injected sessionFactory. Several mutating
 * methods drop the mutation's own Resource and return the result of a second request, cartSize or
 * shoppingCart, so they make two calls in order: the change, then the read.
 */
package com.telvovel.opcart.commons.data.repository.checkout

import com.braintreepayments.api.PayPalAccountNonce
import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.datastore.api.map
import com.telvovel.opcart.commons.domain.model.OpSession
import com.telvovel.opcart.commons.domain.model.cart.CartListType
import com.telvovel.opcart.commons.domain.model.cart.PaymentMethod
import com.telvovel.opcart.commons.domain.model.cart.SavedForLaterItem
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart
import com.telvovel.opcart.commons.domain.repository.checkout.CheckoutRepository
import com.telvovel.opcart.commons.domain.repository.session.SessionStrategyFactory
import com.telvovel.opcart.commons.legacy.models.account.toJsonString
import com.telvovel.opcart.commons.legacy.models.checkout.GiftCertificate
import com.telvovel.opcart.commons.legacy.models.checkout.ShippingMethod
import com.telvovel.opcart.commons.legacy.models.product.Variant
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country

import java.io.InputStream

import org.json.JSONObject

import javax.inject.Inject

/**
 * Delegating SessionStrategyFactory to sessionFactory is what makes the unqualified cart and
 * session calls below resolve; the class adds no session handling of its own.
 */
class CheckoutRepositoryImpl @Inject constructor(private val api: ApiDataStore, private val sessionFactory: SessionStrategyFactory) : CheckoutRepository, SessionStrategyFactory by sessionFactory {

    /**
     * Reads the quick-info endpoint and reduces it to an Int with CartSizeParser; the merge and
     * replace methods reuse it to produce their results.
     */
    override suspend fun cartSize(): Resource<Int> =
            cart {
                api.get("/api/0.3/checkout/cart/quick-info")
            } map CartSizeParser

    /**
     * The lambda takes the OpSession to send customerApiKey as x-apikey and guestSessionKey as
     * x-session-id, with a null body. let drops the PATCH's Resource, so the returned count, or
     * error, is whatever the following cartSize call yields.
     */
    override suspend fun mergeCart(): Resource<Int> =
            cart { session: OpSession ->
                api.patch("/api/0.3/carts/merge/storage", null, listOf("x-apikey" to session.customerApiKey, "x-session-id" to session.guestSessionKey))
            }.let {
                cartSize()
            }

    /**
     * The snapshot code goes into the path and mode=merge into the query; with code "K9" the POST
     * targets /api/0.3/cart/snapshots/K9/restore?mode=merge. The result again comes from a fresh
     * cartSize call.
     */
    override suspend fun mergeCart(code: String): Resource<Int> =
            cart {
                api.post("/api/0.3/cart/snapshots/$code/restore?mode=merge")
            }.let {
                cartSize()
            }

    /**
     * Mirrors mergeCart() with the replace storage path and the same two session headers.
     */
    override suspend fun replaceCart(): Resource<Int> =
            cart { session: OpSession ->
                api.patch("/api/0.3/carts/replace/storage", null, listOf("x-apikey" to session.customerApiKey, "x-session-id" to session.guestSessionKey))
            }.let {
                cartSize()
            }

    /**
     * Same snapshot restore as mergeCart(code), but with mode=replace in the query.
     */
    override suspend fun replaceCart(code: String): Resource<Int> =
            cart {
                api.post("/api/0.3/cart/snapshots/$code/restore?mode=replace")
            }.let {
                cartSize()
            }

    override suspend fun shoppingCart(): Resource<ShoppingCart> =
            cart {
                api.get("/api/0.3/checkout/order", listOf("supports-clip-cn" to 1))
            } map ShoppingCartParser

    override suspend fun savedForLater(): Resource<List<SavedForLaterItem>> =
            cart {
                api.get("/api/0.3/cart/item/list", listOf("sourceList" to "save_for_later"))
            } map SavedForLaterParser

    override suspend fun applyCoupon(code: String): Resource<ShoppingCart> =
            cart {
                api.put("/api/0.3/checkout/coupon", listOf("code" to code, "supports-clip-cn" to 1))
            } map ApplyCouponCartParser

    /**
     * Shares the endpoint and parameter layout of applyCoupon; only the code value and the parser
     * differ.
     */
    override suspend fun removeCoupon(): Resource<ShoppingCart> =
            cart {
                api.put("/api/0.3/checkout/coupon", listOf("code" to "", "supports-clip-cn" to 1))
            } map RemoveCouponCartParser

    /**
     * The PUT response is discarded and the cart returned is a separate shoppingCart read.
     * applyPromoCredits differs only in sending the type promo_credit.
     */
    override suspend fun applyStoreCredits(amount: Double): Resource<ShoppingCart> =
            cart {
                api.put("/api/0.3/checkout/credits", listOf("amount" to amount, "type" to "store_credit"))
            }.let {
                shoppingCart()
            }

    override suspend fun applyPromoCredits(amount: Double): Resource<ShoppingCart> =
            cart {
                api.put("/api/0.3/checkout/credits", listOf("amount" to amount, "type" to "promo_credit"))
            }.let {
                shoppingCart()
            }

    /**
     * cartCode and emailCart both PUT to the snapshot endpoint; emailCart adds the email parameter
     * and parses a Boolean instead of a code.
     */
    override suspend fun cartCode(): Resource<String> =
            cart {
                api.put("/api/0.3/cart/snapshot")
            } map CartCodeParser

    override suspend fun emailCart(email: String): Resource<Boolean> =
            cart {
                api.put("/api/0.3/cart/snapshot", listOf("email" to email))
            } map EmailCartResultParser

    /**
     * Sends the code as a query parameter of a GET and parses the reply to a String.
     */
    override suspend fun validateCartSnapshot(code: String): Resource<String> =
            cart {
                api.get("/api/0.3/cart/snapshot/validate", listOf("code" to code))
            } map ValidateCartSnapshotParser

    /**
     * Builds a one-element JSON array by string interpolation; the sku is inserted without
     * escaping, so a quote in it would break the JSON, while pData is quoted as a JSON string. With pData "x" and sku "A1" the
     * result is [ { "Variant": "A1", "PDATA": "x" } ].
     */
    override suspend fun addItem(variant: Variant, pData: String?): Resource<ShoppingCart> {
        val cartQueue = pData?.let {
            "[ { \"Variant\": \"${variant.sku}\", \"PDATA\": ${JSONObject.quote(pData)} } ]"
        } ?: run {
            "[ { \"Variant\": \"${variant.sku}\" } ]"
        }
        // Both addItem overloads PUT the queue to the same item endpoint, but this one parses with
        // AddItemCartParser while the raw-queue overload uses AddItemUpdatedCartParser.
        return cart {
            api.put("/api/0.3/checkout/item", listOf("cartQueue" to cartQueue, "supports-clip-cn" to 1))
        } map AddItemCartParser
    }

    /**
     * The caller-built cartQueue is sent unchanged, so its JSON shape is the caller's
     * responsibility.
     */
    override suspend fun addItem(cartQueue: String): Resource<ShoppingCart> =
            cart {
                api.put("/api/0.3/checkout/item", listOf("cartQueue" to cartQueue, "supports-clip-cn" to 1))
            } map AddItemUpdatedCartParser

    override suspend fun move(item: String, from: CartListType, to: CartListType): Resource<ShoppingCart> {
        // The lists are sent by their value fields, and the item id is placed in the request path.
        val parameters = listOf("sourceList" to from.value, "destinationList" to to.value, "supports-clip-cn" to 1)
        return cart {
            api.post("/api/0.3/cart/item/$item/move", parameters)
        } map MoveCartParser
    }

    override suspend fun updateQuantity(hash: String, quantity: String): Resource<ShoppingCart> =
            cart {
                // The parameter name embeds the hash: hash "ab12" with quantity "3" sends
                // items[ab12]=3. The quantity stays a String and is passed through as given.
                api.patch("/api/0.3/checkout/item", listOf("items[$hash]" to quantity, "supports-clip-cn" to 1))
            } map UpdateQuantityCartParser

    override suspend fun updatePaymentMethod(paymentMethod: PaymentMethod): Resource<ShoppingCart> {
        // This request carries fixed headers next to the payment_method parameter from
        // paymentMethod.value(); the PUT's result is then dropped in favour of a shoppingCart
        // refetch.
        val headers = listOf("X-Requested-With" to "XMLHttpRequest", "Content-Type" to "application/json")
        val params = listOf("payment_method" to paymentMethod.value())
        return cart {
            api.put("/api/0.5/checkout/payment-method", params, headers)
        }.let {
            shoppingCart()
        }
    }

    /**
     * Both PayPal variants send the token or nonce, then return a refetched shoppingCart rather
     * than the update's response.
     */
    override suspend fun updatePaymentMethodPayPal(token: String): Resource<ShoppingCart> =
            cart {
                api.put("/api/0.2/checkout/paypal-save", listOf("token" to token))
            }.let {
                shoppingCart()
            }

    override suspend fun updatePaymentMethodBraintreePayPal(nonce: PayPalAccountNonce, amount: String?): Resource<ShoppingCart> =
            cart {
                // The body is the nonce serialized by toJsonString together with the optional
                // amount, passed through the named body argument rather than a parameter list.
                api.patch("/api/0.5/braintree_paypal/cart", body = nonce.toJsonString(amount))
            }.let {
                shoppingCart()
            }

    /**
     * Returns the raw InputStream Resource with no parser applied, so reading the stream is left
     * to the caller.
     */
    override suspend fun deleteItemsChangesMessage(): Resource<InputStream> = cart {
        api.delete("/api/0.5/checkout/cart-item-changes-messages")
    }

    /**
     * Apply and remove both send the certificate's code, but apply uses PUT on the 0.2 path while
     * removal uses DELETE on the 0.3 path, each with its own parser.
     */
    override suspend fun applyGiftCertificate(gc: GiftCertificate): Resource<ShoppingCart> =
            cart {
                api.put("/api/0.2/checkout/giftCertificate", listOf("code" to gc.code, "supports-clip-cn" to 1))
            } map ApplyGiftCertificateCartParser

    override suspend fun removeGiftCertificate(gc: GiftCertificate): Resource<ShoppingCart> =
            cart {
                api.delete("/api/0.3/checkout/giftCertificate", listOf("code" to gc.code, "supports-clip-cn" to 1))
            } map RemoveGiftCertificateCartParser

    override suspend fun setShippingMethod(shippingMethod: ShippingMethod): Resource<ShoppingCart> =
            cart {
                // Only shippingMethod.name is sent; no other field of the method is part of the
                // request.
                api.put("/api/0.3/checkout/shippingmethod", listOf("shipping_method" to shippingMethod.name, "supports-clip-cn" to 1))
            } map SetShippingMethodCartParser

    override suspend fun shippingMethods(country: Country, zipCode: String): Resource<ShoppingCart> =
            cart {
                // Uses country.countryId and the zip code as given; the reply is parsed into a
                // whole ShoppingCart, not a list of methods.
                api.get("/api/0.3/checkout/shippingmethods", listOf("country_id" to country.countryId, "zipcode" to zipCode, "supports-clip-cn" to 1))
            } map ShippingMethodsCartParser

    override suspend fun taxRelief(apply: Boolean): Resource<ShoppingCart> =
            session {
                // The only request here built in a session block rather than cart; apply true
                // sends is_applied 1, false sends 0.
                api.patch("/api/0.3/checkout/order/tax-relief-discount", listOf("is_applied" to if (apply) 1 else 0, "supports-clip-cn" to 1))
            } map TaxReliefCartParser

    override suspend fun uploadDocument(documentType: String, document: InputStream): Resource<Boolean> {
        // documentType is used twice, as the documentType form field and as the upload filename,
        // while the stream goes under the field name document.
        val params = mutableListOf("documentType" to documentType)
        return cart {
            api.uploadStream("/api/0.5/checkout/upload-document", params, stream = document, fieldName = "document", filename = documentType)
        } map UploadDocumentResultParser
    }

}
