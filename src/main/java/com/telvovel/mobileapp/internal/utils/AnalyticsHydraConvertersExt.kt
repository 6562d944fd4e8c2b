/*
 * Converts checkout, cart, catalog and banner models into the shared Firebase analytics and Hydra
 * banner models, and maps a page name to a FirebaseScreen. Both cart converters take their value
 * from getRevenue, so the revenue rule lives in one place. The product converters fill
 * FirebaseProduct by position, differing only in which source fields they supply and which they
 * leave null.
 */
package com.telvovel.mobileapp.internal.utils

import com.mellanix.mobile.shared.core.model.analytics.FirebaseCart
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProduct
import com.mellanix.mobile.shared.core.model.analytics.FirebasePromotion
import com.mellanix.mobile.shared.core.model.analytics.FirebasePromotionType
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.core.model.banners.Banner as HydraBanner
import com.mellanix.mobile.shared.core.model.banners.BannerImage as HydraBannerImage
import com.telvovel.opcart.commons.domain.model.cart.OrderSummary
import com.telvovel.opcart.commons.domain.model.cart.SavedForLaterItem
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart
import com.telvovel.opcart.commons.domain.model.catalog.GridProduct
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo
import com.telvovel.opcart.commons.legacy.models.banners.Banner
import com.telvovel.opcart.commons.legacy.models.banners.BannerImage
import com.telvovel.opcart.commons.legacy.models.checkout.Order
import com.telvovel.opcart.commons.legacy.models.product.Product
import com.telvovel.opcart.commons.legacy.models.product.Variant
import kotlin.math.abs

/**
 * The caller supplies the coupon, and seOrderNumber becomes the transaction id; tax falls back to
 * 0 when absent, while shipping and discount stay null.
 */
fun Order.toFireBaseShoppingCart(
    coupon: String?
) = FirebaseCart(
    transactionId = seOrderNumber,
    value = summary.getRevenue(),
    tax = summary.salesTax?.value?.toFloat() ?: 0.0f,
    shipping = summary.shipping?.value?.toFloat(),
    discount = totalDiscount?.value?.toFloat(),
    coupon = coupon,
    paymentType = paymentMethod.value(),
    shippingTier = shippingMethod
)

/**
 * A cart has no transaction id yet, so it is null; coupon, payment and shipping tier come from the
 * cart's optional parts and are null when those are missing.
 */
fun ShoppingCart.toFireBaseShoppingCart() = FirebaseCart(
    transactionId = null,
    value = summary.getRevenue(),
    tax = summary.salesTax?.value?.toFloat() ?: 0.0f,
    shipping = summary.shipping?.value?.toFloat(),
    discount = discount?.value?.toFloat(),
    coupon = appliedCoupon?.code,
    paymentType = payment?.title,
    shippingTier = shippingMethod?.name
)

/**
 * Adds subtotal and shipping, then subtracts the absolute coupon and promo credit amounts, so
 * either sign reduces revenue; a missing amount counts as 0. Example: subtotal 100, shipping 10,
 * coupon -15, promoCredits 5 gives 100 + 10 - 15 - 5 = 90.
 */
fun OrderSummary.getRevenue(): Float {
    return (
            (subtotal?.value ?: 0.0) + (shipping?.value ?: 0.0) - abs(
                coupon?.value ?: 0.0
            ) - abs(promoCredits?.value ?: 0.0)
            ).toFloat()
}

/**
 * Each item's position in the cart becomes its index, so the list keeps cart order.
 */
fun ShoppingCart.toListOfFirebaseProducts() = items.mapIndexed { index, variant ->
    variant.toFirebaseProduct(index)
}

/**
 * A non-null newQuantity replaces the variant's own quantity; the sku fills both the first and
 * third arguments.
 */
fun Variant.toFirebaseProduct(
    index: Int,
    newQuantity: Int? = null
) = FirebaseProduct(
    sku,
    name,
    sku,
    null,
    null,
    price.toFloat(),
    newQuantity ?: quantity,
    index,
    productUrl
)

/**
 * The caller supplies quantity; brand and price come straight from the grid product.
 */
fun GridProduct.toFirebaseProduct(
    index: Int,
    quantity: Int
) = FirebaseProduct(
    sku,
    name,
    sku,
    null,
    brandName,
    currentPrice,
    quantity,
    index,
    url
)

/**
 * Quantity is left null, and index defaults to 0 for a single product.
 */
fun ProductInfo.toFirebaseProduct(index: Int = 0) = FirebaseProduct(
    productCode,
    fullName,
    null,
    null,
    brand?.fullName,
    price.toFloat(),
    null,
    index,
    url
)

/**
 * Price is nullable here, so a missing price gives a null value rather than 0.
 */
fun Product.toFirebaseProduct(index: Int = 0) = FirebaseProduct(
    productId,
    fullName,
    null,
    null,
    brand?.fullName,
    price?.toFloat(),
    null,
    index,
    url
)

/**
 * Brand and quantity are left null; index defaults to 0.
 */
fun SavedForLaterItem.toFirebaseProduct(index: Int = 0) = FirebaseProduct(
    sku,
    name,
    null,
    null,
    null,
    price.toFloat(),
    null,
    index,
    productUrl
)

/**
 * A null list gives null, not an empty list.
 */
fun List<Banner>?.toHydraBannerList() = this?.map { it.toHydraBanner() }
/**
 * Copies each field across, converting every nested banner image.
 */
fun Banner.toHydraBanner() = HydraBanner(
    bannerId = bannerId,
    type = type,
    altText = altText,
    mobileLink = mobileLink,
    image = image,
    mobileImage = mobileImage,
    couponCode = couponCode,
    finePrint = finePrint,
    finePrintLink = finePrintLink,
    finePrintAnchor = finePrintAnchor,
    bannerImages = bannerImages.map { it.toHydraBannerImage() },
    endDate = endDate,
    timerActiveDecision = timerActiveDecision
)

fun BannerImage.toHydraBannerImage() = HydraBannerImage(
    textSize = textSize,
    textSizeMobile = textSizeMobile,
    textColor = textColor,
    textMobile = textMobile,
    textDesktop = textDesktop,
    buttonText = buttonText,
    buttonTextColor = buttonTextColor,
    buttonColor = buttonColor,
    backgroundColor = backgroundColor,
    timerBackgroundColor = timerBackgroundColor,
    timerFontColor = timerFontColor
)

/**
 * With no variant, review count, rating and id fall back to productInfo. Example: reviewCount 12
 * and reviewRating 4.5 give "12 reviews" and "4.5 rating".
 */
fun Variant?.toFirebasePromotion(
    productInfo: ProductInfo,
    type: FirebasePromotionType
): FirebasePromotion {
    return FirebasePromotion(
        name = "${if (this != null) reviewCount else productInfo.reviewCount} reviews",
        id = this?.code ?: productInfo.id,
        creativeName = "${if (this != null) reviewRating else productInfo.reviewRating} rating",
        type = type
    )
}

/**
 * Compares against each screen's pageName in order; the first match wins and any unmatched name
 * maps to Home. Search is built anew both for comparing and for the result.
 */
fun String.toFirebaseScreen(): FirebaseScreen = when (this) {
    FirebaseScreen.ProductDetails.pageName -> FirebaseScreen.ProductDetails
    FirebaseScreen.Checkout.pageName -> FirebaseScreen.Checkout
    FirebaseScreen.ShoppingCart.pageName -> FirebaseScreen.ShoppingCart
    FirebaseScreen.AccountAddressBook.pageName -> FirebaseScreen.AccountAddressBook
    FirebaseScreen.AccountPaymentMethods.pageName -> FirebaseScreen.AccountPaymentMethods
    FirebaseScreen.Category.pageName -> FirebaseScreen.Category
    FirebaseScreen.Department.pageName -> FirebaseScreen.Department
    FirebaseScreen.Search().pageName -> FirebaseScreen.Search()
    else -> FirebaseScreen.Home
}
