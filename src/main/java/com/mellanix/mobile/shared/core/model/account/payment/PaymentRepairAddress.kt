/*
 * Holds a payment repair address as nullable strings, builds one from an Address, and copies
 * itself to and from an Android Parcel. writeToParcel and the Parcel constructor move all twelve
 * fields as strings in one fixed order, so any field added, removed or reordered must change in
 * both places together.
 */
package com.mellanix.mobile.shared.core.model.account.payment

import android.os.Parcel
import android.os.Parcelable
import com.mellanix.mobile.shared.core.model.account.address.Address

data class PaymentRepairAddress(
        var addressOne: String?,
        var addressTwo: String?,
        var city: String?,
        var company: String?,
        var country: String?,


        var customerConfirmed: String = "0",

        var firstName: String?,
        var lastName: String?,
        var phone: String?,
        var phoneExtension: String?,
        var state: String?,
        var zip: String?
) : Parcelable {
    companion object {
        /**
         * Maps each Address field through a safe call, so a null address gives null for every
         * mapped field except country. country becomes countryId.toString(), which yields the text
         * "null" when the address, its country or the id is null. state takes the state's key, and
         * customerConfirmed stays at its default "0".
         */
        fun getAsPaymentRepairAddress(address: Address?): PaymentRepairAddress {
            return PaymentRepairAddress(
                    address?.addressOne,
                    address?.addressTwo,
                    address?.city,
                    address?.company,

                    address?.country?.countryId.toString(),

                    firstName = address?.firstName,
                    lastName = address?.lastName,
                    phone = address?.phone,
                    phoneExtension = address?.phoneExtension,
                    state = address?.state?.key,
                    zip = address?.zip
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentRepairAddress> = object : Parcelable.Creator<PaymentRepairAddress> {
            override fun createFromParcel(parcel: Parcel): PaymentRepairAddress {
                return PaymentRepairAddress(parcel)
            }

            override fun newArray(size: Int): Array<PaymentRepairAddress?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. customerConfirmed is
     * read with !! because the field is non-null, so the writer always puts a real string in that
     * sixth slot.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressOne)
        parcel.writeString(addressTwo)
        parcel.writeString(city)
        parcel.writeString(company)
        parcel.writeString(country)
        parcel.writeString(customerConfirmed)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phone)
        parcel.writeString(phoneExtension)
        parcel.writeString(state)
        parcel.writeString(zip)
    }
}
