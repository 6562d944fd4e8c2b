/*
 * Serves two API lookups: resolving a URL to routing details and loading a named info page. Each
 * request runs inside the session block inherited by delegating SessionStrategyFactory to the
 * injected factory. Each response stream is converted through Resource.map by a model extension
 * function.
 */
package com.telvovel.opcart.commons.data.repository.utils

import com.mellanix.mobile.shared.core.model.op.OpInfoPage
import com.mellanix.mobile.shared.core.model.op.toOpInfoPage
import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.datastore.api.map
import com.telvovel.opcart.commons.domain.repository.session.SessionStrategyFactory
import com.telvovel.opcart.commons.domain.repository.utils.UtilityRepository
import com.telvovel.opcart.commons.legacy.models.routing.RoutingDetails
import com.telvovel.opcart.commons.legacy.models.routing.toRoutingDetails
import com.telvovel.opcart.commons.utility.stripAppDev
import java.io.InputStream
import javax.inject.Inject

class UtilityRepositoryImpl @Inject constructor(
    private val api: ApiDataStore,
    private val sessionFactory: SessionStrategyFactory
) : UtilityRepository, SessionStrategyFactory by sessionFactory {

    override suspend fun routingDetails(url: String): Resource<RoutingDetails> =
        session {
            // The url query parameter carries the given url after it passes through stripAppDev.
            api.get("/api/0.3/routing/detect", listOf(
                "url" to url.stripAppDev()
            ))
        }.map(InputStream::toRoutingDetails)

    /**
     * The page name is placed into the request path as given, and a null toOpInfoPage result makes
     * !! throw a NullPointerException.
     */
    override suspend fun getInfoPage(page: String): Resource<OpInfoPage> =
        session {
            api.get("/api/0.4/pages/$page")
        }.map { it.toOpInfoPage()!! }
}
