/*
 * Chains Resource values. map transforms a success and turns an exception thrown by its block into
 * a Failure. flatMap chains a call returning Resource without catching anything. toFlow emits a
 * success once, or throws the stored exception when collected.
 */
package com.mellanix.mobile.shared.core.datastore.api

import kotlinx.coroutines.flow.flow

@Suppress("UNCHECKED_CAST")
fun <T, X> Resource<T>.map(block: (T) -> X): Resource<X> {
    return when (this) {
        is Resource.Failure -> this
        is Resource.Success -> {
            try {
                Resource.Success(block(data as T))
            } catch (ex: Exception) {
                Resource.Failure(ex)
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <T, X> Resource<T>.flatMap(block: (T) -> Resource<X>): Resource<X> {
    return when (this) {
        is Resource.Failure -> this
        is Resource.Success -> block(data as T)
    }
}

fun <T> Resource<T>.toFlow() =
    flow<T> {
        when (val resource = this@toFlow) {
            is Resource.Failure -> throw resource.exception
            is Resource.Success -> emit(resource.value)
        }
    }
