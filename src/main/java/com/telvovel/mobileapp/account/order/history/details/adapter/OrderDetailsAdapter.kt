/*
 * Shows one suborder as a flat RecyclerView list in which each package section is a header row
 * followed by a row per item and a row per kit part of that item. Sections are laid out in this
 * order: dispatched packages, processing items, delivered packages, returned items, cancelled
 * items. initMap runs once at construction and maps every flat position to a PackageInfo, which
 * get, getItemViewType and onBindViewHolder read back. getItemCount recounts the same rows in a
 * separate walk, so the two walks must stay in step. Header rows render the stage title, tooltip,
 * trackings and a date, and item rows render the product and report clicks through the constructor
 * callbacks.
 */
package com.telvovel.mobileapp.account.order.history.details.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.order.OrderItem
import com.mellanix.mobile.shared.core.model.order.Package
import com.mellanix.mobile.shared.core.model.order.Suborder
import com.telvovel.mobileapp.account.order.history.details.view.TrackingDetailsView
import com.telvovel.mobileapp.account.order.history.list.adapter.OrderPackagesAdapter
import com.telvovel.mobileapp.catalog.product.detail.view.VariantDealsBadgeView
import com.telvovel.mobileapp.internal.view.gone
import com.telvovel.mobileapp.internal.view.visible
import com.telvovel.opcart.android.base.adapter.SimpleAdapterKt
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.android.base.util.toVisibility
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView
import com.telvovel.opcart.commons.domain.model.catalog.VariantDeal
import com.telvovel.opcart.commons.domain.model.order.OrderHistoryUtils
import com.telvovel.opcart.commons.legacy.utility.PixelUtil
import com.telvovel.opcart.commons.legacy.utility.SpannableUtil
import com.telvovel.opcart.commons.utility.getFormattedPrice
import java.util.Locale

/**
 * Adapter to handle different tracking stages and suborder's items.
 */
class OrderDetailsAdapter(
    val order: Suborder,
    private val picturesManager: PicturesManager,
    onItemClicked: (item: OrderItem) -> Unit,
    private val onItemArrowClicked: (item: OrderItem) -> Unit,
    private val onFinalSaleClicked: () -> Unit,
    private val onStatusTooltipClicked: (statusName: String, hint: String) -> Unit,
    private val onVisitCarrierListener: (url: String) -> Unit
) : SimpleAdapterKt<OrderItem>(
    R.layout.row_order_details_item,
    onClick = onItemClicked
) {
    /**
     * Maps a flat adapter position to its row description: view type, section type, package index,
     * item index and kit index. It is filled only by initMap during init. Every position below
     * getItemCount is expected to have an entry, because getItemViewType dereferences it with !!.
     */
    private val itemsMapping: MutableMap<Int, OrderPackagesAdapter.PackageInfo> = mutableMapOf()

    /**
     * Row view types stored in PackageInfo.viewType and returned from getItemViewType. Headers
     * inflate their own layout, and item rows use the layout given to the base adapter.
     */
    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_ITEM = 2
    }

    /**
     * The mapping must exist before RecyclerView asks for counts or types, so it is built here
     * from the order passed to the constructor, and only this once.
     */
    init {
        initMap(order)
    }

    /**
     * The count comes from a separate walk over the suborder, not from itemsMapping.size, and it
     * must match initMap. Example: one dispatched package with two items, the first holding three
     * kit parts, gives 1 header + 2 items + 3 kit parts = 6.
     */
    override fun getItemCount(): Int = countItemsInSuborder(order)

    /**
     * Resolves a flat position back to the OrderItem it shows, and returns null for header
     * positions and unmapped positions. Dispatched and delivered rows index into the package list
     * with packagePosition. Processing, cancelled and returned sections are single packages
     * reached through nullable properties, so a missing section also yields null.
     */
    override fun get(position: Int): OrderItem? {
        val positionInSuborder = itemsMapping[position]

        return if (null != positionInSuborder && VIEW_TYPE_ITEM == positionInSuborder.viewType) {
            when (positionInSuborder.type) {
                // listPosition picks the item inside the package, and kitPosition then narrows it
                // to a kit part when one is set.
                OrderPackagesAdapter.PackageType.DISPATCHED -> {
                    order.dispatchedPackages[positionInSuborder.packagePosition]
                        .items[positionInSuborder.listPosition].getCorrectItemFor(positionInSuborder.kitPosition)
                }
                OrderPackagesAdapter.PackageType.DELIVERED -> {
                    order.deliveredPackages[positionInSuborder.packagePosition]
                        .items[positionInSuborder.listPosition].getCorrectItemFor(positionInSuborder.kitPosition)
                }
                OrderPackagesAdapter.PackageType.PROCESSING -> {
                    order.processingItems?.items?.get(positionInSuborder.listPosition).getCorrectItemFor(positionInSuborder.kitPosition)
                }
                OrderPackagesAdapter.PackageType.CANCELLED -> {
                    order.cancelledItems?.items?.get(positionInSuborder.listPosition).getCorrectItemFor(positionInSuborder.kitPosition)
                }
                OrderPackagesAdapter.PackageType.RETURNED -> {
                    order.returnedItems?.items?.get(positionInSuborder.listPosition).getCorrectItemFor(positionInSuborder.kitPosition)
                }
            }
        } else null
    }

    /**
     * Returns the kit part at kitPosition when the receiver has kit parts and the index is above
     * -1; otherwise it returns the receiver unchanged, null included. Example: kitPosition 1 on an
     * item with three kit parts returns the second part.
     */
    private fun OrderItem?.getCorrectItemFor(kitPosition: Int): OrderItem? {
        return if (this != null && this.hasKitParts && kitPosition > -1) {
            this.kitParts[kitPosition]
        } else this
    }

    /**
     * Relies on itemsMapping covering every position below getItemCount. A missing position throws
     * NullPointerException here.
     */
    override fun getItemViewType(position: Int): Int {
        return itemsMapping[position]!!.viewType
    }

    /**
     * Only headers need a special layout here; any other view type falls through to the base
     * adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        return if (VIEW_TYPE_HEADER == viewType) {
            SimpleViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.row_order_details_package_header, parent, false))
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Dispatches on the mapped view type. A position with no mapping entry leaves the holder as it
     * was.
     */
    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        val context = holder.itemView.context
        itemsMapping[position]?.let { packageInfo ->
            if (VIEW_TYPE_HEADER == packageInfo.viewType) {
                setupHeader(context, holder, packageInfo)
            } else {
                setupItem(context, holder, position, packageInfo)
            }
        }
    }

    /**
     * Init view types for each row:
     * VIEW_TYPE_HEADER - header for package
     * VIEW_TYPE_ITEM - item for package
     */
    private fun initMap(suborder: Suborder) {
        // currentPos carries the next free flat position from section to section, and each
        // addToMap call returns the position just after the rows it wrote.
        var currentPos = 0
        // Each dispatched package becomes its own section with its index stored as
        // packagePosition, which get and setupHeader use to find the package again.
        if (suborder.dispatchedPackages.isNotEmpty()) {
            suborder.dispatchedPackages.forEachIndexed { packageIndex, pack ->
                currentPos = addToMap(pack, OrderPackagesAdapter.PackageType.DISPATCHED, currentPos, packageIndex)
            }
        }

        // Processing, returned and cancelled items form one package each, so they keep addToMap's
        // default packagePosition of -1.
        suborder.processingItems?.let { pack ->
            currentPos = addToMap(pack, OrderPackagesAdapter.PackageType.PROCESSING, currentPos)
        }

        if (suborder.deliveredPackages.isNotEmpty()) {
            suborder.deliveredPackages.forEachIndexed { packageIndex, pack ->
                currentPos = addToMap(pack, OrderPackagesAdapter.PackageType.DELIVERED, currentPos, packageIndex)
            }
        }

        suborder.returnedItems?.let { pack ->
            currentPos = addToMap(pack, OrderPackagesAdapter.PackageType.RETURNED, currentPos)
        }

        // This is the last section, so the position that addToMap returns is not needed.
        suborder.cancelledItems?.let { pack ->
            addToMap(pack, OrderPackagesAdapter.PackageType.CANCELLED, currentPos)
        }
    }

    /**
     * Writes one header row at currentPos and then, for each item, an item row followed directly
     * by one row per kit part. It returns the first position after them. Example: items A (two kit
     * parts) and B starting at 4 fill 4 header, 5 A, 6–7 kit parts, 8 B, and the call returns 9.
     */
    private fun addToMap(pack: Package, type: OrderPackagesAdapter.PackageType, currentPos: Int, packagePosition: Int = -1): Int {
        var currentPosition = currentPos

        // The header row copies the package's statusText and tooltip so setupHeader can show them
        // without another lookup. A header is written even when the package has no items.
        itemsMapping[currentPosition] =
            OrderPackagesAdapter.PackageInfo(VIEW_TYPE_HEADER, type, pack.statusText, pack.tooltip, 0,
                packagePosition = packagePosition)
        currentPosition++

        pack.items.forEachIndexed { itemIndex, item ->
            itemsMapping[currentPosition] =
                OrderPackagesAdapter.PackageInfo(VIEW_TYPE_ITEM, type, pack.statusText, pack.tooltip, 0,
                    packagePosition = packagePosition, listPosition = itemIndex)
            currentPosition++
            item.kitParts.forEachIndexed { kitIndex, _ ->
                itemsMapping[currentPosition] =
                    OrderPackagesAdapter.PackageInfo(VIEW_TYPE_ITEM, type, pack.statusText, pack.tooltip, 0,
                        packagePosition = packagePosition, listPosition = itemIndex,
                        kitPosition = kitIndex)
                currentPosition++
            }
        }

        return currentPosition
    }

    /**
     * Mirrors initMap section by section, counting one row per header plus every item and kit
     * part. Any change to the rows initMap emits has to be repeated here, or the last positions
     * will have no mapping or the list will be cut short.
     */
    private fun countItemsInSuborder(suborder: Suborder): Int {
        var totalCount = 0

        if (suborder.dispatchedPackages.isNotEmpty()) {
            // One header per dispatched package.
            totalCount += suborder.dispatchedPackages.size
            suborder.dispatchedPackages.forEach { pack ->
                totalCount += pack.items.size
                pack.items.forEach { item ->
                    totalCount += item.kitParts.size
                }
            }
        }

        // Single-package sections add exactly one header, even with no items, matching addToMap.
        suborder.processingItems?.let { pack ->
            totalCount++
            totalCount += pack.items.size
            pack.items.forEach { item ->
                totalCount += item.kitParts.size
            }
        }

        if (suborder.deliveredPackages.isNotEmpty()) {
            totalCount += suborder.deliveredPackages.size
            suborder.deliveredPackages.forEach { pack ->
                totalCount += pack.items.size
                pack.items.forEach { item ->
                    totalCount += item.kitParts.size
                }
            }
        }

        suborder.returnedItems?.let { pack ->
            totalCount++
            totalCount += pack.items.size
            pack.items.forEach { item ->
                totalCount += item.kitParts.size
            }
        }

        suborder.cancelledItems?.let { pack ->
            totalCount++
            totalCount += pack.items.size
            pack.items.forEach { item ->
                totalCount += item.kitParts.size
            }
        }

        return totalCount
    }

    /**
     * Binds a section header. Because views are recycled, each branch explicitly sets or clears
     * text, drawables, listeners, visibility and the tracking container.
     */
    private fun setupHeader(context: Context, holder: SimpleViewHolder, packageInfo: OrderPackagesAdapter.PackageInfo) {
        with(holder.itemView) {
            val tvTitle = findViewById<TextView>(R.id.tv_stage_text)
            val clTrackingInfo = findViewById<ConstraintLayout>(R.id.cl_tracking_info)
            val tvStatus = findViewById<TextView>(R.id.tv_status)
            val llTrackingContainer = findViewById<LinearLayout>(R.id.ll_tracking_container)
            val tvEstimatedDelivery = findViewById<TextView>(R.id.tv_estimated_delivery)

            tvTitle.isAllCaps = false
            // Only the first package of a dispatched or delivered section (index 0) or a
            // single-package section (index -1) shows the stage title, and later packages of the
            // same stage hide it. Example: a header text of "Shipped" with statusText "Box 1"
            // gives "SHIPPED - Box 1", and a null or empty statusText gives just "SHIPPED".
            if (0 >= packageInfo.packagePosition) {
                tvTitle.text = "${context.getString(packageInfo.type.headerText).uppercase()}" +
                    if (packageInfo.statusText.isNullOrEmpty()) {
                        ""
                    } else {
                        " - ${packageInfo.statusText}"
                    }

                tvTitle.visible()

            } else {
                tvTitle.gone()
            }

            // The icon and the listener are removed when there is no tooltip, so a recycled header
            // doesn't keep an earlier package's click. The click reports the title as displayed,
            // status suffix included, along with the tooltip text.
            if (packageInfo.tooltipText.isNullOrEmpty()) {
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                tvTitle.setOnClickListener(null)
            } else {
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(context, R.drawable.question_icon_blue),
                    null
                )
                tvTitle.compoundDrawablePadding = PixelUtil.dpToPx(context, 6)
                tvTitle.setOnClickListener { onStatusTooltipClicked.invoke(tvTitle.text.toString(), packageInfo.tooltipText!!) }
            }

            // Reset to visible before the switch, because a recycled header may have been hidden
            // by a processing, cancelled or returned binding.
            clTrackingInfo.visible()

            when (packageInfo.type) {
                OrderPackagesAdapter.PackageType.PROCESSING,
                OrderPackagesAdapter.PackageType.CANCELLED,
                OrderPackagesAdapter.PackageType.RETURNED -> {
                    // These sections have no package-level tracking, so the whole tracking block
                    // is hidden.
                    clTrackingInfo.gone()
                }

                OrderPackagesAdapter.PackageType.DISPATCHED -> {
                    // Only the first tracking drives the status line, although every tracking is
                    // still listed in the container below.
                    val orderedPackage = order.dispatchedPackages[packageInfo.packagePosition]
                    val trackings = orderedPackage.trackings
                    val tracking = if (trackings.isNotEmpty()) trackings[0] else null
                    val trackingStatus: String? = tracking?.stepText
                    tvStatus.visible()
                    // When displayStatus is true the line reads "packageText: STATUS" with the
                    // status part green and bold, and otherwise only packageText is shown. With no
                    // tracking or no step text the line stays visible but empty.
                    if (null != tracking && trackingStatus != null) {
                        // Upper-cased with Locale.US, so the result does not depend on the device
                        // locale.
                        val status = trackingStatus.uppercase(Locale.US)

                        if (tracking.displayStatus == true) {
                            tvStatus.text = SpannableUtil()
                                .append(tracking.packageText).append(": ")
                                .append(status)
                                .foregroundColor(context, R.color.green, status)
                                .bold(status)
                        } else {
                            tvStatus.text = tracking.packageText
                        }
                    } else {
                        tvStatus.text = ""
                    }

                    val trackingTooltip = tracking?.notice
                    // The tooltip icon on the status line appears only when the first tracking has
                    // a notice and its status is displayed. The click reports the step text and
                    // the notice.
                    if (null != tracking && trackingTooltip != null) {
                        if (tracking.displayStatus == true) {
                            tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(context, R.drawable.question_icon_blue),
                                null
                            )
                            tvStatus.compoundDrawablePadding = PixelUtil.dpToPx(context, 6)
                            tvStatus.setOnClickListener { onStatusTooltipClicked.invoke(tracking.stepText.orEmpty(), trackingTooltip) }
                        } else {
                            tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            tvStatus.setOnClickListener(null)
                        }
                    } else {
                        tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        tvStatus.setOnClickListener(null)
                    }

                    // Cleared first because the holder may have shown another package; otherwise
                    // tracking views would pile up with each rebind.
                    llTrackingContainer.removeAllViews()

                    // One TrackingDetailsView per tracking, each forwarding carrier clicks to
                    // onVisitCarrierListener and drawing its stripe only when
                    // displayTrackingStripe is true.
                    trackings.forEach {
                        TrackingDetailsView(context).also { trackingView ->
                            llTrackingContainer.addView(trackingView)
                            trackingView.onVisitCarrierClicked = onVisitCarrierListener
                            trackingView.setTracking(it, it.displayTrackingStripe ?: false)
                        }
                    }

                    val expectedDates = order.dispatchedPackages[packageInfo.packagePosition].expectedDates
                    // Fallback result that hides the estimate line, used when there are no dates
                    // or parsing throws.
                    val expectedShippingString = Pair<Boolean, String>(false, "")
                    with(expectedDates) {
                        // Estimated delivery: "Estimated delivery Sep.12" for a single expected date
                        // and "Estimated delivery Sep.12 - Sep.13" for a date range
                        if (!isEmpty()) {
                            try {
                                // A single date uses the week-day format. With two or more dates
                                // only the first two are read, each in the shorter format, joined
                                // by an em dash.
                                if (size == 1) {
                                    val dateString = OrderHistoryUtils.TO_DATE_WEEK_DAY_FORMAT.format(
                                        OrderHistoryUtils.FROM_DATE_FORMAT_LOCAL.parse(get(0)) ?: expectedShippingString)

                                    true to context.getString(R.string.est_delivery_x, dateString)

                                } else {
                                    val dateString = "${OrderHistoryUtils.TO_DATE_FORMAT.format(
                                        OrderHistoryUtils.FROM_DATE_FORMAT_LOCAL.parse(get(0)) ?: expectedShippingString)} \u2014 " +
                                        OrderHistoryUtils.TO_DATE_FORMAT.format(
                                            OrderHistoryUtils.FROM_DATE_FORMAT_LOCAL.parse(get(1)) ?: expectedShippingString)

                                    true to context.getString(R.string.est_delivery_x, dateString)
                                }
                            } catch (e: Exception) {
                                // Any parse or format error hides the line instead of failing the
                                // bind.
                                expectedShippingString
                            }
                        } else expectedShippingString
                    }.let { (display, estimation) ->
                        tvEstimatedDelivery.visibility = if (display) View.VISIBLE else View.GONE
                        tvEstimatedDelivery.text = estimation
                    }
                }

                OrderPackagesAdapter.PackageType.DELIVERED -> {
                    // Same status and tooltip handling as for dispatched packages, except that the
                    // status line is hidden when there is no first tracking or no step text.
                    val orderedPackage = order.deliveredPackages[packageInfo.packagePosition]
                    val trackings = orderedPackage.trackings
                    val tracking = if (trackings.isNotEmpty()) trackings[0] else null
                    val trackingStatus: String? = tracking?.stepText
                    if (null != tracking && trackingStatus != null) {
                        val status = trackingStatus.uppercase(Locale.US)

                        if (tracking.displayStatus == true) {
                            tvStatus.text = SpannableUtil()
                                .append(tracking.packageText).append(": ")
                                .append(status)
                                .foregroundColor(context, R.color.green, status)
                                .bold(status)
                        } else {
                            tvStatus.text = tracking.packageText
                        }
                        tvStatus.visible()
                    } else {
                        tvStatus.text = ""
                        tvStatus.gone()
                    }

                    val trackingTooltip = tracking?.notice
                    if (null != tracking && trackingTooltip != null) {
                        if (tracking.displayStatus == true) {
                            tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(context, R.drawable.question_icon_blue),
                                null
                            )
                            tvStatus.compoundDrawablePadding = PixelUtil.dpToPx(context, 6)
                            tvStatus.setOnClickListener { onStatusTooltipClicked.invoke(tracking.stepText.orEmpty(), trackingTooltip) }
                        } else {
                            tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            tvStatus.setOnClickListener(null)
                        }
                    } else {
                        tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        tvStatus.setOnClickListener(null)
                    }

                    llTrackingContainer.removeAllViews()

                    // Rebuilds the tracking list as for dispatched packages, with the same
                    // listener and stripe flag.
                    trackings.forEach {
                        TrackingDetailsView(context).also { trackingView ->
                            llTrackingContainer.addView(trackingView)
                            trackingView.setTracking(it, it.displayTrackingStripe ?: false)
                            trackingView.onVisitCarrierClicked = onVisitCarrierListener
                        }
                    }

                    // Stays null when the package has no expected dates and no tracking carries a
                    // delivery date, which leads to the line being hidden.
                    var dateForDeliveredStatus = orderedPackage.expectedDates.firstOrNull()
                    orderedPackage
                        .trackings.find { !it.deliveryDate.isNullOrEmpty() }
                        ?.let { dateForDeliveredStatus = it.deliveryDate ?: dateForDeliveredStatus }

                    // Delivery date of the first tracking that has one, otherwise the first
                    // expected date, shown as "Delivered Wednesday, Sep.08"
                    with(dateForDeliveredStatus) {
                        val expectedDeliveryString = Pair<Boolean, String>(false, "")
                        if (!isNullOrEmpty()) {
                            try {
                                val dateString = OrderHistoryUtils.TO_DATE_WEEK_DAY_FORMAT.format(
                                    OrderHistoryUtils.FROM_DATE_FORMAT_LOCAL.parse(dateForDeliveredStatus) ?: expectedDeliveryString)
                                true to context.getString(R.string.delivered_x, dateString)
                            } catch (e: Exception) {
                                // A date that cannot be parsed hides the line.
                                expectedDeliveryString
                            }
                        } else expectedDeliveryString
                    }.let { (display, delivered) ->
                        tvEstimatedDelivery.visibility = if (display) View.VISIBLE else View.GONE
                        tvEstimatedDelivery.text = delivered
                    }
                }
            }
        }
    }

    /**
     * Binds an item or kit-part row from the item that get resolves, and a null result leaves the
     * row's views untouched. The status prefix below is a literal string instead of a resource,
     * which is what the lint suppression covers.
     */
    @SuppressLint("SetTextI18n")
    private fun setupItem(
        context: Context,
        holder: SimpleViewHolder,
        position: Int,
        packageInfo: OrderPackagesAdapter.PackageInfo
    ) {
        with(holder.itemView) {
            val imgItem = findViewById<LoadingImageView>(R.id.liv_order_item)
            val tvTitle = findViewById<TextView>(R.id.tv_order_item_title)
            val tvStatus = findViewById<TextView>(R.id.tv_order_item_status)
            val tvSkuAndQuantity = findViewById<TextView>(R.id.tv_order_item_sku)
            val tvPrice = findViewById<TextView>(R.id.tv_order_item_price_and_quantity)
            val vDeal = findViewById<VariantDealsBadgeView>(R.id.v_order_item_deals)
            val vBundleDotFirst = findViewById<View>(R.id.v_bundle_first)
            val vBundleDotLast = findViewById<View>(R.id.v_bundle_last)
            val vArrowOverlay = findViewById<View>(R.id.v_arrow_overlay)

            get(position)?.also { item ->
                picturesManager.loadSquareImage(imgItem, item.imageUrl,
                    R.drawable.no_photo_image, true, false)

                tvTitle.text = item.title
                tvSkuAndQuantity.text = context.getString(R.string.sku_s, item.sku)
                // Shared quantity suffix, for example " × 2" for quantity 2, drawn in the default
                // text colour in both branches.
                val spannableQuantity = " × ${item.quantity}"
                tvPrice.text =
                    if (item.isKitPart) {
                        context.getString(R.string.included).let { included ->

                            SpannableUtil().append(included).append(spannableQuantity)
                                .foregroundColor(context, R.color.default_text_color, spannableQuantity)
                                .foregroundColor(context, R.color.dark_blue, included)
                                .bold(included)
                        }
                    } else {
                        SpannableUtil().append(item.getFormattedPrice())
                            .append(spannableQuantity)
                            .foregroundColor(context, R.color.default_text_color, spannableQuantity)
                    }

                // Bundle item or Kit part
                if (item.isBundleItem && !item.hasKitParts) {
                    // For a bundle item without kit parts, the parent gets the first dot and the
                    // last bundle item gets the last dot. Items that are neither fall through and
                    // show both dots.
                    vBundleDotFirst.visibility = item.isBundleParent.toVisibility()
                    vBundleDotLast.visibility = item.isLastBundleItem.toVisibility()
                    if (item.isBundleParent || item.isLastBundleItem) {
                        // Nothing to do: visibility of bundle circles is set, then no need to
                        // show them all
                    } else {
                        vBundleDotFirst.visible()
                        vBundleDotLast.visible()
                    }
                } else if (item.isKitPart) {
                    // The last kit part makes only the last dot visible, and every earlier kit
                    // part makes both dots visible.
                    if (item.isLastKitPartItem) {
                        vBundleDotLast.visible()
                    } else {
                        vBundleDotFirst.visible()
                        vBundleDotLast.visible()
                    }
                } else {
                    // Plain items hide both dots, which clears state left over from a recycled
                    // bundle or kit row.
                    vBundleDotFirst.gone()
                    vBundleDotLast.gone()
                }

                // Final sale badge
                if(item.isFinalSale) {
                    // A fresh VariantDeal is built on each bind only to carry the final-sale badge
                    // text and type to the badge view. Tapping the badge calls onFinalSaleClicked.
                    val finalSaleDeal = VariantDeal()
                    finalSaleDeal.badge = context.getString(R.string.final_sale)
                    finalSaleDeal.type = VariantDeal.Type.FinalSale

                    vDeal.setFinalSaleDeal(finalSaleDeal) {
                        onFinalSaleClicked.invoke()
                    }
                    vDeal.visible()
                } else {
                    vDeal.gone()
                }

                // Only rows in the processing section show a per-item status, and an empty item
                // status falls back to the processing stage title.
                if (OrderPackagesAdapter.PackageType.PROCESSING == packageInfo.type) {
                    val statusString = if (TextUtils.isEmpty(item.status)) {
                        context.getString(OrderPackagesAdapter.PackageType.PROCESSING.headerText)
                    } else {
                        item.status
                    }

                    tvStatus.text = SpannableUtil()
                        .append("Status: ")
                        .append(statusString)
                        .foregroundColor(context, R.color.green, statusString)
                        .bold(statusString)

                    tvStatus.visible()
                } else {
                    tvStatus.gone()
                }

                // The arrow area has its own callback. onItemClicked is handed to the base adapter
                // as onClick.
                vArrowOverlay.setOnClickListener { onItemArrowClicked.invoke(item) }
            }
        }
    }
}
