/*
 * Binds each featured promo row: the base adapter supplies the row layout and click callback, and
 * binding fills the name text, the deal image and the expiry timer from the Promo at that
 * position.
 */
package com.telvovel.mobileapp.cart.adapter

import android.widget.TextView
import com.app.telvovel.R
import com.telvovel.opcart.android.base.adapter.SimpleAdapterKt
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView
import com.telvovel.opcart.commons.legacy.models.deals.Promo
import com.telvovel.opcart.commons.legacy.time.TimeDiff

class FeaturedDealsAdapterKt(
	private val pictureManager: PicturesManager, onClicked: (Promo) -> Unit
): SimpleAdapterKt<Promo>(R.layout.featured_deals_row, onClick = onClicked) {
	
	override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
		val item = get(position)
		
		// A null item skips binding entirely, leaving the row's views as they were.
		if (item != null) bind(holder, item)
	}
	
	fun bind(holder: SimpleViewHolder, promo: Promo) {
		holder.itemView.findViewById<TextView?>(butterknife.R.id.text)?.text = promo.h1Name
		
		holder.itemView.findViewById<LoadingImageView?>(com.facebook.R.id.image)?.also {
			if (promo.image?.url != null) {
				pictureManager.loadDealImage(it, promo.image?.url ?: null, R.drawable.placeholder, false, false)
			} else {
				// Without an image URL the placeholder is set directly instead of going through
				// the picture manager.
				it.setImageResource(R.drawable.placeholder)
			}
		}
		
		holder.itemView.findViewById<TextView?>(R.id.timer)?.text = TimeDiff.showTimeDiff(promo.expiration)
	}
}
