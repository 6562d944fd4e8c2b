/*
 * Groups a parent suborder with its child suborders, an order status style, return reasons and two
 * cancel flags. It also offers lookups over all of their items. Parcelling writes the parent, a
 * counted list of children, the style, a counted list of reasons and two flags, and reading
 * follows that exact order.
 */
package com.mellanix.mobile.shared.core.model.order

import android.os.Parcel
import android.os.Parcelable

/**
 * Intended to provide flattening for suborder hierarchy
 */
data class Order(
    val parentOrder : Suborder,
    val childOrders : List<Suborder>,
    val orderStatusStyle : String? = null,
    val returnReasons : List<RmaReturnReason> = emptyList(),
    val isCancelable : Boolean = false,
    val canCancelOrderItems : Boolean = false
) : Parcelable {

    /**
     * Returns the first item whose uuid equals id. The parent order is searched before any child,
     * each in this order: dispatched packages, delivered packages, processing, cancelled, then
     * returned items. A duplicate uuid found later in that order is never returned, and null comes
     * back if nothing matches.
     */
    fun findOrderItem(id: String) : OrderItem? {
        parentOrder.dispatchedPackages.forEach { pack ->
            pack.items.forEach { item ->
                if (item.uuid == id) {
                    return item
                }
            }
        }

        parentOrder.deliveredPackages.forEach { pack ->
            pack.items.forEach { item ->
                if (item.uuid == id) {
                    return item
                }
            }
        }

        parentOrder.processingItems?.items?.forEach { item ->
            if (item.uuid == id) {
                return item
            }
        }

        parentOrder.cancelledItems?.items?.forEach { item ->
            if (item.uuid == id) {
                return item
            }
        }

        // Kit parts are searched only inside the parent order's cancelled items.
        parentOrder.cancelledItems?.items?.forEach { item ->
            item.kitParts.forEach { part ->
                if (part.uuid == id) {
                    return part
                }

            }
        }

        parentOrder.returnedItems?.items?.forEach { item ->
            if (item.uuid == id) {
                return item
            }
        }

        childOrders.forEach { order ->
            order.dispatchedPackages.forEach { pack ->
                pack.items.forEach { item ->
                    if (item.uuid == id) {
                        return item
                    }
                }
            }

            order.deliveredPackages.forEach { pack ->
                pack.items.forEach { item ->
                    if (item.uuid == id) {
                        return item
                    }
                }
            }

            order.processingItems?.items?.forEach { item ->
                if (item.uuid == id) {
                    return item
                }
            }

            order.cancelledItems?.items?.forEach { item ->
                if (item.uuid == id) {
                    return item
                }
            }

            order.returnedItems?.items?.forEach { item ->
                if (item.uuid == id) {
                    return item
                }
            }
        }

        return null
    }

    /**
     * Builds a new list: the parent's cancelled, processing and returned items first, then the
     * same three groups for each child in list order. Null groups add nothing, and package items
     * are never included.
     */
    fun cancellationItems() : MutableList<OrderItem> {
        // The Order is captured here because the receiver of the apply block is the new list.
        val context = this
        return mutableListOf<OrderItem>().apply {
            context.parentOrder.cancelledItems?.items?.let(this::addAll)
            context.parentOrder.processingItems?.items?.let(this::addAll)
            context.parentOrder.returnedItems?.items?.let(this::addAll)

            childOrders.forEach { suborder ->
                suborder.cancelledItems?.items?.let(this::addAll)
                suborder.processingItems?.items?.let(this::addAll)
                suborder.returnedItems?.items?.let(this::addAll)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parent suborder is written first with no count or null marker, since it is
        // non-nullable.
        parentOrder.writeToParcel(parcel,flags)
        with(parcel){
            // Each list is preceded by its size; for example, two children write 2 followed by two
            // suborders.
            writeInt(childOrders.size)
            childOrders.forEach { it.writeToParcel(parcel,flags)}

            writeString(orderStatusStyle)

            writeInt(returnReasons.size)
            returnReasons.forEach { it.writeToParcel(parcel, flags) }

            // The booleans are stored as 1 or 0 and restored by checking readInt()!=0.
            writeInt(if (isCancelable) 1 else 0)
            writeInt(if (canCancelOrderItems) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = object : Parcelable.Creator<Order> {
            // The constructor arguments are evaluated left to right, which reproduces the write
            // order.
            override fun createFromParcel(parcel: Parcel): Order = with(parcel) {
                Order(
                    Suborder.CREATOR.createFromParcel(parcel),
                    MutableList(readInt()) {
                        Suborder.CREATOR.createFromParcel(parcel)
                    },
                    readString(),
                    MutableList(readInt()) {
                        RmaReturnReason.CREATOR.createFromParcel(parcel)
                    },
                    readInt()!=0,
                    readInt()!=0
                )
            }

            override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
        }
    }
}
