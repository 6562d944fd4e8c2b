package com.telvovel.opcart.commons.domain.model.catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be passed between screens; count is mutable and defaults to 0 when the
 * source gives none.
 */
@Parcelize
data class Brand(
    val id: String,
    val url: String?,
    val shortName: String?,
    val fullName: String?,
    val featured: Boolean,
    val image: String?,
    var count: Int = 0,
) : Parcelable
