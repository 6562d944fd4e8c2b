/*
 * Pairs each cart list kind with a fixed snake_case string value.
 */
package com.telvovel.opcart.commons.domain.model.cart

enum class CartListType private constructor(var value: String) {
    Cart("cart"),
    Saved4Later("save_for_later"),
    Removed("remove_list");
}
