/*
 * Looks up a facet by name ignoring case, so "color" matches "Color". A null name or a null list
 * yields null.
 */
@file:JvmName("FacetsContainerKt")

package com.telvovel.opcart.commons.domain.model.catalog

fun List<SpecificationFacet>?.specificationFacetByName(name: String?): SpecificationFacet? {
    return name?.let {
        this?.firstOrNull { facet ->
            facet.name?.equals(name, ignoreCase = true) == true
        }
    }
}
