/*
 * Models one line of an order, including bundle flags, return data and nested kit parts, and lets
 * it be passed between Android components as a Parcelable or built from a JSON object.
 * writeToParcel and CREATOR.createFromParcel must handle fields in exactly the same order, because
 * the parcel holds values by position with no names. Kit parts are themselves OrderItems, so both
 * parcel writing and JSON parsing recurse into them.
 */
package com.mellanix.mobile.shared.core.model.order

import android.os.Parcel
import android.os.Parcelable
import com.mellanix.mobile.shared.internal.ext.json.mapIndexed
import com.mellanix.mobile.shared.internal.ext.json.optAnyBoolean
import com.mellanix.mobile.shared.internal.ext.json.optAnyFloat
import com.mellanix.mobile.shared.internal.ext.json.optAnyInt
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import org.json.JSONObject

data class OrderItem(
		val uuid: String,
		val title: String,
		val url: String,
		val imageUrl: String,
		var quantity: Int,
		val isBundleParent: Boolean,
		val isBundleItem: Boolean,
		val isLastBundleItem: Boolean,
		val isFinalSale: Boolean,
		val status: String? = null,
		val price: Float,
		val sku: String,
		val isCancelable: Boolean,
		val rmaRequestId: Int = 0,
		var returnableQuantity: Int = 0,
		val reasonUnreturnable: String? = null,
		val hash: String? = null,
		val bundleHash: String? = null,
        val variantId: String? = null,
        val kitParts: List<OrderItem> = emptyList(),
		val isKitPart: Boolean = false,
		val isLastKitPartItem: Boolean = false) : Parcelable {
	
	/**
	 * True only when at least one kit part is attached.
	 */
	val hasKitParts: Boolean get() = kitParts.isNotEmpty()
	
	/**
	 * Zero declares that the parcel holds no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}
	
	/**
	 * Booleans are written as 1 or 0, and the kit parts as a count followed by each part's own
	 * fields, so adding or reordering a field here needs the same change in createFromParcel.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.run {
			writeString(uuid)
			writeString(title)
			writeString(url)
			writeString(imageUrl)
			writeInt(quantity)
			writeInt(if (isBundleParent) 1 else 0)
			writeInt(if (isBundleItem) 1 else 0)
			writeInt(if (isLastBundleItem) 1 else 0)
			writeInt(if (isFinalSale) 1 else 0)
			writeString(status)
			writeFloat(price)
			writeString(sku)
			writeInt(if (isCancelable) 1 else 0)
			writeInt(rmaRequestId)
			writeInt(returnableQuantity)
			writeString(reasonUnreturnable)
			writeString(hash)
			writeString(bundleHash)
			writeString(variantId)
			writeInt(kitParts.size)
			kitParts.forEach { it.writeToParcel(this, flags) }
			writeInt(if (isKitPart) 1 else 0)
			writeInt(if (isLastKitPartItem) 1 else 0)
		}
	}
	
	/**
	 * Android finds the creator through the static field named CREATOR, which this companion
	 * object provides.
	 */
	companion object CREATOR: Parcelable.Creator<OrderItem> {
		override fun newArray(size: Int): Array<OrderItem?> {
			return arrayOfNulls(size)
		}

		/**
		 * Reads each value in the same order writeToParcel wrote it, and a null for uuid, title,
		 * url, imageUrl or sku throws because of the non-null assertions.
		 */
		override fun createFromParcel(parcel: Parcel): OrderItem {
			return parcel.run {
				OrderItem(
						uuid = readString()!!,
						title = readString()!!,
						url = readString()!!,
						imageUrl = readString()!!,
						quantity = readInt(),
						isBundleParent = readInt() != 0,
						isBundleItem = readInt() != 0,
						isLastBundleItem = readInt() != 0,
						isFinalSale = readInt() != 0,
						status = readString(),
						price = readFloat(),
						sku = readString()!!,
						isCancelable = readInt() != 0,
						rmaRequestId = readInt(),
						returnableQuantity = readInt(),
						reasonUnreturnable = readString(),
						hash = readString(),
						bundleHash = readString(),
                        variantId = readString(),
                        kitParts = (0 until readInt()).map {
                            // The count is read first; for a count of 2, two whole nested items
                            // are read before isKitPart.
                            OrderItem.CREATOR.createFromParcel(parcel)
                        },
						isKitPart = readInt() != 0,
						isLastKitPartItem = readInt() != 0
				)
			}
		}
	}
}

/**
 * A null receiver gives null. Missing text becomes an empty string and missing numbers become 0,
 * while returnableQuantity, reasonUnreturnable, hash, bundleHash and variantId stay at their
 * defaults. Kit part entries that are not JSON objects are dropped.
 */
fun JSONObject?.toOrderItem(): OrderItem? {
	return this?.run {
		OrderItem(
				uuid = optNullableString("uuid") ?: "",
				title = optNullableString("name") ?: "",
				url = optNullableString("product_url_id") ?: "",
				imageUrl = optNullableString("image") ?: "",
				quantity = optAnyInt("quantity")?.toInt() ?: 0,
				isBundleParent = optAnyBoolean("is_bundle_item_parent"),
				isBundleItem = optAnyBoolean("is_bundle_item"),
				isLastBundleItem = optAnyBoolean("is_last_bundle_item"),
				isFinalSale = optAnyBoolean("is_final_sale"),
				status = optNullableString("status"),
				price = optAnyFloat("price")?.toFloat() ?: 0f,
				sku = optNullableString("sku") ?: "",
				isCancelable = optAnyBoolean("is_cancelable"),
				rmaRequestId = optAnyInt("rma_request_id")?.toInt() ?: 0,
				// Every kit part is flagged as such; the one at the last index is marked as the last part
				kitParts = optJSONArray("kit_parts")?.mapIndexed { obj, i ->
					val isLast = i == (optJSONArray("kit_parts")?.length() ?: 0) - 1
					(obj as? JSONObject).toOrderItem()
							?.copy(isKitPart = true, isLastKitPartItem = isLast)
				}?.filterNotNull() ?: emptyList()

		)
	}
}
