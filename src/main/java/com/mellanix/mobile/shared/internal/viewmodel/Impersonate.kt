/*
 * Customer email plus an impersonation flag; defaults mean no email and not impersonated.
 */
package com.mellanix.mobile.shared.internal.viewmodel

data class Impersonate(val email: String? = null, val impersonated: Boolean = false)
