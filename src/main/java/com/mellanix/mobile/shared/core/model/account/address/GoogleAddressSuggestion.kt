/*
 * Parcelable pair of place id and display name for an address suggestion.
 */
package com.mellanix.mobile.shared.core.model.account.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoogleAddressSuggestion(
    val placeId: String,
    val name: String
) : Parcelable
