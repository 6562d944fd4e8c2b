/*
 * Declares suspending cart operations. Adding products or variants and changing quantities emit
 * the updated ShoppingCart through a Flow. Replacing and merging carts, and reading the cart size,
 * return a Resource holding an Int.
 */
package com.mellanix.mobile.shared.core.repository.checkout

import com.mellanix.mobile.shared.core.datastore.api.Resource
import com.mellanix.mobile.shared.core.model.cart.ShoppingCart
import com.mellanix.mobile.shared.core.model.catalog.GridProduct
import com.mellanix.mobile.shared.core.model.product.Variant
import kotlinx.coroutines.flow.Flow

interface CheckoutRepository {
    suspend fun addProductToCart(product: GridProduct): Flow<ShoppingCart>
    suspend fun replaceCart(): Resource<Int>
    /**
     * Each cart call exists with and without a code argument.
     */
    suspend fun replaceCart(code: String): Resource<Int>
    suspend fun mergeCart(): Resource<Int>
    suspend fun mergeCart(code: String): Resource<Int>
    suspend fun addVariantToCart(variant: Variant): Flow<ShoppingCart>
    suspend fun cartSize(): Resource<Int>
    /**
     * The cart line to change is identified by its hash string, not by a product id.
     */
    suspend fun updateItemQuantity(hash: String, quantity: Int): Flow<ShoppingCart>
}
