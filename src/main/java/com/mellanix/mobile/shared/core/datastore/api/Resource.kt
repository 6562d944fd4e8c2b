/*
 * Holds either a value or an exception; Failure extends Resource<Nothing>, so it fits any
 * Resource<T>.
 */
package com.mellanix.mobile.shared.core.datastore.api

sealed class Resource<out T>(val data: T? = null, val error: Exception? = null) {
    class Success<out T>(
        val value: T
    ) : Resource<T>(value)

    class Failure(
        val exception: Exception
    ) : Resource<Nothing>(error = exception)
}
