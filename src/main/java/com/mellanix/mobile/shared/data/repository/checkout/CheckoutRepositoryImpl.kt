/*
 * Performs cart operations against the checkout API, running each request inside the cart session
 * strategy supplied by the delegated factory. The merge and replace methods send their change and
 * then call cartSize for a fresh count, so the count they return comes from a second request. The
 * add methods build a cartQueue JSON array by string templates, adding PDATA from stored prefs
 * when present. The add and update methods map the response stream into a ShoppingCart Flow.
 */
package com.mellanix.mobile.shared.data.repository.checkout

import com.mellanix.mobile.shared.core.datastore.PrefsDataStore
import com.mellanix.mobile.shared.core.datastore.api.ApiDataStore
import com.mellanix.mobile.shared.core.datastore.api.Resource
import com.mellanix.mobile.shared.core.datastore.api.map
import com.mellanix.mobile.shared.core.datastore.api.toFlow
import com.mellanix.mobile.shared.core.model.cart.ShoppingCart
import com.mellanix.mobile.shared.core.model.cart.toShoppingCart
import com.mellanix.mobile.shared.core.model.catalog.GridProduct
import com.mellanix.mobile.shared.core.model.product.Variant
import com.mellanix.mobile.shared.core.repository.checkout.CheckoutRepository
import com.mellanix.mobile.shared.core.repository.session.SessionStrategyFactory
import com.mellanix.mobile.shared.data.datastore.getPdata
import com.mellanix.mobile.shared.internal.ext.json.toJsonObject
import kotlinx.coroutines.flow.Flow
import java.io.InputStream
import org.json.JSONObject

internal class CheckoutRepositoryImpl(
    private val api: ApiDataStore,
    sessionFactory: SessionStrategyFactory,
    private val prefsDataStore: PrefsDataStore
) : CheckoutRepository, SessionStrategyFactory by sessionFactory {

    /**
     * Reads items_count from the quick-info JSON. A null body gives 0 through the elvis fallback,
     * and a missing key gives 0 as optInt's default.
     */
    override suspend fun cartSize(): Resource<Int> {
        return cart { api.get("/api/0.5/checkout/cart/quick-info") }
            .map { (it?.toJsonObject()?.optInt("items_count") ?: 0) }
    }

    override suspend fun mergeCart(): Resource<Int> {
        // The Resource from this patch is discarded. A missing customer API key or guest session
        // key is sent as an empty header value rather than dropping the header.
        cart { session ->
            api.patch(
                "/api/0.5/carts/merge/storage",
                null,
                listOf(
                    "x-apikey" to (session.customerApiKey ?: ""),
                    "x-session-id" to (session.guestSessionKey ?: "")
                )
            )
        }
        return cartSize()
    }

    override suspend fun mergeCart(code: String): Resource<Int> {
        // Restores the snapshot named by code with mode=merge. The matching replaceCart(code)
        // differs only in using mode=replace.
        cart { api.post("/api/0.5/cart/snapshots/$code/restore?mode=merge") }
        return cartSize()
    }

    override suspend fun replaceCart(): Resource<Int> {
        // Mirrors mergeCart() with the replace storage endpoint and the same header fallbacks,
        // then returns the count from a separate request.
        cart { session ->
            api.patch(
                "/api/0.5/carts/replace/storage",
                null,
                listOf(
                    "x-apikey" to (session.customerApiKey ?: ""),
                    "x-session-id" to (session.guestSessionKey ?: "")
                )
            )
        }
        return cartSize()
    }

    override suspend fun replaceCart(code: String): Resource<Int> {
        cart { api.post("/api/0.5/cart/snapshots/$code/restore?mode=replace") }
        return cartSize()
    }

    override suspend fun addVariantToCart(variant: Variant): Flow<ShoppingCart> {
        val pdata = prefsDataStore.getPdata()

        // PDATA is added only when stored prefs hold a value, quoted as a JSON string. The SKU is
        // interpolated raw, so a quote inside it breaks the JSON.
        val cartQueue = if (pdata == null) {
            "[ { \"Variant\": \"${variant.sku}\" } ]"
        } else {
            "[ { \"Variant\": \"${variant.sku}\", \"PDATA\": ${JSONObject.quote(pdata)} } ]"
        }

        // The JSON array travels as the cartQueue parameter next to supports-clip-cn=1, and the
        // response body is parsed into a ShoppingCart.
        return cart {
            api.put(
                "/api/0.5/checkout/item",
                listOf(
                    "supports-clip-cn" to "1",
                    "cartQueue" to cartQueue
                )
            )
        }.map(InputStream::toShoppingCart)
            .toFlow()
    }

    override suspend fun addProductToCart(product: GridProduct): Flow<ShoppingCart> {
        val clippableCoupon = product.clickableCoupon
        // The fragment begins with a comma so it can be spliced after the vwitem field, and it is
        // empty when there is no coupon. Coupon ABC gives , "clippable_coupon":"ABC".
        val cartQueue = if (clippableCoupon == null) "" else ", \"clippable_coupon\":\"$clippableCoupon\"  "

        val pdata = prefsDataStore.getPdata()
        // product.url fills both ProductUrl and vwitem. When PDATA is present, it comes after the
        // coupon fragment as the last field.
        val cartQueueEncoded = if (pdata == null) {
            "[ { \"Variant\": \"${product.sku}\", \"ProductUrl\":\"${product.url}\", \"vwitem\":\"${product.url}\"$cartQueue } ]"
        } else {
            "[ { \"Variant\": \"${product.sku}\", \"ProductUrl\":\"${product.url}\", \"vwitem\":\"${product.url}\"$cartQueue, \"PDATA\": ${JSONObject.quote(pdata)} } ]"
        }

        return cart {
            api.put(
                "/api/0.5/checkout/item",
                listOf(
                    "supports-clip-cn" to "1",
                    "cartQueue" to cartQueueEncoded
                )
            )
        }.map(InputStream::toShoppingCart).toFlow()
    }

    override suspend fun updateItemQuantity(hash: String, quantity: Int): Flow<ShoppingCart> {
        // Hash abc with quantity 2 produces the body items[abc]=2, which is sent with a
        // form-urlencoded content type.
        val body = "items[$hash]=$quantity"

        return cart {
            api.patch(
                "/api/0.5/checkout/item",
                listOf("supports-clip-cn" to "1"),
                listOf("content-type" to "application/x-www-form-urlencoded"),
                body
            )
        }.map(InputStream::toShoppingCart).toFlow()
    }
}
