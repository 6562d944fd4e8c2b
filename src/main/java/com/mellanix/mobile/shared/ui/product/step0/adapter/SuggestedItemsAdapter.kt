/*
 * Binds a list of GridProduct entries into RecyclerView rows that show an image, a title, a
 * ribbon, a rating and price text. The useCarouselLayout flag is fixed at construction and picks
 * the inflated layout for every row. Each holder then binds the same upsell row binding, so setup
 * works the same way for both layouts. Row taps go to onItemClick, and the add-to-cart button is
 * shown only when a listener was passed in.
 */
package com.mellanix.mobile.shared.ui.product.step0.adapter

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.catalog.GridProduct
import com.mellanix.mobile.shared.core.model.catalog.RibbonPriority
import com.mellanix.mobile.shared.databinding.RowStep0UpsellBinding
import com.mellanix.mobile.shared.internal.adapter.BaseAdapterKt
import com.mellanix.mobile.shared.internal.ext.strike
import com.mellanix.mobile.shared.internal.loading.ImageLoader
import com.mellanix.mobile.shared.internal.utility.getCurrentPrice
import com.mellanix.mobile.shared.internal.utility.getFormattedPricePerUom
import com.mellanix.mobile.shared.internal.utility.getOldPrice
import com.mellanix.mobile.shared.internal.utility.getSavings

open class SuggestedItemsAdapter(
    private val imageLoader: ImageLoader,
    private val useCarouselLayout: Boolean,
    private val addToCartListener: ((product: GridProduct) -> Unit)? = null
) : BaseAdapterKt<GridProduct, SuggestedItemsAdapter.SuggestedItemViewHolder>() {

    /**
     * The click lambda set in setup reads this property when the row is tapped, so reassigning it
     * also changes rows that are already bound.
     */
    var onItemClick: (item: GridProduct) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedItemViewHolder {
        // viewType is ignored, so every row in one adapter uses the same layout.
        val layoutId = if (useCarouselLayout) R.layout.row_step_0_carousel else R.layout.row_step_0_upsell
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return SuggestedItemViewHolder(view, useCarouselLayout)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SuggestedItemViewHolder, position: Int) {
        val item = items[position]
        holder.setup(item)
    }

    inner class SuggestedItemViewHolder(itemView: View, isCarouselLayout: Boolean) : RecyclerView.ViewHolder(itemView) {
        // The carousel layout wraps the upsell row, so bind to its inner view
        val binding: RowStep0UpsellBinding = if (isCarouselLayout) {
            RowStep0UpsellBinding.bind(itemView.findViewById(R.id.rowStep0UpsellInner))
        } else {
            RowStep0UpsellBinding.bind(itemView)
        }

        fun setup(item: GridProduct) {
            val context = itemView.context
            // The listener is set again on every bind, so a recycled holder reports its current
            // item and not an earlier one.
            itemView.setOnClickListener { onItemClick(item) }
            binding.madeInUsa.visibility = if (item.isMadeInUsa) View.VISIBLE else View.GONE

            if (!item.flag.isNullOrEmpty()) {
                binding.ribbonFlag.setText(item.flag!!)

                // Colours: MEDIUM is blue, MEDIUM_LOW is green, and HIGH and UNKNOWN are red. Any
                // other priority is gray.
                when (item.ribbonPriority) {
                    RibbonPriority.MEDIUM -> binding.ribbonFlag.setBlue()
                    RibbonPriority.MEDIUM_LOW -> binding.ribbonFlag.setGreen()
                    RibbonPriority.HIGH -> binding.ribbonFlag.setRed()
                    RibbonPriority.UNKNOWN -> binding.ribbonFlag.setRed()
                    else -> binding.ribbonFlag.setGray()
                }

                binding.ribbonFlag.visibility = View.VISIBLE
            } else binding.ribbonFlag.visibility = View.GONE

            imageLoader.loadProductGridImage(
                binding.ivItemPicture, item.imageUrl, R.drawable.ic_no_photo_bg_white, true, false
            )

            binding.tvItemTitle.text = item.name
            // The text comes from variantCountText and not from the number. A single variant hides
            // the label.
            if (item.variantCount > 1) {
                binding.modelCount.visibility = View.VISIBLE
                binding.modelCount.text = String.format(context.getString(R.string.amount_models), item.variantCountText)
            } else {
                binding.modelCount.visibility = View.GONE
            }

            // INVISIBLE rather than GONE keeps the rating's space in the layout when there are no
            // reviews.
            if (item.reviewCount > 0) {
                binding.vItemRating.visibility = View.VISIBLE
                binding.vItemRating.setRating(item.reviewCountRating)
                binding.vItemRating.setCount(item.reviewCount)
            } else binding.vItemRating.visibility = View.INVISIBLE

            val oldPrice = item.getOldPrice(context)
            val savings = item.getSavings(context)
            val formattedPricePerUom = item.getFormattedPricePerUom()

            val textOldPrice = SpannableStringBuilder().apply {
                append(oldPrice)
                // Only text that starts with "$" is struck through. For example, "$19.99" is
                // struck, while any other old-price text stays plain.
                if (oldPrice.isNotEmpty() && oldPrice.startsWith("$")) {
                    strike(oldPrice)
                }
                // The savings text appears exactly once. With old "$20", savings "Save $5" and
                // per-unit "$1/oz", the old-price line reads "$20 (Save $5)" and the save line
                // shows "$1/oz". Without a per-unit price, the save line shows "Save $5" instead.
                if (formattedPricePerUom.isNotEmpty()) {
                    if (savings.isNotEmpty()) {
                        append(" (").append(savings).append(")")
                    }
                }
            }

            binding.tvItemOldPrice.text = textOldPrice
            binding.tvItemSaveText.text = formattedPricePerUom.ifEmpty { savings }
            binding.tvItemCurrentPrice.text = item.getCurrentPrice(context)
            // The button is hidden when no listener exists, so the null-safe invoke below never
            // has to handle a tap without a listener.
            binding.btnAddItemToCart.visibility = if (addToCartListener == null) View.GONE else View.VISIBLE
            binding.btnAddItemToCart.setOnClickListener { addToCartListener?.invoke(item) }
        }
    }
}
