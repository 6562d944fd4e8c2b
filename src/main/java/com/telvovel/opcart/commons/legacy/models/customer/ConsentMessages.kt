/*
 * Carries three optional consent texts and lets Android pass them inside a Parcel. writeToParcel
 * and the nested Creator must handle the fields in the same order. The companion publishes that
 * Creator as the static CREATOR field.
 */
package com.telvovel.opcart.commons.legacy.models.customer

import android.os.Parcel
import android.os.Parcelable

data class ConsentMessages(
    val consentMessage: String? = null,
    val explicitAgreement: String? = null,
    val confirmationImplicitAgreement: String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null strings are written as they are, so no presence flag is needed before each one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.consentMessage)
        parcel.writeString(this.explicitAgreement)
        parcel.writeString(this.confirmationImplicitAgreement)
    }

    class Creator : Parcelable.Creator<ConsentMessages> {

        override fun createFromParcel(parcel: Parcel): ConsentMessages {
            // Named arguments are evaluated in the order written, which matches the write order
            // above.
            val consentMessages = ConsentMessages(
                consentMessage = parcel.readString()
                ,explicitAgreement = parcel.readString()
                ,confirmationImplicitAgreement = parcel.readString()
            )
            return consentMessages
        }

        override fun newArray(size: Int): Array<ConsentMessages?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}
