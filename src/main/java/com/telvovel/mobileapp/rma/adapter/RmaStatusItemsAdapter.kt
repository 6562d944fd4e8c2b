/*
 * Binds each returned order item into a row of the RMA status list, showing its title, quantity,
 * formatted checkout price and a small image loaded through the PicturesManager. isBundleItem
 * works out where an item sits in a bundle, and onBindViewHolder uses that result to show at most
 * one of three bundle connector views. Row views are looked up again on every bind rather than
 * held in the view holder.
 */
package com.telvovel.mobileapp.rma.adapter

import android.text.SpannableString
import android.view.View
import android.widget.TextView

import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.order.OrderItem
import com.telvovel.mobileapp.account.orders.adapter.OrderCancellationAdapter.ItemBundlePosition
import com.telvovel.opcart.android.base.adapter.SimpleAdapterKt
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.android.base.util.toVisibility
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView
import com.telvovel.opcart.commons.utility.getFormattedPriceForCheckout

class RmaStatusItemsAdapter(
    items: List<OrderItem>,
    private val picturesManager: PicturesManager
) : SimpleAdapterKt<OrderItem>(R.layout.row_rma_status_item, list = items) {

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        // The !! assumes get returns an item for every bound position; a null there throws before
        // anything is bound.
        val item = get(position)!!
        val itemName = holder.itemView.findViewById<TextView>(R.id.tv_item_name)
        val image = holder.itemView.findViewById<LoadingImageView>(R.id.iv_image)
        val bundleStartImage = holder.itemView.findViewById<View>(R.id.v_bundle_first)
        val bundleMiddleImage = holder.itemView.findViewById<View>(R.id.v_bundle_middle)
        val bundleLastImage = holder.itemView.findViewById<View>(R.id.v_bundle_last)
        val quantity = holder.itemView.findViewById<TextView>(R.id.tv_quantity)
        val oldPrice = holder.itemView.findViewById<TextView>(R.id.tv_old_price)
        val price = holder.itemView.findViewById<TextView>(R.id.tv_price)
        val save = holder.itemView.findViewById<TextView>(R.id.tv_save)

        itemName.text = item.title
        // The quantity_n format string receives the item's quantity, so a quantity of 2 fills that
        // template with 2.
        quantity.text = holder.itemView.context.getString(R.string.quantity_n, item.quantity)

        val sp = SpannableString("")
        oldPrice.visibility = (oldPrice.text != "\$0.00" && sp.isNotBlank()).toVisibility()

        val priceValue = item.getFormattedPriceForCheckout()
        price.text = priceValue

        val savings = save.text
        save.visibility = savings.isBlank().toVisibility()

        // ic_no_photo_image is the placeholder drawable passed to the pictures manager.
        picturesManager.loadSmallImage(image, item.imageUrl, R.drawable.ic_no_photo_image, true, false)

        val isBundleItem = isBundleItem(item)
        // All three connectors are hidden first because holders are recycled, so a row could
        // otherwise keep a connector from an earlier item; then exactly one is shown, e.g. a
        // bundle parent shows only v_bundle_first.
        if (isBundleItem.first) {
            bundleStartImage.visibility = View.GONE
            bundleMiddleImage.visibility = View.GONE
            bundleLastImage.visibility = View.GONE

            when (isBundleItem.second) {
                ItemBundlePosition.PARENT ->
                    bundleStartImage.visibility = View.VISIBLE
                ItemBundlePosition.MIDDLE ->
                    bundleMiddleImage.visibility = View.VISIBLE
                ItemBundlePosition.LAST ->
                    bundleLastImage.visibility = View.VISIBLE
                else -> Unit
            }
        } else {
            // Non-bundle rows hide every connector for the same recycling reason.
            bundleStartImage.visibility = View.GONE
            bundleMiddleImage.visibility = View.GONE
            bundleLastImage.visibility = View.GONE
        }
    }

    /**
     * Parent is checked before last, so an item flagged as both maps to PARENT; any other bundle
     * item becomes MIDDLE, and a non-bundle item yields false with NONE.
     */
    fun isBundleItem(item: OrderItem): Pair<Boolean, ItemBundlePosition> {
        return if (item.isBundleItem) {
            when {
                item.isBundleParent -> true to ItemBundlePosition.PARENT
                item.isLastBundleItem -> true to ItemBundlePosition.LAST
                else -> true to ItemBundlePosition.MIDDLE
            }
        } else {
            false to ItemBundlePosition.NONE
        }
    }

}
