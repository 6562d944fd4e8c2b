/*
 * Shows brands in a RecyclerView, where each row loads the brand's image through the given
 * ImageLoader and reports taps to onClick. setItems replaces the list whole, keeps the given list
 * without copying it and redraws every row.
 */
package com.mellanix.mobile.shared.internal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.catalog.Brand
import com.mellanix.mobile.shared.internal.loading.ImageLoader
import com.mellanix.mobile.shared.internal.view.image.LoadingImageView

class BrandsAdapter(
  private val picturesManager: ImageLoader,
  private val onClick: ((brand: Brand) -> Unit)? = null
) : RecyclerView.Adapter<BrandsAdapter.ViewHolder>() {

  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
    init {
      itemView.setOnClickListener(this)
    }

    fun bind(brand: Brand) = with(itemView) {
      // A brand with no image hides the view, so a recycled row does not keep showing an older
      // image.
      findViewById<View>(R.id.image).visibility = if (brand.image == null) View.INVISIBLE else View.VISIBLE
      // Images are loaded center-cropped, with a placeholder drawable shown while they arrive.
      brand.image?.let {
        picturesManager.loadSmallImage(
          container = findViewById<LoadingImageView>(R.id.image),
          url = it,
          placeholder = R.drawable.ic_no_photo_bg_white,
          fit = false,
          centerCrop = true
        )
      }
    }

    override fun onClick(v: View) {
      // layoutPosition is read at tap time. getOrNull drops a tap with no position (-1) or one
      // beyond the current list.
      getItems().getOrNull(layoutPosition)?.let { onClick?.invoke(it) }
    }
  }


  private var items: List<Brand> = emptyList()

  fun setItems(value: List<Brand>) {
    items = value
    notifyDataSetChanged()
  }

  override fun getItemCount() = items.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_brand, parent, false)
  )

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(items[position])
  }

  fun getItems(): List<Brand> = items
}
