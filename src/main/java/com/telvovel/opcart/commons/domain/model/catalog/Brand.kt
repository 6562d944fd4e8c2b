/*
 * Parcelable Room row of the brands table keyed by id; count defaults to zero and is the only
 * field that can change.
 */
package com.telvovel.opcart.commons.domain.model.catalog

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "brands")
data class Brand(
    @PrimaryKey val id: String,
    val url: String?,
    val shortName: String?,
    val fullName: String?,
    val featured: Boolean,
    val image: String?,
    var count: Int = 0,
) : Parcelable
