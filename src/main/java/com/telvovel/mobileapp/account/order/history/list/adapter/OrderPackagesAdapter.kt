/*
 * Flattens an order's parent suborder and child suborders into one list of RecyclerView rows: a
 * header row for each package, then one row per item, with each item's kit parts following it as
 * rows of their own. The init block walks every suborder once through initMap and addToMap and
 * fills itemsMapping, which stores the row kind and the indexes needed to find each row's data
 * again. getItemViewType, get, getPackageListPosition and onBindViewHolder all read itemsMapping
 * to turn an adapter position back into a suborder, package, item or kit part. getItemCount does
 * not read the map; it recounts from the order on every call, so both walks must count the same
 * rows. Binding then goes to setupHeader or setupItem according to the row's view type.
 */
package com.telvovel.mobileapp.account.order.history.list.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.order.Order
import com.mellanix.mobile.shared.core.model.order.OrderItem
import com.mellanix.mobile.shared.core.model.order.Package
import com.mellanix.mobile.shared.core.model.order.Suborder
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
import java.util.Locale

/**
 * Row layout and item clicks go to the base adapter. onFinalSaleClicked serves the final-sale
 * badge. onPackageInfoClicked receives a dispatched package's title and a tracking notice.
 * onPackageTitleClicked receives a header title and its tooltip.
 */
class OrderPackagesAdapter(
    val order: Order,
    private val picturesManager: PicturesManager,
    onItemClicked: (OrderItem) -> Unit,
    private val onFinalSaleClicked: () -> Unit,
    private val onPackageInfoClicked: (String, String) -> Unit,
    private val onPackageTitleClicked: (String, String) -> Unit)
    : SimpleAdapterKt<OrderItem>(R.layout.row_order_item, onClick = onItemClicked) {

    // Maps each adapter position to the header or item row shown there
    private val itemsMapping = mutableMapOf<Int, PackageInfo>()

    /**
     * Runs once at construction, so the mapping describes the order as it was then; later changes
     * to the order's packages do not move rows.
     */
    init {
        val parentOrder = order.parentOrder
        val childOrders = order.childOrders

        // The parent order takes suborder index -1 and starts at adapter position 0 with package
        // index 0, so its rows always come before those of any child order.
        var mut = initMap(parentOrder, -1, 0, 0)

        // Each call returns the next free adapter position and the next package index, and these
        // are passed on. Rows and package numbers therefore keep running across suborders instead
        // of restarting at zero.
        for ((i, suborder) in childOrders.withIndex()) {
            mut = initMap(suborder, i, mut.first, mut.second)
        }
    }

    /**
     * Counts one row for each package header, each item and each kit part, in the same order as
     * initMap. Example: one dispatched package holding item A with 2 kit parts and item B, plus
     * processing item C, gives 1+2+2 + 1+1 = 7 rows.
     */
    override fun getItemCount(): Int {
        val parentOrder = order.parentOrder
        val childOrders = order.childOrders

        var itemCount = 0

        // Each call adds to the running total and returns the new total, so the parent order and
        // every child order add up into a single count.
        itemCount = countItemsInSuborder(parentOrder, itemCount)

        for (suborder: Suborder in childOrders) {
            itemCount = countItemsInSuborder(suborder, itemCount)
        }

        return itemCount
    }

    /**
     * Expects every position below getItemCount to have an entry in itemsMapping; the non-null
     * assertion throws for a position that has none.
     */
    override fun getItemViewType(position: Int): Int = itemsMapping[position]!!.viewType

    /**
     * Header rows inflate the package header layout. Every other view type uses the base adapter's
     * row_order_item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleAdapterKt<OrderItem>.SimpleViewHolder {
        if (VIEW_TYPE_HEADER == viewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_package_header, parent, false)
            return SimpleViewHolder(view)
        }

        return super.onCreateViewHolder(parent, viewType)
    }

    /**
     * Positions with no mapping entry are left as they are. Header and item rows bind through
     * different helpers because they use different layouts.
     */
    override fun onBindViewHolder(holder: SimpleAdapterKt<OrderItem>.SimpleViewHolder, position: Int) {
        val context = holder.itemView.context

        val packageInfo = itemsMapping[position]

        if (packageInfo != null) {
            // A suborder index of -1 marks the parent order. Any other value indexes childOrders.
            val mSuborder = if (packageInfo.suborderPosition == -1) order.parentOrder else order.childOrders[packageInfo.suborderPosition]

            if (VIEW_TYPE_HEADER == packageInfo.viewType) {
                setupHeader(context, holder, mSuborder, packageInfo)
            } else {
                setupItem(context, holder, position, packageInfo)
            }
        }
    }

    /**
     * Returns the row's OrderItem, or a kit part for kit rows. Header rows and unmapped positions
     * return null, so callers such as setupItem must handle null.
     */
    override fun get(position: Int): OrderItem? {
        val packageInfo = itemsMapping[position]

        if (packageInfo != null) {
            val mSuborder = if (packageInfo.suborderPosition == -1) order.parentOrder else order.childOrders[packageInfo.suborderPosition]

            // Dispatched and delivered rows index a list of packages by packagePosition.
            // Processing, cancelled and returned rows come from a single package and only use
            // listPosition.
            if (VIEW_TYPE_ITEM == packageInfo.viewType) {
                return when (packageInfo.type) {
                    PackageType.DISPATCHED -> {
                        val item = mSuborder.dispatchedPackages[packageInfo.packagePosition].items[packageInfo.listPosition]

                        // If item has kit parts, we want to return the part itself
                        getCorrectItemFor(item, packageInfo.kitPosition)
                    }
                    PackageType.DELIVERED -> {
                        val item = mSuborder.deliveredPackages[packageInfo.packagePosition].items[packageInfo.listPosition]

                        // If item has kit parts, we want to return the part itself
                        getCorrectItemFor(item, packageInfo.kitPosition)
                    }
                    PackageType.PROCESSING -> {
                        // Safe calls make a missing processing package or a null item list give
                        // null instead of throwing; getCorrectItemFor passes that null through.
                        val item = mSuborder.processingItems?.items?.get(packageInfo.listPosition)

                        // If item has kit parts, we want to return the part itself
                        getCorrectItemFor(item, packageInfo.kitPosition)
                    }
                    PackageType.CANCELLED -> {
                        val item = mSuborder.cancelledItems?.items?.get(packageInfo.listPosition)

                        // If item has kit parts, we want to return the part itself
                        getCorrectItemFor(item, packageInfo.kitPosition)
                    }
                    PackageType.RETURNED -> {
                        val item = mSuborder.returnedItems?.items?.get(packageInfo.listPosition)

                        // If item has kit parts, we want to return the part itself
                        getCorrectItemFor(item, packageInfo.kitPosition)
                    }
                }
            }
        }

        return null
    }

    /**
     * @return The kit part at [kitPosition] when the item has kit parts, otherwise the item itself
     */
    private fun getCorrectItemFor(item: OrderItem?, kitPosition: Int): OrderItem?
            = if (item != null && item.hasKitParts && kitPosition > -1) item.kitParts[kitPosition] else item

    /**
     * @param adapterPosition
     * @return Index of the package across the whole order, or -1 if the row is not a package header
     */
    fun getPackageListPosition(adapterPosition: Int): Int {
        // Only header rows carry a packageListPosition. Item and kit rows store -1 there.
        val packageInfo = itemsMapping[adapterPosition]

        // Example: with two dispatched packages and a processing package in the parent order, the
        // processing header returns 2.
        return if (packageInfo != null && VIEW_TYPE_HEADER == packageInfo.viewType) packageInfo.packageListPosition else -1
    }

    /**
     * Inits order items for current suborder
     * @param suborder
     * @param orderPosition Index of the suborder among the child orders, -1 for the parent order
     * @param currentPos Adapter position of item (or section item to differentiate type HEADER and ITEM)
     * @param packageListPosition Index of the next package across the whole order
     * @return [Pair] of the next free adapter position and the next [packageListPosition]
     */
    private fun initMap(suborder: Suborder, orderPosition: Int, currentPos: Int, packageListPosition: Int): Pair<Int, Int> {
        // Both parameters are shadowed by local vars so the running position and package index can
        // be moved forward while the suborder is walked.
        var currentPos = currentPos
        var packageListPosition = packageListPosition

        // Package groups are laid out in a fixed order: dispatched, processing, delivered,
        // returned, cancelled. The same order must be used by countItemsInSuborder and read by
        // get.
        if (suborder.dispatchedPackages.isNotEmpty()) {
            for ((i, p: Package) in suborder.dispatchedPackages.withIndex()) {
                currentPos = addToMap(p, PackageType.DISPATCHED, currentPos, orderPosition, i, packageListPosition)
                packageListPosition++
            }
        }

        // Processing, returned and cancelled items each form one package with no packagePosition,
        // so addToMap leaves it at -1. Each still uses one package index.
        if (null != suborder.processingItems) {
            currentPos = addToMap(suborder.processingItems!!, PackageType.PROCESSING, currentPos, orderPosition, packageListPosition = packageListPosition)

            packageListPosition++
        }

        if (suborder.deliveredPackages.isNotEmpty()) {
            for ((i, p: Package) in suborder.deliveredPackages.withIndex()) {
                currentPos = addToMap(p, PackageType.DELIVERED, currentPos, orderPosition, i, packageListPosition)
                packageListPosition++
            }
        }

        if (null != suborder.returnedItems) {
            currentPos = addToMap(suborder.returnedItems!!, PackageType.RETURNED, currentPos, orderPosition, packageListPosition = packageListPosition)

            packageListPosition++
        }

        if (null != suborder.cancelledItems) {
            currentPos = addToMap(suborder.cancelledItems!!, PackageType.CANCELLED, currentPos, orderPosition, packageListPosition = packageListPosition)

            packageListPosition++
        }

        // Example: the parent order with two dispatched packages of 1 item each, and no other
        // groups, returns (4, 2), so the first child order starts at position 4 with package index
        // 2.
        return currentPos to packageListPosition
    }

    /**
     * @param type [PackageType]
     * @param currentPos Adapter position of item (or section item to differentiate type HEADER and ITEM)
     * @param orderPosition Index of the suborder among the child orders, -1 for the parent order
     * @param packagePosition Index of the package in the suborder's package list
     * @param packageListPosition Index of the package across the whole order
     * @return Next free adapter position
     */
    private fun addToMap(pack: Package, type: PackageType, currentPos: Int, orderPosition: Int, packagePosition: Int = -1,
                         packageListPosition: Int = -1): Int {
        // i and j both hold the index of the current item within the package. i is read by the
        // item row and j by that item's kit rows, so both stay equal for each item.
        var currentPos = currentPos
        var i = 0
        var j = 0
        var k: Int

        // The header row takes the first position of the package, and only this row gets
        // packageListPosition.
        itemsMapping[currentPos++] = PackageInfo(VIEW_TYPE_HEADER, type, pack.statusText, pack.tooltip, orderPosition, packagePosition, packageListPosition, -1, -1)

        for (it: OrderItem in pack.items) {
            // The item row has kitPosition -1, which makes getCorrectItemFor return the item
            // itself.
            itemsMapping[currentPos++] = PackageInfo(VIEW_TYPE_ITEM, type, pack.statusText, pack.tooltip, orderPosition, packagePosition, -1, i++, -1)

            k = 0

            // Kit parts follow their parent item directly, each as its own row. k counts up from 0
            // inside the item, and listPosition stays the parent's index j.
            for (kit: OrderItem in it.kitParts) {
                // Example: item 0 with two kit parts produces rows (list 0, kit -1), (list 0, kit
                // 0), (list 0, kit 1).
                itemsMapping[currentPos++] = PackageInfo(VIEW_TYPE_ITEM, type, pack.statusText, pack.tooltip, orderPosition, packagePosition, -1, j, k++)
            }

            // j moves to the next item only after all of this item's kit rows are mapped, so the
            // kit rows above point back to their parent item.
            j++
        }

        return currentPos
    }


    /**
     * Adds one header row per package plus the rows for its items and kit parts. Processing,
     * returned and cancelled groups add rows only when both the package and its item list are
     * non-null.
     */
    private fun countItemsInSuborder(suborder: Suborder, itemCount: Int): Int {
        var itemCount = itemCount

        if (suborder.dispatchedPackages.isNotEmpty()) {
            itemCount += suborder.dispatchedPackages.size
            for (p in suborder.dispatchedPackages) {
                itemCount += p.items.size

                for (item in p.items) {
                    // Count the kit parts
                    itemCount += item.kitParts.size
                }
            }
        }

        // Example: a processing package with 3 items, one of them with 2 kit parts, adds 1 + 3 + 2
        // = 6 rows.
        if (null != suborder.processingItems && null != suborder.processingItems!!.items) {
            itemCount++
            itemCount += suborder.processingItems!!.items!!.size

            for (item in suborder.processingItems!!.items!!) {
                // Count the kit parts
                itemCount += item.kitParts.size
            }
        }

        if (suborder.deliveredPackages.isNotEmpty()) {
            itemCount += suborder.deliveredPackages.size
            for (p in suborder.deliveredPackages) {
                itemCount += p.items.size

                for (item in p.items) {
                    // Count the kit parts
                    itemCount += item.kitParts.size
                }
            }
        }

        if (null != suborder.returnedItems && null != suborder.returnedItems!!.items) {
            itemCount++
            itemCount += suborder.returnedItems!!.items!!.size

            for (item in suborder.returnedItems!!.items!!) {
                // Count the kit parts
                itemCount += item.kitParts.size
            }
        }

        if (null != suborder.cancelledItems && null != suborder.cancelledItems!!.items) {
            itemCount++
            itemCount += suborder.cancelledItems!!.items!!.size

            for (item in suborder.cancelledItems!!.items!!) {
                // Count the kit parts
                itemCount += item.kitParts.size
            }
        }
        return itemCount
    }

    /**
     * Header views are recycled, so the icon, stage text drawable and click listener are reset
     * before the package type decides what to show.
     */
    private fun setupHeader(context: Context, holder: SimpleAdapterKt<OrderItem>.SimpleViewHolder, suborder: Suborder, packageInfo: PackageInfo) {
        val iconView = holder.itemView.findViewById<ImageView>(R.id.iv_stage_icon)
        val stageText = holder.itemView.findViewById<TextView>(R.id.tv_stage_text)
        val packageInfoContainer = holder.itemView.findViewById<LinearLayout>(R.id.ll_package_info_container)

        iconView.setImageResource(packageInfo.type.iconRes)
        // Clears any question icon and listener a recycled header may still carry from a package
        // with a tooltip.
        stageText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        stageText.setOnClickListener(null)

        when (packageInfo.type) {
            PackageType.DISPATCHED -> {
                val p = suborder.dispatchedPackages[packageInfo.packagePosition]
                val trackings = p.trackings
                val expectedDates = p.expectedDates

                // The plain arriving text is the default. It stays when there are no expected
                // dates or when parsing or formatting fails.
                var stage = context.getString(R.string.arriving)

                // One expected date is shown as a week-day date. Two or more are shown as a range
                // of the first two dates joined by a dash, and any later dates are ignored.
                if (expectedDates.isNotEmpty()) {
                    try {
                        stage = if (expectedDates.size == 1) {
                            // If parse returns null, the fallback is the stage string; formatting
                            // that string throws, and the catch below keeps the default text.
                            val dateStageStart = OrderHistoryUtils.FROM_DATE_FORMAT_LOCAL.parse(expectedDates[0]) ?: stage

                            context.getString(R.string.arriving_x,
                                    OrderHistoryUtils.TO_DATE_WEEK_DAY_FORMAT.format(dateStageStart))
                        } else {
                            val dateStageStart = OrderHistoryUtils.FROM_DATE_FORMAT_LOCAL.parse(expectedDates[0]) ?: stage
                            val dateStageEnd = OrderHistoryUtils.FROM_DATE_FORMAT_LOCAL.parse(expectedDates[1]) ?: stage

                            context.getString(R.string.arriving_x,
                                    "${OrderHistoryUtils.TO_DATE_FORMAT.format(dateStageStart)} \u2014 " +
                                            "${OrderHistoryUtils.TO_DATE_FORMAT.format(dateStageEnd)}")
                        }
                    } catch (e: Exception) {
                        // Dates that can't be parsed or formatted leave the plain arriving text
                    }
                }

                // stage is assigned inside the try only when every parse and format succeeds, so a
                // failure at either date keeps the default text.
                stageText.text = stage

                // Tracking lines are rebuilt from scratch on each bind, so lines from a recycled
                // header never pile up.
                packageInfoContainer.removeAllViews()

                for (tracking in trackings) {
                    val view = LayoutInflater.from(holder.itemView.context).inflate(R.layout.line_package_info, packageInfoContainer, false)
                    val lineInfoTextView = view.findViewById<TextView>(R.id.tv_package_info)

                    // With displayStatus the line reads "packageText: stepText". Without it, only
                    // packageText is shown.
                    lineInfoTextView.text = if (tracking.displayStatus) tracking.packageText + ": " + tracking.stepText
                    else tracking.packageText.toString()

                    // The question icon and its click appear only when the tracking has a notice
                    // and displayStatus is true. Every other case clears both.
                    if (null != tracking.notice) {
                        if (tracking.displayStatus) {
                            lineInfoTextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(context, R.drawable.question_icon_blue), null)
                            lineInfoTextView.compoundDrawablePadding = PixelUtil.dpToPx(context, 6)

                            // Passes the package title and the tracking notice to the caller for
                            // display.
                            lineInfoTextView.setOnClickListener { onPackageInfoClicked.invoke(p.title, tracking.notice!!) }
                        } else {
                            lineInfoTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            lineInfoTextView.setOnClickListener(null)
                        }
                    } else {
                        lineInfoTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        lineInfoTextView.setOnClickListener(null)
                    }

                    packageInfoContainer.addView(view)
                }

                // With no trackings, one line with a 1-based package number is shown instead.
                // Example: packagePosition 0 shows "Package 1".
                if (packageInfoContainer.childCount == 0) {
                    val view = LayoutInflater.from(holder.itemView.context).inflate(R.layout.line_package_info, packageInfoContainer, false)
                    val lineInfoTextView = view.findViewById<TextView>(R.id.tv_package_info)

                    lineInfoTextView.text = "Package ${packageInfo.packagePosition + 1}"

                    packageInfoContainer.addView(view)
                }

                // The container is shown again because a recycled header may have hidden it for a
                // processing, cancelled or returned package.
                packageInfoContainer.visible()
            }
            PackageType.DELIVERED -> {
                val p = suborder.deliveredPackages[packageInfo.packagePosition]
                val trackings = p.trackings
                // The delivered title is the uppercase package title plus its status text, built
                // by getPackTitle.
                val stage = getPackTitle(p)

                stageText.isAllCaps = false

                stageText.text = stage

                if (null != p.tooltip) {
                    stageText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(context, R.drawable.question_icon_blue), null)
                    stageText.compoundDrawablePadding = PixelUtil.dpToPx(context, 6)

                    // The tooltip is read again when clicked, and the callback fires only if it is
                    // still non-null then.
                    stageText.setOnClickListener { p.tooltip?.let { onPackageTitleClicked.invoke(p.title, it) } }
                } else {
                    stageText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    stageText.setOnClickListener(null)
                }

                packageInfoContainer.removeAllViews()

                // The first expected date is the fallback for trackings that have no deliveryDate
                // of their own.
                val expectedDeliveryDate = p.expectedDates.firstOrNull()

                for (deliv in trackings) {
                    // A tracking's own deliveryDate wins over the package's expected date.
                    val deliveryDate = deliv.deliveryDate ?: expectedDeliveryDate

                    var deliveryDateStr = ""

                    if (deliveryDate != null) {
                        // Adds ": week-day date" after the package text. A null parse passes "" to
                        // format, which throws, so unparseable dates leave no suffix.
                        deliveryDateStr = try {
                            ": " + OrderHistoryUtils.TO_DATE_WEEK_DAY_FORMAT.format(
                                    OrderHistoryUtils.FROM_DATE_FORMAT_LOCAL.parse(deliveryDate) ?: "")
                        } catch (ex: Exception) {
                            ""
                        }
                    }

                    val view = LayoutInflater.from(holder.itemView.context).inflate(R.layout.line_package_info, packageInfoContainer, false)
                    val lineInfoTextView = view.findViewById<TextView>(R.id.tv_package_info)

                    lineInfoTextView.text = deliv.packageText.toString() + deliveryDateStr
                    lineInfoTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    lineInfoTextView.setOnClickListener(null)

                    packageInfoContainer.addView(view)
                }

                // Same fallback as for dispatched packages: a single 1-based "Package N" line when
                // the package has no trackings.
                if (packageInfoContainer.childCount == 0) {
                    val view = LayoutInflater.from(holder.itemView.context).inflate(R.layout.line_package_info, packageInfoContainer, false)
                    val lineInfoTextView = view.findViewById<TextView>(R.id.tv_package_info)

                    lineInfoTextView.text = "Package ${packageInfo.packagePosition + 1}"

                    packageInfoContainer.addView(view)
                }

                packageInfoContainer.visible()
            }
            PackageType.PROCESSING -> {
                // Uses the package title and status when processingItems exists. Otherwise the
                // type's generic header string is shown.
                if (null != suborder.processingItems) {
                    val processingPackage = suborder.processingItems
                    val stage = getPackTitle(processingPackage!!)

                    stageText.isAllCaps = false

                    stageText.text = stage

                    if (null != processingPackage.tooltip) {
                        stageText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(context, R.drawable.question_icon_blue), null)
                        stageText.compoundDrawablePadding = PixelUtil.dpToPx(context, 6)

                        // Unlike the other types, the title passed to the callback is the header's
                        // current text, meaning the uppercased title with its status, and not the
                        // raw package title.
                        stageText.setOnClickListener { onPackageTitleClicked.invoke(stageText.text.toString(), processingPackage.tooltip!!) }
                    } else {
                        stageText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        stageText.setOnClickListener(null)
                    }
                } else {
                    // Fallback header taken from PackageType.headerText.
                    stageText.text = context.getString(packageInfo.type.headerText)
                }

                // Processing, cancelled and returned headers show no tracking lines, so the
                // container is hidden.
                packageInfoContainer.gone()
            }
            PackageType.CANCELLED -> {
                if (null != suborder.cancelledItems) {
                    val cancelledPackage = suborder.cancelledItems
                    val stage = getPackTitle(cancelledPackage!!)

                    stageText.isAllCaps = false

                    stageText.text = stage

                    if (null != cancelledPackage.tooltip) {
                        stageText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(context, R.drawable.question_icon_blue), null)
                        stageText.compoundDrawablePadding = PixelUtil.dpToPx(context, 6)

                        stageText.setOnClickListener { cancelledPackage.tooltip?.let { onPackageTitleClicked.invoke(cancelledPackage.title, it) } }
                    } else {
                        stageText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        stageText.setOnClickListener(null)
                    }
                } else {
                    stageText.text = context.getString(packageInfo.type.headerText)
                }

                packageInfoContainer.gone()
            }
            PackageType.RETURNED -> {
                if (null != suborder.returnedItems) {
                    val returnedPackage = suborder.returnedItems
                    val stage = getPackTitle(returnedPackage!!)

                    stageText.isAllCaps = false

                    stageText.text = stage

                    if (null != returnedPackage.tooltip) {
                        stageText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(context, R.drawable.question_icon_blue), null)
                        stageText.compoundDrawablePadding = PixelUtil.dpToPx(context, 6)

                        stageText.setOnClickListener { returnedPackage.tooltip?.let { onPackageTitleClicked.invoke(returnedPackage.title, it) } }
                    } else {
                        stageText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        stageText.setOnClickListener(null)
                    }
                } else {
                    stageText.text = context.getString(packageInfo.type.headerText)
                }

                packageInfoContainer.gone()
            }
        }
    }

    /**
     * Example: title "Shipped" with status "On the way" gives "SHIPPED - On the way". A null or
     * empty status gives only "SHIPPED". Locale.ROOT keeps the uppercasing the same on every
     * device locale.
     */
    private fun getPackTitle(pack: Package): String {
        return pack.title.uppercase(Locale.ROOT) + if (pack.statusText.isNullOrEmpty()) "" else " - " + pack.statusText
    }

    /**
     * Binds an item or kit part row. The row's data comes from get, so kit rows show the kit part
     * and not its parent item.
     */
    private fun setupItem(context: Context, holder: SimpleAdapterKt<OrderItem>.SimpleViewHolder, position: Int, packageInfo: PackageInfo) {
        val image = holder.itemView.findViewById<View>(R.id.liv_order_item) as LoadingImageView
        val title = holder.itemView.findViewById<View>(R.id.tv_order_item_title) as TextView
        val status = holder.itemView.findViewById<View>(R.id.tv_order_item_status) as TextView
        val dealBadge = holder.itemView.findViewById<View>(R.id.v_order_item_deals) as VariantDealsBadgeView
        val topVerticalLine = holder.itemView.findViewById<View>(R.id.v_bundle_first)
        val bottomVerticalLine = holder.itemView.findViewById<View>(R.id.v_bundle_last)
        val item = get(position)

        // With no item the row keeps whatever a recycled view last showed.
        if (item == null) return

        // Shows the no-photo drawable as the placeholder while the item image loads.
        picturesManager.loadSquareImage(image, item.imageUrl, R.drawable.no_photo_image, true, false)

        // Appends " × quantity" to the title and shows only that suffix in green bold.
        title.text = SpannableUtil(item.title).append(" × " + item.quantity)
                .foregroundColor(context, R.color.green, " × " + item.quantity).bold(" × " + item.quantity)

        // Bundle items without kit parts draw the linking lines. The parent gets the top line and
        // the last bundle item gets the bottom line.
        if (item.isBundleItem && !item.hasKitParts) {
            topVerticalLine.visibility = item.isBundleParent.toVisibility()
            bottomVerticalLine.visibility = item.isLastBundleItem.toVisibility()

            // Bundle items that are neither first nor last show both lines so the chain continues
            // through them.
            if (!item.isBundleParent && !item.isLastBundleItem) {
                topVerticalLine.visible()
                bottomVerticalLine.visible()
            }
        } else if (item.isKitPart) {
            if (item.isLastKitPartItem) {
                bottomVerticalLine.visible()
            } else {
                topVerticalLine.visible()
                bottomVerticalLine.visible()
            }
        } else {
            // Plain items hide both lines, which clears what a recycled bundle or kit row showed.
            topVerticalLine.gone()
            bottomVerticalLine.gone()
        }

        // A final-sale item gets a locally built FinalSale deal with the final_sale text as its
        // badge. Tapping the badge calls onFinalSaleClicked.
        if (item.isFinalSale) {
            val finalSaleDeal = VariantDeal()
            finalSaleDeal.badge = context.getString(R.string.final_sale)
            finalSaleDeal.type = VariantDeal.Type.FinalSale

            dealBadge.setFinalSaleDeal(finalSaleDeal) {
                onFinalSaleClicked.invoke()
            }

            dealBadge.visibility = true.toVisibility()
        } else {
            dealBadge.visibility = false.toVisibility()
        }

        // Only rows in the processing group show a per-item status line. Every other row hides it.
        if (packageInfo.type == PackageType.PROCESSING) {
            // An empty item status falls back to the generic processing header string.
            val statusText = if (TextUtils.isEmpty(item.status)) context.getString(PackageType.PROCESSING.headerText) else item.status

            // The "Status: " label stays plain while the status value is green and bold.
            status.text = SpannableUtil().append("Status: ").append(statusText).foregroundColor(context, R.color.green, statusText)
                    .bold(statusText)

            status.visibility = true.toVisibility()
        } else {
            status.visibility = false.toVisibility()
        }
    }

    /**
     * Locates a row's data. suborderPosition is -1 for the parent order. packagePosition indexes
     * dispatched or delivered packages. packageListPosition is set only on headers. listPosition
     * is the item index, and kitPosition is the kit part index. Unused indexes are -1.
     */
    data class PackageInfo(val viewType: Int, val type: PackageType, val statusText: String?,
                           val tooltipText: String?, val suborderPosition: Int, val packagePosition: Int = -1,
                           val packageListPosition: Int = -1, val listPosition: Int = -1, val kitPosition: Int = -1)

    /**
     * Each type carries its header icon and the fallback header string used when a single-package
     * group is missing.
     */
    enum class PackageType(val iconRes: Int, val headerText: Int) {
        DISPATCHED(R.drawable.ic_double_arrows_right, R.string.shipped),
        DELIVERED(R.drawable.ic_success_check_green, R.string.delivered),
        PROCESSING(R.drawable.ic_processing_clock, R.string.processing),
        CANCELLED(R.drawable.ic_cancelled_icon, R.string.cancelled),
        RETURNED(R.drawable.ic_double_arrows_left, R.string.returned)
    }

    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_ITEM = 2
    }
}
