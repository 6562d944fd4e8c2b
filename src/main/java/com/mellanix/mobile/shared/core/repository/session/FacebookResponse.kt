package com.mellanix.mobile.shared.core.repository.session

import com.mellanix.mobile.shared.core.model.session.Session

/**
 * Result of a Facebook sign-in attempt: an account link is needed, or a session came from login or
 * registration.
 */
sealed class FacebookResponse {

    /**
     * Request for a facebook account is linked to an email account response
     */
    object LinkAccount : FacebookResponse()

    /**
     * Login with a facebook account response
     */
    data class Login(val session: Session) : FacebookResponse()

    /**
     * Register with a Facebook account response
     */
    data class Register(val session: Session) : FacebookResponse()
}
