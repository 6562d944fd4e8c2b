/*
 * Binds each recently added Variant to a row_step_0_added_item row through SimpleAdapterKt's bind
 * lambda. Each row gets the image, title, a struck-through old price with savings, the checkout
 * price, the per-unit price, a quantity picker and bundle grouping markers. Every row's picker
 * starts from the same updatedQuantity, or from 1 when it is null. Picker changes go out through
 * onQuantityUpdateListener with the variant, the new quantity and its difference from the
 * variant's quantity, the same shape as OnQuantityChangedListener. Tapping a row only calls
 * hideKeyboardItemClick.
 */
package com.telvovel.mobileapp.catalog.product.detail.adapter.step0

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import com.app.telvovel.R
import com.mellanix.mobile.shared.internal.view.QuantityPickerView
import com.telvovel.opcart.android.base.adapter.SimpleAdapterKt
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.android.base.util.toVisibility
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView
import com.telvovel.opcart.commons.legacy.models.product.Variant
import com.telvovel.opcart.commons.utility.getCurrentPriceForCheckout
import com.telvovel.opcart.commons.utility.getFormattedPricePerUom
import com.telvovel.opcart.commons.utility.getOldPriceForCheckout
import com.telvovel.opcart.commons.utility.getSavings

/**
 * Adapter for recently added items
 *
 * @param items List of [Variant] that has been added
 */
class AddedItemsAdapter(
    items: List<Variant>,
    picturesManager: PicturesManager,
    updatedQuantity: Long?,
    onQuantityUpdateListener: (Variant, Long, Long) -> Unit,
    hideKeyboardItemClick: () -> Unit
) : SimpleAdapterKt<Variant>(
        layoutId            = R.layout.row_step_0_added_item,
        bind                = { holder, item ->
            val picture         = holder.itemView.findViewById<LoadingImageView>(R.id.iv_added_item_image)
            val title           = holder.itemView.findViewById<TextView>(R.id.tv_added_item_title)
            val previousPrice   = holder.itemView.findViewById<TextView>(R.id.tv_added_item_old_price_and_save)
            val currentPrice    = holder.itemView.findViewById<TextView>(R.id.tv_added_item_price)
            val pricePerUom     = holder.itemView.findViewById<TextView>(R.id.tv_added_item_price_per_uom)
            val bundleFirst     = holder.itemView.findViewById<View>(R.id.v_bundle_first)
            val bundleMiddle    = holder.itemView.findViewById<View>(R.id.v_bundle_middle)
            val bundleLast      = holder.itemView.findViewById<View>(R.id.v_bundle_last)
            val quantityPicker  = holder.itemView.findViewById<QuantityPickerView>(R.id.quantity_picker_view)

            picturesManager.loadProductGridImage(
                picture,
                item.image,
                R.drawable.no_photo_image,
                true,
                false
            )

            val context = holder.itemView.context

            title.text = item.title

            val oldPrice = item.getOldPriceForCheckout()
            val save = item.getSavings(context)

            val sb = SpannableStringBuilder().apply {
                // The builder is empty at this point, so the old price fills indices 0 until its
                // length and the strikethrough covers exactly that text. INCLUSIVE_EXCLUSIVE keeps
                // text appended later at the end from being struck.
                if (!oldPrice.isBlank()) {
                    append(oldPrice)
                    setSpan(
                        StrikethroughSpan(),
                        0,
                        oldPrice.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                if (!save.isBlank()) {
                    // Savings go in parentheses after the old price. For example, old "$5.00" and
                    // savings "X" give "$5.00 (X)" with only "$5.00" struck. With a blank old
                    // price the line holds just " (X)".
                    append(" ($save)")
                }
            }

            previousPrice.text = sb

            currentPrice.text = item.getCurrentPriceForCheckout(context)

            val priceUom = item.getFormattedPricePerUom()

            // setting price per unit of measure
            if (priceUom.isNotEmpty()) {
                pricePerUom.text = priceUom
            } else {
                // An empty per-unit price hides the view, and this branch sets no text.
                pricePerUom.visibility = false.toVisibility()
            }

            if (updatedQuantity != null) {
                // The same updatedQuantity is applied to every row and truncated to Int for the
                // picker.
                quantityPicker.setValue(updatedQuantity.toInt())
            } else {
                quantityPicker.setValue(1) // default value
            }

            quantityPicker.setOnValueChangedLister { newValue ->
                val quantity = newValue.toLong()
                // Values below 1 are dropped without calling the listener. The difference is taken
                // against item.quantity: item.quantity 2 and picker 5 give quantity 5 and diff 3,
                // and lowering to 1 gives diff -1.
                if (quantity >= 1) {
                    val quantityDiff = newValue - item.quantity
                    onQuantityUpdateListener(
                        item,
                        newValue.toLong(),
                        quantityDiff.toLong()
                    )
                }
            }

            holder.itemView.setOnClickListener { hideKeyboardItemClick() }

            // Bundle items grouping
            bundleFirst.visibility = false.toVisibility()
            bundleMiddle.visibility = false.toVisibility()
            bundleLast.visibility = false.toVisibility()

            when {
                // All three markers are hidden first, so a reused row keeps none from a previous
                // item. A bundle parent gets the opening marker only when the list holds more than
                // one item. A child gets the middle marker unless it sits at the last position,
                // where it gets the closing one; with 3 items, children at positions 1 and 2 show
                // middle and last.
                item.isBundleParent && items.size > 1 -> {
                    bundleFirst.visibility = true.toVisibility()
                }
                item.isBundleChild -> {
                    if (holder.bindingAdapterPosition < items.size - 1) {
                        bundleMiddle.visibility = true.toVisibility()
                    } else {
                        bundleLast.visibility = true.toVisibility()
                    }
                }
            }
        },
        list                = items
)
