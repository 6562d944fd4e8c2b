/*
 * Holds one process-wide mutable string, which stays null until some caller sets it.
 */
package com.mellanix.mobile.shared.data.repository.analytics

object AnalyticsOpenedFrom {
    var data: String? = null
}
