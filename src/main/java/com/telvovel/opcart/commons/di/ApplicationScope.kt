/*
 * Qualifier annotation that marks an application-scope binding for dependency injection.
 */
package com.telvovel.opcart.commons.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope
