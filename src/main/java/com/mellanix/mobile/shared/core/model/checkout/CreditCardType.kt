/*
 * Lists card brands with each brand's number prefixes, icon, allowed number lengths and CVV
 * length. detectByNumber matches a number's leading digits against the prefixes, and detectByName
 * maps brand names; both fall back to OTHER.
 */
package com.mellanix.mobile.shared.core.model.checkout

import com.mellanix.mobile.shared.R

enum class CreditCardType {
    MASTERCARD,
    VISA,
    AMEX,
    DISCOVER,
    OTHER;

    val prefixes: List<String>
        get() = when (this) {
            MASTERCARD -> listOf("22", "23", "24", "25", "26", "27", "51", "52", "53", "54", "55")
            VISA -> listOf("4")
            AMEX -> listOf("34", "37")
            DISCOVER -> listOf("6011", "622", "64","65")
            OTHER -> listOf()
        }

    val icon: Int
        get() = when (this) {
            MASTERCARD -> R.drawable.ic_mastercard_card
            VISA -> R.drawable.ic_visa_card
            AMEX -> R.drawable.ic_american_express_card
            DISCOVER -> R.drawable.ic_discover_card
            OTHER -> R.drawable.ic_credit_card_icon_default_state
        }

    val cardNumberSizeRange: IntRange
        get() = when (this) {
            MASTERCARD -> (16..16)
            VISA -> (13..16)
            AMEX -> (15..15)
            DISCOVER -> (16..19)
            OTHER -> (8..19)
        }

    val cvvLength: Int
        get() = when (this) {
            AMEX -> 4
            else -> 3
        }

    companion object {
        fun detectByNumber(number: String): CreditCardType {
            // Brands are tried in declaration order and the first prefix match wins. OTHER has no
            // prefixes, so only the final return yields it. Example: "6011..." gives DISCOVER and
            // "4..." gives VISA.
            values().forEach {
                it.prefixes.forEach { prefix ->
                    if (number.startsWith(prefix)) {
                        return it
                    }
                }
            }

            return OTHER
        }

        fun detectByName(name: String?): CreditCardType {
            // Names must match exactly, including case; null or any other string gives OTHER.
            return when (name) {
                "MasterCard" -> MASTERCARD
                "Amex" -> AMEX
                "Visa" -> VISA
                "Discover" -> DISCOVER
                else -> OTHER
            }
        }
    }
}
