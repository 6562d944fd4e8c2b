/*
 * Holds an order number with two flags, foid and id, both false unless set.
 */
package com.telvovel.mobileapp.account.order.history.details.viewmodel

data class RequiredDocuments(
    val orderNumber: String,
    val foid: Boolean = false,
    val id: Boolean = false
)
