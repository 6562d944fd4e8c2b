/*
 * Declares how sessions are read, created, cleared and invalidated, plus the two-factor login and
 * code-resend calls. The clear and invalidate calls also return an OpSession, and
 * CartSessionStrategy sends its retry with the one that clearCartSession returns.
 */
package com.telvovel.opcart.commons.domain.repository.session

import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.exception.AppException
import com.telvovel.opcart.commons.domain.model.OpSession

interface SessionRepository {

  suspend fun session(): OpSession

  @Throws(AppException.Unauthorized::class)
  fun customerSession(): OpSession

  suspend fun cartSession(): OpSession

  suspend fun obtainSession(): OpSession

  suspend fun obtainCartSession(): OpSession

  fun clearSession(): OpSession

  fun clearCartSession(): OpSession

  fun invalidate(): OpSession

  @Throws(AppException.Unauthorized::class)
  suspend fun customer2faSession(
    login: String,
    password: String,
    code2fa: String? = null,
  ): Resource<OpSession>

  suspend fun resendCode(
    channel: String,
    customerId: String,
  ): Resource<Boolean>
}
