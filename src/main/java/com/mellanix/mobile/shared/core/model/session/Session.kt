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
    val apiKey get() = if (isCustomerSession()) customerApiKey else guestApiKey

    fun getCartSessionKey(): String? = if (isCustomerSession()) customerSessionKey else guestSessionKey
    /**
     * Writes to whichever key getCartSessionKey reads, so setting then getting returns the same
     * value while the session type is unchanged.
     */
    fun setCartSessionKey(value: String?) {
        if (isCustomerSession()) {
            customerSessionKey = value
        } else {
            guestSessionKey = value
        }
    }

    // Customer keys are used once a customer API key is present; guest keys otherwise.
    fun isCustomerSession(): Boolean = customerApiKey != null
}
