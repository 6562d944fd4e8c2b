/*
 * Maps a promotion into a Bundle with "N/A" for missing text, but a null type leaves content_type
 * null.
 */
package com.mellanix.mobile.shared.core.model.analytics

import android.os.Bundle

fun FirebasePromotion.toBundle(): Bundle {
    return Bundle().apply {
        putString("promotion_name", name ?: "N/A")
        putString("promotion_id", id ?: "N/A")
        putString("creative_name", creativeName ?: "N/A")
        putString("content_type", type?.bannerLocation)

    }
}
