/*
 * Binds order items to rows where the user picks a return reason and can add a comment, with
 * bundle members marked as first, middle or last rows. Reason and comment for each item live in a
 * cache keyed by SKU that is shared by every adapter instance, so choices outlive any one adapter.
 * The spinner callback writes reasons through updateReason, and updateComment writes comments
 * after onComment has handed the current text to the host. validate reads that cache to build
 * error texts keyed by uuid, then rebinds so each row's spinner shows its error.
 */
package com.telvovel.mobileapp.rma.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.app.telvovel.R
import com.app.telvovel.views.dropdown.ReasonsSpinnerView
import com.mellanix.mobile.shared.core.model.order.OrderItem
import com.mellanix.mobile.shared.core.model.order.RmaReturnReason
import com.telvovel.mobileapp.internal.view.gone
import com.telvovel.mobileapp.internal.view.visible
import com.telvovel.opcart.android.base.adapter.SimpleAdapterKt
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView

class RmaReturnReasonAdapter(private val context: Context, items: List<OrderItem>, private val picturesManager: PicturesManager)
    : SimpleAdapterKt<OrderItem>(R.layout.row_rma_reason_item, list = items) {

    /**
     * Replacing the list rebinds every row, because prepareReasons rebuilds the spinner options
     * from it on each bind and updateReason only accepts ids found in it.
     */
    var returnReasons: List<RmaReturnReason> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Has no initializer; init points it at the companion's shared map, so all adapters read and
     * write the same entries.
     */
    val cache: MutableMap<String, ReturnReasonsCache>
    /**
     * Defaults to a no-op; the comment shown on a row changes only when updateComment stores new
     * text.
     */
    var onComment: (OrderItem?, String) -> Unit = { _, _ -> }
    /**
     * Keyed by item uuid and filled only by validate, which clears it first; onBindViewHolder
     * reads it to set each spinner's error text and state.
     */
    private val errors: MutableMap<String, String> = mutableMapOf()

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {

        val item = get(position)!!
        val itemView = holder.itemView

        val itemName: TextView = itemView.findViewById(R.id.tv_item_name)
        val ivImage: LoadingImageView = itemView.findViewById(R.id.iv_image)
        val rrReasonSpinner = itemView.findViewById<ReasonsSpinnerView>(R.id.reasons_spinner_view)
        val vBundleFirst = itemView.findViewById<View>(R.id.v_bundle_first)
        val vBundleMiddle = itemView.findViewById<View>(R.id.v_bundle_middle)
        val vBundleLast = itemView.findViewById<View>(R.id.v_bundle_last)

        var vBundleRightMargin = itemView.findViewById<View>(R.id.space_image_guideline)
        val additionalComment = itemView.findViewById<TextView>(R.id.additionalComment)

        itemName.text = item.title
        // Maps display text to reason id as a string, in returnReasons order, which the index
        // lookup below relies on.
        val reasons = prepareReasons()
        rrReasonSpinner.setReasons(reasons)

        picturesManager.loadSmallImage(ivImage, item.imageUrl, R.drawable.ic_no_photo_image, true, false)

        // An item with no stored entry gets a fresh empty one, so it shows the placeholder and the
        // add-comment text.
        val cached = getCacheFor(item)
        cached.reason?.run {
            // Spinner index 0 is the unselected placeholder, so reasons are shifted by one; a
            // reason missing from the spinner's reasons gives indexOf -1 and selects 0.
            rrReasonSpinner.selectItem(reasons.values.indexOf(this.id.toString()) + 1)
        } ?: rrReasonSpinner.selectItem(0)

        if (cached.comment.isNotEmpty()) {
            additionalComment.text = cached.comment
            additionalComment.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.edit_icon_gray, 0)
        } else {
            additionalComment.setText(R.string.add_additional_comment)
            additionalComment.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.plus_icon_gray, 0)
        }

        // Rows are recycled, so all bundle markers are hidden and both controls shown before the
        // bundle case turns on what this row needs.
        vBundleFirst.gone()
        vBundleMiddle.gone()
        vBundleLast.gone()

        rrReasonSpinner.visible()
        additionalComment.visible()
        vBundleRightMargin.gone()

        // Only last bundle items and non-bundle items keep the spinner and comment; in a
        // three-item bundle only the third row shows them.
        if(item.isBundleItem) {
            vBundleRightMargin.visible()
            if(item.isBundleParent) {
                vBundleFirst.visible()
                rrReasonSpinner.gone()
                additionalComment.gone()
            } else if(item.isLastBundleItem) {
                vBundleLast.visible()
            } else {
                vBundleMiddle.visible()
                rrReasonSpinner.gone()
                additionalComment.gone()
            }
        }

        additionalComment.setOnClickListener {
            onComment(item, getCacheFor(item)!!.comment)
        }

        // Replaced on every bind so a recycled row updates the item it now shows.
        rrReasonSpinner.setReasonSelected { reasonId -> updateReason(reasonId, item) }
        rrReasonSpinner.setErrorText(errors[item.uuid])
        rrReasonSpinner.showError(errors[item.uuid] != null)

    }

    /**
     * Rebuilds errors from scratch and rebinds, so stale errors from a previous pass never linger;
     * true only when every item showing a reason spinner has an allowed reason with any required
     * comment.
     */
    fun validate(): Boolean {
        errors.clear()
        getItems().forEach {
            // Parent and middle bundle rows have no reason spinner
            if (it.isBundleItem && !it.isLastBundleItem) return@forEach
            val cached = getCacheFor(it)
            // Every item starts with the missing-reason error, cleared once a valid reason is set
            errors[it.uuid] = context.getString(R.string.please_select_return_reason)

            cached.reason?.let { reason ->
                if (reason.forbidden) {
                    errors[it.uuid] = reason.forbiddenDescription!!
                } else {
                    if (reason.additionalCommentNeeded && TextUtils.isEmpty(cached.comment)) {
                        errors[it.uuid] = context.getString(R.string.additional_comment_needed)
                    } else {
                        errors.remove(it.uuid)
                    }
                }
            }
        }
        this.notifyDataSetChanged()
        return errors.isEmpty()
    }

    /**
     * Takes the stored entry or an empty one, sets the comment, stores it back under the SKU and
     * rebinds; a null item is never stored.
     */
    fun updateComment(variant: OrderItem?, comment: String) {
        var cached = getCacheFor(variant)
        cached!!.comment = comment
        saveCacheFor(variant, cached)

        notifyDataSetChanged()
    }

    /**
     * A null id is ignored; otherwise the id is parsed as an Int and matched against
     * returnReasons, so "7" picks the reason with id 7. With no match, the entry is still saved
     * with its previous reason.
     */
    private fun updateReason(reasonId: String?, variant: OrderItem?) {
        reasonId ?: return

        var cached = getCacheFor(variant)
        for (reason in returnReasons) {
            if (reason.id == reasonId.toInt()) {
                cached!!.reason = reason
                break
            }
        }
        saveCacheFor(variant, cached)
    }

    /**
     * Nothing is stored here, so a caller that changes the returned entry must pass it to
     * saveCacheFor.
     */
    private fun getCacheFor(variant: OrderItem?): ReturnReasonsCache =
            if (variant?.sku != null && cache[variant.sku] != null) cache[variant.sku]!! else ReturnReasonsCache()

    private fun saveCacheFor(variant: OrderItem?, save: ReturnReasonsCache) {
        variant ?: return
        cache.put(variant.sku, save)
    }

    /**
     * Skips reasons with no externalDescription and hidden ones; the text is the key, so two
     * reasons with the same text keep only the later id.
     */
    private fun prepareReasons(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            if (returnReasons.isNotEmpty()) {
                returnReasons.forEach {
                    val name = it.externalDescription
                    if (name != null && !it.hide) {
                        put(name, it.id.toString())
                    }
                }
            }
        }
    }

    /**
     * Fields are mutable so an entry can be changed before it is saved again.
     */
    data class ReturnReasonsCache(var reason: RmaReturnReason? = null, var comment: String = "")

    companion object {
        // Shared between adapter instances, keyed by SKU
        private val sharedCache: MutableMap<String, ReturnReasonsCache> = mutableMapOf()
    }

    init {
        cache = sharedCache
    }
}
