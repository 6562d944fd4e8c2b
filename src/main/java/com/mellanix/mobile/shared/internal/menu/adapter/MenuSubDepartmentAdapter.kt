/*
 * Shows one level of a department drill-down in a RecyclerView. subDepartments holds the path of
 * opened departments, and the rows are the children of the last department in that path. Setting
 * subDepartments replaces items, which refreshes the list, and reports labels through
 * onLabelChanged for the current level and onBackLabelChanged for the level above. Row taps go to
 * onClick with the tapped Department.
 */
package com.mellanix.mobile.shared.internal.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.catalog.Department

class MenuSubDepartmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<Department> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var subDepartments: List<Department> = mutableListOf()
        set(value) {
            field = value
            // An empty path yields no rows, and neither label callback fires.
            items = value.lastOrNull()?.children ?: mutableListOf()
            value.lastOrNull()?.let { last ->
                last.shortName?.let {
                    onLabelChanged?.invoke(it)
                }

                // subDepartments already returns value here. For a path [A, B, C] the label is C
                // and the back label is B. For [A] the label is A and the back label is
                // baseDepartmentLabel.
                if (subDepartments.size > 1) {
                    value.getOrNull(value.size - 2)?.shortName?.let {
                        onBackLabelChanged?.invoke(it)
                    }
                } else {
                    onBackLabelChanged?.invoke(baseDepartmentLabel)
                }
            }
        }

    /**
     * Must be set before subDepartments, or a first-level path reports the empty string as its
     * back label.
     */
    var baseDepartmentLabel: String = ""
    var onClick: ((Department) -> Unit)? = null
    var onLabelChanged: ((String) -> Unit)? = null
    var onBackLabelChanged: ((String) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        // Ids derive only from position, so position 3 gives 3000.
        return position * 1000L
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_ITEM

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
            ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_catalog_menu_item, parent, false))


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull skips binding if the position is past the current items. itemPosition maps the
        // adapter position one to one.
        items.getOrNull(itemPosition(position))?.let {
            (holder as ItemViewHolder).setup(it) {
                onClick?.invoke(it)
            }
        }
    }

    private fun itemPosition(position: Int): Int = position

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The lookup is nullable, so setup leaves the text untouched if the layout has no
         * tv_catalog_item.
         */
        val text = (itemView.findViewById(R.id.tv_catalog_item) as TextView?)

        fun setup(department: Department, onClick: (Department) -> Unit) {
            text?.text = department.shortName
            // The end drawable is set to null when there are no children, which clears an arrow
            // left on a recycled holder.
            text?.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    if (department.children.isNotEmpty()) ContextCompat.getDrawable(itemView.context, R.drawable.ic_next_small) else null, null)
            itemView.setOnClickListener {
                onClick.invoke(department)
            }
        }
    }

    companion object {
        const val VIEW_TYPE_ITEM = 1
    }
}
