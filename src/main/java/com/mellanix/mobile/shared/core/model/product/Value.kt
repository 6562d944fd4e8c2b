/*
 * Parcelable specification value whose equality and hash use only id, value and unit, ignoring
 * slug, and whose text form joins value and unit.
 */
package com.mellanix.mobile.shared.core.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Objects

@Parcelize
data class Value(
    val specificationValueId: Int,
    val value: String?,
    val uom:String? = null,
    val slug: String? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Value) return false

        return this.specificationValueId == other.specificationValueId
                && this.value == other.value
                && this.uom == other.uom
    }

    override fun hashCode(): Int = Objects.hash(specificationValueId, value, uom)

    /**
     * Value "5" with uom "kg" prints "5 kg"; a null or empty uom prints just "5".
     */
    override fun toString(): String = "${value}${uom?.takeIf { it.isNotEmpty() }?.let { " $it" }.orEmpty()}"
}
