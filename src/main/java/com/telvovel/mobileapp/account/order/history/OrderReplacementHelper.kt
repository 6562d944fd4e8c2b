package com.telvovel.mobileapp.account.order.history

import com.telvovel.mobileapp.account.order.history.view.OrderReplacementViewState
import com.telvovel.opcart.commons.domain.model.replacement.ReplacementData
import com.telvovel.opcart.commons.utility.PRICE_FORMAT

class OrderReplacementHelper() {
    /**
     * Drops the map keys and joins the lists in the map's iteration order.
     */
    fun toOrderReplacementViewStates(replacementsMap: Map<Long, List<ReplacementData>>): List<OrderReplacementViewState> = replacementsMap.values.flatten().map(::getToOrderReplacementViewState)
    fun toOrderReplacementViewStates(replacements: List<ReplacementData>): List<OrderReplacementViewState> = replacements.map(::getToOrderReplacementViewState)

    private fun getToOrderReplacementViewState(replacementData: ReplacementData): OrderReplacementViewState {
        val sourceViewState = OrderReplacementViewState.SourceModel(
                assetTitle = replacementData.source.name,
                assetSku = replacementData.source.sku,
                priceQtyStr = priceQtyStr(replacementData.source.price, replacementData.source.quantity),
                estDateStr = replacementData.source.estShipDate,
                imageUrl = replacementData.source.image,
                assetViewUrl = replacementData.source.url)

        val replacementViewStates = replacementData.replacement.map { replacement ->
            OrderReplacementViewState.ReplacementModel(
                    assetTitle = replacement.name,
                    assetSku = replacement.sku,
                    priceQtyStr = priceQtyStr(replacement.price, replacement.quantity),
                    imageUrl = replacement.image,
                    assetViewUrl = replacement.url,
                    offerUuId = replacement.offerUuid,
                    originalOrderNumber = replacementData.orderNumber)
        }

        // expires is taken from the first replacement only. An empty replacement list throws
        // IndexOutOfBoundsException.
        return OrderReplacementViewState(
                orderReplacementUuid = replacementData.uuid,
                originalOrderNumber = replacementData.orderNumber,
                expires = replacementData.replacement[0].expiresAt,
                source = sourceViewState,
                replacements = replacementViewStates)
    }

    /**
     * Example: price 12.5 with quantity 3 gives the formatted price followed by " x 3". With no
     * quantity only the price is shown, and with no price the result is null.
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
