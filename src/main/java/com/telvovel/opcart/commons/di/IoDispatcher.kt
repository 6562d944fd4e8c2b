/*
 * Qualifier annotation that picks out the injected IO dispatcher binding.
 */
package com.telvovel.opcart.commons.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
