/*
 * Hosts the account navigation graph and defines the section it should open into, sent as a
 * Parcelable intent extra built by intentWith. Hosted fragments read that extra back from the
 * activity intent and may overwrite it.
 */
package com.mellanix.mobile.shared.ui.account.main

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.internal.activity.NavigationActivity

import kotlinx.parcelize.Parcelize

class AccountActivity : NavigationActivity(R.navigation.navigation_account) {

    sealed class Section : Parcelable {

        @Parcelize
        object Close : Section()

        class Wishlist(val wishlistId: String?) : Section() {
            override fun equals(other: Any?): Boolean =
                other is Wishlist && wishlistId == other.wishlistId

            /**
             * Equality depends only on wishlistId, and a null id hashes to 0 through Kotlin's
             * nullable hashCode.
             */
            override fun hashCode(): Int = wishlistId.hashCode()

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Wishlist> {
                    override fun createFromParcel(parcel: Parcel): Wishlist =
                        Wishlist(parcel.readString())

                    override fun newArray(size: Int): Array<Wishlist?> = arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(wishlistId)
            }
        }

    }


    companion object {
        const val EXTRA_SECTION = "EXTRA_SECTION"

        fun intentWith(context: Context, section: Section): Intent =
            Intent(context, AccountActivity::class.java)
                .putExtra(EXTRA_SECTION, section)
    }
}
