/*
 * Parses small JSON objects with Gson and maps them through OrderStatusDetailsJsonMapper. It
 * checks the title enum chosen from the status key and the style enum chosen from the style text.
 */
package com.telvovel.opcart.commons.legacy.mapper.checkout;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;
import com.telvovel.opcart.commons.legacy.models.checkout.OrderStatusDetails;
import com.telvovel.opcart.commons.legacy.models.checkout.OrderStatusStyle;
import com.telvovel.opcart.commons.legacy.models.checkout.OrderStatusTitle;

import org.junit.Test;

/** Order states: the status route and style text map to their title and style, unknown ones to N_A/NONE. */
public class OrderStatusDetailsJsonMapperTest {
    private final OrderStatusDetailsJsonMapper mapper = new OrderStatusDetailsJsonMapper();

    private OrderStatusDetails map(String json) {
        return mapper.fromJson(JsonParser.parseString(json));
    }

    @Test
    public void shippedOrder() {
        OrderStatusDetails details = map("{\"title\": \"order.status_details.order_shipped.title\", \"style\": \"Shipped\"}");
        // The key's middle part, order_shipped, matches ORDER_SHIPPED upper-cased, as
        // order_needs_your_attention matches below.
        assertEquals(OrderStatusTitle.ORDER_SHIPPED, details.getOrderStatusTitle());
        // Capitalised and lower-case style texts both map to upper-case constants: Shipped gives
        // SHIPPED, attention gives ATTENTION.
        assertEquals(OrderStatusStyle.SHIPPED, details.getOrderStatusStyle());
    }

    @Test
    public void orderNeedingAttention() {
        OrderStatusDetails details = map("{\"title\": \"order.status_details.order_needs_your_attention.title\", \"style\": \"attention\"}");
        assertEquals(OrderStatusTitle.ORDER_NEEDS_YOUR_ATTENTION, details.getOrderStatusTitle());
        assertEquals(OrderStatusStyle.ATTENTION, details.getOrderStatusStyle());
    }

    @Test
    public void unknownStatusAndNoStyle() {
        OrderStatusDetails details = map("{\"title\": \"order.status_details.lost_in_space.title\"}");
        // An unrecognised status key gives N_A, and a missing style gives NONE rather than null.
        assertEquals(OrderStatusTitle.N_A, details.getOrderStatusTitle());
        assertEquals(OrderStatusStyle.NONE, details.getOrderStatusStyle());
    }
}
