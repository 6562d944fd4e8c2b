/*
 * Holds a notification list that only this class can assign, next to private status, time, message
 * and code fields.
 */
package com.telvovel.opcart.commons.legacy.models.product

class ProductNotification {
    var notifications: List<Notification>? = null
        private set
    private var status: String? = null
    private var time: Long = 0
    private var message: String? = null
    private var code = 0
}
