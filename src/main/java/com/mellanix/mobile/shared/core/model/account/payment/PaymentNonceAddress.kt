/*
 * Parcelable form of a postal address whose fields, including the country, may each be null.
 * Fields are written and read in one fixed order. An int flag of 1 or 0 goes ahead of the country
 * so the reader knows whether Country data follows.
 */
package com.mellanix.mobile.shared.core.model.account.payment

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.mellanix.mobile.shared.core.model.account.address.Country

data class PaymentNonceAddress(
    val state: String?,
    val zip: String?,
    val city: String?,
    val addressOne: String?,
    val addressTwo: String?,
    val phone: String?,
    val country: Country?,
    val lastName: String?,
    val firstName: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(state)
            writeString(zip)
            writeString(city)
            writeString(addressOne)
            writeString(addressTwo)
            writeString(phone)
            // Country is written inline by its own writeToParcel rather than by writeParcelable,
            // so no class name precedes its data in the parcel.
            if (country != null) {
                writeInt(1)
                country.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }
            writeString(lastName)
            writeString(firstName)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentNonceAddress> {
        override fun createFromParcel(parcel: Parcel): PaymentNonceAddress {
            return parcel.run {
                PaymentNonceAddress(
                    state = readString(),
                    zip = readString(),
                    city = readString(),
                    addressOne = readString(),
                    addressTwo = readString(),
                    phone = readString(),
                    country = if (readInt() == 0) {
                        null
                    } else {
                        // parcelableCreator looks up Country's CREATOR, so the inline Country data
                        // can be read back at exactly this position.
                        parcelableCreator<Country>().createFromParcel(parcel)
                    },
                    lastName = readString(),
                    firstName = readString()
                )
            }
        }

        override fun newArray(size: Int): Array<PaymentNonceAddress?> {
            return arrayOfNulls(size)
        }
    }
}
