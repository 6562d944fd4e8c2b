/*
 * Builds SavedForLaterItem values from JSON. The stream version takes the "itemList" object, lists
 * its values in the order given by names(), converts each JSONObject value, drops all other values
 * and sorts the result with the bundle comparator. An itemList that is absent or has no keys
 * yields an empty list. The per-object version reads the plain fields and then sets the bundle
 * flags from "options".
 */
@file:JvmName("SavedForLaterItemKt")

package com.telvovel.opcart.commons.domain.model.cart

import com.telvovel.opcart.commons.legacy.models.product.toSpecMap
import com.telvovel.opcart.commons.utility.jsonArray
import com.telvovel.opcart.commons.utility.map
import com.telvovel.opcart.commons.utility.toJsonObject
import java.io.InputStream
import org.json.JSONObject

fun InputStream?.toSavedForLater(): List<SavedForLaterItem> {
    val obj = toJsonObject()?.optJSONObject("itemList")
    val array = obj?.toJSONArray(obj.names())
    return array?.map {
         if (it is JSONObject) {
             it.toSavedForLater()
        } else
            null }
        ?.filterNotNull()
        ?.sortedWith(SavedForLaterItem.comparator)
        ?: emptyList()
}
fun JSONObject.toSavedForLater(): SavedForLaterItem {
    // A missing price falls back to 0.009, and a field that is absent or not a string, such as a
    // numeric sku, becomes null.
    val item = SavedForLaterItem(
        name = this.opt("name") as? String,
        hash = this.opt("hash") as? String,
        image = this.opt("image") as? String,
        price = this.optDouble("price", 0.009).toFloat(),
        pricePerUom = this.optDouble("price_per_uom", 0.009).toFloat(),
        uomLabel = this.opt("uom_label") as? String,
        productUrl = this.opt("product_url") as? String,
        topSpecs = this.jsonArray("specs").toSpecMap(),
        sku = this.opt("sku") as? String
    )
    this.optJSONArray("options")?.let { arr ->
        (0 until arr.length()).forEach { i->
            arr.optJSONObject(i)?.let { obj ->
                val value = obj.opt("value") as? String
                // Options named OPBP mark a bundle parent and OPBC a bundle child, and other names
                // are ignored; when several match, flags accumulate and the last value is kept as
                // bundleHash.
                when (obj.opt("name") as? String) {
                    "OPBP" -> {
                        item.isBundleParent=true
                        item.bundleHash=value
                    }
                    "OPBC" -> {
                        item.isBundleChild=true
                        item.bundleHash=value
                    }
                }
            }
        }
    }
    return item
}
