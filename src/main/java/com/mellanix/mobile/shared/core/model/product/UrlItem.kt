package com.mellanix.mobile.shared.core.model.product

import android.os.Parcelable

/**
 * Interface defining any resource item (name, title, url)
 */
interface UrlItem : Parcelable {
    val name: String?
    val title: String?
    val url: String?

    companion object {
        /**
         * Sentinel of -1 for a duration given in seconds.
         */
        const val DURATIONS_SECOND = -1
    }
}
