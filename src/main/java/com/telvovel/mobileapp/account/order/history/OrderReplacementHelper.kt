/*
 * Converts replacement offers into view states: each ReplacementData becomes one state holding its
 * source item and all proposed replacements. Prices are rendered as text with an optional quantity
 * suffix. Both public overloads use the same per-offer mapping; the map form flattens the values
 * in the map's iteration order and drops the keys.
 */
package com.telvovel.mobileapp.account.order.history

import com.telvovel.mobileapp.account.order.history.view.OrderReplacementViewState
import com.telvovel.opcart.commons.domain.model.replacement.ReplacementData
import com.telvovel.opcart.commons.utility.PRICE_FORMAT

class OrderReplacementHelper() {
    fun toOrderReplacementViewStates(replacementsMap: Map<Long, List<ReplacementData>>): List<OrderReplacementViewState> = replacementsMap.values.flatten().map(::toOrderReplacementViewState)
    fun toOrderReplacementViewStates(replacements: List<ReplacementData>): List<OrderReplacementViewState> = replacements.map(::toOrderReplacementViewState)

    private fun toOrderReplacementViewState(replacementData: ReplacementData): OrderReplacementViewState {
        val sourceViewState = OrderReplacementViewState.SourceModel(
                name = replacementData.source.name,
                code = replacementData.source.sku,
                price = priceQtyStr(replacementData.source.price, replacementData.source.quantity),
                shipDate = replacementData.source.estShipDate,
                imageName = replacementData.source.image,
                url = replacementData.source.url)

        // Each replacement is tagged with the parent offer's order number.
        val replacementViewStates = replacementData.replacement.map { replacement ->
            OrderReplacementViewState.ReplacementModel(
                    name = replacement.name,
                    code = replacement.sku,
                    price = priceQtyStr(replacement.price, replacement.quantity),
                    imageName = replacement.image,
                    url = replacement.url,
                    offerUuid = replacement.offerUuid,
                    orderNumber = replacementData.orderNumber)
        }

        return OrderReplacementViewState(
                offerUuid = replacementData.uuid,
                orderNumber = replacementData.orderNumber,
                expiresAtDate = replacementData.replacement[0].expiresAt,
                source = sourceViewState,
                replacement = replacementViewStates)
    }

    /**
     * Example: price 12.5 with quantity 2 gives the formatted price followed by " x 2". A null
     * quantity gives only the formatted price, and a null price gives null whatever the quantity.
     */
    private fun priceQtyStr(price: Float?, quantity: Int?): String? {
        return if (price != null) {
            if (quantity != null) {
                "${PRICE_FORMAT.format(price)} x $quantity"
            } else {
                PRICE_FORMAT.format(price)
            }
        } else {
            null
        }
    }
}
