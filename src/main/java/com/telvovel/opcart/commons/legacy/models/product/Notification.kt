/*
 * Holds notification fields that are all private; only sent can be read from outside, and only the
 * class can set it.
 */
package com.telvovel.opcart.commons.legacy.models.product

class Notification {
    private var customerProductNotificationUuid: String? = null
    private var productId: Int = 0
    private var variantId: Int = 0
    private var name: String? = null
    private var sku: String? = null
    private var image: String? = null
    var sent: Boolean = false
        private set
}
