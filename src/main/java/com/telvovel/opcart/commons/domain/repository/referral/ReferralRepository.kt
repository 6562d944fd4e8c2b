/*
 * Sends referral invitations, lists their history and resends one to an email address.
 */
package com.telvovel.opcart.commons.domain.repository.referral

import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.model.referral.InvitationHistoryItem
import kotlin.Pair

interface ReferralRepository {

    /**
     * Each pair holds a required String and an optional second String.
     */
    suspend fun send(list: List<Pair<String, String?>>): Resource<Boolean>

    suspend fun history(): Resource<List<InvitationHistoryItem>>

    suspend fun resend(email: String): Resource<Boolean>
}
