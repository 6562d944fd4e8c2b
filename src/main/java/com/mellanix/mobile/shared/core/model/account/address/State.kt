package com.mellanix.mobile.shared.core.model.account.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * State or province of an address: key is its code, name what the user reads.
 */
@Parcelize
data class State(
    val key: String,
    val name: String
) : Parcelable
