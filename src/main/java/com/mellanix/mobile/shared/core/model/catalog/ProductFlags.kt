/*
 * Product flags holding a list of after-options, read from JSON through the Gson key name and
 * written to parcels by hand.
 */
package com.mellanix.mobile.shared.core.model.catalog

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.mellanix.mobile.shared.core.model.product.AfterOption
import com.google.gson.annotations.SerializedName

data class ProductFlags(
	@SerializedName("after-options") var afterOptions: List<AfterOption> = listOf()
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The size goes first so that createFromParcel knows how many entries follow. For example,
		// the count 2 is followed by two AfterOption records.
		parcel.writeInt(afterOptions.size)
		afterOptions.forEach {
			it.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ProductFlags> = object : Parcelable.Creator<ProductFlags> {
			// Each AfterOption is rebuilt through parcelableCreator in the order it was written.
			override fun createFromParcel(parcel: Parcel) = ProductFlags(
				List(parcel.readInt()) { parcelableCreator<AfterOption>().createFromParcel(parcel) }
			)
			override fun newArray(size: Int) = arrayOfNulls<ProductFlags>(size)
		}
	}
}
