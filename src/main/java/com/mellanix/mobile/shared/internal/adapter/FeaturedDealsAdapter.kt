/*
 * Binds a list of promos to cards in a RecyclerView, loading each promo's picture through the
 * injected ImageLoader. setItems swaps the whole list and refreshes every row. Callers can read
 * items, but only setItems changes it. A tap hands the bound promo to onClick.
 */
package com.mellanix.mobile.shared.internal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.deals.Promo
import com.mellanix.mobile.shared.databinding.ItemFeatureDealsBinding
import com.mellanix.mobile.shared.internal.ext.showTimeDiff
import com.mellanix.mobile.shared.internal.loading.ImageLoader

/**
 * Featured deals carousel: picture, title and the time left until the deal expires.
 */
class FeaturedDealsAdapter(
    private val imageLoader: ImageLoader,
    private val onClick: (Promo) -> Unit
) : RecyclerView.Adapter<FeaturedDealsAdapter.ViewHolder>() {

    var items: List<Promo> = emptyList()
        private set

    fun setItems(value: List<Promo>) {
        items = value
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemFeatureDealsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val promo = items[position]
        with(holder.binding) {
            val url = promo.imageUrl
            // A null or empty url skips the loader and shows the no-photo drawable directly;
            // otherwise the same drawable is given to the loader as its placeholder.
            if (url.isNullOrEmpty()) {
                image.setImageResource(R.drawable.ic_no_photo)
            } else {
                imageLoader.loadSmallImage(image, url, R.drawable.ic_no_photo, true, false)
            }
            text.text = promo.title
            // The time left is computed once per bind and stays as shown until the row is bound
            // again; a promo with no expiration gets empty timer text.
            timer.text = promo.expiration?.showTimeDiff().orEmpty()
            root.setOnClickListener { onClick(promo) }
        }
    }

    class ViewHolder(val binding: ItemFeatureDealsBinding) : RecyclerView.ViewHolder(binding.root)
}
