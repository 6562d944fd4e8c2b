/*
 * Models a PDF document parsed by toPdfItem and parcelled by Parcelize; fullUrl puts the stored
 * url into a fixed CDN path ending in .pdf.
 */
package com.mellanix.mobile.shared.core.model.product

import android.os.Parcelable
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import org.json.JSONObject

@Parcelize
data class PdfItem(
    val list: @RawValue ArrayList<Any> = arrayListOf(),
    val type: String? = null,
    override val url: String?,
    override val title: String?,
    override val name: String?
) : UrlItem, Parcelable {
    val fullUrl: String get() = "https://cdn.example/pdf/$url.pdf"

    /**
     * Prints one fixed label regardless of fields.
     */
    override fun toString(): String {
        return "Documents"
    }

    interface TYPE {
        companion object {
            const val SIZE_CHART = "sizing_chart"
        }
    }
}

fun JSONObject?.toPdfItem(): PdfItem? {
    if (this == null) return null
    return PdfItem(
        type = optNullableString("type"),
        url = optNullableString("url"),
        title = optNullableString("title"),
        name = optNullableString("name")
    )
}
