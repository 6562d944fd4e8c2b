/*
 * Holds one taxonomy suggestion: an optional payload plus label, URL and display text, each
 * nullable with a null default.
 */
package com.mellanix.mobile.shared.core.model.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Taxonomy(
    val payload: Payload? = null,
    val scopeLabel: String? = null,
    val searchUrl: String? = null,
    val text: String? = null
) : Parcelable
