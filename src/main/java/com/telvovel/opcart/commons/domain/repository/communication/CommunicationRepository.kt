/*
 * Declares a suspend call that links to a token and returns a Boolean Resource.
 */
package com.telvovel.opcart.commons.domain.repository.communication

import com.telvovel.opcart.commons.domain.datastore.api.Resource

interface CommunicationRepository {
    suspend fun linkToToken(token: String): Resource<Boolean>
}
