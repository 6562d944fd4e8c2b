/*
 * Drives a RecyclerView for a catalog menu with two modes. Browsing shows a header, featured
 * entries, a "view all" row, an optional deal row and plain items. Searching shows the header
 * followed by suggestions, or by a single no-results row. The list and state properties call
 * notifyDataSetChanged in their setters, so the owner updates the list by assignment alone.
 * getItemCount, getItemViewType and the position helpers must agree on one row layout, which
 * onBindViewHolder uses to map each position back to an index in the matching list. Featured and
 * plain rows are filled by the owner's bindFeatured and bindItem lambdas, while the inner holders
 * read adapter state and report clicks and filter text through the on* callbacks.
 */
package com.mellanix.mobile.shared.internal.menu.adapter

import com.mellanix.mobile.shared.internal.ext.toInt
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.catalog.Category
import com.mellanix.mobile.shared.core.model.catalog.MenuSearchSuggest
import com.mellanix.mobile.shared.internal.ext.colorize
import com.mellanix.mobile.shared.internal.ext.onTextChanged
import com.mellanix.mobile.shared.internal.ext.setRelativeSize
import com.mellanix.mobile.shared.internal.ext.setTextStyle
import com.mellanix.mobile.shared.internal.view.FilterTextField
import com.mellanix.mobile.shared.internal.view.image.LoadingImageView

/**
 * titleText and hintText are string resource ids: titleText fills the header title and back label,
 * and hintText fills the filter hint.
 */
internal class MenuCatalogAdapterKt<T>(
    val titleText: Int,
    val hintText: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A non-empty value adds the deal row after "view all" and is passed to onViewAll when that
     * row is clicked; null or empty means no deal row.
     */
    var dealSubCategory: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Called for each plain item row; the adapter only inflates the view and resolves the item,
     * and leaves filling ItemViewHolder.text to this lambda.
     */
    var bindItem: (holder: ItemViewHolder, item: T) -> Unit = { _, _ -> }

    var bindFeatured: (holder: FeaturedViewHolder, item: T) -> Unit = { _, _ -> }

    /**
     * Receives each text change from the header's filter field.
     */
    var onFilter: (CharSequence?) -> Unit = {}

    /**
     * Receives the current mainCategory when the header's back label is tapped.
     */
    var onBackPressed: (category: Category?) -> Unit = {}
    var onNavigateByUrl: (url: String) -> Unit = {}
    var onViewAll: (url: String?) -> Unit = {}

    /**
     * Null marks the root menu, where the header shows the filter field and the titleText title.
     */
    var mainCategory: Category? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Text for the header's back label; HeaderViewHolder.setup treats null and empty differently.
     */
    var previousCategoryName: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var items: List<T> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Turning search off also clears showNoResults, which otherwise outranks showSearch in
     * getItemCount and getItemViewType.
     */
    var showSearch: Boolean = false
        set(value) {
            field = value
            if (value.not()) {
                showNoResults = false
            }
            notifyDataSetChanged()
        }

    var featuredItems: List<T> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * An empty list sets showNoResults, so the adapter collapses to the header plus one empty row;
     * a non-empty list clears it.
     */
    var searchItems: List<MenuSearchSuggest> = listOf()
        set(value) {
            field = value
            showNoResults = value.isEmpty()
            notifyDataSetChanged()
        }

    private var showNoResults = false

    /**
     * Last filter text seen by the header, kept for the no-results message; it starts empty.
     */
    private var query: CharSequence? = ""

    /**
     * View type ids returned by getItemViewType; onCreateViewHolder maps any other type to a
     * view-all holder.
     */
    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_FEATURED = 2
        const val VIEW_TYPE_VIEW_ALL = 3
        const val VIEW_TYPE_ITEM = 4
        const val VIEW_TYPE_SEARCH = 5
        const val VIEW_TYPE_EMPTY = 6
        const val VIEW_TYPE_DEAL = 7
    }

    /**
     * Browse mode counts header + view all + featured + one deal row when dealSubCategory is
     * non-empty + items; for example, 3 featured, a deal and 5 items give 11 rows.
     */
    override fun getItemCount(): Int {
        return when {
            showNoResults -> 2
            showSearch -> 1 + searchItems.size
            else -> 1 + 1 + featuredItems.size + dealSubCategory.isNullOrEmpty().not().toInt() + items.size
        }
    }

    /**
     * Checks run top to bottom, so the deal test must come before the item test, which would
     * otherwise claim featuredItems.size + 2. With 3 featured, a deal and 5 items: 0 header, 1-3
     * featured, 4 view all, 5 deal, 6-10 items.
     */
    override fun getItemViewType(position: Int): Int {

        return when {
            position == 0 -> VIEW_TYPE_HEADER
            (showNoResults) -> VIEW_TYPE_EMPTY
            (showSearch) -> VIEW_TYPE_SEARCH
            featuredItems.isEmpty() && position == 1 -> VIEW_TYPE_VIEW_ALL
            dealSubCategory.isNullOrEmpty().not() && position == featuredItems.size + 2 -> VIEW_TYPE_DEAL
            position <= featuredItems.size -> VIEW_TYPE_FEATURED
            position == featuredItems.size + 1 -> VIEW_TYPE_VIEW_ALL
            position > featuredItems.size + 1 -> VIEW_TYPE_ITEM
            else -> VIEW_TYPE_VIEW_ALL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                HeaderViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_catalog_header, parent, false)
                )
            }
            VIEW_TYPE_FEATURED -> {
                FeaturedViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_menu_catalog_featured, parent, false)
                )
            }
            VIEW_TYPE_VIEW_ALL -> {
                ViewAllViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_catalog_link_text, parent, false)
                )
            }
            VIEW_TYPE_ITEM -> {
                ItemViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_catalog_menu_item, parent, false)
                )
            }
            VIEW_TYPE_SEARCH -> {
                SearchViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_catalog_menu_item, parent, false)
                )
            }
            VIEW_TYPE_EMPTY -> {
                EmptyViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_catalog_menu_empty, parent, false)
                )
            }
            VIEW_TYPE_DEAL -> {
                DealViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_catalog_link_text, parent, false)
                )
            }
            else -> {
                ViewAllViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_catalog_link_text, parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Inner holder classes are matched with a star projection because they belong to the
        // generic outer type; featured and search rows index their lists directly, so those lists
        // must match the current count.
        when (holder) {
            is MenuCatalogAdapterKt<*>.HeaderViewHolder -> holder.setup(mainCategory, previousCategoryName)
            is MenuCatalogAdapterKt<*>.ViewAllViewHolder -> holder.setup(mainCategory)
            is MenuCatalogAdapterKt<*>.DealViewHolder -> holder.setup(dealSubCategory)
            is MenuCatalogAdapterKt<*>.EmptyViewHolder -> holder.setup()
            is ItemViewHolder -> {
                // getOrNull leaves the row unbound instead of throwing when the computed index
                // falls outside items.
                val item = items.getOrNull(itemPosition(position))
                if (item != null) {
                    bindItem.invoke(holder, item)
                }
            }
            is FeaturedViewHolder -> bindFeatured.invoke(holder, featuredItems[featuredPosition(position)])
            is MenuCatalogAdapterKt<*>.SearchViewHolder -> holder.bind(searchItems[searchPosition(position)])
            else -> Unit
        }
    }

    /**
     * Ids come from the slot, not the content: position 3 gets 3000, and the header at 0 gets 0.
     */
    override fun getItemId(position: Int): Long = if (getItemViewType(position) == VIEW_TYPE_HEADER) {
        0
    } else {
        position * 1000L
    }

    // Skips the header, the featured items, the "view all" row and the optional deal row
    private fun itemPosition(position: Int) = position - featuredItems.size - 1 - 1 - dealSubCategory.isNullOrEmpty().not().toInt()

    /**
     * Featured rows start right after the header, so position 1 maps to index 0.
     */
    private fun featuredPosition(position: Int) = position - 1

    /**
     * Suggestions also start after the header, so position 1 maps to index 0.
     */
    private fun searchPosition(position: Int) = position - 1

    /**
     * Exposes the name and image views for bindFeatured; as a nested class it has no access to
     * adapter state.
     */
    class FeaturedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView? = itemView.findViewById(R.id.tv_item_name)
        val image: LoadingImageView? = itemView.findViewById(R.id.image)
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView? = itemView.findViewById(R.id.tv_catalog_item)
    }

    inner class SearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView? = itemView.findViewById(R.id.tv_catalog_item)

        /**
         * Builds text such as "Shoes in Men (12)" from text, scopeName and count; the scope part
         * is left out when scopeName is null or blank.
         */
        fun bind(menuSearchSuggest: MenuSearchSuggest) {
            val orderCount = "(${menuSearchSuggest.count})"
            val scopeName = if (menuSearchSuggest.scopeName?.isNotBlank() == true) "in ${menuSearchSuggest.scopeName} " else ""
            val suggestText = "${menuSearchSuggest.text} $scopeName$orderCount"
            text?.text = suggestText
            // scopeName ends with a space, so the styling calls receive that exact substring,
            // space included.
            if (scopeName.isNotBlank()) {
                text
                    ?.colorize(scopeName, R.color.third_text_color)
                    ?.setRelativeSize(scopeName, 0.85f)
            }
            text
                ?.colorize(orderCount, R.color.third_text_color)
                ?.setRelativeSize(orderCount, 0.85f)
            // Tapping does nothing when the suggestion has no url.
            itemView.setOnClickListener {
                menuSearchSuggest.url?.let { onNavigateByUrl(it) }
            }
        }
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val mainMenu: TextView? = itemView.findViewById(R.id.mainMenu)
        private val title: TextView? = itemView.findViewById(R.id.title)
        private val filter: FilterTextField? = itemView.findViewById(R.id.filter)

        /**
         * The title falls back to titleText when shortName is null or empty; the filter field
         * shows only at the root, where mainCategory is null.
         */
        fun setup(mainCategory: Category?, previousCategoryName: String?) {
            if (mainCategory?.shortName.isNullOrEmpty()) {
                title?.setText(titleText)
            } else {
                title?.text = mainCategory?.shortName
            }
            if (mainCategory == null) {
                filter?.isVisible = true
                filter?.setHint(hintText)
            } else {
                filter?.isVisible = false
            }
            // A non-empty previousCategoryName wins; inside a category with previousCategoryName
            // exactly null the label is titleText; otherwise, including an empty string, it is
            // main_menu.
            mainMenu?.text = if (previousCategoryName.isNullOrEmpty()) {
                if (mainCategory != null && previousCategoryName == null) {
                    mainMenu?.context?.getString(titleText)
                } else {
                    mainMenu?.context?.getString(R.string.main_menu).orEmpty()
                }
            } else {
                previousCategoryName
            }
            mainMenu?.setOnClickListener {
                onBackPressed(mainCategory)
            }
            // Text changes go to onFilter first and are then kept in query for EmptyViewHolder.
            filter?.onTextChanged {
                onFilter.invoke(it)
                query = it
            }
        }
    }

    inner class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val didNotFindAnythingText: TextView? = itemView.findViewById(R.id.didNotFindAnythingText)

        /**
         * Fills the not-found message with query and passes query's text to setTextStyle with
         * BOLD.
         */
        fun setup() {
            didNotFindAnythingText?.text = itemView.context.getString(R.string.sorry_we_didnt_find_anything_for_n, query)
            didNotFindAnythingText?.setTextStyle(query.toString(), Typeface.BOLD)
        }
    }

    inner class ViewAllViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val viewAll: TextView? = itemView.findViewById(R.id.tvText)

        /**
         * With a category the label becomes the view_all string plus "(count)", with the count
         * part passed to colorize and to setRelativeSize at 0.8f; without one it is the plain
         * view_all string.
         */
        fun setup(category: Category?) {
            if (category != null) {
                val itemsCount = "(${category.count})"
                val viewAllText = "${viewAll?.context?.getString(R.string.view_all)} $itemsCount"
                viewAll?.text = viewAllText
                viewAll
                    ?.colorize(itemsCount, R.color.third_text_color)
                    ?.setRelativeSize(itemsCount, 0.8f)
            } else {
                viewAll?.setText(R.string.view_all)
            }
            // The url may be null, for example at the root, and is passed to onViewAll as is.
            viewAll?.setOnClickListener {
                onViewAll(category?.url)
            }
            // The row keeps its position but its view is hidden (GONE) when there are neither
            // featured nor plain items.
            itemView.isVisible = featuredItems.isNotEmpty() || items.isNotEmpty()
        }
    }

    inner class DealViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val viewAll: TextView? = itemView.findViewById(R.id.tvText)

        /**
         * url is dealSubCategory; the label uses mainCategory's shortName, for example "Shoes
         * deals", or "Deals" without one.
         */
        fun setup(url: String?) {
            viewAll?.text = mainCategory?.shortName?.let { "$it deals" } ?: "Deals"
            // The click reaches onViewAll only with a non-null url.
            viewAll?.setOnClickListener {
                url?.let { onViewAll(it) }
            }
        }
    }
}
