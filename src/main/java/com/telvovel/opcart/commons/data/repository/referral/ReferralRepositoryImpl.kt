/*
 * Calls the customer invitation endpoints to send a batch of invitations, list past ones and
 * re-send one. Each request runs inside the `customer` block, which comes from the delegated
 * session factory, and the reply is mapped into a Resource.
 */
package com.telvovel.opcart.commons.data.repository.referral

import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.datastore.api.map
import com.telvovel.opcart.commons.domain.model.referral.InvitationHistoryItem
import com.telvovel.opcart.commons.domain.model.referral.toInvitationHistoryItems
import com.telvovel.opcart.commons.domain.repository.referral.ReferralRepository
import com.telvovel.opcart.commons.domain.repository.session.SessionStrategyFactory

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

/**
 * Delegating SessionStrategyFactory to sessionFactory lets the methods call `customer { }` without
 * a receiver.
 */
class ReferralRepositoryImpl @Inject constructor(
    private val api: ApiDataStore,
    private val sessionFactory: SessionStrategyFactory
) : ReferralRepository, SessionStrategyFactory by sessionFactory {

    override suspend fun send(entries: List<Pair<String, String?>>): Resource<Boolean> {
        val headers = listOf("Content-Type" to "application/json")
        // Entries become a JSON array of objects, in list order, with one object per entry.
        val items = JSONArray().apply {
            for ((email, comment) in entries) {
                put(JSONObject().apply {
                    put("email", email)
                    // org.json drops a key put with null, so an entry without a comment is sent
                    // with only its email.
                    put("comment", comment)
                })
            }
        }
        return customer {
            api.post("/api/0.5/customer_invitation", headers = headers)
                .body(items.toString())
        }.map  { true }
    }

    override suspend fun history(): Resource<List<InvitationHistoryItem>> {
        return customer { api.get("/api/0.5/customer_invitations") }
            .map { it.toInvitationHistoryItems() }
    }

    override suspend fun resend(email: String): Resource<Boolean> {
        return customer {
            api.post("/api/0.5/customer_reinvitation")
                .body(JSONObject().put("email", email).toString())
        }.map { true }
    }
}
