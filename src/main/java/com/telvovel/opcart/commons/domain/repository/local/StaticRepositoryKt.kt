@file:JvmName("StaticRepositoryKt")

package com.telvovel.opcart.commons.domain.repository.local

import com.telvovel.opcart.commons.legacy.models.rawmodels.Country

/**
 * Returns the countries whose two-letter ISO code is not in the [restricted] list
 */
fun List<Country>?.allowed(restricted: List<String>): List<Country> {
    // A null receiver yields an empty list, so callers never get null back.
    return if (this != null) {
        // Matching is exact on isoCode2, so case must agree with the restricted entries.
        this.filterNot { restricted.contains(it.isoCode2) }
    } else {
        listOf()
    }
}
