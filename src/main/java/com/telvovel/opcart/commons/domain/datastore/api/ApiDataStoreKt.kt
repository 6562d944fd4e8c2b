/*
 * These helpers chain Resource results: map transforms a Success value, turns an exception thrown
 * by block into a Failure, and passes Loading and Failure through unchanged.
 */
@file:JvmName("ApiDataStoreKt")

package com.telvovel.opcart.commons.domain.datastore.api

inline infix fun <T, X> Resource<T>.map(block: (T)->X): Resource<X> = when(this) {
    is Resource.Loading -> this
    is Resource.Success -> try {
        Resource.Success(block(value))
    }catch (exception: Exception){
        Resource.Failure(exception)
    }
    is Resource.Failure -> this
}

/**
 * block gets null for Loading and Failure, because only Success fills data.
 */
inline fun <T, X> Resource<T>.flatMap(block: (T?)->Resource<X>): Resource<X> =
    block(data)
