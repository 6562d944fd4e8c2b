/*
 * Sends the HTTP request that a restriction button describes and reports whether the server
 * accepted it. The request runs inside the cart block, which comes from SessionStrategyFactory
 * through delegation to sessionFactory and supplies the session whose keys become headers. The raw
 * response is then parsed as JSON and reduced to a single Boolean flow.
 */
package com.mellanix.mobile.shared.data.repository.checkout

import com.mellanix.mobile.shared.core.datastore.api.ApiDataStore
import com.mellanix.mobile.shared.core.datastore.api.map
import com.mellanix.mobile.shared.core.datastore.api.toFlow
import com.mellanix.mobile.shared.core.repository.checkout.RestrictionRepository
import com.mellanix.mobile.shared.core.repository.session.SessionStrategyFactory
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import com.mellanix.mobile.shared.internal.ext.json.toJsonObject
import com.mellanix.mobile.shared.internal.view.restriction.model.RestrictionButton
import kotlinx.coroutines.flow.Flow

class RestrictionRepositoryImpl(
    private val api: ApiDataStore,
    private val sessionFactory: SessionStrategyFactory
) : RestrictionRepository, SessionStrategyFactory by sessionFactory {

    /**
     * Emits true only when the response JSON has a status field exactly equal to OK, so any other
     * value, a case difference or a missing field gives false. Null session keys are sent as empty
     * header values rather than left out.
     */
    override fun restrictionButtonRequest(restrictionButton: RestrictionButton): Flow<Boolean> = cart { session ->
        val headers = listOf(
            "x-apikey" to (session.customerApiKey ?: ""),
            "x-session-id" to (session.guestSessionKey ?: "")
        )

        // Unknown or missing request methods fall back to POST
        when(restrictionButton.requestMethod){
            "GET" -> api.get(restrictionButton.apiRequestPath, headers = headers)
            "POST" -> api.post(restrictionButton.apiRequestPath, headers = headers)
            "PUT" -> api.put(restrictionButton.apiRequestPath, headers = headers)
            "PATCH" -> api.patch(restrictionButton.apiRequestPath, headers = headers)
            else -> api.post(restrictionButton.apiRequestPath, headers = headers)
        }
    }.map { stream ->
        stream.toJsonObject().optNullableString("status") == "OK"
    }.toFlow()
}
