/*
 * Parcelable breadcrumb entry with a title, url and separator string.
 */
package com.mellanix.mobile.shared.core.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BreadCrumb(
    val title: String?,
    val url: String?,
    val separator: String?
): Parcelable
