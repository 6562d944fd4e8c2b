/*
 * A three-state result: Loading, Success holding a value, or Failure holding an exception.
 */
package com.telvovel.opcart.commons.domain.datastore.api

/**
 * The subclasses fill data and error, so callers can read either without matching on the case.
 */
sealed class Resource<out T>(val data: T? = null, val error: Exception? = null) {
    object Loading : Resource<Nothing>()
    class Success<T>(val value : T) : Resource<T>(value)
    class Failure(val exception: Exception): Resource<Nothing>(error = exception)
}
