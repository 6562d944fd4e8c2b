/*
 * Shows departments in a RecyclerView followed by two fixed rows, "view all categories" and "view
 * all brands". setItems appends these rows after the departments, and the position checks treat
 * the last two positions as those rows. Department rows and the two trailing rows use different
 * layouts. A tap calls a different callback depending on which kind of row was tapped.
 */
package com.telvovel.mobileapp.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.catalog.Department
import com.telvovel.opcart.android.base.adapter.BaseAdapterKt

class DepartmentsAdapter(private val context: Context,
                         private val onClicked: ((Department) -> Unit)?,
                         private val onViewAllBrandsClicked: (() -> Unit)?,
                         private val onViewAllCategoriesClicked: (() -> Unit)?) : BaseAdapterKt<Department, DepartmentsAdapter.ViewHolder>() {

    companion object {
        const val DEPARTMENT = 0
        const val MORE = 1
    }

    /**
     * These checks work only because setItems always appends the two extra rows. With 3
     * departments the count is 5: positions 0 to 2 are departments, 3 is view all categories and 4
     * is view all brands.
     */
    private fun isDepartment(position: Int): Boolean = position < itemCount - 2
    private fun isViewAllCategories(position: Int): Boolean = position == itemCount - 2
    private fun isViewAllBrands(position: Int): Boolean = position == itemCount - 1

    /**
     * The string is read on first use, and the same instance is appended on every setItems.
     */
    private val allCategories by lazy {
        Department(shortName = context.getString(R.string.view_all_categories_ellipsis))
    }

    private val allBrands by lazy {
        Department(shortName = context.getString(R.string.view_all_brands_ellipsis))
    }

    // The last two rows are the "view all categories" and "view all brands" entries
    override fun setItems(value: List<Department>) {
            _items.clear()
            _items.addAll(value)
            _items.add(allCategories)
            _items.add(allBrands)
            notifyDataSetChanged()
    }

    override fun getItemCount(): Int = _items.count()

    /**
     * Both trailing rows get MORE and share the item_department_more layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isDepartment(position) == true -> DEPARTMENT
            else -> MORE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val row = LayoutInflater.from(parent.context).inflate(when (viewType) {
            DEPARTMENT -> R.layout.item_department
            else -> R.layout.item_department_more
        }, parent, false)
        return ViewHolder(row)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For the two trailing rows, the title shows their view-all strings.
        holder.itemView.findViewById<TextView>(R.id.title)?.text = get(position)?.shortName
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            when {
                // layoutPosition is read at tap time, so the right callback follows the row's
                // current place in the list.
                isDepartment(layoutPosition) -> get(layoutPosition)?.let { onClicked?.invoke(it) }
                isViewAllBrands(layoutPosition) -> onViewAllBrandsClicked?.invoke()
                isViewAllCategories(layoutPosition) -> onViewAllCategoriesClicked?.invoke()
            }
        }
    }
}
