/*
 * Builds an order history container from a response holding a count, a list of detailed orders and
 * a list of order history views. A nested mapper parses each view and merges that view's packages
 * into its parent order. The injected OrderJsonMapper parses the detailed orders. Each detailed
 * order then gives its status fields and RMA request ids to the view with the same id. Only the
 * enriched views are stored in the container.
 */
package com.telvovel.opcart.commons.data.mapper.customer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.checkout.OrderJsonMapper;
import com.telvovel.opcart.commons.legacy.models.checkout.Order;
import com.telvovel.opcart.commons.legacy.models.customer.OrderHistoryContainer;
import com.telvovel.opcart.commons.legacy.models.product.Variant;

import java.util.List;

import javax.inject.Inject;

public class OrderHistoryJsonMapper extends OpJsonMapper<OrderHistoryContainer> {
    private final OrderJsonMapper mOrderJsonMapper;

    @Inject
    public OrderHistoryJsonMapper(OrderJsonMapper orderJsonMapper) {
        mOrderJsonMapper = orderJsonMapper;
    }

    @Override
    public OrderHistoryContainer fromJson(JsonElement jsonElement) {
        assertJsonObject(jsonElement);

        OrderHistoryContainer orderHistoryContainer = new OrderHistoryContainer();
        orderHistoryContainer.setCount(getInteger(jsonElement, "count"));

        List<Order> orders = mOrderJsonMapper.collectionFromJson(jsonElement, "orders");
        // A new inner mapper is made on each call; it uses the outer mOrderJsonMapper through the
        // enclosing instance.
        List<Order> orderHistoryViews = new OrderHistoryViewJsonMapper().collectionFromJson(jsonElement, "order_history_views");

        // Combine data from 2 sources
        for (Order orderDetail: orders) {
            // Each detail is compared with each view, so the cost grows with the product of the
            // two list sizes; a view with no matching detail keeps the status it was parsed with.
            for (Order orderView: orderHistoryViews) {
                // equals is called on the detail's id, so detail ids must be non-null.
                if (orderDetail.getId().equals(orderView.getId())) {
                    // The view stores only the numeric orderStatusId taken from the detail's
                    // status object.
                    orderView.setOrderStatus(orderDetail.getOrderStatus().orderStatusId);
                    orderView.setOrderStatusText(orderDetail.getOrderStatusText());
                    orderView.setOrderStatusDetails(orderDetail.getOrderStatusDetails());
                    copyRmaRequestIds(orderDetail, orderView);
                }
            }
        }

        orderHistoryContainer.setOrders(orderHistoryViews);
        return orderHistoryContainer;
    }

    /**
     * For each item of the target order, copies the RMA request id from each source item with the
     * same variant id; if several source items match, the last one wins.
     */
    private void copyRmaRequestIds(Order from, Order to) {
        for (Variant toItem: to.getItems()) {
            for (Variant fromItem: from.getItems()) {
                if (toItem.getVariantId() == fromItem.getVariantId()) {
                    toItem.setRmaRequestId(fromItem.getRmaRequestId());
                }
            }
        }
    }

    @Override
    public JsonElement toJson(OrderHistoryContainer obj) {
        throw new UnsupportedOperationException("Should not be used");
    }

    /**
     * A non-static inner class, so it can reuse the outer mOrderJsonMapper; it turns one
     * order_history_views entry into its parent order with the package items folded in.
     */
    private class OrderHistoryViewJsonMapper extends OpJsonMapper<Order> {
        @Override
        public Order fromJson(JsonElement jsonElement) {
            // When this is null, the package merge and the cancel flags are skipped, and null is
            // returned for this view.
            Order parentOrder = mOrderJsonMapper.fromJson(jsonElement, "parent_order");

            JsonObject packagesJson = getJsonObject(jsonElement, "packages");
            if (packagesJson != null) {
                for (String packageId: packagesJson.keySet()) { // Merge packages into single order
                    JsonElement packageJson = packagesJson.get(packageId);
                    // Gson's getAsJsonObject throws if a package value is not a JSON object; the
                    // package's order field is parsed the same way as the parent's.
                    Order package_ = mOrderJsonMapper.fromJson(packageJson.getAsJsonObject(), "order");

                    if (parentOrder != null && package_ != null) {
                        for (Variant variant: package_.getItems()) {
                            // Uses Variant.equals. An item not yet in the parent is tagged with
                            // this package id and appended. For example, a parent with variants 1
                            // and 2 plus package A holding 2 and 3 ends up as 1, 2 and 3, with 2
                            // and 3 both tagged A.
                            if (!parentOrder.getItems().contains(variant)) {
                                variant.setPackageId(packageId);
                                parentOrder.getItems().add(variant);
                            } else {
                                // An item already present is not added again; instead, the first
                                // parent item with the same variant id takes this package id, so a
                                // later package overwrites the id set by an earlier one.
                                for (Variant parentVariant: parentOrder.getItems()) {
                                    if (parentVariant.getVariantId() == variant.getVariantId()) {
                                        parentVariant.setPackageId(packageId);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The cancel flags come from parent_order_package and are applied only when both that
            // object and the parent order exist.
            JsonObject orderPackageJson = getJsonObject(jsonElement, "parent_order_package");
            if (orderPackageJson != null && parentOrder != null) {
                parentOrder.setCancelable(getBoolean(orderPackageJson, "is_cancelable"));
                parentOrder.setHasCancelableItems(getBoolean(orderPackageJson, "has_cancelable_items"));
            }

            return parentOrder;
        }

        @Override
        public JsonElement toJson(Order obj) {
            throw new UnsupportedOperationException();
        }
    }
}
