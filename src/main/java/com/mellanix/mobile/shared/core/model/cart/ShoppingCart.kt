/*
 * Carries a cart's state between Android components by flattening it into a Parcel and rebuilding
 * it. writeToParcel emits the fields in a fixed sequence: each list as an Int count followed by
 * its elements, then the nullable strings, and the order summary last. The companion's CREATOR
 * reads them back in that same sequence. The only state the two sides share is the Parcel's read
 * position, so the write order and the read order must always change together.
 */
package com.mellanix.mobile.shared.core.model.cart

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.mellanix.mobile.shared.core.model.catalog.GridProduct
import com.mellanix.mobile.shared.core.model.product.Variant

/**
 * Every property has a default, so ShoppingCart() is an empty cart with no email, no shipping
 * message and a summary over an empty list.
 */
data class ShoppingCart(
    val items: List<Variant> = emptyList(),
    val email: String? = null,
    val addedItems: List<Variant> = emptyList(),
    val upsellItems: List<GridProduct> = emptyList(),
    val accessoriesItems: List<GridProduct> = emptyList(),
    val relatedItems: List<GridProduct> = emptyList(),
    val shippingMessage: String? = null,
    val shippingMessageDescription: String? = null,
    val summary: OrderSummary = OrderSummary(emptyList()),
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingCart> = object : Parcelable.Creator<ShoppingCart> {

            override fun createFromParcel(parcel: Parcel): ShoppingCart {
                // Reads a count, then that many Variant records; a count of 0 gives an empty list,
                // while a count of 3 consumes three consecutive records before the email is read.
                val items = parcel.readInt().let { size ->
                    ArrayList<Variant>(size).apply {
                        repeat(size) {
                            add(Variant.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                // readString yields null when null was written, which keeps email optional across
                // the round trip.
                val email: String? = parcel.readString()
                val addedItems = parcel.readInt().let { size ->
                    ArrayList<Variant>(size).apply {
                        repeat(size) {
                            add(Variant.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                val upsellItems = parcel.readInt().let { size ->
                    ArrayList<GridProduct>(size).apply {
                        repeat(size) {
                            add(GridProduct.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                val accessoriesItems = parcel.readInt().let { size ->
                    ArrayList<GridProduct>(size).apply {
                        repeat(size) {
                            add(GridProduct.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                val relatedItems = parcel.readInt().let { size ->
                    ArrayList<GridProduct>(size).apply {
                        repeat(size) {
                            add(GridProduct.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                val shippingMessage = parcel.readString()
                val shippingMessageDescription = parcel.readString()
                // writeToParcel writes the summary last, so it must also be read last here; it
                // goes through the creator that parcelize generates for OrderSummary.
                val summary = parcelableCreator<OrderSummary>().createFromParcel(parcel)
                return ShoppingCart(
                    items = items,
                    email = email,
                    addedItems = addedItems,
                    upsellItems = upsellItems,
                    accessoriesItems = accessoriesItems,
                    relatedItems = relatedItems,
                    shippingMessage = shippingMessage,
                    shippingMessageDescription = shippingMessageDescription,
                    summary = summary,
                )
            }

            override fun newArray(size: Int): Array<ShoppingCart?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Parcel stores no list boundaries, so writing the size first is what tells
        // createFromParcel how many elements to read.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(email)
        parcel.writeInt(addedItems.size)
        addedItems.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(upsellItems.size)
        upsellItems.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(accessoriesItems.size)
        accessoriesItems.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(relatedItems.size)
        relatedItems.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(shippingMessage)
        parcel.writeString(shippingMessageDescription)
        summary.writeToParcel(parcel, flags)
    }

}
