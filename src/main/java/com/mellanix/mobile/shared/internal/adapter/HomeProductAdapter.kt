/*
 * Binds ProductInfo items to product cards, with the image loader resolved from Koin. submitList
 * replaces the list and rebinds all rows, and itemAt reads back the item at a position. ViewHolder
 * is an inner class, so each bind can reach the adapter's image loader, requestQuoteEnabled flag
 * and click callback. Prices come from the ProductInfo helper extensions and are combined into the
 * old-price, price and save lines.
 */
package com.mellanix.mobile.shared.internal.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.catalog.ProductInfo
import com.mellanix.mobile.shared.databinding.ItemProductHomeBinding
import com.mellanix.mobile.shared.internal.decorator.ProductInfoRibbonDecorator
import com.mellanix.mobile.shared.internal.ext.fromHtml
import com.mellanix.mobile.shared.internal.ext.toVisible
import com.mellanix.mobile.shared.internal.loading.ImageLoader
import com.mellanix.mobile.shared.internal.utility.getCurrentPriceForCarousel
import com.mellanix.mobile.shared.internal.utility.getFormattedPricePerUom
import com.mellanix.mobile.shared.internal.utility.getOldPrice
import com.mellanix.mobile.shared.internal.utility.getSavings
import org.koin.java.KoinJavaComponent.inject

/**
 * Horizontal carousel of product cards (home blocks, recently viewed, similar products). The click
 * gets the product and its position in the list.
 */
class HomeProductAdapter(
    private val requestQuoteEnabled: Boolean,
    private val onClick: (product: ProductInfo, position: Int) -> Unit
) : RecyclerView.Adapter<HomeProductAdapter.ViewHolder>() {

    /**
     * The Koin lookup is lazy: it happens on the first access to imageLoader, not when the adapter
     * is built.
     */
    private val imageLoader: ImageLoader by inject(ImageLoader::class.java)
    private var items: List<ProductInfo> = emptyList()

    fun submitList(list: List<ProductInfo>) {
        items = list
        notifyDataSetChanged()
    }

    fun itemAt(position: Int): ProductInfo = items[position]

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemProductHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    inner class ViewHolder(private val binding: ItemProductHomeBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Built once per holder and reused for every product bound into it.
         */
        private val ribbonDecorator = ProductInfoRibbonDecorator(binding.root.context)

        fun bind(item: ProductInfo, position: Int) = with(binding) {
            val context = root.context
            val image = item.primaryImage
            if (!image.isNullOrEmpty()) {
                imageLoader.loadProductGridImage(productImage, image, R.drawable.ic_no_photo_bg_white, true, false)
            } else {
                productImage.setImageResource(R.drawable.ic_no_photo_bg_white)
            }
            // No rating means no reviews; INVISIBLE keeps the card height.
            if (item.reviewRating > 0) {
                starRating.setRating(item.reviewRating)
                starRating.setCount(item.reviewCount)
                starRating.visibility = View.VISIBLE
            } else {
                starRating.visibility = View.INVISIBLE
            }
            // The models label is hidden unless the product has more than one variant, but its
            // text is set either way.
            models.visibility = (item.variantCount > 1).toVisible()
            models.text = context.getString(R.string.amount_models, item.variantCount.toString())
            productText.text = item.fullName?.fromHtml()
            madeInUSA.visibility = item.isMadeInUSA.toVisible()
            ribbonDecorator.decorate(flag, item)

            // The old price is struck through when it is an amount; with a per-unit price the
            // savings go next to it and the per-unit price takes the save line.
            val oldPriceValue = item.getOldPrice(context)
            val saveValue = item.getSavings(context)
            val suffixValue = item.getFormattedPricePerUom()
            val oldPriceText = SpannableStringBuilder(oldPriceValue)
            if (oldPriceValue.startsWith("$")) {
                oldPriceText.setSpan(StrikethroughSpan(), 0, oldPriceValue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Example: an old price of "$20.00", savings of "$5.00" and a per-unit price of
            // "$1.25/ea" give an old-price line of "$20.00 ($5.00)" and a save line of "$1.25/ea".
            // Only "$20.00" is struck, because the span was set before the append. With no
            // per-unit price the old line stays "$20.00" and the save line shows "$5.00".
            if (suffixValue.isNotEmpty() && saveValue.isNotEmpty()) {
                oldPriceText.append(" (").append(saveValue).append(")")
            }
            oldPrice.text = oldPriceText
            // The old-price line is hidden only when the segment sale price is hidden and the
            // product is not call-to-order.
            oldPrice.visibility = (!item.isSegmentSalePriceHidden || item.isCallToOrder).toVisible()
            price.text = item.getCurrentPriceForCarousel(context, requestQuoteEnabled)
            save.text = suffixValue.ifEmpty { saveValue }

            // The position is the one captured at bind time; every list change goes through
            // notifyDataSetChanged, so all rows are rebound with fresh positions.
            root.setOnClickListener { onClick(item, position) }
        }
    }
}
