/*
 * Maps the server's priority strings, such as "high-priority", to ranked enum constants, each
 * paired with a colour name.
 */
package com.mellanix.mobile.shared.core.model.catalog

/**
 * Ribbon priority enum
 */
enum class RibbonPriority(
        private val color: String,
        private val value: String
) {

    UNKNOWN("", "unknown"),
    HIGH("red", "high-priority"),
    MEDIUM("blue", "medium-priority"),
    MEDIUM_LOW("green", "medium-low-priority"),
    LOW("grey", "low-priority"),
    ;

    fun value(): String {
        return value
    }

    companion object {
        /**
         * Scans the constants in declaration order and matches on value(), not on the enum name.
         * For example "medium-priority" gives MEDIUM, and any unmatched string gives UNKNOWN.
         */
        operator fun get(ribbonPriorityValue: String): RibbonPriority {
            val values = values()
            for (ribbonPriority in values) {
                if (ribbonPriority.value() == ribbonPriorityValue) {
                    return ribbonPriority
                }
            }
            return UNKNOWN
        }
    }
}
