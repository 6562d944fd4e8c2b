/*
 * Builds a ShoppingCart from a cart JSON response, reading some fields from the root object and
 * others from its nested "order" object. The stream entry point parses JSON and hands off to the
 * JSONObject parser, which fills the cart in one pass. Line items get cashback and hazmat text
 * attached, then are regrouped so bundle members sit together. Totals are ordered by their numeric
 * keys and trimmed of zero lines. Carousel arrays go through toGridProducts, which skips entries
 * that are not objects.
 */
package com.telvovel.opcart.commons.domain.model.cart

import com.mellanix.mobile.shared.internal.view.restriction.model.toRestrictions
import com.telvovel.opcart.commons.domain.model.catalog.GridProduct
import com.telvovel.opcart.commons.legacy.models.account.Payment
import com.telvovel.opcart.commons.legacy.models.account.toAddress
import com.telvovel.opcart.commons.legacy.models.account.toCheckoutPayment
import com.telvovel.opcart.commons.legacy.models.checkout.toConflicts
import com.telvovel.opcart.commons.legacy.models.checkout.toCoupon
import com.telvovel.opcart.commons.legacy.models.checkout.toGiftCertificates
import com.telvovel.opcart.commons.legacy.models.checkout.toShippingMethods
import com.telvovel.opcart.commons.legacy.models.product.toDiscount
import com.telvovel.opcart.commons.legacy.models.product.toVariants
import com.telvovel.opcart.commons.utility.jsonArray
import com.telvovel.opcart.commons.utility.map
import com.telvovel.opcart.commons.utility.mapArray
import com.telvovel.opcart.commons.utility.optAnyBoolean
import com.telvovel.opcart.commons.utility.optNullableString
import com.telvovel.opcart.commons.utility.toJsonObject
import com.telvovel.opcart.commons.utility.toMap

import java.io.InputStream

import org.json.JSONArray
import org.json.JSONObject

fun InputStream.toShoppingCart() = toJsonObject().toShoppingCart()

/**
 * Never returns null: when the receiver is null or has no "order" object, the cart comes back with
 * every field at its default.
 */
fun JSONObject?.toShoppingCart(): ShoppingCart {
    val cart = ShoppingCart()

    val order = this?.optJSONObject("order")

    // Inside this block, unqualified calls such as optJSONArray read the root object and
    // order-prefixed calls read the nested order, so gift certificates and coupon come from the
    // root while the shipping address comes from the order.
    if (this != null && order != null) {
        cart.shippingAddress = order.optJSONObject("shipping").toAddress()
        cart.appliedGiftCertificates = optJSONArray("gift_certificates").toGiftCertificates()
        cart.appliedCoupon = optJSONObject("coupon").toCoupon()

        cart.conflicts = optJSONArray("conflicts").toConflicts()
        cart.shippingMethods = optJSONArray("shipping_methods").toShippingMethods()
        cart.taxRelief = order.optJSONObject("tax_relief").toTaxRelief()
        cart.discount = order.optJSONObject("total_discount").toDiscount()

        // Preferred shipping and payment are set only when "preferred_data" is present; otherwise
        // both keep their defaults.
        optJSONObject("preferred_data")?.let {
            cart.preferredShippingAddress = it.optJSONObject("shipping").toAddress()
            cart.preferredPaymentMethod = it.optJSONObject("payment").toCheckoutPayment()
        }
        // The safe cast leaves the field null when the key is missing, holds JSON null, or holds a
        // non-string such as a number.
        cart.email = order.opt("email") as? String
        cart.cartItemsChangesMessage = order.opt("cart_items_changes_message") as? String

        val cashback = optJSONObject("cashback")
        val variants = cashback?.optJSONObject("variants")
        val variantsBundle = cashback?.optJSONObject("variants_bundle")
        // The grouping key is the bundle hash, or the list index for unbundled items so each of
        // those forms its own group; for example [A(h1), B, C(h1, parent)] becomes [C, A, B].
        val items = order.jsonArray("items").toVariants().also {
            for (variant in it) {
                // Bundled variants are looked up by bundle hash and others by their id as text,
                // e.g. variant 42 uses key "42"; "variants" is tried first and "variants_bundle"
                // only when that yields null.
                val cashbackValue = if (variant.isBundled) {
                    variant.bundleHash
                } else {
                    variant.variantId.toString()
                }.let {
                    (variants?.opt(it) ?: variantsBundle?.opt(it))
                }

                // An object entry supplies its with_rate field, a bare number is used directly,
                // and anything else, including a missing entry, gives 0.
                variant.cashback = when (cashbackValue) {
                    is JSONObject -> cashbackValue.optDouble("with_rate", 0.0).toFloat()
                    is Number -> cashbackValue.toFloat()
                    else -> 0f
                }
            }
            for (variant in it) {
                if (variant.isHazMat) {
                    // Every hazmat item receives the same order-level message, and non-hazmat
                    // items keep whatever they had.
                    variant.hazMatMessage = order.opt("hazmat_message") as? String?
                }
            }
        }.withIndex().groupBy({ it.value.bundleHash ?: it.index }, { it.value }).values.flatMap { group ->
            // Items sharing a bundle hash are gathered where the bundle first appears, with the
            // bundle parent first. sortedBy is stable, so all other items keep their server order.
            group.sortedBy { !it.isBundleParent }
        }

        cart.items = items
        // Unlike the per-item value, which falls back to 0, the total stays null when the root has
        // no "cashback" object.
        cart.totalCashback = cashback?.optDouble("total", 0.0)?.toFloat()
        cart.addedItems = order.jsonArray("added").toVariants()
        cart.upsellItems = jsonArray("upsellCarousel").toGridProducts()
        // Each carousel maps to itself when its type is "variant" and to null otherwise, and
        // firstOrNull of that result supplies the "items" array; getString throws a JSONException
        // for a carousel with no "type".
        cart.accessoriesItems = jsonArray("accessoriesCarousels").mapArray {
            it.takeIf { it.getString("type") == "variant" }
        }.firstOrNull().jsonArray("items").toGridProducts()
        // Same selection as above, but for the "product" carousel, feeding related items.
        cart.relatedItems = jsonArray("accessoriesCarousels").mapArray {
            it.takeIf { it.getString("type") == "product" }
        }.firstOrNull().jsonArray("items").toGridProducts()

        val summary = OrderSummary().apply {
            // Keys are sorted as integers, not as text, and a non-numeric key becomes 0: keys
            // "10", "2" and "x" end up ordered x, 2, 10. A missing value reads as 0.0.
            this.items = order.optJSONObject("totals").map { key, obj ->
                val item = OrderSummaryItem()
                val json = obj as? JSONObject
                item.type = json?.opt("type") as? String
                item.value = json?.optDouble("value", 0.0) ?: 0.0
                item.title = json?.opt("title") as? String

                (key.toIntOrNull() ?: 0) to item
            }.sortedBy { it.first }.map { it.second }.filterNot {
                // drop zero-value lines, except shipping, subtotal and grand total
                it.isZero && !it.isShipping && !it.isSubTotal && !it.isGrandTotal
            }

            // Runs only when the summary's coupon is already non-null; code and mobInfo come from
            // the root "coupon" object and stay null if that object is absent.
            coupon?.let {
                it.couponCode = optJSONObject("coupon")?.opt("code") as? String
                it.offerValue = optJSONObject("coupon")?.opt("mobInfo") as? String
            }
        }

        val btPaypalAllowed = optJSONObject("available_payment_methods")
                ?.optJSONObject("btpaypal")?.optBoolean("isAllowed") ?: false
        val paypalExpressAllowed = optJSONObject("available_payment_methods")
                ?.optJSONObject("paypalexpress")?.optBoolean("isAllowed") ?: false
        // PayPal counts as available when either the btpaypal or the paypalexpress entry allows
        // it; a missing entry counts as false.
        cart.isPaypalAvailable = btPaypalAllowed || paypalExpressAllowed
        cart.isGooglePayAvailable = optJSONObject("available_payment_methods")
                ?.optJSONObject("btgooglepay")?.optBoolean("isAllowed") ?: false
        cart.isCheckoutRestricted = order.optAnyBoolean("isCheckoutRestricted", false)
        cart.restrictions = order.optJSONArray("restrictions").toRestrictions()
        cart.shippingMessage = optJSONObject("shippingMessage").optNullableString("message")
        cart.shippingMessageDescription = optJSONObject("shippingMessage").optNullableString("description")
        cart.isFreeShipping = order.optBoolean("is_free_shipping")
        // The payment address is parsed from the payment object itself. Card fields are filled
        // only when "selected_credit_card_info" exists, so without it they keep their defaults.
        cart.payment = order.optJSONObject("payment")?.run {
            Payment().apply {
                address = toAddress()
                optJSONObject("selected_credit_card_info")?.let {
                    id = it.opt("customer_credit_card_uuid") as? String
                    title = it.opt("title") as? String
                    isPrimary = it.optBoolean("primary")
                    issuer = it.opt("issuer") as? String
                    lastNumbers = it.opt("lastNumbers") as? String
                    expirationMonth = it.opt("expirationMonth") as? String
                    expirationYear = it.opt("expirationYear") as? String
                }
            }
        }
        // A missing "credits" object or a missing key inside it gives 0 for that amount.
        optJSONObject("credits").let { obj ->
            cart.storeCreditsRemaining = obj?.optDouble("storeCreditRemaining", 0.0)?.toFloat() ?: 0f
            cart.storeCreditsApplied = obj?.optDouble("storeCreditAppliedToOrder", 0.0)?.toFloat() ?: 0f
            cart.promoCreditsRemaining = obj?.optDouble("promoCreditRemaining", 0.0)?.toFloat() ?: 0f
            cart.promoCreditsApplied = obj?.optDouble("promoCreditAppliedToOrder", 0.0)?.toFloat() ?: 0f
        }

        // The name is matched against the methods parsed earlier from "shipping_methods", so this
        // must run after that assignment; an unknown name or a missing name gives null.
        cart.shippingMethod = (order.opt("shipping_method") as? String)?.let { name ->
            cart.shippingMethods.firstOrNull { it.name == name }
        }
        cart.paymentMethod = PaymentMethod.get(order.opt("payment_method") as? String)
        cart.isElectronicOrder = order.optBoolean("is_electronic_order")
        cart.purchaseRestrictionMessage = order.opt("ammo_restriction_message") as? String?
        cart.nonExportableVendorMessage = order.opt("non_exportable_vendor_message") as? String?
        cart.isFreightDelivery = order.opt("is_freight_delivery") as? Boolean
        // Kept as a nullable Boolean, so a missing key reads as null rather than the false that
        // optBoolean gives on nearby lines.
        cart.isExceededWeight = order.opt("is_exceeded_weight") as? Boolean
        cart.isAbleToItarCertify = order.optBoolean("is_able_to_itar_certify")

        cart.isAmmoDocumentationRequired = order.optBoolean("is_ammo_documentation_required")
        cart.isAmmoDocumentationSubmitted = order.optBoolean("is_ammo_documentation_submitted")

        cart.summary = summary

        // optString returns an empty string, not null, when the key is absent.
        cart.exclusionsMessage = optString("exclusions_message")
        cart.customerSupportMessage = optString("customer_support_message")

        // Values that are not strings map to null under their key.
        cart.itemsWithCouponMessage = optJSONObject("items_with_coupon_message").toMap { key, obj ->
            key to obj as? String
        }
    }

    return cart
}

/**
 * A null array gives an empty list, and elements that are not JSON objects are dropped.
 */
fun JSONArray?.toGridProducts(): List<GridProduct> =
        this?.map { if (it is JSONObject) it.toGridProduct() else null }?.filterNotNull().orEmpty()

fun JSONObject?.toGridProduct(): GridProduct? {
    if (this != null) {
        val product = GridProduct()
        // Only an Integer value is kept; a string or a non-integer number yields null.
        product.productId = opt("productId") as? Int
        product.name = opt("fullName") as? String
        product.imageUrl = opt("primaryImage") as? String
        product.isSaveExact = optBoolean("isSaveExact")
        product.savePercents = optInt("savePercent")
        product.reviewCount = optInt("reviewCount")
        product.reviewRating = (opt("reviewRating") as? Number)?.toFloat()
        product.oldPrice = (opt("listPrice") as? Number)?.toFloat()
        product.currentPrice = (opt("price") as? Number)?.toFloat()
        product.isSegmentSalePriceHidden = optBoolean("isSegmentSalePriceHidden")
        // True only when the value is numerically 1; a missing key gives 0 and so false.
        product.isCallToOrder = optInt("isCallToOrder") == 1
        product.isShowAsLowAs = optBoolean("showAsLowAs")
        product.url = opt("url") as? String
        product.sku = opt("sku") as? String
        product.savingsText = opt("savingsText") as? String
        // The cast keeps only a string value, so a numeric variantId yields null.
        product.variantId = opt("variantId") as? String
        product.minPricePerUom = (opt("minimumPricePerUom") as? Number)?.toFloat()
        product.maxPricePerUom = (opt("maximumPricePerUom") as? Number)?.toFloat()
        product.uomLabel = opt("minimumPriceUomLabel") as? String
        return product
    }
    return null
}
