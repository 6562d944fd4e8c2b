/*
 * Parcelable return option identified by an integer id, with its title and subtitle given as lists
 * of ReturnMethodStyle.
 */
package com.mellanix.mobile.shared.core.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnMethod(
        val id: Int,
        val title: List<ReturnMethodStyle>,
        val subtitle: List<ReturnMethodStyle>
) : Parcelable
