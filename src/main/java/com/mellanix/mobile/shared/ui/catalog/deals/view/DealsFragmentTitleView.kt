/*
 * Draws the heading block of a deals screen in one of two styles, chosen on each updateView call
 * by whether the state has a banner image URL. With a banner, the image is shown under a color
 * filter, and the title and read-more controls turn white. Without one, the image is hidden and
 * the title is gray, sometimes followed by an expiry time or a product count. The read-more row
 * opens an info dialog through the hosting activity's fragment manager. Separately,
 * onAttachedToWindow adds a top margin each time the view is attached.
 */
package com.mellanix.mobile.shared.ui.catalog.deals.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.deals.DealType
import com.mellanix.mobile.shared.databinding.ViewDealsFragmentTitleBinding
import com.mellanix.mobile.shared.internal.dialog.InfoDialog
import com.mellanix.mobile.shared.internal.ext.fromHtml
import com.mellanix.mobile.shared.internal.ext.getEndInTimeText
import com.mellanix.mobile.shared.internal.ext.toVisible
import com.mellanix.mobile.shared.internal.loading.ImageLoader
import com.mellanix.mobile.shared.ui.catalog.deals.model.DealFragmentState
import java.text.NumberFormat
import java.util.Locale
import org.koin.java.KoinJavaComponent.inject

internal class DealsFragmentTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's children are added at construction and
     * exist before any updateView call.
     */
    private val binding: ViewDealsFragmentTitleBinding =
        ViewDealsFragmentTitleBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Lazily resolved from Koin on first use, which is the first updateView call that has a banner
     * URL.
     */
    private val imageLoader by inject<ImageLoader>(ImageLoader::class.java)

    /**
     * Runs on every attach. topMargin is set only when the parent supplied margin-capable params;
     * other param types are reassigned unchanged.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val params = layoutParams
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
            resources.getDimensionPixelSize(R.dimen.default_margin_2x)
        // reassign so the updated margin gets applied
        layoutParams = params
    }

    fun updateView(dealFragmentState: DealFragmentState) = binding.run {
        // Banner branch, taken when the URL is neither null nor empty.
        if (dealFragmentState.bannerImageUrl.isNullOrEmpty().not()) {
            // SRC_ATOP draws the semi-transparent color only over the image's own pixels, tinting
            // the photo behind the white title.
            val filter = PorterDuffColorFilter(
                context.getColor(R.color.semi_transparent),
                PorterDuff.Mode.SRC_ATOP
            )
            livViewDealFragmentTitleImageBg.imageView.colorFilter = filter
            imageLoader.loadDealImage(
                livViewDealFragmentTitleImageBg,
                dealFragmentState.bannerImageUrl,
                R.drawable.ic_no_photo,
                true,
                true
            )
            livViewDealFragmentTitleImageBg.isVisible = true

            tvViewDealFragmentTitle.setTextColor(context.getColor(R.color.base_white))
            tvViewDealFragmentTitle.text = getSingleDealTitle(dealFragmentState)
            // The subtitle is filled and shown only when an expiration date exists.
            dealFragmentState.expirationDate?.let {
                tvViewDealFragmentTitleSubtitle.text = it.getEndInTimeText(context, false)
                tvViewDealFragmentTitleSubtitle.isVisible = true
            }
        } else {
            // No-banner branch: the all-deals screen uses a fixed heading instead of the per-type
            // title.
            val title = if (dealFragmentState.isAllDealsFragment) {
                context.getString(R.string.all_deals_active_right_now)
            } else {
                getSingleDealTitle(dealFragmentState)
            }
            // Expiry text takes priority over the product count. Either one is joined to the title
            // through an HTML format string and then parsed by fromHtml.
            val titleSpanned = if (dealFragmentState.isTimelineDeal && dealFragmentState.expirationDate != null) {
                context.getString(
                    R.string.black_text_and_gray_text,
                    title,
                    dealFragmentState.expirationDate!!.getEndInTimeText(context, true)
                ).fromHtml()
            } else if (dealFragmentState.totalProducts != null && dealFragmentState.totalProducts!! > 0) {
                // Locale.US grouping gives, for example, 1234 -> "1,234" whatever the device
                // locale is.
                context.getString(
                    R.string.deals_title_product_count,
                    title,
                    NumberFormat.getNumberInstance(Locale.US).format(dealFragmentState.totalProducts ?: "")
                ).fromHtml()
            } else {
                // The plain title still goes through fromHtml, so any markup inside it is
                // rendered.
                title.fromHtml()
            }
            tvViewDealFragmentTitle.setTextColor(context.getColor(R.color.title_gray))
            tvViewDealFragmentTitle.text = titleSpanned
            livViewDealFragmentTitleImageBg.isVisible = false
        }
        // The read-more text and arrow share one color: white over a banner, otherwise the arrow
        // color.
        context.getColor(
            if (dealFragmentState.bannerImageUrl.isNullOrEmpty().not()) R.color.base_white else R.color.deals_down_arrow_color
        ).let {
            tvViewDealFragmentTitleReadMore.setTextColor(it)
            ivViewDealFragmentTitleReadMore.setColorFilter(it, PorterDuff.Mode.SRC_IN)
        }
        // The row is hidden when readMoreText is null or empty.
        llViewDealFragmentTitleReadMore.visibility = dealFragmentState.readMoreText.isNullOrEmpty().not().toVisible()
        // The listener checks the text again, and it does nothing unless the context is a
        // FragmentActivity.
        llViewDealFragmentTitleReadMore.setOnClickListener {
            (context as? FragmentActivity)?.supportFragmentManager?.let { fm ->
                if (dealFragmentState.readMoreText.isNullOrEmpty().not()) {
                    InfoDialog.show(
                        fm,
                        dealFragmentState.readMoreText.orEmpty(),
                        context.getString(R.string.buying_info),
                        context.getString(R.string.close),
                        false
                    )
                }
            }
        }
    }

    /**
     * Maps the deal type to a heading. Seasonal promotions prefer seasonalPromotionTitle and fall
     * back to title when it is empty. Instant rebates, coupons and free gifts use fixed strings,
     * and every other type uses title.
     */
    private fun getSingleDealTitle(dealFragmentState: DealFragmentState): String {
        val title = when (dealFragmentState.dealType) {
            DealType.SeasonalPromotions -> dealFragmentState.seasonalPromotionTitle.ifEmpty { dealFragmentState.title }
            DealType.InstantRebate -> context.getString(R.string.rebates_on_hundreds_of_rifle_scopes)
            DealType.Coupons -> context.getString(R.string.limited_time_coupons_for_top_products)
            DealType.FreeGift -> context.getString(R.string.free_gifts_with_purchase)
            else -> dealFragmentState.title
        }
        return title
    }
}
