/*
 * Binds a RecyclerView of added variants, where each row shows an image, title, struck-through old
 * price with savings, current price, per-unit price and a quantity picker. Picker values of at
 * least 1 go to onQuantityUpdateListener, which the owner assigns. Bundle rows draw connector
 * views: a parent opens the group, and each child hides its picker and shows a middle or last
 * segment depending on its list position.
 */
package com.mellanix.mobile.shared.ui.product.step0.adapter

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.product.Variant
import com.mellanix.mobile.shared.databinding.ItemStep0AddedItemBinding
import com.mellanix.mobile.shared.internal.adapter.BaseAdapterKt
import com.mellanix.mobile.shared.internal.ext.hideKeyboard
import com.mellanix.mobile.shared.internal.loading.ImageLoader
import com.mellanix.mobile.shared.internal.utility.getCurrentPriceForCheckout
import com.mellanix.mobile.shared.internal.utility.getFormattedPricePerUom
import com.mellanix.mobile.shared.internal.utility.getOldPriceForCheckout
import com.mellanix.mobile.shared.internal.utility.getSavings

class AddedItemsAdapter(val imageLoader: ImageLoader) :
    BaseAdapterKt<Variant, AddedItemsAdapter.AddedItemViewHolder>() {
    inner class AddedItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ItemStep0AddedItemBinding.bind(itemView)

        @SuppressLint("SetTextI18n")
        fun setup(variant: Variant) {
            imageLoader.loadProductGridImage(
                binding.ivAddedItemImage,
                variant.image,
                R.drawable.ic_no_photo_bg_white,
                true,
                false,
            )
            val context = itemView.context
            binding.apply {
                tvAddedItemTitle.text = variant.title
                variant.let {
                    val oldPrice = it.getOldPriceForCheckout()
                    val saving = it.getSavings(context)
                    // With old price "5.00" and saving "1.00" this gives "5.00 (1.00)". When the
                    // old price is blank the text starts with " (" and no strike is applied.
                    val oldPriceAndSaving = SpannableStringBuilder().apply {
                        if (oldPrice.isNotBlank()) {
                            append(oldPrice)
                            // The strike covers only indices 0 until the old price's length, so
                            // the appended savings stay plain.
                            setSpan(StrikethroughSpan(), 0, oldPrice.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                        if (saving.isNotBlank()) {
                            append(" (")
                            append(saving)
                            append(")")
                        }
                    }
                    tvAddedItemOldPriceAndSave.text = oldPriceAndSaving
                    tvAddedItemPrice.text = it.getCurrentPriceForCheckout(context)
                    val pricePerUom = it.getFormattedPricePerUom()
                    // An empty per-unit price hides the view rather than showing blank text.
                    if (pricePerUom.isNotEmpty()) {
                        tvAddedItemPricePerUom.text = pricePerUom
                    } else tvAddedItemPricePerUom.visibility = View.GONE
                }
                quantityPickerView.setValue(variant.quantity)
                // Registered again on each bind with the variant just bound. Values below 1 return
                // early, so this callback never reports a quantity of zero.
                quantityPickerView.setOnValueChangedLister {
                    val quantity = it.toLong()
                    if (quantity < 1) return@setOnValueChangedLister
                    onQuantityUpdateListener(variant, quantity)
                }
                itemView.setOnClickListener {
                    context.hideKeyboard(itemView)
                }
                // Connectors are hidden and the picker shown first because recycled holders may
                // carry a previous row's visibility.
                vBundleFirst.visibility = View.GONE
                vBundleMiddle.visibility = View.GONE
                vBundleLast.visibility = View.GONE
                quantityPickerView.visibility = View.VISIBLE
                // A bundle parent gets the opening connector only when the list has more than one
                // row.
                if (variant.isBundleParent && items.size > 1) {
                    vBundleFirst.visibility = View.VISIBLE
                    quantityPickerView.visibility = View.VISIBLE
                } else if (variant.isBundleChild) {
                    quantityPickerView.visibility = View.GONE
                    // With 3 items, a child at position 1 shows the middle connector and one at
                    // position 2 shows the last.
                    if (bindingAdapterPosition < items.size - 1) {
                        vBundleMiddle.visibility = View.VISIBLE
                    } else {
                        vBundleLast.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Does nothing by default; the owner sets it to receive the variant and its new quantity as a
     * Long.
     */
    var onQuantityUpdateListener: (Variant, Long) -> Unit = { _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddedItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_step_0_added_item, parent, false)
        return AddedItemViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AddedItemViewHolder, position: Int) = holder.setup(items[position])
}
