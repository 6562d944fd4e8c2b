/*
 * Describes one product for analytics item parameters and turns itself into a Bundle; unset text
 * fields become "N/A", unset numbers are omitted, currency is always USD.
 */
package com.mellanix.mobile.shared.core.model.analytics

import android.os.Bundle

class FirebaseProduct(
    val id: String? = null,
    val name: String? = null,
    val variant: String? = null,
    val categories: List<String>? = null,
    val brand: String? = null,
    val price: Float? = null,
    val quantity: Int? = 1,
    val index: Int? = null,
    val url: String? = null
) {
    val currency: String = "USD"

    /**
     * Short form without categories or brand; quantity keeps its default of 1.
     */
    constructor(
        id: String? = null,
        name: String? = null,
        variant: String? = null,
        price: Float? = null
    ) : this(id, name, variant, null, null, price)

    /**
     * Same short form with an explicit quantity passed through to the primary constructor.
     */
    constructor(
        id: String? = null,
        name: String? = null,
        variant: String? = null,
        price: Float? = null,
        quantity: Int? = 1
    ) : this(id, name, variant, null, null, price, quantity)

    fun toBundle(): Bundle = Bundle().apply {
        putString("item_id", id ?: "N/A")
        putString("item_name", name ?: "N/A")
        putString("item_variant", variant ?: "N/A")
        categories?.let { cats ->
            cats.forEachIndexed { index, s ->
                val category = if (index == 0) "" else "${index + 1}"
                putString("item_category$category", s)
            }
        }
        putString("item_brand", brand ?: "N/A")
        price?.let { putFloat("price", it) }
        quantity?.let { putInt("quantity", it) }
        // This is the index property, not the loop counter that shadows it above.
        index?.let { putInt("index", it) }
        putString("currency", currency)
    }
}
