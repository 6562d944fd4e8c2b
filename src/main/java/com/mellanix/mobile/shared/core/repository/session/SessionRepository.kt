/*
 * Declares the session operations a repository must provide: getting, creating and clearing
 * general, customer and cart sessions, two-factor and Facebook sign-in, impersonation and
 * resending codes. Some return a Session directly, while others return a Resource wrapper.
 */
package com.mellanix.mobile.shared.core.repository.session

import com.mellanix.mobile.shared.core.datastore.api.Resource
import com.mellanix.mobile.shared.core.exceptions.AppException
import com.mellanix.mobile.shared.core.model.session.Session
import com.mellanix.mobile.shared.data.repository.session.TfaChannel

interface SessionRepository {
    fun session(): Session
    fun obtainSession(): Session
    @Throws(AppException.Unauthorized::class)
    fun customerSession(): Session
    fun cartSession(): Session
    fun obtainCartSession(): Session
    @Throws(AppException.Unauthorized::class)
    fun customer2faSession(
        login: String,
        password: String,
        code2fa: String? = null
    ): Resource<Session>

    //FB login
    fun loginWithFacebook(
        accessToken: String,
        confirmed: Int = 1,
        bindOrder: Int = 0
    ): Resource<FacebookResponse>

    fun registerWithFacebook(
        accessToken: String,
        password: String
    ): Resource<Boolean>

    fun linkWithFacebook(
        accessToken: String,
        password: String
    ): Resource<Session>

    fun clearSession(): Session
    fun clearCartSession(): Session
    fun invalidate(): Session

    fun impersonation(code: String): Resource<Boolean>

    fun resendCode(customerId: String, channel: TfaChannel): Resource<Boolean>

}
