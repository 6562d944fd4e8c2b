/*
 * Holds one suborder's identifiers, date, packages grouped by status, address, payment, totals and
 * contact data, and sends it through an Android Parcel by hand. writeToParcel writes the fields in
 * a fixed order, and Creator.createFromParcel reads them back in exactly that order, so any field
 * change must be made in both places. Lists go out as their size followed by the elements, and
 * nullable objects go out behind a 0 or 1 marker.
 */
package com.mellanix.mobile.shared.core.model.order

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.mellanix.mobile.shared.core.model.account.address.Address

data class Suborder(
    val orderUuid:String,
    val orderNumberFormatted:String,
    val orderDate: String,
    val dispatchedPackages:List<Package>,
    val deliveredPackages:List<Package>,
    val processingItems:Package? = null,
    val cancelledItems:Package? = null,
    val returnedItems:Package? = null,
    val shippingAddress: Address? = null,
    val paymentMethod: OrderPayment? = null,
    val shippingMethod: String? = null,
    val totals: List<OrderTotal>,
    val hasCancelableItems: Boolean,
    val email: String,
    val seOrderNumber: String,
    val seOriginalOrderNumber: Long?
) : Parcelable {

    /**
     * Adds up the items of every dispatched and delivered package plus the three optional groups,
     * counting an absent group as 0. For example, dispatched packages of 2 and 3 items plus a
     * processing group of 1 item gives 6.
     */
    fun itemCount() =
            dispatchedPackages.sumBy { it.items.size } +
            deliveredPackages.sumBy { it.items.size } +
            (processingItems?.items?.size ?: 0) +
            (cancelledItems?.items?.size ?: 0) +
            (returnedItems?.items?.size ?: 0)

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(orderUuid)
            writeString(orderNumberFormatted)
            writeString(orderDate)
            // The size comes first so that the reader can map over exactly that many elements.
            writeInt(dispatchedPackages.size)
            dispatchedPackages.forEach { it.writeToParcel(this, flags) }
            writeInt(deliveredPackages.size)
            deliveredPackages.forEach { it.writeToParcel(this, flags) }
            // Writes 0 for null, or 1 followed by the object; the reader checks this int before it
            // reads a Package. The next nullable fields follow the same pattern.
            if(processingItems == null) writeInt(0)
            else {
                writeInt(1)
                processingItems.writeToParcel(this, flags)
            }
            if(cancelledItems == null) writeInt(0)
            else {
                writeInt(1)
                cancelledItems.writeToParcel(this, flags)
            }
            if(returnedItems == null) writeInt(0)
            else {
                writeInt(1)
                returnedItems.writeToParcel(this, flags)
            }
            if(shippingAddress == null) writeInt(0)
            else {
                writeInt(1)
                shippingAddress.writeToParcel(this, flags)
            }
            if(paymentMethod == null) writeInt(0)
            else {
                writeInt(1)
                paymentMethod.writeToParcel(this, flags)
            }
            // writeString accepts null, so no marker is needed, and the reader leaves this
            // readString() unchecked.
            writeString(shippingMethod)
            writeInt(totals.size)
            totals.forEach { it.writeToParcel(this, flags) }
            // Written as 1 or 0, and read back as true for any non-zero value.
            writeInt(if(hasCancelableItems) 1 else 0)
            writeString(email)
            writeString(seOrderNumber)
            if(seOriginalOrderNumber == null) writeInt(0)
            else {
                writeInt(1)
                writeLong(seOriginalOrderNumber)
            }
        }
    }

    class Creator : Parcelable.Creator<Suborder> {
        override fun createFromParcel(parcel: Parcel) = with(parcel){
            // The arguments are positional, and each read moves the parcel forward, so their order
            // must match the writes. The !! on required strings throws if null was stored there.
            Suborder(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    (0 until readInt()).map { parcelableCreator<Package>().createFromParcel(this) },
                    (0 until readInt()).map { parcelableCreator<Package>().createFromParcel(this) },
                    if(readInt() == 0) null else parcelableCreator<Package>().createFromParcel(this),
                    if(readInt() == 0) null else parcelableCreator<Package>().createFromParcel(this),
                    if(readInt() == 0) null else parcelableCreator<Package>().createFromParcel(this),
                    if(readInt() == 0) null else parcelableCreator<Address>().createFromParcel(this),
                    if(readInt() == 0) null else OrderPayment.CREATOR.createFromParcel(this),
                    readString(),
                    (0 until readInt()).map { OrderTotal.CREATOR.createFromParcel(this) },
                    readInt() != 0,
                    readString()!!,
                    readString()!!,
                    if(readInt() == 0) null else readLong()
            )
        }
        override fun newArray(size: Int) = arrayOfNulls<Suborder>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Suborder> = Creator()
    }
}
