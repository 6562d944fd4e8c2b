/*
 * Feeds a two-level ExpandableListView of catalog departments. Each group is a top-level
 * Department, and its rows are that department's children, preceded by a "view all" child built
 * from the group's own url. Assigning departments rewrites the children and refreshes the list.
 * The bind methods style the rows and report row taps through onClick. setupScrollingOnClick is a
 * separate call that replaces the default group-click handling: it toggles expansion and, after an
 * expand, scrolls the enclosing NestedScrollView to the group header.
 */
package com.mellanix.mobile.shared.internal.menu.adapter

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.catalog.Department
import com.mellanix.mobile.shared.internal.ext.colorize
import com.mellanix.mobile.shared.internal.view.ResizableExpandableListView

class MenuDepartmentsExpandableAdapter(val context: Context) : BaseExpandableListAdapter() {

    /**
     * Receives the parent group's shortName, or "" if it is null, and the tapped child. The
     * default does nothing, so taps before assignment are dropped.
     */
    var onClick: ((String, Department) -> Unit) = { ignored, _ -> }
    var departments = listOf<Department>()
        set(value) {
            // The setter changes the passed Department objects' children in place, and the field
            // ends up holding those same objects in a new list.
            val tmp = mutableListOf<Department>()
            value.forEach {
                // Each department gets a leading "view all" child pointing at its own url
                val children = mutableListOf<Department>()
                // Giving the row VIEW_ALL_ID makes getChildView style it as a link.
                children.add(Department(VIEW_ALL_ID, it.url, context.getString(R.string.view_all)))
                children.addAll(it.children)
                it.children = children

                tmp.add(it)
            }
            field = tmp
            notifyDataSetChanged()
        }

    override fun getGroup(groupPosition: Int): Department = departments[groupPosition]

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    /**
     * Group and child ids below are just positions, so they are not declared stable across data
     * changes.
     */
    override fun hasStableIds(): Boolean = false

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var view: View = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_menu_department_child, parent, false)
        val title = view.findViewById<TextView>(R.id.title)
        val item = departments[groupPosition].children[childPosition]
        // Both branches set the compound drawables explicitly, because a recycled convertView
        // could otherwise keep a previous row's arrow. Rows with VIEW_ALL_ID or
        // DEPARTMENT_DEALS_ID are drawn in the hyper_link color with no arrow. Other rows get an
        // arrow only if they have children.
        when (item.id) {
            VIEW_ALL_ID, DEPARTMENT_DEALS_ID -> {
                title.text = SpannableString(item.shortName).colorize(item.shortName, ContextCompat.getColor(context, R.color.hyper_link))
                title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            else -> {
                title.text = item.shortName
                val imageRes = if (item.children.isNotEmpty()) ContextCompat.getDrawable(view.context, R.drawable.ic_next_small) else null
                title.setCompoundDrawablesWithIntrinsicBounds(null, null, imageRes, null)
            }
        }
        // The listener is replaced on every bind so that a recycled view reports its current item.
        // Children with a null url do not call onClick.
        view.setOnClickListener {
            if (item.url != null) {
                onClick.invoke(departments[groupPosition].shortName ?: "", item)
            }
        }
        return view
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        var view: View = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_menu_department_parrent, parent, false)
        val title = view.findViewById<TextView>(R.id.title)
        val arrow = view.findViewById<ImageView>(R.id.arrow)
        title.text = departments[groupPosition].shortName

        // Arrow and background are set in both states, for the same reuse reason as the child
        // rows.
        if (isExpanded) {
            arrow.setImageResource(R.drawable.ic_up)
            view.setBackgroundResource(R.color.background_darker)
        } else {
            arrow.setImageResource(R.drawable.ic_down)
            view.setBackgroundResource(R.color.base_white)
        }
        return view
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Department = departments[groupPosition].children[childPosition]

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun getChildrenCount(groupPosition: Int): Int = departments[groupPosition].children.size

    override fun getGroupCount(): Int = departments.size

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    fun setupScrollingOnClick(listview: ResizableExpandableListView, menuDepartmentsContainer: NestedScrollView) {
        // Returning true consumes the click, so ExpandableListView does not also toggle the group
        // itself.
        listview.setOnGroupClickListener { parent, _, groupPosition, _ ->
            if (parent.isGroupExpanded(groupPosition)) {
                parent.collapseGroup(groupPosition)
            } else {
                parent.expandGroup(groupPosition, true)

                // The 200 ms delay gives the expansion time to lay out before measuring. The flat
                // position minus firstVisiblePosition is the index among the currently attached
                // child views. For example, flat position 5 with first visible 2 reads
                // getChildAt(3), and its top becomes the target y.
                parent.postDelayed({
                    val x = 0
                    val y = parent.getChildAt(parent.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(groupPosition)) - parent.firstVisiblePosition).top
                    menuDepartmentsContainer.smoothScrollTo(x, y)
                }, 200)

            }
            return@setOnGroupClickListener true
        }
    }

    companion object {
        const val VIEW_ALL_ID = "VIEW_ALL_ID"
        const val DEPARTMENT_DEALS_ID = "DEPARTMENT_DEALS_ID"
    }
}
