/*
 * Binds each GridProduct to either the carousel or the upsell row layout, chosen once by
 * useCarouselLayout. RelatedCarouselItemsAdapter and SuggestedCarouselItemsAdapter subclass it
 * with the carousel layout. Each bind sets the made-in-USA badge, a colored ribbon flag, image,
 * name, model count, star rating, the price block and the add-to-cart button from the item's
 * fields and price helpers. Row taps go to onItemClicked through SimpleAdapterKt's onClick, while
 * the cart button calls addToCartListener.
 */
package com.telvovel.mobileapp.catalog.product.detail.adapter.step0

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.telvovel.R
import com.app.telvovel.views.FlagView
import com.app.telvovel.views.StarRating
import com.app.telvovel.views.buttons.ThirdButton
import com.telvovel.opcart.android.base.adapter.SimpleAdapterKt
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView
import com.telvovel.opcart.commons.domain.model.catalog.GridProduct
import com.telvovel.opcart.commons.domain.model.catalog.RibbonPriority
import com.telvovel.opcart.commons.legacy.utility.SpannableUtil
import com.telvovel.opcart.commons.utility.getCurrentPrice
import com.telvovel.opcart.commons.utility.getFormattedPricePerUom
import com.telvovel.opcart.commons.utility.getOldPrice
import com.telvovel.opcart.commons.utility.getSavings

/**
 * A null addToCartListener hides the cart button, and RelatedCarouselItemsAdapter passes null. A
 * showRating of false hides the rating whatever the review count.
 */
open class SuggestedItemsAdapter(items: List<GridProduct>,
                                 picturesManager: PicturesManager,
                                 useCarouselLayout: Boolean = false,
                                 onItemClicked: (GridProduct) -> Unit,
                                 addToCartListener: ((GridProduct) -> Unit)?,
                                 showRating: Boolean = true
) : SimpleAdapterKt<GridProduct>(
    if (useCarouselLayout) R.layout.row_step_0_carousel_item
       else R.layout.row_step_0_upsell_item,
    bind = { holder, item ->
        val context         = holder.itemView.context
        val image           = holder.itemView.findViewById<LoadingImageView>(R.id.iv_item_picture)
        val title           = holder.itemView.findViewById<TextView>(R.id.tv_item_title)
        val rating          = holder.itemView.findViewById<StarRating>(R.id.v_item_rating)
        val oldPrice        = holder.itemView.findViewById<TextView>(R.id.tv_item_old_price)
        val currentPrice    = holder.itemView.findViewById<TextView>(R.id.tv_item_current_price)
        val save            = holder.itemView.findViewById<TextView>(R.id.tv_item_save_text)
        val button          = holder.itemView.findViewById<ThirdButton>(R.id.btn_add_item_to_cart)
        val usFlag          = holder.itemView.findViewById<ImageView>(R.id.made_in_usa)
        val flag            = holder.itemView.findViewById<FlagView>(R.id.ribbonFlag)
        val modelCount      = holder.itemView.findViewById<TextView>(R.id.modelCount)

        usFlag.visibility =
            if (item.isMadeInUsa) {
                View.VISIBLE
            } else {
                View.GONE
            }

        if (item.flag.isNullOrEmpty()) {
            flag.visibility = View.GONE
        } else {
            flag.setText(item.flag)
            when (item.ribbonPriority) {
                // A null priority is colored like LOW, and any value not listed leaves the flag's
                // color as it was. Visibility is set only after the text and color.
                RibbonPriority.LOW, null -> flag.setGrayColor()
                RibbonPriority.MEDIUM -> flag.setDarkBlueColor()
                RibbonPriority.UNKNOWN -> flag.setLightBlueColor()
                RibbonPriority.MEDIUM_LOW -> flag.setGreenColor()
                RibbonPriority.HIGH-> flag.setRedColor()
                else -> {}
            }
            flag.visibility  = View.VISIBLE
        }

        picturesManager.loadProductGridImage(
            image,
            item.imageUrl,
            R.drawable.no_photo_image,
            true,
            false
        )

        title.text = item.name

        val modelsCount = item.variantCount
        if (modelsCount > 1) {
            modelCount.visibility = View.VISIBLE

            // The count line appears only for more than one variant, for example 3. It fills the
            // amount_models format with variantCountText rather than with the number.
            val temp = context.getString(R.string.amount_models)
            modelCount.text = String.format(temp, item.variantCountText)
        } else {
            modelCount.visibility = View.GONE
        }

        val reviewsCount = item.reviewCount
        if (showRating && reviewsCount > 0) {
            rating.visibility = View.VISIBLE

            rating.setRating(item.reviewRating.toDouble())
            rating.setCount(item.reviewCount)
        } else {
            // INVISIBLE, not GONE, so the row keeps the rating's space when there are no reviews
            // or ratings are turned off.
            rating.visibility = View.INVISIBLE
        }

        val oldPriceRegularText = item.getOldPrice(context)
        val saveRegularText = item.getSavings(context)
        val perCaseRegularText = item.getFormattedPricePerUom()

        val sb = SpannableUtil(oldPriceRegularText)
        if (oldPriceRegularText.isNotEmpty()) {
            // The old price text is shown either way, and only text starting with "$" is struck
            // through.
            if (oldPriceRegularText.startsWith("$")) {  // display strikethrough only for dollar values
                sb.strike(oldPriceRegularText)
            }
        }
        if (perCaseRegularText.isNotEmpty()) {
            // Savings go into the old price line only when a per-unit price exists, because the
            // save view then shows the per-unit price. Without a per-unit price the save view
            // shows the savings and they are not repeated. For example, old "$5.00", savings "X"
            // and per-unit "Y" give "$5.00 (X)" and "Y".
            if (saveRegularText.isNotEmpty()) {
                sb.append(" (").append(saveRegularText).append(")")
            }
        }

        oldPrice.text = sb

        save.text = if (perCaseRegularText.isNotEmpty()) perCaseRegularText else saveRegularText
        currentPrice.text = item.getCurrentPrice(context)

        // Add To Cart button listener initialization
        button.visibility = if (addToCartListener != null) View.VISIBLE else View.GONE
        button.setOnClickListener { addToCartListener?.invoke(item) }

    },
    onClick = onItemClicked,
    list = items
)
