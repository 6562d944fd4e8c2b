/*
 * Binds RestrictionProduct items to rows of picture and name, loading pictures through the
 * injected ImageLoader. setItems replaces the list and rebinds every row, which keeps the last-row
 * separator rule correct after any change.
 */
package com.mellanix.mobile.shared.internal.view.restriction.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.databinding.ItemRestrictionProductBinding
import com.mellanix.mobile.shared.internal.ext.toVisible
import com.mellanix.mobile.shared.internal.loading.ImageLoader
import com.mellanix.mobile.shared.internal.view.restriction.model.RestrictionProduct

/**
 * The products a restriction applies to: picture and name, with a separator between rows.
 */
internal class RestrictionProductAdapter(
    private val imageLoader: ImageLoader
) : RecyclerView.Adapter<RestrictionProductAdapter.ViewHolder>() {

    private var items: List<RestrictionProduct> = emptyList()

    fun setItems(value: List<RestrictionProduct>) {
        items = value
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemRestrictionProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = items[position]
        with(holder.binding) {
            val url = product.imageUrl
            // A null or empty url shows the white no-photo drawable without calling the loader;
            // otherwise that drawable is the loader's placeholder.
            if (url.isNullOrEmpty()) {
                ivRestrictionProduct.setImageResource(R.drawable.ic_no_photo_bg_white)
            } else {
                imageLoader.loadSmallImage(ivRestrictionProduct, url, R.drawable.ic_no_photo_bg_white, true, false)
            }
            tvRestrictionProduct.text = product.name
            // Every row except the last shows the separator: with three products lastIndex is 2,
            // so rows 0 and 1 show it and row 2 does not.
            vRestrictionProductSeparator.visibility = (position < items.lastIndex).toVisible()
        }
    }

    class ViewHolder(val binding: ItemRestrictionProductBinding) : RecyclerView.ViewHolder(binding.root)
}
