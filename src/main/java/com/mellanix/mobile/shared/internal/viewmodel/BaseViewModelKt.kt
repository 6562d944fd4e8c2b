/*
 * Shared stop timeout, in milliseconds, for flow sharing and LiveData conversion.
 */
@file:JvmName("BaseViewModelKt")

package com.mellanix.mobile.shared.internal.viewmodel

const val SUBSCRIBED_STOP_TIMEOUT = 5_000L
