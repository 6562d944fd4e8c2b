/*
 * Department models a menu tree: Room stores it in the departments table without its ignored
 * children, parcels carry the whole subtree, and toDepartment builds it from JSON for the two
 * stream readers.
 */
package com.mellanix.mobile.shared.core.model.catalog

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.mellanix.mobile.shared.internal.ext.json.map
import com.mellanix.mobile.shared.internal.ext.json.mapIndexed
import com.mellanix.mobile.shared.internal.ext.json.optNullableString
import com.mellanix.mobile.shared.internal.ext.json.toJsonObject
import java.io.InputStream
import org.json.JSONObject

@Entity(tableName = "departments")
data class Department(
        @PrimaryKey var id: String = "",
        var url: String? = null,
        var shortName: String? = null,
        var productsCount: String? = null,
        @Ignore var children: List<Department> = emptyList()

) : Parcelable {

    /**
     * Builds the deals link by suffixing the url, so shoes becomes shoes-deals; a null url gives
     * null.
     */
    fun dealsUrl() = url?.let { "$it-deals" }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Department> = object : Parcelable.Creator<Department> {
            override fun createFromParcel(parcel: Parcel): Department {
                return Department(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { size ->
                        ArrayList<Department>(size)
                            .apply {
                                // Reads the child count first, then builds that many children by
                                // recursing into CREATOR, mirroring the count-then-children layout
                                // that writeToParcel produces.
                                repeat(size) {
                                    add(CREATOR.createFromParcel(parcel))
                                }
                            }
                    }
                )
            }

            override fun newArray(size: Int): Array<Department?> {
                return arrayOfNulls(size);
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int): Unit = out.run {
        writeString(id)
        writeString(url)
        writeString(shortName)
        writeString(productsCount)

        // The size goes first so the reader knows how many children to rebuild; one department
        // with two leaf children writes four strings, 2, then for each child four strings and 0.
        writeInt(children.size)
            children.forEach {
                it.writeToParcel(out, flags)
            }
    }
}

/**
 * A given id overrides department_id; children are parsed with their array index as id, so three
 * children get ids 0, 1 and 2 under every parent alike.
 */
fun JSONObject.toDepartment(id: Int? = null): Department {
    return Department(
        id = id?.toString() ?: optNullableString("department_id").orEmpty(),
        url = optNullableString("url"),
        shortName = optNullableString("title", optNullableString("short_name")),
        productsCount = optNullableString("department_products_count"),
        children = optJSONArray("children")?.mapIndexed { jsonObject, i ->
            (jsonObject as JSONObject).toDepartment(i)
        } ?: emptyList()
    )
}

// region Null safe extension functions

fun InputStream?.toDepartments(): List<Department> =
    toJsonObject()?.optJSONArray("menuItems")?.mapIndexed { jsonObject, i ->
        (jsonObject as JSONObject).toDepartment(i)
    }.orEmpty()

/**
 * Unlike toDepartments, top-level ids here come from department_id, though nested children still
 * get index ids.
 */
fun InputStream?.toLegacyDepartments(): List<Department> =
    toJsonObject()?.optJSONArray("items")?.map { json ->
        json.toDepartment()
    }.orEmpty()
// endregion
