/*
 * Lists recommended products under a single header whose text comes from a string resource. The
 * owner calls setRequestQuery so each product title bolds the current query, and taps on a row go
 * to onItemClicked. Each product row loads its primary image through the injected ImageLoader,
 * falling back to a placeholder, and shows stars unless the product reports zero reviews. As in
 * RecentSearchAdapter, position 0 is the header and product rows read items[position - 1].
 */
package com.mellanix.mobile.shared.ui.catalog.search.adapter

import android.text.SpannableString
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.search.TopProduct
import com.mellanix.mobile.shared.databinding.ItemListHeaderBinding
import com.mellanix.mobile.shared.databinding.ItemSearchRecommendedProductBinding
import com.mellanix.mobile.shared.internal.adapter.BaseAdapterKt
import com.mellanix.mobile.shared.internal.adapter.inflateRow
import com.mellanix.mobile.shared.internal.ext.boldWord
import com.mellanix.mobile.shared.internal.loading.ImageLoader

import kotlin.math.floor

import org.koin.java.KoinJavaComponent.inject

class RecommendedProductsAdapter(
    private val onItemClicked: (TopProduct) -> Unit
) : BaseAdapterKt<TopProduct, RecyclerView.ViewHolder>() {

    /**
     * Resolved lazily from Koin on first access, so ImageLoader must be registered before the
     * first image loads.
     */
    private val imageLoader: ImageLoader by inject(ImageLoader::class.java)
    /**
     * View type ids: 0 marks the header row and 1 a product row, matched in onCreateViewHolder.
     */
    private var typeHeader = 0
    private val typeItem = 1
    /**
     * Query whose match is bolded in product titles; empty until setRequestQuery is called.
     */
    private var requestQuery = ""


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            typeHeader -> {
                val view = parent.inflateRow(R.layout.item_list_header)
                HeaderViewHolder(view)
            }
            typeItem -> {
                val view = parent.inflateRow(R.layout.item_search_recommended_product)
                SuggestedRecommendedProductsViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int {
        // The header appears only with at least one product; two products give three rows.
        return if (items.isNotEmpty()) items.size + 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                val headerText = holder.itemView.context.getString(R.string.recommended_products_capital)
                holder.setup(headerText)
            }
            is SuggestedRecommendedProductsViewHolder -> holder.setup(items[position - 1])
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) typeHeader else typeItem
    }

    /**
     * Does not notify the adapter, so only rows bound afterwards use the new query.
     */
    fun setRequestQuery(requestWord: String) {
        requestQuery = requestWord
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemListHeaderBinding = ItemListHeaderBinding.bind(itemView)
        fun setup(headerText: String) {
            binding.tvTitle.text = headerText
        }
    }

    inner class SuggestedRecommendedProductsViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        val binding: ItemSearchRecommendedProductBinding =
            ItemSearchRecommendedProductBinding.bind(itemView)


        fun setup(item: TopProduct) {
            itemView.setOnClickListener { onItemClicked(item) }
            val spannableTitle = SpannableString(item.text)
            binding.title.text = spannableTitle.boldWord(requestQuery)
            // A null payload, a null image or an empty string all lead to the placeholder, which
            // also replaces any image left on a recycled row.
            val primaryImage = item.payload?.primaryImage
            if (primaryImage?.isNotEmpty() == true) {
                imageLoader.loadProductGridImage(
                    binding.image, primaryImage,
                    R.drawable.ic_no_photo_bg_white, false, false
                )
            } else {
                binding.image.setImageResource(R.drawable.ic_no_photo_bg_white)
            }
            item.payload?.let { payload ->
                if (payload.reviewCount == null || payload.reviewCount != 0) {
                    // Stars stay visible when reviewCount is null or nonzero and hide only at
                    // exactly 0; a null count shows stars without calling setCount.
                    binding.stars.visibility = View.VISIBLE
                    payload.reviewCount?.let {
                        binding.stars.setCount(it)

                    }
                    payload.rating?.let {
                        // floor drops the fraction, so a rating of 4.7 is shown as 4.0.
                        binding.stars.setRating(floor(it.toDouble()))
                    }
                } else {
                    binding.stars.visibility = View.GONE
                }
            }
        }
    }
}
