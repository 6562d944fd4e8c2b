/*
 * Holds a parsed routing target: the page uuid, its PageType, and the identifier, which is kept as
 * extraUrl.
 */
package com.telvovel.opcart.commons.legacy.models.routing

data class RoutingDetails(
    val uuid: String?,
    val type: PageType?,
    val extraUrl: String?
)
