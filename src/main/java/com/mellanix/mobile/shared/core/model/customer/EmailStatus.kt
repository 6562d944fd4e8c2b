package com.mellanix.mobile.shared.core.model.customer

/**
 * Current status of user email address.
 *
 * @param status ID used in the JSON API.
 */
enum class EmailStatus(val status: Int) {
    /**
     * Not sent by the API; the fallback for absent or unmatched codes.
     */
    UNKNOWN(-1),
    UNVALIDATED(0),
    FACEBOOK_IN_PROGRESS(1),
    VALIDATED(2),
    DISABLED(3)
}
