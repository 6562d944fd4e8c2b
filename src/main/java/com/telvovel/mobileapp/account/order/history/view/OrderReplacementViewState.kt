/*
 * Holds the display data for replacing an order item: one offer, the original item and the
 * proposed replacements. Raw date strings are formatted once, at construction, from the local
 * source format in OrderHistoryUtils to its target format. Views read the formatted text fields.
 * SourceModel also decides whether a ship date is shown.
 */
package com.telvovel.mobileapp.account.order.history.view

import com.telvovel.opcart.commons.domain.model.order.OrderHistoryUtils
import java.text.ParseException

data class OrderReplacementViewState(
    val offerUuid: String,
    val orderNumber: Long,
    private val expiresAtDate: String?,
    val source: SourceModel,
    val replacement: List<ReplacementModel>,
) {
    val expiresAtDateText: String

    init {
        // If the date is null, empty, unparseable or parses to null, the result is "" and never
        // null.
        expiresAtDateText = if (expiresAtDate.isNullOrEmpty()) {
            ""
        } else {
            try {
                OrderHistoryUtils.FROM_DATE_FORMAT_LOCAL.parse(expiresAtDate)?.let {
                    OrderHistoryUtils.TO_DATE_FORMAT.format(it)
                }
            } catch (e: ParseException) {
                null
            }.orEmpty()
        }
    }

    data class SourceModel(
        val name: String?,
        val code: String?,
        val price: String?,
        private val shipDate: String?,
        val imageName: String?,
        val url: String?,
    ) {
        val shipDateText: String?

        init {
            // Unlike the expiry text, a missing or unparseable ship date gives null rather than
            // "".
            shipDateText = if (shipDate.isNullOrEmpty()) {
                null
            } else {
                try {
                    OrderHistoryUtils.FROM_DATE_FORMAT_LOCAL.parse(shipDate)?.let {
                        OrderHistoryUtils.TO_DATE_FORMAT.format(it)
                    }
                } catch (e: ParseException) {
                    null
                }
            }
        }

        /**
         * This checks the raw string, not shipDateText, so a non-empty date that failed to parse
         * returns true while shipDateText is null.
         */
        fun getShowShipDate(): Boolean {
            return !shipDate.isNullOrEmpty()
        }
    }

    data class ReplacementModel(
        val name: String?,
        val code: String?,
        val price: String?,
        val imageName: String?,
        val url: String?,
        val offerUuid: String?,
        val orderNumber: Long
    )
}
