/*
 * Reads an order status details JSON object into OrderStatusDetails. The raw "title" and "style"
 * strings are kept, and each is also mapped through an OrderStatusTitle or OrderStatusStyle
 * lookup. The "description" value is stored as read, and serialisation is unsupported.
 */
package com.telvovel.opcart.commons.legacy.mapper.checkout;

import com.google.gson.JsonElement;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.models.checkout.OrderStatusDetails;
import com.telvovel.opcart.commons.legacy.models.checkout.OrderStatusStyle;
import com.telvovel.opcart.commons.legacy.models.checkout.OrderStatusTitle;

import javax.inject.Inject;

public class OrderStatusDetailsJsonMapper extends OpJsonMapper<OrderStatusDetails> {

    @Inject
    public OrderStatusDetailsJsonMapper() {
    }

    @Override
    public OrderStatusDetails fromJson(JsonElement jsonElement) {
        assertJsonObject(jsonElement);

        OrderStatusDetails orderStatusDetails = new OrderStatusDetails();
        orderStatusDetails.setTitleRoute(getString(jsonElement, "title"));
        // This line must come after setTitleRoute because the lookup reads the title back through
        // getTitleRoute. The style lookup below depends on the same ordering with setStyleText.
        orderStatusDetails.setOrderStatusTitle(OrderStatusTitle.get(orderStatusDetails.getTitleRoute()));
        orderStatusDetails.setDescriptionRoute(getString(jsonElement, "description"));
        orderStatusDetails.setStyleText(getString(jsonElement, "style"));
        orderStatusDetails.setOrderStatusStyle(OrderStatusStyle.get(orderStatusDetails.getStyleText()));

        return orderStatusDetails;
    }

    @Override
    public JsonElement toJson(OrderStatusDetails obj) {
        throw new UnsupportedOperationException();
    }

}
