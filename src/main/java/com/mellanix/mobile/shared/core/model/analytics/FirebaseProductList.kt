/*
 * Named product list and optional page location for analytics list events.
 */
package com.mellanix.mobile.shared.core.model.analytics

class FirebaseProductList(
        val name: String,
        val list: List<FirebaseProduct>,
        val url: String?
)
