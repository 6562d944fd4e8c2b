/*
 * Shows one banner picked at random from a list, either as a single image or as a built-in layout
 * with a colored click area, a title, a coupon or button chip, an optional countdown and fine
 * print. Call setup() first: it hands analytics callbacks to the visibility handler and installs
 * the click listeners. setData() then picks the banner, starts view tracking and either fills the
 * child views or hides them. The chosen banner is shared by click listeners, timer ticks and
 * attach handling. The countdown is canceled on each redisplay and on detach, and rebuilt on
 * attach.
 */
package com.mellanix.mobile.shared.internal.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.analytics.FirebasePromotionType
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.core.model.banners.Banner
import com.mellanix.mobile.shared.core.model.banners.BannerImage
import com.mellanix.mobile.shared.databinding.ViewSiteWideBannerBinding
import com.mellanix.mobile.shared.internal.dialog.showError
import com.mellanix.mobile.shared.internal.ext.copyToClipBoard
import com.mellanix.mobile.shared.internal.ext.getDifferenceDateText
import com.mellanix.mobile.shared.internal.ext.setClickableSpan
import com.mellanix.mobile.shared.internal.ext.toHexColor
import com.mellanix.mobile.shared.internal.ext.toVisible
import com.mellanix.mobile.shared.internal.ext.validate
import com.mellanix.mobile.shared.internal.loading.ImageLoader
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.mellanix.mobile.shared.internal.utility.AnalyticsViewVisibilityHandler
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs

class SiteWideBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    var firebaseScreenOpenedFrom: FirebaseScreen? = null
    /**
     * Live countdown for the current banner; it is canceled before a new one is built and on
     * detach, so ticks never write into a stale or detached view.
     */
    private var bannerTimer: CountDownTimer? = null
    /**
     * Currently shown banner; null hides the view, and clicks then do nothing.
     */
    private var banner: Banner? = null
    private val imageLoader: ImageLoader by KoinJavaComponent.inject<ImageLoader>(ImageLoader::class.java)
    /**
     * Koin resolves this lazily on first use, passing this view's context as the parameter.
     */
    private val navigation: NavigationController by KoinJavaComponent.inject<NavigationController>(
        NavigationController::class.java,
        parameters = { parametersOf(context) }
    )
    /**
     * Inflated with this view as parent, so the layout's children end up inside this LinearLayout.
     */
    private val binding = ViewSiteWideBannerBinding.inflate(LayoutInflater.from(context), this)
    private var analyticsViewVisibleHandler = AnalyticsViewVisibilityHandler<Banner>()

    init {
        orientation = VERTICAL
        id = R.id.siteWideBannerView
    }

    /**
     * Call before setData: this gives the visibility handler its callbacks before setData starts
     * it.
     */
    fun setup(firebaseScreenOpenedFrom: FirebaseScreen) {
        this.firebaseScreenOpenedFrom = firebaseScreenOpenedFrom
        analyticsViewVisibleHandler.setup(
            view = this,
            firebaseScreenFrom = firebaseScreenOpenedFrom,
            onItemIsVisibleForRequiredTime = { analytics, viewedObject, screen ->
                viewedObject?.let {
                    analytics.logViewPromotion(
                        screen.toBundle(),
                        it.toFirebasePromotion(FirebasePromotionType.HOME_PAGE_BANNER_SLOT)
                    )
                }
            },
            doOnItemClick = { analytics, clickedObject, screen ->
                clickedObject?.let {
                    analytics.logSelectPromotion(
                        screen.toBundle(),
                        it.toFirebasePromotion(FirebasePromotionType.SITE_WIDE_BANNER_SLOT)
                    )
                }
            }
        )

        // The listeners read banner when clicked, so they stay valid across later setData calls.
        setupClickAreaClickListener()
    }

    /**
     * Chooses a random banner from the list and shows it.
     */
    fun setData(banners: List<Banner>?) {
        // A null or empty list gives null, which hides the view; with three banners each has a
        // one-in-three chance.
        this.banner = banners?.randomOrNull()
        this.banner?.let{ banner ->
            analyticsViewVisibleHandler.start(banner)
        }

        showBanner()
    }

    private fun showBanner() {
        // Cancels the old countdown so it can't keep updating swbTimer when the new banner has no
        // timer or is an image banner.
        bannerTimer?.cancel()
        banner?.let {
            fillBannerViewData(it)
            visibility = VISIBLE
            showSlideDownAnim()
        } ?: hideAllViews()
    }

    private fun hideAllViews() {
        binding.apply {
            root.visibility = GONE
            swbImage.visibility = GONE
            swbClickArea.visibility = GONE
            swbTitleText.visibility = GONE
            swbSubtitle.visibility = GONE
            swbCouponText.visibility = GONE
            // Resource 0 clears the drawable, so an old image can't flash when a banner is shown
            // again.
            swbImage.setImageResource(0)
        }
    }

    private fun showSlideDownAnim() {
        // Slides the view from 100 px above its laid-out position down to it over 200 ms.
        val slideDown = ObjectAnimator.ofFloat(this, "translationY", -100f, 0f)
        slideDown.duration = 200
        slideDown.start()
        slideDown.setAutoCancel(true)
    }

    /**
     * A mobileImage switches to image-only mode; otherwise every text-mode step uses the first
     * entry of bannerImages, which is null for a null or empty list, and each step handles that
     * null.
     */
    private fun fillBannerViewData(banner: Banner) {
        if (banner.mobileImage != null) {
            setupSiteWideBannerImage(banner)
        } else {
            val bannerImg = banner.bannerImages?.getOrNull(0)

            setupClickAreaView(bannerImg)
            setupMainContent(banner, bannerImg)
            setupTitleTextView(bannerImg)
            setupTimer(bannerImg)
            setupSubtitleView(banner)
        }
    }

    private fun setupSiteWideBannerImage(banner: Banner) {
        // Clears any fine print link left by an earlier text-mode banner; in this mode the fine
        // print is plain text.
        binding.swbSubtitle.setOnClickListener(null)
        binding.swbClickArea.visibility = GONE
        binding.swbImage.visibility = VISIBLE
        // Passes this layout's orientation, which init always sets to VERTICAL.
        imageLoader.loadSiteWideBanner(binding.swbImage, banner.mobileImage, orientation)
        binding.swbSubtitle.visibility = if (banner.finePrint.isNullOrEmpty()) GONE else {
            binding.swbSubtitle.text = banner.finePrint
            VISIBLE
        }
    }

    private fun setupClickAreaView(bannerImg: BannerImage?) {
        binding.swbClickArea.visibility = VISIBLE
        binding.swbImage.visibility = GONE
        // Background falls back to white when the hex color is missing or can't be parsed.
        binding.swbClickArea.setBackgroundColor(getColorFromHex(bannerImg?.backgroundColor,Color.WHITE))
    }

    /**
     * A coupon code takes priority over button text. A coupon chip copies the code to the
     * clipboard on click, a button chip gets no listener here, and when both are empty the chip is
     * hidden.
     */
    private fun setupMainContent(banner: Banner, bannerImg: BannerImage?) {
        if ((banner.couponCode?.length ?: 0) > 0) {
            val couponCode = banner.couponCode!!
            binding.swbCouponText.apply {
                visibility = VISIBLE
                text = couponCode
                setTextColor(this@SiteWideBannerView.context.getColor(R.color.base_black))
                setBackgroundResource(R.drawable.bg_white_dashed_line)
                setOnClickListener {
                    val viewContext = this@SiteWideBannerView.context
                    viewContext.copyToClipBoard(
                        viewContext.getString(R.string.coupon_code_copied_message),
                        couponCode
                    )
                }
            }
        } else if (bannerImg?.buttonText?.length != null && bannerImg.buttonText!!.isEmpty().not()) {
            binding.swbCouponText.apply {
                visibility = VISIBLE
                text = bannerImg.buttonText
                setBackgroundColor(getColorFromHex(bannerImg.buttonColor,Color.RED))
                setTextColor(getColorFromHex(bannerImg.buttonTextColor,Color.WHITE))
            }
        } else {
            binding.swbCouponText.visibility = GONE
        }
    }

    /**
     * On phones autosizing is turned off and textSizeMobile is parsed and floored at
     * MIN_TEXT_SIZE_SP. For example, "18" gives 18 sp, "10" or null gives 13 sp, and "abc" throws
     * and falls back to 13 sp. The title is bold in every phone case.
     */
    private fun setupTitleTextView(bannerImg: BannerImage?) {
        bannerImg?.let {
            if (context.resources.getBoolean(R.bool.is_phone)) {
                binding.swbTitleText.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                try {
                    val parsed = bannerImg.textSizeMobile?.toFloat() ?: MIN_TEXT_SIZE_SP
                    val textSizeMobile = if (parsed < MIN_TEXT_SIZE_SP) MIN_TEXT_SIZE_SP else parsed
                    binding.swbTitleText.textSize = textSizeMobile
                    binding.swbTitleText.setTypeface(binding.swbTitleText.typeface, Typeface.BOLD)
                } catch (e: NumberFormatException) {
                    binding.swbTitleText.textSize = MIN_TEXT_SIZE_SP
                    binding.swbTitleText.setTypeface(binding.swbTitleText.typeface, Typeface.BOLD)
                    e.printStackTrace()
                }
            }

            // The is_phone resource picks the mobile or desktop text; either may be null, which
            // leaves the title empty.
            val textToSet = if(context.resources.getBoolean(R.bool.is_phone)){
                bannerImg.textMobile
            }else{
                bannerImg.textDesktop
            }
            binding.swbTitleText.text = textToSet
            binding.swbTitleText.visibility = VISIBLE
            binding.swbTitleText.setTextColor(getColorFromHex(bannerImg.textColor,Color.WHITE))
        } ?: run { binding.swbTitleText.visibility = GONE }
    }

    /**
     * With the timer shown the title is start-aligned beside it; otherwise it is centered.
     */
    private fun showTimer(show: Boolean) {
        binding.swbTimerContainer.visibility = show.toVisible()
        binding.swbTitleText.gravity = if (show) Gravity.START else Gravity.CENTER
    }

    /**
     * The timer shows only when timerActiveDecision is true and endDate, in epoch millis, is still
     * ahead of now. The time zone doesn't change the epoch value.
     */
    private fun setupTimer(bannerImg: BannerImage?) {
        bannerTimer?.cancel()
        val now = Calendar.getInstance(TimeZone.getDefault()).time.time

        if (banner?.timerActiveDecision == true && banner?.endDate != null && (banner?.endDate
                ?: 0L) > now
        ) {
            showTimer(true)
            // Without a timer font color the text is black, from getColorFromHex's default.
            binding.swbTimer.setTextColor(getColorFromHex(bannerImg?.timerFontColor))
            binding.swbTimer.setBackgroundColor(
                getColorFromHex(bannerImg?.timerBackgroundColor, Color.WHITE)
            )

            // 172_800_000 ms is 48 hours. An end three days away therefore gets a fixed text set
            // once, with no timer.
            val diff = (banner?.endDate ?: 0L) - now //millis
            // More than two days left: show a static date text instead of a countdown
            if (banner?.endDate != null && diff > 172_800_000L) {
                val text = banner?.endDate?.getDifferenceDateText(context)
                binding.swbTimer.text = text
            } else {
                // Within 48 hours a one-second countdown runs for the remaining time; for example,
                // 5 hours left gives an 18_000_000 ms timer.
                val millisInFuture = abs((banner?.endDate ?: now) - now)
                bannerTimer = object :
                    CountDownTimer(millisInFuture, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Each tick rebuilds the text from endDate and the current time, not from
                        // millisUntilFinished.
                        val text: String? = if (banner?.endDate != null) {
                            val countDownDate = banner!!.endDate!!
                            countDownDate.getDifferenceDateText(context, show2DaysAsTimer = true)
                        } else null
                        binding.swbTimer.text = text
                    }

                    // When the countdown ends, the timer is hidden and the title is centered
                    // again.
                    override fun onFinish() {
                        showTimer(false)
                    }
                }
                bannerTimer?.start()
            }
        } else {
            showTimer(false)
        }
    }

    private fun setupSubtitleView(banner: Banner) {
        if (banner.finePrint.isNullOrEmpty()) {
            binding.swbSubtitle.visibility = GONE
        } else {
            // The fine print opens its link only when one is given; without it the click listener
            // is cleared here.
            binding.swbSubtitle.setOnClickListener(null)
            // The link is parsed as a Uri only on click, and navigation errors are shown in an
            // error dialog.
            if (banner.finePrintLink.isNullOrEmpty().not()) {
                binding.swbSubtitle.setOnClickListener {
                    navigation.navigate(Uri.parse(banner.finePrintLink), null) { error ->
                        error?.let { context.showError(throwable = it) }
                    }
                }
            }

            val stringBuilder = SpannableStringBuilder()
            stringBuilder.append(banner.finePrint!!)

            // The anchor is appended after a space and marked with a clickable span over the
            // anchor text.
            if (TextUtils.isEmpty(banner.finePrintAnchor).not()) {
                val anchor = SpannableString(" ${banner.finePrintAnchor!!}")
                anchor.setClickableSpan(
                    clickableText = banner.finePrintAnchor, context = context
                ) {}
                stringBuilder.append(anchor)
            }

            binding.swbSubtitle.text = stringBuilder
            binding.swbSubtitle.visibility = VISIBLE
        }
    }

    /**
     * Converts a hex color string to a color int; returns [defaultColor] if it is blank, invalid or unparsable
     */
    private fun getColorFromHex(hex: String?, defaultColor: Int = Color.BLACK): Int {
        // Null or blank input, input rejected by validate(), and input Color.parseColor can't
        // parse all return defaultColor, which is black unless the caller passes another.
        return if(hex.isNullOrBlank()) {
            return defaultColor
        } else {
            if(hex.validate()) {
                return try {
                    Color.parseColor(hex.toHexColor())
                } catch (e: Exception) {
                    defaultColor
                }
            } else {
                defaultColor
            }
        }
    }

    /**
     * The click area and the image share one behavior: record the click for analytics, then
     * navigate by banner and show any error that comes back.
     */
    private fun setupClickAreaClickListener() {
        binding.swbClickArea.setOnClickListener {
            banner?.let { bannerObject ->
                analyticsViewVisibleHandler.onClickEvent(bannerObject)

                navigation.banner(bannerObject, null) { error -> error?.let { context.showError(throwable = it) } }
            }
        }
        binding.swbImage.setOnClickListener {
            banner?.let { bannerObject ->
                analyticsViewVisibleHandler.onClickEvent(bannerObject)

                navigation.banner(bannerObject, null) { error -> error?.let { context.showError(throwable = it) } }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching cancels the countdown, so reattaching rebuilds it, but only for text-mode
        // banners, the only ones with a timer.
        banner?.takeIf { it.mobileImage == null }?.let { setupTimer(it.bannerImages?.getOrNull(0)) }
    }

    override fun onDetachedFromWindow() {
        // Cancels the timer before the view leaves the window, so no tick runs on a detached view.
        bannerTimer?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Smallest phone title size in sp; it is both the floor and the fallback for
         * textSizeMobile.
         */
        const val MIN_TEXT_SIZE_SP = 13f
    }
}
