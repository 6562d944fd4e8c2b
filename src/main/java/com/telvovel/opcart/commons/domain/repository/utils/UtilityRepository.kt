/*
 * Declares suspend lookups that fetch an info page by its page key and routing details for a URL,
 * each wrapped in a Resource.
 */
package com.telvovel.opcart.commons.domain.repository.utils

import com.mellanix.mobile.shared.core.model.op.OpInfoPage
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.legacy.models.routing.RoutingDetails

interface UtilityRepository {

    suspend fun getInfoPage(page: String): Resource<OpInfoPage>

    suspend fun routingDetails(url: String): Resource<RoutingDetails>
}
