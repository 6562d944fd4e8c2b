/*
 * Pairs an analytics event's JSON text with an id that defaults to 0.
 */
package com.braintreepayments.api

data class AnalyticsEventBlob(val jsonString: String, val id: Long = 0)
