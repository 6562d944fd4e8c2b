/*
 * Declares the suspending cart and checkout operations, each returning its result wrapped in
 * Resource. Most calls that change the cart return the resulting ShoppingCart. These include
 * adding items, changing quantities, moving items, coupons, gift certificates, credits, shipping,
 * tax relief and payment method. Other calls return simpler values: mergeCart, replaceCart and
 * cartSize return an Int, cartCode and validateCartSnapshot return a String, uploadDocument and
 * emailCart return a Boolean, and deleteItemsChangesMessage returns an InputStream.
 */
package com.telvovel.opcart.commons.domain.repository.checkout

import com.braintreepayments.api.PayPalAccountNonce
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.model.cart.CartListType
import com.telvovel.opcart.commons.domain.model.cart.PaymentMethod
import com.telvovel.opcart.commons.domain.model.cart.SavedForLaterItem
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart
import com.telvovel.opcart.commons.legacy.models.checkout.GiftCertificate
import com.telvovel.opcart.commons.legacy.models.checkout.ShippingMethod
import com.telvovel.opcart.commons.legacy.models.product.Variant
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country

import java.io.InputStream

interface CheckoutRepository {

    /**
     * Merge and replace each have one overload that takes a cart code and one that takes none.
     */
    suspend fun mergeCart(code: String): Resource<Int>

    suspend fun mergeCart(): Resource<Int>

    suspend fun replaceCart(code: String): Resource<Int>

    suspend fun replaceCart(): Resource<Int>

    suspend fun validateCartSnapshot(code: String): Resource<String>

    suspend fun updatePaymentMethod(paymentMethod: PaymentMethod): Resource<ShoppingCart>

    suspend fun savedForLater(): Resource<List<SavedForLaterItem>>

    suspend fun cartCode(): Resource<String>

    suspend fun shoppingCart(): Resource<ShoppingCart>

    /**
     * pData defaults to null, so a variant can be added without it.
     */
    suspend fun addItem(variant: Variant, pData: String? = null): Resource<ShoppingCart>

    suspend fun addItem(cartQueue: String): Resource<ShoppingCart>

    /**
     * The line is identified by its hash, and the quantity is passed as a String rather than a
     * number.
     */
    suspend fun updateQuantity(hash: String, quantity: String): Resource<ShoppingCart>

    /**
     * Moves one item, given by a string identifier, from one cart list type to another.
     */
    suspend fun move(item: String, from: CartListType, to: CartListType): Resource<ShoppingCart>

    suspend fun uploadDocument(documentType: String, document: InputStream): Resource<Boolean>

    suspend fun applyCoupon(code: String): Resource<ShoppingCart>

    suspend fun removeCoupon(): Resource<ShoppingCart>

    suspend fun applyGiftCertificate(gc: GiftCertificate): Resource<ShoppingCart>

    suspend fun removeGiftCertificate(gc: GiftCertificate): Resource<ShoppingCart>

    /**
     * Store and promo credit amounts are Doubles, and this interface sets no range on them.
     */
    suspend fun applyStoreCredits(amount: Double): Resource<ShoppingCart>

    suspend fun applyPromoCredits(amount: Double): Resource<ShoppingCart>

    suspend fun shippingMethods(country: Country, zipCode: String): Resource<ShoppingCart>

    suspend fun taxRelief(apply: Boolean): Resource<ShoppingCart>

    suspend fun setShippingMethod(shippingMethod: ShippingMethod): Resource<ShoppingCart>

    /**
     * Returns a raw stream rather than a parsed model, so the caller must read and parse it.
     */
    suspend fun deleteItemsChangesMessage(): Resource<InputStream>

    suspend fun cartSize(): Resource<Int>

    suspend fun updatePaymentMethodPayPal(token: String): Resource<ShoppingCart>

    /**
     * amount is nullable, so the PayPal nonce can be submitted without an amount.
     */
    suspend fun updatePaymentMethodBraintreePayPal(
        nonce: PayPalAccountNonce,
        amount: String?
    ): Resource<ShoppingCart>

    suspend fun emailCart(email: String): Resource<Boolean>
}
