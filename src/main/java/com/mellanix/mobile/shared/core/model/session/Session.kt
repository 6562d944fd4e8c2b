package com.mellanix.mobile.shared.core.model.session

data class Session(
    var guestApiKey: String? = null,
    var customerApiKey: String? = null,
    var guestSessionKey: String? = null,
    var customerSessionKey: String? = null,
    var deviceSignature: String? = null,
    var userAgent: String? = null,
    var baseApiUrl: String? = null,
    var impersonated: Boolean = false,
    var token2FA: String? = null,
    var passwordChangeRecommended: Boolean = false
) {
    /**
     * Switches to the customer key as soon as customerApiKey is set, even if customerSessionKey is
     * still null.
     */
    val apiKey get() = if (isCustomerSession) customerApiKey else guestApiKey

    /**
     * Reads and writes the customer or the guest key, whichever the session type uses, so setting
     * then getting returns the same value while the session type is unchanged.
     */
    var cartSessionKey: String?
        get() = if (isCustomerSession) customerSessionKey else guestSessionKey
        set(value) {
            if (isCustomerSession) {
                customerSessionKey = value
            } else {
                guestSessionKey = value
            }
        }

    // Customer keys are used once a customer API key is present; guest keys otherwise.
    val isCustomerSession: Boolean get() = customerApiKey != null
}
