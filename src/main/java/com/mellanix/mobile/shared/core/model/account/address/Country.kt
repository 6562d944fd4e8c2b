/*
 * Parcelable country record of id, name and two-letter ISO code, with fixed instances for the
 * United States and Canada.
 */
package com.mellanix.mobile.shared.core.model.account.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(
    val countryId: Int?,
    val name: String?,
    val isoCode2: String?
) : Parcelable {

    companion object {
        const val USA_ISO_CODE = "US"
        val USA = Country(223, "United States", "US")
        val CANADA = Country(38, "Canada", "CA")
    }
}
