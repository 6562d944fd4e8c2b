/*
 * Parcelable holder for one product after-option.
 */
package com.mellanix.mobile.shared.core.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AfterOption(
    val flagId: String?,
    val title: String?,
    val message: String?,
    val imagePathFull: String?
) : Parcelable {
    /**
     * Yields the title, or an empty string when title is null.
     */
    override fun toString() = title.orEmpty()
}
