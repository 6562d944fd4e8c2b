/*
 * Parcelable order package holding a title, optional status and tooltip text, its items, expected
 * dates and trackings.
 */
package com.mellanix.mobile.shared.core.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Package(
        val title: String,
        val statusText: String?,
        val tooltip: String?,
        val items: List<OrderItem>,
        val expectedDates: List<String>,
        val trackings: List<Tracking>
) : Parcelable
