/*
 * Carries an RMA's id, status, label link, item list and status description, and serializes it to
 * a Parcel. Each RmaItem is nested through that class's own writeToParcel and CREATOR. Writing and
 * reading follow one order: the id with its presence flag, status, label link, item count and
 * items, then the description.
 */
package com.mellanix.mobile.shared.core.model.order

import android.os.Parcel
import android.os.Parcelable

data class RmaStatus(
        val rmaId: Int?,
        val status: String?,
        val labelLink: String?,
        val rmaItems: List<RmaItem>,
        val statusDescription: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag alone marks a null id, and otherwise 1 is followed by the id, so id 42 is
        // written as 1, 42.
        if (rmaId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rmaId)
        }
        dest.writeString(status)
        dest.writeString(labelLink)
        // The count is written before the items so the reader knows how many RmaItem records to
        // read. Two items are written as 2, then sku, qty, sku, qty.
        dest.writeInt(rmaItems.size)
        rmaItems.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(statusDescription)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RmaStatus> = object : Parcelable.Creator<RmaStatus> {

            override fun createFromParcel(source: Parcel): RmaStatus {
                return with(source) {
                    val rmaId = if (readInt() == 0) null else readInt()
                    val status = readString()
                    val labelLink = readString()

                    val count = readInt()
                    val rmaItems = mutableListOf<RmaItem>()
                    for (i in 0 until count) {
                        // Each call reads one sku and one quantity from the current parcel
                        // position, in the order they were written.
                        rmaItems.add(RmaItem.CREATOR.createFromParcel(this))
                    }

                    // This read must come after the loop, because the description follows the last
                    // item in the parcel.
                    val statusDescription = readString()

                    RmaStatus(rmaId, status, labelLink, rmaItems, statusDescription)
                }
            }

            override fun newArray(size: Int): Array<RmaStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
