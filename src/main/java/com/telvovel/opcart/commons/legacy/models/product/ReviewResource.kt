/*
 * Turns a Gson array into ReviewResource objects by converting each element to an org.json object
 * and mapping it with toReviewResource, skipping null results.
 */
package com.telvovel.opcart.commons.legacy.models.product

import com.mellanix.mobile.shared.core.model.catalog.ReviewResource
import com.mellanix.mobile.shared.core.model.catalog.toReviewResource
import com.google.gson.JsonArray
import com.telvovel.opcart.commons.utility.toJSONObject

@Suppress("unused")
@Deprecated(
    "Used in legacy mappers",
    ReplaceWith(
        ""
    )
)
/**
 * A null array yields an empty list.
 */
fun JsonArray?.toReviewResources() = this
    ?.mapNotNull { it.toJSONObject()?.toReviewResource() }
    ?: emptyList()
