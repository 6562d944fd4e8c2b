/*
 * Parcelable container for a deals response: an optional page, the grid size mapped through Gson,
 * a flat promo list, and promos grouped by deal type in insertion order.
 */
package com.mellanix.mobile.shared.core.model.deals

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Deals(
    var page: Page? = null,
    @SerializedName("grid_size")
    val gridSize: Int = 0,
    var allPromos: List<Promo> = mutableListOf(),
    var groupedPromotions: LinkedHashMap<DealType, List<Promo>> = linkedMapOf()
) : Parcelable
