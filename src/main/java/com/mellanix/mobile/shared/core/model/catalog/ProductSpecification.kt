package com.mellanix.mobile.shared.core.model.catalog

import android.os.Parcel
import android.os.Parcelable

/**
 * Правило
 * 1) Если поле точно в json есть всегда, то не nullable
 * 2) Если поля в json может не быть, то nullable
 * 3) Если поле в json может быть пустым - то nullable (это другой кейс, когда мы можем фильтровать по этому полю)
 */
data class ProductSpecification(
    val name: String? = null,
    val value: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Name is written before value; createFromParcel reads them in that same order, so both sides
     * must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSpecification> = object : Parcelable.Creator<ProductSpecification> {
            // Both fields may come back null, matching the nullable rule for fields that can be
            // missing or empty in the json.
            override fun createFromParcel(parcel: Parcel): ProductSpecification {
                return ProductSpecification(
                        name = parcel.readString(),
                        value = parcel.readString()
                )
            }

            // The returned array holds only nulls until the caller fills it.
            override fun newArray(size: Int): Array<ProductSpecification?> {
                return arrayOfNulls(size)
            }
        }
    }

}
