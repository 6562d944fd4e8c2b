/*
 * Holds a parsed status reply whose status, code and message may each be absent.
 */
package com.telvovel.opcart.commons.domain.model

data class OkOrError(
    val status: String?,
    val code: Int?,
    val message: String?
)
