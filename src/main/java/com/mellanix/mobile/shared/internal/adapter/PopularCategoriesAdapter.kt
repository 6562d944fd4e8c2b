/*
 * Binds Category items to cards in a RecyclerView: a picture loaded through the injected
 * ImageLoader and a name. setItems replaces the list and rebinds every row, and a tap hands the
 * bound category to onClick.
 */
package com.mellanix.mobile.shared.internal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.catalog.Category
import com.mellanix.mobile.shared.databinding.ItemCategoriesBinding
import com.mellanix.mobile.shared.internal.loading.ImageLoader

/**
 * Popular categories carousel: picture and name; a tap gives the category.
 */
class PopularCategoriesAdapter(
    private val imageLoader: ImageLoader,
    private val onClick: (Category) -> Unit
) : RecyclerView.Adapter<PopularCategoriesAdapter.ViewHolder>() {

    private var items: List<Category> = emptyList()

    fun setItems(value: List<Category>) {
        items = value
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemCategoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = items[position]
        with(holder.binding) {
            val url = category.image
            // A null or empty image skips the loader and shows the white no-photo drawable;
            // otherwise the same drawable is the loader's placeholder.
            if (url.isNullOrEmpty()) {
                image.setImageResource(R.drawable.ic_no_photo_bg_white)
            } else {
                imageLoader.loadSmallImage(image, url, R.drawable.ic_no_photo_bg_white, true, false)
            }
            // The short name is used whenever it is not null, even if it is empty; only a null
            // short name falls back to the full name.
            text.text = category.shortName ?: category.fullName
            root.setOnClickListener { onClick(category) }
        }
    }

    class ViewHolder(val binding: ItemCategoriesBinding) : RecyclerView.ViewHolder(binding.root)
}
