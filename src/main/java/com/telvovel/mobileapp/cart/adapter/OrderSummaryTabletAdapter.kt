/*
 * Shows order summary sections prepared by the caller; each section supplies either a ready string
 * or a resource id for its title and right text. Tapping an action section goes both to the
 * optional click callback and to the onItemSelected stream. Click handling is fixed when a row is
 * bound, and setShoppingCart does not redraw. The cart should therefore be set before setItems for
 * action rows to be tappable.
 */
package com.telvovel.mobileapp.cart.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.telvovel.mobileapp.cart.model.OrderSummarySection
import com.telvovel.opcart.commons.domain.model.cart.ShoppingCart
import rx.Observable
import rx.subjects.PublishSubject

/**
 * The order summary rows of the tablet cart and checkout, built by the screen as sections; action
 * sections are reported when tapped.
 */
class OrderSummaryTabletAdapter(private val context: Context?) :
    RecyclerView.Adapter<OrderSummaryTabletAdapter.SectionViewHolder>() {

    private var items: List<OrderSummarySection> = emptyList()
    private var shoppingCart: ShoppingCart? = null
    private var itemClickListener: ((OrderSummarySection) -> Unit)? = null
    /**
     * Stream of tapped action sections; only subscribers present at the time of a tap receive it.
     */
    private val itemSelected = PublishSubject.create<OrderSummarySection>()

    /**
     * Only stores the cart; rows already bound keep their click state until they are bound again.
     */
    fun setShoppingCart(cart: ShoppingCart?) {
        shoppingCart = cart
    }

    fun setItems(items: List<OrderSummarySection>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (OrderSummarySection) -> Unit) {
        itemClickListener = listener
    }

    fun onItemSelected(): Observable<OrderSummarySection> = itemSelected.asObservable()

    override fun getItemCount() = items.size

    /**
     * Inflates with the given context, falling back to the parent's when none was passed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SectionViewHolder(
        LayoutInflater.from(context ?: parent.context).inflate(R.layout.row_order_summary_section, parent, false)
    )

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) = holder.bind(items[position])

    inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.tv_title)
        private val subtitle: TextView = view.findViewById(R.id.tv_subtitle)
        private val rightText: TextView = view.findViewById(R.id.tv_right_text)

        fun bind(section: OrderSummarySection) {
            // The ready string wins over the resource id; with neither, the title is empty.
            title.text = section.titleString ?: section.title?.let { itemView.context.getString(it) }
            title.setTypeface(null, if (section.isBold) Typeface.BOLD else Typeface.NORMAL)
            subtitle.text = section.subtitle
            subtitle.visibility = if (section.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            rightText.text = section.rightTextString ?: section.rightText?.let { itemView.context.getString(it) }
            rightText.setTypeface(null, if (section.isBold) Typeface.BOLD else Typeface.NORMAL)
            section.color?.let { rightText.setTextColor(ContextCompat.getColor(itemView.context, it)) }
            // Actions change the cart, so they respond only once a cart is shown.
            itemView.setOnClickListener(if (section.isAction && shoppingCart != null) View.OnClickListener {
                // The callback runs before the stream emits, and the stream still emits when no
                // callback is set.
                itemClickListener?.invoke(section)
                itemSelected.onNext(section)
            } else null)
        }
    }
}
