/*
 * Fetches a single review resource by its id, as a suspend call returning a Resource.
 */
package com.telvovel.opcart.commons.domain.repository.review

import com.mellanix.mobile.shared.core.model.catalog.ReviewResource
import com.telvovel.opcart.commons.domain.datastore.api.Resource

interface ReviewRepository {

    suspend fun review(id: String): Resource<ReviewResource>
}
