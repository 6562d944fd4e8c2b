/*
 * Lists deal types in a RecyclerView, each row showing the type's title and a drawable picked by
 * the caller. The caller sets items as pairs, and each tap reports the tapped row's DealType to
 * onClick.
 */
package com.telvovel.mobileapp.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.deals.DealType

class DealTypesAdapter(private val onClick: ((DealType) -> Unit)? = null) :
        RecyclerView.Adapter<DealTypesAdapter.ViewHolder>() {

    /**
     * Each pair holds the deal type and the drawable resource id shown for it; setting a new list
     * redraws every row.
     */
    var items = listOf<Pair<DealType, Int>>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.deals_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position].first, items[position].second)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        private val dealTitle: TextView? = itemView.findViewById(R.id.dealTitle)
        private val dealImage: ImageView? = itemView.findViewById(R.id.dealImage)

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * resource must be a drawable id, since it goes to setImageResource.
         */
        fun bind(type: DealType, resource: Int) = itemView.run {
            dealTitle?.text = type.getTitle()
            dealImage?.setImageResource(resource)
        }

        override fun onClick(v: View?) {
            // The type is read from the current items by layoutPosition at tap time rather than
            // captured in bind.
            onClick?.invoke(items[layoutPosition].first)
        }
    }
}
