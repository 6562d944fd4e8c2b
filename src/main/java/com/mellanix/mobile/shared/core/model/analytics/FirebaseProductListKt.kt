/*
 * Nests each product's Bundle in a parcelable items array; url is added as page_location only when
 * non-null.
 */
package com.mellanix.mobile.shared.core.model.analytics

import android.os.Bundle

fun FirebaseProductList.toBundle(): Bundle {
    return Bundle().apply {
        putString("item_list_name", name)
        val array = list.map { it.toBundle() }
                .toTypedArray()
        putParcelableArray("items", array)
        url?.let { putString("page_location", url) }
    }
}
