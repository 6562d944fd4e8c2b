/*
 * Lists DeveloperEndPoint items and adds one toggle row when there are more than COLLAPSED_COUNT
 * of them. The expanded flag and the list size decide visibleCount. visibleCount in turn sets the
 * item count, each position's view type and which row hides its divider. Tapping the toggle flips
 * expanded and rebinds everything.
 */
package com.mellanix.mobile.shared.ui.developer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.core.model.developer.DeveloperEndPoint
import com.mellanix.mobile.shared.databinding.ItemDeveloperEndPointBinding
import com.mellanix.mobile.shared.databinding.ItemDeveloperShowLessBtnBinding
import com.mellanix.mobile.shared.databinding.ItemDeveloperShowMoreBtnBinding
import com.mellanix.mobile.shared.internal.ext.toVisible

/**
 * End points of the developer screen. Collapsed, only the first few show, followed by a
 * "show more" row; expanded, all of them followed by a "show less" row.
 */
class DeveloperEndPointAdapter(
    private val onEndPointSelect: (DeveloperEndPoint) -> Unit,
    private val onEndPointDelete: (DeveloperEndPoint) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<DeveloperEndPoint> = emptyList()
    private var expanded = false

    /**
     * With COLLAPSED_COUNT items or fewer no toggle is needed, and all of them show.
     */
    private val hasToggle: Boolean
        get() = items.size > COLLAPSED_COUNT

    private val visibleCount: Int
        get() = if (expanded || !hasToggle) items.size else COLLAPSED_COUNT

    fun submitList(list: List<DeveloperEndPoint>) {
        items = list
        notifyDataSetChanged()
    }

    /**
     * Example with five end points: collapsed gives 3 + 1 = 4 rows, with show-more at position 3;
     * expanded gives 5 + 1 = 6 rows, with show-less at position 5. With three end points there are
     * just 3 rows.
     */
    override fun getItemCount() = visibleCount + if (hasToggle) 1 else 0

    override fun getItemViewType(position: Int) = when {
        position < visibleCount -> TYPE_END_POINT
        // Positions at or past visibleCount exist only when hasToggle is true, because
        // getItemCount adds the extra row only then.
        expanded -> TYPE_SHOW_LESS
        else -> TYPE_SHOW_MORE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_SHOW_MORE -> ToggleHolder(ItemDeveloperShowMoreBtnBinding.inflate(inflater, parent, false).root)
            TYPE_SHOW_LESS -> ToggleHolder(ItemDeveloperShowLessBtnBinding.inflate(inflater, parent, false).root)
            else -> EndPointHolder(ItemDeveloperEndPointBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EndPointHolder -> holder.bind(items[position], position == visibleCount - 1)
            is ToggleHolder -> holder.itemView.setOnClickListener {
                expanded = !expanded
                // A full refresh is needed because the item count, the toggle row's view type and
                // the divider of the previously last row all change.
                notifyDataSetChanged()
            }
        }
    }

    inner class EndPointHolder(private val binding: ItemDeveloperEndPointBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(endPoint: DeveloperEndPoint, isLast: Boolean) = with(binding) {
            tvEndPointNickname.text = endPoint.nickname
            tvEndPointUrl.text = endPoint.url
            ivEndPointSelected.visibility = endPoint.selected.toVisible()
            vEndPointDivider.visibility = (!isLast).toVisible()
            root.setOnClickListener { onEndPointSelect(endPoint) }
            ibEndPointDelete.setOnClickListener { onEndPointDelete(endPoint) }
        }
    }

    class ToggleHolder(view: android.view.View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val COLLAPSED_COUNT = 3
        private const val TYPE_END_POINT = 0
        private const val TYPE_SHOW_MORE = 1
        private const val TYPE_SHOW_LESS = 2
    }
}
