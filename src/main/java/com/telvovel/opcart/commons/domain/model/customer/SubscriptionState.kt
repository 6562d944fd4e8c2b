package com.telvovel.opcart.commons.domain.model.customer

/** Represents the subscription statuses according to the API */
enum class SubscriptionState(val state: String?) {
    ADDED("added"),
    MODIFY("modify"),
    UNCONFIRMED("unconfirmed"),
    UNKNOWN(null);

    companion object {
        /**
         * A null or unrecognised state, including any new API value, falls back to UNKNOWN, whose
         * state is null.
         */
        fun lookup(state: String?): SubscriptionState = SubscriptionState.values().firstOrNull { it.state == state } ?: UNKNOWN
    }
}
