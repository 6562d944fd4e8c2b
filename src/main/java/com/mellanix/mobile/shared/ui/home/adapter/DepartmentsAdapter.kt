/*
 * Shows a list of departments followed by two fixed "view all" rows, one for categories and one
 * for brands. setItems adds the two extra entries after the given list, and every position check
 * compares against itemCount, so those checks hold only while the list ends with that pair. The
 * view type picks between two layouts. Binding writes the name plus an optional coloured count
 * into the title. A click is routed by position to one of the three optional callbacks.
 */
package com.mellanix.mobile.shared.ui.home.adapter

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.catalog.Department
import com.mellanix.mobile.shared.internal.adapter.BaseAdapterKt

internal class DepartmentsAdapter(
    private val context: Context,
    private val onClicked: ((Department) -> Unit)?,
    private val onViewAllBrandsClicked: (() -> Unit)?,
    private val onViewAllCategoriesClicked: (() -> Unit)?
) : BaseAdapterKt<Department, DepartmentsAdapter.ViewHolder>() {

    companion object {
        /**
         * View type for real department rows, which use the item_department layout.
         */
        const val DEPARTMENT = 0
        /**
         * View type shared by both trailing rows, which use the item_department_more layout.
         */
        const val MORE = 1
    }

    // The last two rows are the "view all categories" and "view all brands" entries
    private fun isDepartment(position: Int) = position < itemCount - 2
    /**
     * With 5 departments, itemCount is 7, so position 5 is categories and position 6 is brands.
     */
    private fun isViewAllCategories(position: Int) = position == itemCount - 2
    private fun isViewAllBrands(position: Int) = position == itemCount - 1

    /**
     * Built once per adapter and reused by every setItems call; only shortName is set, from a
     * string resource.
     */
    private val allCategories by lazy {
        Department(
            shortName = context.getString(R.string.view_all_categories_ellipsis)
        )
    }

    private val allBrands by lazy {
        Department(
            shortName = context.getString(R.string.view_all_brands_ellipsis)
        )
    }

    /**
     * Every call appends the two "view all" entries after the given departments, so an empty
     * list still yields two rows. Reading items back returns those entries too, so setting the result
     * again would append a second pair.
     */
    override fun setItems(value: List<Department>) {
        _items.clear()
        _items.addAll(value)
        _items.add(allCategories)
        _items.add(allBrands)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun getItemViewType(position: Int): Int {
        return if (isDepartment(position)) DEPARTMENT else MORE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater
            .from(parent.context)
            .inflate(if (viewType == DEPARTMENT) R.layout.item_department else R.layout.item_department_more, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val department = get(position)
        val builder = SpannableStringBuilder()
        builder.append(department?.shortName)
        // A null or empty productsCount gives an empty suffix, so only the name shows; otherwise a
        // value such as 12 becomes " (12)", tinted in full with third_text_color.
        val count = SpannableString(if (department?.productsCount.isNullOrEmpty()) "" else " (${department?.productsCount})").apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.third_text_color)), 0, length, 0)
        }
        builder.append(count)
        // The title view is looked up again on every bind rather than cached in the holder.
        holder.itemView.findViewById<TextView>(R.id.title).setText(builder, TextView.BufferType.SPANNABLE)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }
        override fun onClick(v: View?) {
            // layoutPosition is read when the click happens, so it matches the rows currently laid
            // out; each position falls into exactly one branch.
            if (isDepartment(layoutPosition)) {
                get(layoutPosition)?.let { onClicked?.invoke(it) }
            } else if (isViewAllBrands(layoutPosition)) {
                onViewAllBrandsClicked?.invoke()
            } else if (isViewAllCategories(layoutPosition)) {
                onViewAllCategoriesClicked?.invoke()
            }
        }
    }
}
