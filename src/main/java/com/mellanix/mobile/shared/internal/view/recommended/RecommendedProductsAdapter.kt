/*
 * Shows recommended products in a RecyclerView backed by an AsyncListDiffer, so submitList diffs
 * the new list off the main thread and dispatches only the changed rows. The item count, binding
 * and itemAt all read the differ's current list. Holders come from one item layout and share a
 * single ribbon decorator and the injected image loader. Each bind fills the image, rating,
 * variant count, price lines, name, made-in-USA badge and flag, then sets a click callback that
 * reports the product and its position.
 */
package com.mellanix.mobile.shared.internal.view.recommended

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.catalog.GridProduct
import com.mellanix.mobile.shared.core.model.config.RemoteConfig
import com.mellanix.mobile.shared.internal.decorator.ProductInfoRibbonDecorator
import com.mellanix.mobile.shared.internal.ext.fromHtml
import com.mellanix.mobile.shared.internal.ext.toVisible
import com.mellanix.mobile.shared.internal.loading.ImageLoader
import com.mellanix.mobile.shared.internal.utility.getCurrentPriceForCarousel
import com.mellanix.mobile.shared.internal.utility.getFormattedPricePerUom
import com.mellanix.mobile.shared.internal.utility.getOldPrice
import com.mellanix.mobile.shared.internal.utility.getSavings
import com.mellanix.mobile.shared.internal.view.FlagView
import com.mellanix.mobile.shared.internal.view.StarRatingView
import com.mellanix.mobile.shared.internal.view.image.LoadingImageView
import org.koin.java.KoinJavaComponent.inject

internal class RecommendedProductsAdapter(
    private val remoteConfig: RemoteConfig,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Defaults to a no-op, so binding can call it without a null check, and callers replace it to
     * react to taps.
     */
    var onItemClickListener: (product: GridProduct, position: Int) -> Unit = { _, _ -> }

    private var ribbonDecorator: ProductInfoRibbonDecorator? = null

    /**
     * Rows count as the same product when their productIds match. Contents are compared with
     * equals, so any field that differs makes the differ rebind the row.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<GridProduct>() {
        override fun areItemsTheSame(oldItem: GridProduct, newItem: GridProduct) =
            oldItem.productId == newItem.productId

        override fun areContentsTheSame(oldItem: GridProduct, newItem: GridProduct) =
            oldItem == newItem
    }

    private val differ = AsyncListDiffer(this, diffCallback)
    /**
     * Koin resolves this lazily on first access, which happens in the first onCreateViewHolder.
     */
    private val imageLoader: ImageLoader by inject(ImageLoader::class.java)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Created once from the first parent's context and shared by all holders. The elvis
        // fallback below only satisfies the non-null parameter type.
        if (ribbonDecorator == null) {
            ribbonDecorator = ProductInfoRibbonDecorator(parent.context)
        }
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_product_home, parent, false)
        return ProductHolder(
            itemView = v,
            remoteConfig = remoteConfig,
            imageLoader = imageLoader,
            ribbonDecorator = ribbonDecorator
                ?: ProductInfoRibbonDecorator(parent.context)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductHolder) {
            val item = differ.currentList[position]
            holder.bind(item, position)
        }
    }

    override fun getItemCount() = differ.currentList.size

    fun submitList(list: List<GridProduct>) {
        differ.submitList(list)
    }

    /**
     * Reads the differ's current list, so an index outside it throws as any List access does.
     */
    fun itemAt(position: Int): GridProduct = differ.currentList[position]

    inner class ProductHolder(
        itemView: View,
        private val remoteConfig: RemoteConfig,
        private val imageLoader: ImageLoader,
        private val ribbonDecorator: ProductInfoRibbonDecorator
    ) : RecyclerView.ViewHolder(itemView) {

        @Suppress("DEPRECATION")
        fun bind(
            item: GridProduct,
            position: Int
        ) {
            with(itemView) {
                val productImage = findViewById<LoadingImageView>(R.id.productImage)
                val starRating = findViewById<StarRatingView>(R.id.starRating)
                val models = findViewById<TextView>(R.id.models)

                // A missing or empty URL sets the placeholder directly, and
                // LoadingImageView.setImageResource also hides the spinner.
                if (!item.imageUrl.isNullOrEmpty()) {
                    with(imageLoader) {
                        loadProductGridImage(
                            productImage,
                            item.imageUrl,
                            R.drawable.ic_no_photo_bg_white,
                            fit = false,
                            centerCrop = false
                        )
                    }
                } else {
                    productImage.setImageResource(R.drawable.ic_no_photo_bg_white)
                }

                // The tiny threshold treats zero or near-zero ratings as no rating. INVISIBLE
                // rather than GONE keeps the space the rating takes in the layout.
                if (item.reviewCountRating > 0.000000001) {
                    starRating.setRating(item.reviewCountRating)
                    starRating.setCount(item.reviewCount)
                    starRating.visibility = View.VISIBLE
                } else {
                    starRating.visibility = View.INVISIBLE
                }

                // Only products with two or more variants show the models count.
                if (item.variantCount > 1) {
                    models.visibility = View.VISIBLE
                    models.text =
                        context.getString(R.string.amount_models, item.variantCount.toString())
                } else {
                    models.visibility = View.GONE
                }
                setPrices(itemView, item, remoteConfig.requestQuoteEnabled, context)
                findViewById<TextView>(R.id.productText).text = item.name?.fromHtml()

                findViewById<ImageView>(R.id.madeInUSA).visibility =
                    item.isMadeInUsa.toVisible()

                with(ribbonDecorator) { decorate(findViewById<FlagView>(R.id.flag), item) }

                // The lambda captures the item and the position passed to this bind.
                setOnClickListener {
                    onItemClickListener.invoke(item, position)
                }
            }
        }

        private fun setPrices(
            itemView: View,
            item: GridProduct,
            requestQuotesEnabled: Boolean,
            context: Context
        ) {
            val oldPrice = itemView.findViewById<TextView>(R.id.oldPrice)
            val price = itemView.findViewById<TextView>(R.id.price)
            val save = itemView.findViewById<TextView>(R.id.save)

            val oldPriceValue = item.getOldPrice(context)
            val priceValue = item.getCurrentPriceForCarousel(context, requestQuotesEnabled)
            val saveValue = item.getSavings(context)
            val suffixValue = item.getFormattedPricePerUom()

            val priceSb = SpannableStringBuilder()
            // The old-price line holds the old price, struck through only when it starts with a
            // dollar sign. When the save field is taken by the per-unit suffix, the savings follow
            // in parentheses. Example: old "$12", savings "$3" and a nonempty suffix give "$12
            // ($3)" with only the first three characters struck, and the save field shows the
            // suffix.
            if (oldPriceValue.isNotEmpty()) {
                priceSb.append(oldPriceValue)
                if (oldPriceValue.startsWith("$")) {
                    priceSb.setSpan(
                        StrikethroughSpan(),
                        0,
                        oldPriceValue.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // If the old price is empty, this line starts with the space.
            if (suffixValue.isNotEmpty() && saveValue.isNotEmpty()) {
                priceSb.append(" ").append("(").append(saveValue).append(")")
            }

            oldPrice.text = priceSb
            price.text = priceValue

            // The per-unit suffix takes priority, so the savings appear here only when there is no
            // suffix.
            save.text = suffixValue.ifEmpty { saveValue }

            // When the segment sale price is hidden, the old-price line is dropped, the price
            // shrinks and the save field turns red. Call-to-order items always get the normal
            // styling.
            if (!item.isCallToOrder && item.isSegmentSalePriceHidden) {
                oldPrice.visibility = View.GONE
                // getDimension returns pixels, hence COMPLEX_UNIT_PX.
                price.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.small_size))
                save.setTextColor(context.getColor(R.color.price_red))
            } else {
                oldPrice.visibility = View.VISIBLE
                price.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.product_price_size))
                save.setTextColor(context.getColor(R.color.third_text_color))
            }
        }
    }
}
