/*
 * Shows saved-for-later items in a RecyclerView, where each row is either a normal item or a
 * removed placeholder offering undo and clear. Rows are kept as pairs of item and CartListType,
 * and that type decides which ViewHolder subclass is created and bound. A click is resolved to the
 * row's current position, then the row list is changed locally before the Listener is told, by
 * item hash. Deleting or moving a bundle parent also drops the bundle children that directly
 * follow it, so each bundle's children must sit right after their parent.
 */
package com.telvovel.mobileapp.cart.adapter

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.telvovel.R
import com.telvovel.mobileapp.internal.utils.isPhone
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.android.base.util.toVisibility
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView
import com.telvovel.opcart.commons.domain.model.cart.CartListType
import com.telvovel.opcart.commons.domain.model.cart.SavedForLaterItem
import com.telvovel.opcart.commons.utility.getFormattedPricePerUom
import com.telvovel.opcart.commons.utility.getPrice
import com.telvovel.opcart.commons.utility.SpanUtil

class SflAdapter(
    private val picturesManager: PicturesManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives each user action after the adapter has already updated its own rows; with no
     * listener the rows still change.
     */
    var listener: Listener? = null

    /**
     * Backing rows; the second value says whether a row renders as an item or as the removed
     * placeholder.
     */
    private var _items = mutableListOf<Pair<SavedForLaterItem, CartListType>>()

    // Last list passed to the setter, used to skip redundant updates
    private var savedItems: List<SavedForLaterItem> = emptyList()

    /**
     * Reading maps all rows back to items, Removed ones included, so positions in items match
     * adapter positions.
     */
    var items: List<SavedForLaterItem>
        get() = _items.map { it.first }
        set(value) {
            // The comparison is with the last list given, not with the current rows.
            if (savedItems != value) {
                savedItems = value
                // Every incoming item starts as a normal row, which also drops any pending
                // placeholders.
                _items = value.map { it to CartListType.Saved4Later }.toMutableList()
                notifyDataSetChanged()
            }
        }

    /**
     * Only Removed rows get the placeholder layout; Saved4Later and any other type render as a
     * normal item.
     */
    override fun getItemViewType(position: Int): Int = when (_items[position].second) {
        CartListType.Removed -> VIEW_TYPE_REMOVED
        else -> VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (viewType == VIEW_TYPE_REMOVED) {
        RemovedViewHolder.create(parent).apply {
            // adapterPosition is read on every click rather than captured at creation, so the
            // handlers act on the row's current place after earlier removals have shifted it.
            undo?.setOnClickListener { atPosition { undo(it) } }
            clear?.setOnClickListener { atPosition { clear(it) } }
            itemView.setOnClickListener { atPosition { itemClicked(it) } }
        }
    } else {
        SflViewHolder.create(parent, picturesManager).apply {
            // Listeners are attached once per holder and bind only changes content, so recycled
            // holders keep their handlers.
            delete?.setOnClickListener { atPosition { delete(it) } }
            moveToCartOverlay?.setOnClickListener { atPosition { moveToCart(it) } }
            itemView.setOnClickListener { atPosition { itemClicked(it) } }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both row classes extend the nested ViewHolder; any other holder is left unbound.
        val viewHolder = holder as? ViewHolder ?: return
        viewHolder.bind((items[position]))
    }

    /**
     * The count includes placeholder rows.
     */
    override fun getItemCount() = items.size

    /**
     * Returns null past the end, which lets getLastBundleChild probe the next row without its own
     * bounds check.
     */
    operator fun get(position: Int): SavedForLaterItem? {
        return if (items.size > position) items[position] else null
    }

    /**
     * Removes all placeholder rows at once.
     */
    fun clearUndoView() {
        _items.removeAll { it.second != CartListType.Saved4Later }
        notifyDataSetChanged()
    }

    /**
     * The bundle range is measured before the row changes type; the row then stays as a
     * placeholder while its children go. For a parent at 2 with children at 3 and 4, two rows are
     * removed, position 2 shows undo, and the hash read afterwards is still the parent's.
     */
    private fun delete(position: Int) {
        val lastBundleChild = getLastBundleChild(position)
        _items[position] = _items[position].first to CartListType.Removed
        notifyItemChanged(position)
        removeItems(position, lastBundleChild)
        listener?.onDelete(items[position].hash)
    }

    /**
     * Only this row's type is switched back; the listener gets the hash.
     */
    private fun undo(position: Int) {
        _items[position] = _items[position].first to CartListType.Saved4Later
        notifyItemChanged(position)
        listener?.onUndo(items[position].hash)
    }

    /**
     * The placeholder row is dropped entirely, and the listener is told without a hash.
     */
    private fun clear(position: Int) {
        _items.removeAt(position)
        notifyItemRemoved(position)
        listener?.onClearClicked()
    }

    private fun itemClicked(position: Int) {
        listener?.onItemClicked(get(position), position)
    }

    /**
     * The hash is read first because the row is gone before the listener call; children are
     * removed first so the parent is still at position.
     */
    private fun moveToCart(position: Int) {
        val hash = items[position].hash
        removeItems(position, getLastBundleChild(position))
        _items.removeAt(position)
        notifyItemRemoved(position)
        listener?.onMoveToCart(hash)
    }

    /** Runs action with the row's current adapter position; a row already removed has none. */
    private fun RecyclerView.ViewHolder.atPosition(action: (Int) -> Unit) {
        adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(action)
    }

    /**
     * Returns the index of the last row of the bundle starting at from. Example: parent at 2,
     * children at 3 and 4, ordinary item at 5 gives 4. A row that is not a bundle parent returns
     * from.
     */
    private fun getLastBundleChild(from: Int): Int {
        var last = from
        if (get(from)?.isBundleParent == true) {
            while (get(last + 1)?.isBundleChild == true) {
                last++
            }
        }
        return last
    }

    /**
     * Each removal shifts the next child into position + 1, so that index is removed last -
     * position times; with position 2 and last 4 two rows go and range (3, 2) is notified.
     */
    private fun removeItems(position: Int, last: Int) {
        if (position != last) {
            for (i in 0 until last - position) {
                _items.removeAt(position + 1)
            }
            notifyItemRangeRemoved(position + 1, last - position)
        }
    }

    /**
     * Items are identified by hash, which may be null; onItemClicked gets the item itself, null
     * when out of range.
     */
    interface Listener {
        fun onDelete(hash: String?)
        fun onUndo(hash: String?)
        fun onClearClicked()
        fun onItemClicked(variant: SavedForLaterItem?, position: Int)
        fun onMoveToCart(hash: String?)
    }

    /**
     * Placeholder row for a deleted item: shows only the name and exposes undo and clear for the
     * adapter to wire.
     */
    class RemovedViewHolder(view: View) : ViewHolder(view) {

        private val title by lazy { view.findViewById<TextView>(R.id.text) }
        val undo by lazy { view.findViewById<TextView>(R.id.undo) }
        val clear by lazy { view.findViewById<View>(R.id.clear) }

        override fun bind(item: SavedForLaterItem) {
            title?.text = item.name
        }

        companion object {

            fun create(parent: ViewGroup): RemovedViewHolder {
                return RemovedViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.row_shopping_cart_removed, parent, false)
                )
            }

        }

        /**
         * Divider and save-for-later views of the removed layout are hidden once per inflated row,
         * if present.
         */
        init {
            view.findViewById<View>(R.id.divider)?.visibility = View.GONE
            view.findViewById<View>(R.id.save_for_later)?.visibility = View.GONE
        }
    }

    class SflViewHolder(
        view: View,
        val picturesManager: PicturesManager
    ) : ViewHolder(view) {

        private val title by lazy { view.findViewById<TextView>(R.id.text) }
        private val image by lazy { view.findViewById<LoadingImageView>(R.id.image) }
        private val specs by lazy { view.findViewById<TextView>(R.id.info) }
        private val price by lazy { view.findViewById<TextView>(R.id.price) }
        /**
         * The cast leaves pricePerUom null when the view is missing or not a TextView, and bind
         * then skips it.
         */
        private val pricePerUom by lazy { view.findViewById<View>(R.id.tv_price_per_uom) as? TextView }
        private val moveToCart by lazy { view.findViewById<TextView>(R.id.tv_move_to_cart) }
        val moveToCartOverlay by lazy { view.findViewById<View>(R.id.move_to_cart_overlay) }
        val delete by lazy { view.findViewById<View>(R.id.delete) }

        override fun bind(item: SavedForLaterItem) {
            title?.text = item.name
            price?.apply {
                text = item.getPrice(context)
            }
            pricePerUom?.apply {
                val formattedPricePerUom = item.getFormattedPricePerUom()
                // An empty formatted value hides the field instead of showing a blank.
                if (formattedPricePerUom.isNotEmpty()) {
                    text = formattedPricePerUom
                    visibility = true.toVisibility()
                } else {
                    visibility = false.toVisibility()
                }
            }

            specs?.text = getTopSpecs(item.topSpecs)

            // Bundle children hide delete and move controls, since acting on the parent already
            // removes the children with it.
            delete?.visibility = if (item.isBundleChild) View.GONE else View.VISIBLE
            this.moveToCart?.visibility = if (item.isBundleChild) View.GONE else View.VISIBLE
            moveToCartOverlay?.visibility = if (item.isBundleChild) View.GONE else View.VISIBLE
            // A null or empty image shows the placeholder directly without calling
            // PicturesManager.
            if (item.image.isNullOrEmpty()) {
                image?.setImageResource(R.drawable.placeholder)
            } else {
                picturesManager.loadSquareImage(
                    image,
                    item.image,
                    R.drawable.placeholder,
                    true,
                    false
                )
            }
        }

        private fun isPhone() = itemView.context.isPhone()

        /**
         * Builds one "key: value" line per entry in map order, joined by a non-breaking space so
         * the pair does not wrap apart, with the key set bold.
         */
        private fun getTopSpecs(map: LinkedHashMap<String, String>?): CharSequence {
            val builder = SpannableStringBuilder()

            // A null or empty map yields empty text.
            if (map.isNullOrEmpty()) {
                return builder
            }

            map.keys.forEach {
                val value = map[it]
                builder.append(it).append(":\u00a0")
                    .append(value)
                    .append("\n")
                SpanUtil.setTextStyle(builder, it, Typeface.BOLD)

            }
            // Cuts the newline after the last pair; the map is non-empty here, so there is always
            // a character to cut.
            return builder.subSequence(0, builder.length - 1)

        }

        companion object {
            fun create(parent: ViewGroup, picturesManager: PicturesManager): SflViewHolder {
                return SflViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.row_saved_for_later, parent, false),
                    picturesManager
                )
            }
        }

    }

    /**
     * Common base so onBindViewHolder binds either row kind with one call.
     */
    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bind(item: SavedForLaterItem)

    }

    /**
     * getItemViewType returns these, and onCreateViewHolder checks only for VIEW_TYPE_REMOVED.
     */
    companion object {
        private const val VIEW_TYPE_REMOVED = 2
        const val VIEW_TYPE_ITEM = 1
    }

}
