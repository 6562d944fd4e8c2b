/*
 * Carries a search scope's id, name and type, all optional, as a Parcelable.
 */
package com.mellanix.mobile.shared.core.model.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Scope(
    val id: String? = null,
    val name: String? = null,
    val type: String? = null
) : Parcelable
