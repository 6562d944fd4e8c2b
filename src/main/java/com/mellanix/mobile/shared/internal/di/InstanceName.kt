package com.mellanix.mobile.shared.internal.di

import org.koin.core.qualifier.Qualifier

/**
 * @exclude
 *
 * Qualifier to distinguishes dependencies of the same type.
 */
enum class InstanceName : Qualifier {
    API_URL,
    APP_VERSION,
    APPLICATION_SCOPE,
    DEFAULT_DISPATCHER,
    IO_DISPATCHER,
    MAIN_DISPATCHER,
    MAIN_IMMEDIATE_DISPATCHER;

    /**
     * Koin matches qualifiers by this string, so renaming a constant changes its key and breaks
     * lookups that use it.
     */
    override val value: String
        get() = name
}
