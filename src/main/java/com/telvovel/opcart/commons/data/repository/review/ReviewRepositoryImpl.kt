/*
 * Fetches one review by id from the API inside the session block that this class gets by
 * delegating SessionStrategyFactory to the injected factory. It then turns the response stream
 * into a ReviewResource read from the JSON "data" object.
 */
package com.telvovel.opcart.commons.data.repository.review

import com.mellanix.mobile.shared.core.model.catalog.ReviewResource
import com.mellanix.mobile.shared.core.model.catalog.toReviewResource
import com.telvovel.opcart.commons.domain.datastore.api.ApiDataStore
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.datastore.api.map
import com.telvovel.opcart.commons.domain.repository.review.ReviewRepository
import com.telvovel.opcart.commons.domain.repository.session.SessionStrategyFactory
import com.telvovel.opcart.commons.utility.toJsonObject
import javax.inject.Inject

class ReviewRepositoryImpl @Inject constructor(
    private val api: ApiDataStore,
    private val sessionFactory: SessionStrategyFactory
) : ReviewRepository, SessionStrategyFactory by sessionFactory {

    override suspend fun review(id: String): Resource<ReviewResource> =
        session {
            api.get("/api/0.5/reviews/$id", listOf(
                "embed" to "pros,cons,bestUsedFor,author"
            ))
        }.map {
            // If the body doesn't parse to JSON or has no "data" object, null reaches
            // toReviewResource, and a null result there makes !! throw a NullPointerException.
            it.toJsonObject()?.optJSONObject("data").toReviewResource()!!
        }
}
