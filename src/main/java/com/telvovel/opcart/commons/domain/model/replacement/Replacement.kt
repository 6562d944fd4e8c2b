/*
 * Models replacement offers for order items and parses them from a JSON stream. Each entry of an
 * inner "replacements" array becomes a ReplacementData that pairs a source item with one
 * Replacement. Entries that share a source variantId are then merged into one. The map builder
 * keys these lists by root order number, while the list builder reads only the first root entry.
 * Replacement is Parcelable, and Creator must read its fields in the same order they are written.
 */
package com.telvovel.opcart.commons.domain.model.replacement

import android.os.Parcel
import android.os.Parcelable
import com.telvovel.opcart.commons.utility.mapJSONObject
import com.telvovel.opcart.commons.utility.toJsonObject
import java.io.InputStream
import org.json.JSONArray
import org.json.JSONObject

data class Replacement(
    val expiresAt: String?,
    val image: String?,
    val name: String?,
    val price: Float?,
    val quantity: Int?,
    val sku: String?,
    val url: String?,
    val offerUuid: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order must match createFromParcel exactly, because reordering shifts every later
     * read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(expiresAt)
        writeString(image)
        writeString(name)
        if (price == null)
            writeInt(0)
        else {
            writeInt(1)
            writeFloat(price)
        }
        if (quantity == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(quantity)
        }
        writeString(sku)
        writeString(url)
        writeString(offerUuid)
    }

    class Creator : Parcelable.Creator<Replacement> {
        override fun createFromParcel(parcel: Parcel): Replacement {
            // Nullable numbers are preceded by a presence flag (0 = null)
            return Replacement(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Replacement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Replacement> = Creator()
    }
}

/**
 * Builds a map from root order number to grouped ReplacementData lists. A root entry is skipped if
 * it is not an object, has a zero or missing rootOrderNumber, lacks an inner array, or yields no
 * parsed data. If toJsonObject gives null or there is no root array, the result is empty. A
 * repeated root order number overwrites the earlier list.
 */
fun InputStream.toRootOrderNumberToReplacementDataList(): Map<Long, List<ReplacementData>> =
    this.toJsonObject()?.optJSONArray("replacements")?.let { replacementsRootArray ->
        val rootOrderNumberToReplacementDataListMap = mutableMapOf<Long, List<ReplacementData>>()

        for (index in 0 until replacementsRootArray.length()) {
            replacementsRootArray.optJSONObject(index)?.let { replacementJSONObject ->
                val rootOrderNumber = replacementJSONObject.optLong("rootOrderNumber")

                // optLong returns 0 for a missing or non-numeric key, so 0 marks an unusable root
                // entry.
                if (rootOrderNumber != 0L) {
                    replacementJSONObject.optJSONArray("replacements")
                        ?.let { replacementJSONArray ->

                            val replacementDataList = toReplacementDataList(
                                replacementJSONArray = replacementJSONArray
                            )

                            // Both a null result and an empty list are left out, so the map never
                            // holds an empty value list.
                            if (!replacementDataList.isNullOrEmpty()) {
                                rootOrderNumberToReplacementDataListMap[rootOrderNumber] =
                                    replacementDataList
                            }
                        }
                }
            }
        }

        rootOrderNumberToReplacementDataListMap
    } ?: emptyMap()

/**
 * Reads only the first root entry's inner array and ignores its rootOrderNumber and any further
 * root entries. A missing level anywhere gives an empty list.
 */
fun InputStream.toReplacementDataList(): List<ReplacementData> =
    this.toJsonObject()?.optJSONArray("replacements")?.optJSONObject(0)
        ?.optJSONArray("replacements")?.let { replacementJSONArray ->
            toReplacementDataList(replacementJSONArray = replacementJSONArray)
        } ?: emptyList()

/**
 * Parses each element and then merges entries by source variantId. A null from mapJSONObject stays
 * null.
 */
private fun toReplacementDataList(replacementJSONArray: JSONArray): List<ReplacementData>? =
    replacementJSONArray.mapJSONObject { toReplacementData(it) }
        ?.let { groupReplacementBySourceVariantId(it) }

/**
 * Merges entries that share a source variantId. For example, three entries with variantId 7
 * holding [A], [B] and [C] become one entry: a copy of the first, with replacement [A, B, C].
 * Groups keep first-appearance order because groupBy builds a LinkedHashMap. Sources with a
 * missing variantId all read as 0, so they merge together too.
 */
private fun groupReplacementBySourceVariantId(
    replacementDataList: List<ReplacementData>
): List<ReplacementData> =
    replacementDataList.toMutableList().run {
        groupBy { it.source.variantId }.entries.mapNotNull {
            when {
                it.value.size == 1 -> it.value[0]
                it.value.size > 1 -> {
                    val replacementList =
                        it.value.fold(mutableListOf<Replacement>()) { acc, replacementData ->
                            acc.apply {
                                addAll(elements = replacementData.replacement)
                            }
                        }

                    it.value[0].copy(
                        replacement = replacementList
                    )
                }
                else -> null
            }
        }.let { groupedReplacementDataList ->
            clear()
            addAll(elements = groupedReplacementDataList)
            toList()
        }
    }

/**
 * Returns null unless id is non-empty, orderNumber is non-zero, and both the replacement and
 * source objects are present. The result wraps exactly one Replacement, which grouping may extend
 * later.
 */
internal fun toReplacementData(replacementJSONObject: JSONObject): ReplacementData? =
    with(replacementJSONObject) {
        optString("id").takeIf {
            it.isNotEmpty()
        }?.let { id ->
            optLong("orderNumber").takeUnless {
                it == 0L
            }?.let { orderNumber ->
                optJSONObject("replacement")?.let { replacementJSONObject ->
                    toReplacement(
                        replacementJSONObject = replacementJSONObject
                    )
                }?.let { replacement ->
                    optJSONObject("source")?.let { sourceJSONObject ->
                        toSource(
                            sourceJSONObject = sourceJSONObject
                        )
                    }?.let { source ->
                        ReplacementData(
                            uuid = id,
                            orderNumber = orderNumber,
                            replacement = listOf(replacement),
                            source = source
                        )
                    }
                }
            }
        }
    }

/**
 * Missing string keys become empty strings, a missing price becomes NaN (the optDouble default),
 * and a missing quantity becomes 0. The nullable fields therefore never receive null here.
 */
private fun toReplacement(replacementJSONObject: JSONObject?): Replacement? =
    replacementJSONObject?.run {
        Replacement(
            expiresAt = optString("expiresAt"),
            image = optString("image"),
            name = optString("name"),
            price = optDouble("price").toFloat(),
            quantity = optInt("quantity"),
            sku = optString("sku"),
            url = optString("url"),
            offerUuid = optString("id")
        )
    }

/**
 * Uses the same defaults as toReplacement. A missing variantId becomes 0.
 */
private fun toSource(sourceJSONObject: JSONObject?): Source? =
    sourceJSONObject?.run {
        Source(
            estShipDate = optString("estShipDate"),
            image = optString("image"),
            name = optString("name"),
            price = optDouble("price").toFloat(),
            quantity = optInt("quantity"),
            sku = optString("sku"),
            url = optString("url"),
            variantId = optLong("variantId")
        )
    }
