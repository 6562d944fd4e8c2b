/*
 * Shows a paged wishlist of Variant entries in a RecyclerView, where each row is either a full
 * product card, a "removed" notice with undo and clear actions, or a trailing loading row. Paging
 * supplies the items, while removedItems holds the itemIds the user has marked as removed.
 * getItemViewType renders those rows as notices until restore, undo or clear takes the id out
 * again, and each of those changes is followed by a full rebind. Rows are inflated by view type,
 * padded on tablets, and bound by the inner view holders, which pass clicks on to the lambda
 * properties the host assigns. shouldDisplayLoader adds one slot after the paged items, so both
 * the item count and the last view type depend on it.
 */
package com.mellanix.mobile.shared.ui.account.wishlist.adapter

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.telvovel.opcart.commons.utility.toSpannableString
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.product.Specification
import com.mellanix.mobile.shared.core.model.product.Variant
import com.mellanix.mobile.shared.databinding.ItemWishlistBinding
import com.mellanix.mobile.shared.databinding.ItemWishlistLoadingIndicatorBinding
import com.mellanix.mobile.shared.databinding.ItemWishlistRemovedBinding
import com.mellanix.mobile.shared.internal.ext.isTablet
import com.mellanix.mobile.shared.internal.ext.setTextStyle
import com.mellanix.mobile.shared.internal.ext.toDp
import com.mellanix.mobile.shared.internal.loading.ImageLoader
import com.mellanix.mobile.shared.internal.utility.getCurrentPrice
import com.mellanix.mobile.shared.internal.utility.getFormattedPricePerUom
import com.mellanix.mobile.shared.internal.utility.getOldPrice

/**
 * picturesManager is used only by the full product card to load its image.
 */
class WishlistAdapter(
    private val picturesManager: ImageLoader
) : PagingDataAdapter<Variant, RecyclerView.ViewHolder>(DIFF_UTIL) {

    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_REMOVED_ITEM = 2
        private const val VIEW_TYPE_LOADING = 3

        /**
         * Items match when they are equal, and their contents match when their toString output is
         * identical, so a change to any field that toString includes counts as a content change.
         */
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<Variant>() {
            override fun areItemsTheSame(oldItem: Variant, newItem: Variant): Boolean {
                return (oldItem == newItem)
            }

            override fun areContentsTheSame(oldItem: Variant, newItem: Variant): Boolean {
                return oldItem.toString() == newItem.toString()
            }
        }
    }

    /**
     * Holds itemIds of rows that are still present in the paged data but should be drawn as a
     * removed notice; a Variant with a null itemId can never be added here.
     */
    private val removedItems = arrayListOf<String>()

    /**
     * Read only when a card is bound, so changing it takes effect on the next bind rather than
     * immediately.
     */
    var isSharedWishlist = false
    /**
     * The setter rebinds everything because the item count grows or shrinks by one.
     */
    var shouldDisplayLoader = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Every callback defaults to a no-op until the host replaces it.
     */
    var onItemClick: ((Variant, position: Int) -> Unit) = { _, _ -> }
    var onAddToCart: ((item: Variant) -> Unit) = {}
    var onRemoveClick: ((item: Variant) -> Unit) = {}
    var onUndoRemoving: ((item: Variant) -> Unit) = {}
    var onCloseRemovedMessage: ((item: Variant) -> Unit) = {}


    /**
     * For example, 20 paged items with the loader shown gives 21.
     */
    override fun getItemCount(): Int {
        var size = super.getItemCount()
        if (shouldDisplayLoader) {
            size += 1
        }
        return size
    }

    /**
     * The loader check comes first because its slot lies past the paged data; with 20 items plus
     * the loader, position 20 is the loading row.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == (itemCount - 1) && shouldDisplayLoader) {
            return VIEW_TYPE_LOADING
        }
        // A null item, such as a paging placeholder, yields a null id that is not in the list, so
        // it falls through to a regular item.
        if (removedItems.contains(getItem(position)?.itemId)) {
            return VIEW_TYPE_REMOVED_ITEM
        }
        return VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The else branch covers VIEW_TYPE_ITEM and any other value.
        return when (viewType) {
            VIEW_TYPE_REMOVED_ITEM -> {
                val viewBinding =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_wishlist_removed, parent, false).apply {
                        adoptForTablet()
                    }
                WishlistRemovedItemViewHolder(viewBinding)
            }
            VIEW_TYPE_LOADING -> {
                val viewBinding =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_wishlist_loading_indicator, parent, false).apply {
                        adoptForTablet()
                    }
                LoadingViewHolder(viewBinding)
            }
            else             -> {
                val viewBinding =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_wishlist, parent, false).apply {
                        adoptForTablet()
                    }
                WishlistItemViewHolder(viewBinding)
            }
        }
    }

    /**
     * On tablets this replaces the left and right padding with 200 converted by toDp, keeping the
     * existing top and bottom padding.
     */
    private fun View.adoptForTablet() {
        if (context.isTablet()) {
            setPadding(200.toDp(), paddingTop, 200.toDp(), paddingBottom)
        }
    }

    /**
     * The loading holder has nothing to bind, and a null item leaves the recycled holder showing
     * whatever it held before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WishlistItemViewHolder) {
            val item = getItem(position) ?: return
            holder.setup(item, position)
        } else if (holder is WishlistRemovedItemViewHolder) {
            val item = getItem(position) ?: return
            holder.setup(item)
        }
    }

    /**
     * Returns the Variant only for a regular card; a removed notice, the loader or an out-of-range
     * position yields null, with an IndexOutOfBoundsException caught and turned into null.
     */
    fun itemAt(position: Int): Variant? {
        return try {
            if (getItemViewType(position) == VIEW_TYPE_ITEM && position < itemCount) {
                getItem(position)
            } else {
                null
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The row stays in the paged data but is redrawn as a notice; without an itemId nothing is
     * recorded, yet the rebind still happens.
     */
    fun remove(item: Variant) {
        item.itemId?.let { removedItems.add(it) }
        notifyDataSetChanged()
    }

    /**
     * Takes the id back out so the row is drawn as a full card again.
     */
    fun restore(item: Variant) {
        item.itemId?.let { removedItems.remove(it) }
        notifyDataSetChanged()
    }

    /**
     * Binds every visible part of a product card, resetting the visibility of each optional view
     * because holders are recycled.
     */
    inner class WishlistItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val context = itemView.context
        private val binding = ItemWishlistBinding.bind(itemView)

        fun setup(item: Variant, position: Int) {
            picturesManager.loadDealImage(
                binding.productImage, item.image,
                R.drawable.ic_no_photo, true, false
            )

            binding.tvProductName.text = Html.fromHtml(item.name, HtmlCompat.FROM_HTML_MODE_LEGACY)

            // The rating bar is hidden when there are no reviews, so a count of 0 shows nothing.
            if (item.reviewCount > 0) {
                binding.star.visibility = View.VISIBLE
                binding.star.setCount(item.reviewCount)
                binding.star.setRating(item.reviewRating)
            } else {
                binding.star.visibility = View.GONE
            }

            binding.tvDateAdded.text = context.getString(R.string.added, item.dateAdded)
            setPrices(item)
            setSpecs(item.specs)
            setCodes(item)

            binding.purchaseRestrictionView.setup(
                item.wishlistPurchases
            )

            // INVISIBLE rather than GONE keeps the button's space, so the layout stays the same on
            // shared lists.
            binding.buttonRemove.visibility = if (isSharedWishlist) View.INVISIBLE else View.VISIBLE
            binding.addToCart.isVisible = item.isOrderable

            val visible = !item.stockAvailability.isNullOrEmpty()
            binding.tvAvailability.isVisible = visible
            binding.tvAvailability.text = item.stockAvailability

            // Listeners are set again on every bind so the captured item and position match the
            // row currently shown.
            setupListeners(item, position)
        }

        private fun setupListeners(item: Variant, position: Int) {
            itemView.setOnClickListener {
                onItemClick(item, position)
            }
            binding.addToCart.setOnClickListener {
                onAddToCart(item)
            }
            binding.buttonRemove.setOnClickListener {
                onRemoveClick(item)
            }
        }

        /**
         * If the item is orderable, the sale price appears in red only when salePrice is non-null,
         * the old price is struck through only when price is above 0.0, and the unit price appears
         * only when its formatted text is non-empty. If it is not orderable, only the unavailable
         * text is shown in black. The color is set in both branches because a recycled view may
         * still carry the other one.
         */
        private fun setPrices(item: Variant) {
            if (item.isOrderable) {
                if (item.salePrice != null) {
                    binding.tvPrice.visibility = View.VISIBLE
                    binding.tvPrice.text = item.getCurrentPrice(context, false)
                    binding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.price_red))
                } else {
                    binding.tvPrice.visibility = View.GONE
                }

                if (item.price > 0.0) {
                    binding.tvOldPrice.visibility = View.VISIBLE
                    binding.tvOldPrice.text = item.getOldPrice()
                    // OR-ing adds the strike-through flag while keeping any flags already set.
                    binding.tvOldPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or binding.tvOldPrice.paintFlags
                } else {
                    binding.tvOldPrice.visibility = View.GONE
                }
                val pricePerUom = item.getFormattedPricePerUom()
                if (pricePerUom.isNotEmpty()) {
                    binding.tvPricePerUom.visibility = View.VISIBLE
                    binding.tvPricePerUom.text = pricePerUom
                } else {
                    binding.tvPricePerUom.visibility = View.GONE
                }
            } else {
                binding.tvPricePerUom.visibility = View.GONE
                binding.tvOldPrice.visibility = View.GONE
                binding.tvPrice.visibility = View.VISIBLE
                binding.tvPrice.setText(R.string.currently_unavailable)
                binding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.base_black))

            }
        }

        private fun setSpecs(specs: List<Specification>) {
            // Cleared first because the text is built with append and the holder may be recycled.
            binding.tvSpecifications.text = ""
            // Only the first five specifications are considered, so 8 specs become 5; a spec with
            // no values is skipped but still uses one of those five places.
            val cuttedList = if (specs.size > 5) specs.subList(0, 5) else specs

            var firstElement = true

            cuttedList.forEach { specification ->
                val specificationLabel = "${specification.specificationName}:"

                if (specification.values.isNotEmpty()) {
                    val value = specification.values[0].toString()

                    // The first printed spec has no leading newline and later ones start with one;
                    // the "name:" label part is passed to setTextStyle with BOLD.
                    val capsSpan = if (firstElement) {
                        firstElement = false
                        "${specificationLabel} ${value}".toSpannableString()
                    } else {
                        "\n$specificationLabel $value".toSpannableString()
                    }.setTextStyle(specificationLabel, Typeface.BOLD)
                    binding.tvSpecifications.append(capsSpan)
                }

            }
        }

        /**
         * Each code line is shown with its prefix string only when the code is non-empty, and
         * hidden otherwise.
         */
        private fun setCodes(item: Variant) {
            if (!item.manufacturerCode.isNullOrEmpty()) {
                binding.tvMpnCode.visibility = View.VISIBLE
                val mpnCode = context.getString(R.string.mpn_) + item.manufacturerCode
                binding.tvMpnCode.text = mpnCode
            } else {
                binding.tvMpnCode.visibility = View.GONE
            }
            if (!item.upc.isNullOrEmpty()) {
                binding.tvUtcCode.visibility = View.VISIBLE
                val upcCode = context.getString(R.string.upc_) + item.upc
                binding.tvUtcCode.text = upcCode
            } else {
                binding.tvUtcCode.visibility = View.GONE
            }

            if (!item.sku.isNullOrEmpty()) {
                binding.tvScuCode.visibility = View.VISIBLE
                val skuCode = context.getString(R.string.code) + item.sku
                binding.tvScuCode.text = skuCode
            } else {
                binding.tvScuCode.visibility = View.GONE
            }
        }
    }

    /**
     * Binds the notice shown in place of a card the user removed.
     */
    inner class WishlistRemovedItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val context = itemView.context
        private val binding = ItemWishlistRemovedBinding.bind(itemView)

        fun setup(item: Variant) {
            // The product name is followed by the removed message, and the name is passed to
            // setTextStyle with BOLD.
            val text =
                "${item.name} ${context.getString(R.string.has_been_removed_from_list)}".toSpannableString()
                    .setTextStyle(item.name ?: "", Typeface.BOLD)
            binding.tvProductName.text = text

            // Clear and undo both drop the id so the row stops being a notice, then call their own
            // host callback and rebind everything.
            binding.clear.setOnClickListener {
                removedItems.remove(item.itemId)
                onCloseRemovedMessage(item)
                notifyDataSetChanged()
            }
            binding.undo.setOnClickListener {
                removedItems.remove(item.itemId)
                onUndoRemoving(item)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The loading row only displays its layout and binds no data.
     */
    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemWishlistLoadingIndicatorBinding.bind(itemView)
    }
}
