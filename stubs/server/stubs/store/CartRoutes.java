// Store server stand-in for tests: cart (items, lists, coupons, gift certificates, credits, tax
// relief, shipping), checkout (addresses, shipping method, payment, place order), orders (history,
// status, cancel, replacements, repair, import) and returns (RMA).
// Start: StoreServer server = StoreServer.start(); (see StoreServer)
package stubs.store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubs.store.Store.Cart;
import stubs.store.Store.Line;
import stubs.store.StoreServer.Fail;
import stubs.store.StoreServer.Reply;
import stubs.store.StoreServer.Req;
import stubs.store.StoreServer.Router;

import static stubs.store.J.arr;
import static stubs.store.J.list;
import static stubs.store.J.num;
import static stubs.store.J.obj;
import static stubs.store.J.str;
import static stubs.store.StoreServer.fail;

/**
 * Serves the store's cart, checkout, order and return endpoints by binding path patterns on a
 * Router to handlers that read and change one shared Store, either its carts and snapshots or the
 * JSON under its data field. A handler wrapped by cart() looks up the request's cart, empties its
 * list of just-added lines, applies its change and answers with the full cart JSON, so a change
 * that throws returns no cart. Errors leave a handler as exceptions built by fail() or Fail, which
 * carry an HTTP status and a message. Order, cancel and return routes find an order either through
 * the signed-in customer's uuid or through an order number plus the shipping ZIP or email.
 * Cancelling marks items as Cancelled and adds their quantity back to the variant's stock.
 */
final class CartRoutes {
    private final Store s;

    CartRoutes(Store store) {
        this.s = store;
    }

    private interface CartChange {
        void apply(Cart cart, Req q);
    }

    /** A cart endpoint: finds the request's cart, changes it, answers with the whole cart. */
    private StoreServer.Handler cart(CartChange change) {
        return q -> {
            Cart c = s.cart(q);
            c.added.clear();
            change.apply(c, q);
            return s.cartJson(c);
        };
    }

    void register(Router r) {
        r.on("GET /api/{v}/checkout/cart/quick-info", q -> obj("items_count", s.cart(q).itemsCount()));
        r.on("GET /api/{v}/checkout/order", cart((c, q) -> { }));
        r.on("PUT|POST /api/{v}/checkout/order", this::placeOrder);
        r.on("PUT /api/{v}/checkout/item", cart(this::addItems));
        r.on("PATCH /api/{v}/checkout/item", cart((c, q) -> {
            for (Map.Entry<String, String> e : q.group("items").entrySet()) {
                Line line = Store.line(c.lines, e.getKey());
                if (line == null) throw fail(404, "The item is no longer in your cart.");
                int quantity = (int) Double.parseDouble(e.getValue());
                if (quantity <= 0) {
                    c.lines.remove(line);
                    c.removed.add(line);
                    continue;
                }
                JsonObject v = s.variant(line.sku);
                if (quantity > num(v, "stock")) throw fail(400, "Only " + (int) num(v, "stock") + " of this item are available.");
                line.quantity = quantity;
            }
        }));
        r.on("DELETE /api/{v}/checkout/item", cart((c, q) -> {
            for (String hash : q.params("items[]")) {
                Line line = Store.line(c.lines, hash);
                if (line != null) {
                    c.lines.remove(line);
                    c.removed.add(line);
                }
            }
        }));
        r.on("POST /api/{v}/cart/item/{hash}/move", cart((c, q) -> {
            List<Line> from = c.list(q.param("sourceList", "cart")), to = c.list(q.param("destinationList", "cart"));
            Line line = Store.line(from, q.path("hash"));
            if (line == null) throw fail(404, "The item is no longer in that list.");
            from.remove(line);
            if (to == c.lines) {
                JsonObject v = s.variant(line.sku);
                if (v == null || num(v, "stock") <= 0) {
                    from.add(line);
                    throw fail(400, "Sorry, this item is out of stock.");
                }
                line.quantity = (int) Math.min(line.quantity, num(v, "stock"));
            }
            to.removeIf(l -> l.sku.equals(line.sku));
            to.add(line);
        }));
        r.on("GET /api/{v}/cart/item/list", q -> {
            Cart c = s.cart(q);
            JsonObject items = new JsonObject();
            for (JsonElement e : s.linesJson(c.list(q.param("sourceList", "save_for_later")))) {
                JsonObject item = e.getAsJsonObject();
                items.add(str(item, "hash"), obj("name", str(item, "name"), "hash", str(item, "hash"), "image", str(item, "image"),
                        "price", num(item, "price"), "price_per_uom", null, "uom_label", null, "product_url", str(item, "product_url"),
                        "sku", str(item, "sku"), "specs", item.get("specifications"), "options", arr()));
            }
            return obj("itemList", items);
        });
        r.on("PUT /api/{v}/checkout/coupon", cart(this::applyCoupon));
        r.on("DELETE /api/{v}/checkout/coupon", cart((c, q) -> c.coupon = null));
        r.on("PUT /api/{v}/checkout/credits", cart((c, q) -> {
            JsonObject customer = s.customerOrNull(q);
            if (customer == null) throw fail(401, "Sign in to use your credits.");
            double amount = Math.max(0, q.doubleParam("amount", 0));
            boolean promo = "promo_credit".equals(q.param("type"));
            double balance = num(customer, promo ? "promotionCredits" : "storeCredits");
            if (amount > balance + 0.001) throw fail(400, "You have only $" + J.moneyText(balance) + " available.");
            if (promo) c.promoCredit = amount;
            else c.storeCredit = amount;
        }));
        r.on("PUT /api/{v}/checkout/giftCertificate", cart((c, q) -> {
            JsonObject gc = s.giftCertificate(q.param("code"));
            if (gc == null) throw fail(400, "The gift certificate code is not valid.");
            if (num(gc, "balance") <= 0) throw fail(400, "The gift certificate " + str(gc, "code") + " has no balance left.");
            if (!c.giftCertificates.contains(str(gc, "code"))) c.giftCertificates.add(str(gc, "code"));
        }));
        r.on("DELETE /api/{v}/checkout/giftCertificate", cart((c, q) -> c.giftCertificates.removeIf(code -> code.equalsIgnoreCase(q.param("code", "")))));
        r.on("GET /api/{v}/checkout/shippingmethods", cart((c, q) -> {
            String zip = q.param("zipcode");
            int country = q.intParam("country_id", Store.USA);
            if (country == Store.USA && s.zipState(zip) == null) throw fail(400, "Please enter a valid ZIP code.");
            c.estimate = obj("zip", zip, "country", country, "state", s.zipState(zip));
        }));
        r.on("PUT /api/{v}/checkout/shippingmethod", cart((c, q) -> {
            String name = q.param("shipping_method");
            if (Store.byField(s.shippingMethods(c, null), "name", name) == null) throw fail(400, "This shipping method is not available for your address.");
            c.shippingMethod = name;
        }));
        r.on("PATCH /api/{v}/checkout/order/tax-relief-discount", cart((c, q) -> {
            boolean apply = q.flag("is_applied");
            if (apply && !s.taxReliefEligible(c)) throw fail(400, "This order is not eligible for the tax relief discount.");
            c.taxRelief = apply;
            c.disabledCoupon = apply ? c.coupon : null;
        }));
        r.on("PATCH /api/{v}/checkout/shipping/address", cart((c, q) -> c.shipping = checkoutAddress(c, q)));
        r.on("PATCH /api/{v}/checkout/payment/address", cart((c, q) -> c.billing = checkoutAddress(c, q)));
        r.on("PATCH /api/{v}/checkout/order/payment", cart((c, q) -> {
            JsonObject card = Store.byField(list(s.customer(q), "payments"), "id", q.param("paymentId"));
            if (card == null) throw fail(404, "Payment method not found.");
            c.paymentId = str(card, "id");
            c.paymentMethod = "btcreditcard";
        }));
        r.on("PUT /api/{v}/checkout/payment-method", cart((c, q) -> {
            String method = q.param("payment_method");
            JsonObject allowed = J.o(s.cartJson(c), "available_payment_methods");
            if (J.o(allowed, method) == null) throw fail(400, "This payment method is not available.");
            c.paymentMethod = method;
        }));
        r.on("PUT /api/{v}/checkout/paypal-save", cart((c, q) -> {
            String token = q.params("token").isEmpty() ? null : q.params("token").get(0);
            if (token == null || !token.equals(str(J.o(s.data, "paypal_tokens"), c.id))) throw fail(400, "PayPal did not approve this payment.");
            c.paymentMethod = "paypalexpress";
            c.paymentNonce = token;
        }));
        r.on("PATCH /api/{v}/braintree_paypal/cart", cart((c, q) -> {
            JsonObject body = q.jsonObject();
            String nonce = findString(body, "nonce");
            if (nonce == null) throw fail(400, "PayPal did not return a payment.");
            c.paymentMethod = "btpaypal";
            c.paymentNonce = nonce;
        }));
        r.on("GET /api/{v}/checkout/paypal-auth-url", q -> {
            Cart c = s.cart(q);
            if (c.lines.isEmpty()) throw fail(400, "Your shopping cart is empty.");
            String token = "EC-" + s.code(12);
            Store.objectOf(s.data, "paypal_tokens").addProperty(c.id, token);
            return obj("url", "https://paypal.example/checkoutnow?token=" + token);
        });
        r.on("PATCH /api/{v}/checkout/remove-foid-required", cart((c, q) -> c.lines.removeIf(l -> J.bool(s.variant(l.sku), "document_required"))));
        r.on("DELETE /api/{v}/checkout/cart-item-changes-messages", q -> {
            s.cart(q).changesMessage = null;
            return obj("status", "OK");
        });
        r.on("POST /api/{v}/checkout/reserve-again", cart((c, q) -> {
            Line line = Store.line(c.removed, q.param("item"));
            if (line == null) throw fail(404, "The item can't be reserved again.");
            c.removed.remove(line);
            s.addToCart(c, line.sku, line.quantity);
        }));
        r.on("POST /api/{v}/checkout/upload-document", q -> {
            Cart c = s.cart(q);
            if (q.params("document").isEmpty()) throw fail(400, "Attach the document.");
            Store.arrayOf(Store.objectOf(s.data, "documents"), c.id).add(q.param("documentType"));
            return obj("status", "OK");
        });
        r.on("PATCH|POST /api/{v}/carts/merge/storage /api/{v}/carts/replace/storage", q -> {
            JsonObject customer = s.customer(q);
            Cart guest = s.carts.get(q.header("x-session-id"));
            Cart mine = s.customerCart(customer);
            s.mergeCarts(guest, mine, q.path.contains("replace"));
            return s.cartJson(mine);
        });
        r.on("PUT /api/{v}/cart/snapshot", q -> {
            Cart c = s.cart(q);
            if (c.lines.isEmpty()) throw fail(400, "Your shopping cart is empty.");
            String code = s.code(8);
            List<Line> copy = new ArrayList<>();
            for (Line l : c.lines) copy.add(new Line(l.hash, l.sku, l.quantity));
            s.snapshots.put(code, copy);
            String email = q.param("email");
            if (email != null && !email.isEmpty()) {
                if (!email.contains("@")) throw fail(400, "Please enter a valid email address.");
                s.mail(email, "Your shopping cart", "sharecart_code", code);
                return obj("sharecart_code", code, "message", "We emailed your cart to " + email + ".");
            }
            return obj("sharecart_code", code);
        });
        r.on("GET /api/{v}/cart/snapshot/validate", q -> {
            s.cart(q);
            if (!s.snapshots.containsKey(q.param("code", ""))) throw fail(400, "The cart code is not valid.");
            return obj("message", "success");
        });
        r.on("POST /api/{v}/cart/snapshots/{code}/restore", q -> {
            Cart c = s.cart(q);
            List<Line> lines = s.snapshots.get(q.path("code"));
            if (lines == null) throw fail(404, "The cart code is not valid.");
            if ("replace".equals(q.param("mode"))) c.lines.clear();
            for (Line l : lines) s.addToCart(c, l.sku, l.quantity);
            return s.cartJson(c);
        });
        registerOrders(r);
        registerReturns(r);
    }

    private static String findString(JsonObject o, String keyPart) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().toLowerCase().contains(keyPart) && e.getValue().isJsonPrimitive()) return e.getValue().getAsString();
            if (e.getValue().isJsonObject()) {
                String inner = findString(e.getValue().getAsJsonObject(), keyPart);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    /** cartQueue: [{"Variant": sku, "Quantity"?: n, ...}] as a JSON text. */
    private void addItems(Cart c, Req q) {
        JsonArray queue;
        try {
            queue = JsonParser.parseString(q.param("cartQueue", "[]")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw fail(400, "The cart request is not valid.");
        }
        if (queue.size() == 0) throw fail(400, "Nothing to add.");
        for (JsonElement e : queue) {
            JsonObject item = e.getAsJsonObject();
            int quantity = item.has("Quantity") ? (int) num(item, "Quantity") : item.has("quantity") ? (int) num(item, "quantity") : 1;
            Line line = s.addToCart(c, str(item, "Variant"), Math.max(1, quantity));
            c.added.add(line);
            String coupon = str(item, "clippable_coupon");
            if (coupon != null && s.coupon(coupon) != null) c.coupon = str(s.coupon(coupon), "code");
        }
    }

    /** A coupon: empty code removes it; a bad one is refused with the reason (and support text). */
    private void applyCoupon(Cart c, Req q) {
        String code = q.param("code", "").trim();
        if (code.isEmpty()) {
            c.coupon = null;
            return;
        }
        JsonObject coupon = s.coupon(code);
        String problem = s.couponProblem(c, coupon);
        if (problem != null) {
            throw new Fail(new Reply(400, obj("code", 400, "message", problem, "errors", arr(problem),
                    "exclusions_message", coupon == null ? null : str(coupon, "exclusions"),
                    "customer_support_message", "Questions? Contact customer support.", "items_with_coupon_message", new JsonObject())));
        }
        if (c.taxRelief) throw fail(400, "Coupons can't be combined with the tax relief discount.");
        c.coupon = str(coupon, "code");
    }

    /** A checkout address: a saved one by uuid, or new fields (checked like the address book). */
    private JsonObject checkoutAddress(Cart c, Req q) {
        JsonObject a = s.readAddress(q);
        JsonObject customer = s.customerOrNull(q);
        String id = str(a, "id");
        if (id != null && customer != null) {
            JsonObject saved = Store.byField(list(customer, "addresses"), "id", id);
            if (saved == null) throw fail(404, "Address not found.");
            if (str(a, "firstName") == null) return J.copy(saved);
        }
        s.validateAddress(a);
        if (id == null) a.addProperty("id", "0");
        return a;
    }

    private Object placeOrder(Req q) {
        Cart c = s.cart(q);
        JsonObject customer = s.customerOrNull(q);
        JsonObject body = J.o(q.jsonObject(), "op_customer_checkout");
        if (body == null) body = J.o(q.jsonObject(), "op_order_checkout");
        if (body == null) throw fail(400, "The order request is not valid.");
        String method = str(body, "paymentMethod");
        if (method != null) c.paymentMethod = method;
        if (str(body, "shippingMethod") != null && !str(body, "shippingMethod").isEmpty()) c.shippingMethod = str(body, "shippingMethod");
        JsonElement shipping = body.get("shippingAddress");
        if (shipping != null && shipping.isJsonPrimitive() && customer != null) {
            JsonObject saved = Store.byField(list(customer, "addresses"), "id", shipping.getAsString());
            if (saved == null) throw fail(404, "Address not found.");
            c.shipping = J.copy(saved);
        } else if (shipping != null && shipping.isJsonObject()) {
            JsonObject a = s.addressFrom(shipping.getAsJsonObject());
            s.validateAddress(a);
            c.shipping = a;
        }
        JsonElement billing = body.get("paymentAddress");
        if (billing != null && billing.isJsonObject() && !"1".equals(str(body, "paymentAsShipping"))) c.billing = s.addressFrom(billing.getAsJsonObject());
        JsonElement payment = body.get("payment");
        if (payment != null && payment.isJsonPrimitive() && customer != null) {
            if (Store.byField(list(customer, "payments"), "id", payment.getAsString()) == null) throw fail(404, "Payment method not found.");
            c.paymentId = payment.getAsString();
        } else if (payment != null && payment.isJsonObject() && str(payment.getAsJsonObject(), "payment_nonce") != null) {
            c.paymentNonce = str(payment.getAsJsonObject(), "payment_nonce");
        }
        if ("giftcertificate".equals(c.paymentMethod) && s.totals(c).get("grandtotal") > 0) throw fail(400, "The gift certificates don't cover the order total.");
        JsonObject restrictions = CheckoutRoutes.checkOrder(s, c, body);
        JsonObject order = s.placeOrder(c, customer, str(body, "email") != null ? str(body, "email") : c.email, str(body, "comment"));
        restrictions.entrySet().forEach(e -> order.add(e.getKey(), e.getValue()));
        order.addProperty("cart_id", c.id);
        return obj("order", s.orderJson(order));
    }

    // ---------------------------------------------------------------- orders

    private void registerOrders(Router r) {
        r.on("GET /api/{v}/customers/me/orders/all", q -> {
            JsonObject customer = s.customer(q);
            List<JsonObject> orders = s.ordersOf(customer);
            if ("asc".equals(q.param("sort"))) java.util.Collections.reverse(orders);
            int offset = q.intParam("offset", 0);
            List<JsonObject> page = orders.subList(Math.min(offset, orders.size()), Math.min(orders.size(), offset + 10));
            JsonArray legacy = new JsonArray(), views = new JsonArray();
            for (JsonObject o : page) {
                JsonObject json = s.orderJson(o);
                legacy.add(json);
                views.add(obj("parent_order", json, "packages", new JsonObject(),
                        "parent_order_package", obj("is_cancelable", Store.cancelable(o), "has_cancelable_items", Store.cancelable(o))));
            }
            return obj("count", orders.size(), "orders", legacy, "order_history_views", views);
        });
        r.on("GET /api/{v}/customers/me/orders-with-shipment-tracking", q -> {
            List<JsonObject> orders = s.ordersOf(s.customer(q));
            if ("status".equals(q.param("_iv_sort-by"))) orders.sort(java.util.Comparator.comparing(o -> Store.nz(str(o, "order_status"))));
            int offset = q.intParam("offset", 0);
            return obj("data", orders.subList(Math.min(offset, orders.size()), Math.min(orders.size(), offset + 10)).stream()
                    .map(s::trackingOrderJson).collect(Collectors.toList()), "count", orders.size());
        });
        r.on("GET /api/{v}/customers/me/orders-with-shipment-tracking/{id} /api/{v}/customers/me/orders/{id}", q -> {
            JsonObject o = myOrder(q, q.path("id"));
            return q.path.contains("tracking") ? obj("data", s.trackingOrderJson(o)) : obj("order", s.orderJson(o));
        });
        r.on("GET /api/{v}/customers/{customer}/orders/{number}.json", q -> {
            JsonObject o = myOrder(q, q.path("number"));
            return obj("order", s.orderJson(o));
        });
        r.on("GET /api/{v}/order-status-with-shipment-tracking", q -> obj("data", s.trackingOrderJson(lookup(q.param("orderNumber"), q.param("zipCode")))));
        r.on("POST /api/{v}/order-status/invoice-email", q -> {
            JsonObject o = s.order(q.param("order_uuid"));
            if (o == null) return obj("status", "ERROR", "code", 404, "message", "Order not found.");
            s.mail(str(o, "email"), "Invoice", "order_number", str(o, "se_order_number"));
            return obj("status", "OK", "message", "The invoice was sent to " + str(o, "email") + ".");
        });
        r.on("POST /api/{v}/order-status/upload-document", q -> {
            JsonObject o = s.order(q.param("orderNumber"));
            if (o == null) throw fail(404, "Order not found.");
            if (q.params("document").isEmpty()) throw fail(400, "Attach the document.");
            Store.arrayOf(o, "documents").add(q.param("documentType"));
            return obj("status", "OK");
        });
        r.on("GET /api/{v}/order-cancel-reasons", q -> {
            s.key(q);
            JsonObject data = new JsonObject();
            JsonObject reasons = J.o(s.data, "order_cancel_reasons");
            if (reasons != null) for (Map.Entry<String, JsonElement> e : reasons.entrySet()) data.addProperty(e.getKey(), e.getValue().getAsString());
            return obj("data", data);
        });
        r.on("PATCH /api/{v}/order/{uuid}/cancel", q -> {
            JsonObject o = cancelTarget(q, q.path("uuid"), q.param("zipCode"));
            String reason = q.param("reasonId");
            if (reason == null || str(J.o(s.data, "order_cancel_reasons"), reason) == null) throw fail(400, "Please choose a reason.");
            cancel(o, null, reason);
            return obj("code", 200, "message", "Order " + str(o, "se_order_number") + " was cancelled.");
        });
        r.on("PATCH /api/{v}/order/{uuid}/items/cancel", q -> {
            JsonObject body = q.jsonObject();
            JsonObject o = cancelTarget(q, q.path("uuid"), str(body, "zipCode"));
            List<JsonObject> items = list(body, "data");
            if (items.isEmpty()) throw fail(400, "Choose the items to cancel.");
            for (JsonObject item : items) {
                if (str(J.o(s.data, "order_cancel_reasons"), Store.nz(str(item, "reason_id"))) == null) throw fail(400, "Please choose a reason.");
                if (Store.byField(list(o, "items"), "hash", str(item, "item_uuid")) == null) throw fail(404, "Item not found.");
            }
            for (JsonObject item : items) cancel(o, str(item, "item_uuid"), str(item, "reason_id"));
            return obj("code", 200);
        });
        r.on("PUT /api/{v}/checkout/order/cancel/{id}", q -> {
            JsonObject o = cancelTarget(q, q.path("id"), null);
            cancel(o, null, null);
            return obj("status", "OK");
        });
        r.on("POST /api/{v}/customers/me/orders/import", q -> {
            JsonObject customer = s.customer(q);
            int imported = 0;
            JsonElement body = q.json();
            for (JsonElement e : body.isJsonArray() ? body.getAsJsonArray() : new JsonArray()) {
                String number = e.isJsonObject() ? str(e.getAsJsonObject(), "orderNumber") : e.getAsString();
                JsonObject o = s.order(number);
                if (o != null && str(o, "customer_uuid") == null && str(customer, "email").equalsIgnoreCase(str(o, "email"))) {
                    o.addProperty("customer_uuid", str(customer, "customerUuid"));
                    imported++;
                }
            }
            return obj("status", "OK", "imported", imported);
        });
        r.on("GET /api/{v}/customers/me/order-replacement-offers", q -> replacements(s.ordersOf(s.customer(q))));
        r.on("GET /api/{v}/orders/{uuid}/replacement-offers", q -> {
            JsonObject o = s.order(q.path("uuid"));
            if (o == null) throw fail(404, "Order not found.");
            return replacements(java.util.Collections.singletonList(o));
        });
        r.on("PATCH /api/{v}/replacement-offers/{id}/approve /api/{v}/replacement-offers/{id}/refuse", q -> {
            s.key(q);
            JsonObject offer = Store.byField(list(s.data, "replacement_offers"), "id", q.path("id"));
            if (offer == null || !"pending".equals(str(offer, "status"))) return obj("status", "ERROR", "code", 404, "message", "The offer is no longer available.");
            boolean approve = q.path.endsWith("approve");
            offer.addProperty("status", approve ? "approved" : "refused");
            JsonObject o = s.order(str(offer, "order_number"));
            JsonObject item = o == null ? null : Store.byField(list(o, "items"), "sku", str(offer, "source_sku"));
            if (item != null) item.addProperty("status", approve ? "Replaced" : "Cancelled");
            return obj("status", "OK");
        });
        r.on("POST /api/{v}/replacement-offers/refuse-order-item-replacement-offers", q -> {
            s.key(q);
            JsonObject first = Store.byField(list(s.data, "replacement_offers"), "id", str(q.jsonObject(), "orderReplacementOfferUuid"));
            if (first == null) return obj("status", "ERROR", "code", 404, "message", "The offer is no longer available.");
            for (JsonObject offer : list(s.data, "replacement_offers")) {
                if (str(first, "order_number").equals(str(offer, "order_number")) && str(first, "source_sku").equals(str(offer, "source_sku"))) {
                    offer.addProperty("status", "refused");
                }
            }
            return obj("status", "OK");
        });
        r.on("GET /api/{v}/order-repair-requests", q -> {
            s.key(q);
            String customer = q.param("customerId"), number = q.param("orderNumber"), status = q.param("repairStatus");
            return obj("order_repair_requests", list(s.data, "order_repairs").stream().filter(x -> {
                JsonObject o = s.order(str(x, "order_number"));
                return (number == null || number.equals(str(x, "order_number")))
                        && (customer == null || o != null && customer.equals(str(o, "customer_uuid")))
                        && (status == null || status.equals(str(x, "repair_status")));
            }).collect(Collectors.toList()));
        });
        r.on("PATCH /api/{v}/order-repair-requests/{uuid}", q -> {
            JsonObject repair = repair(q);
            JsonObject o = s.order(str(repair, "order_number"));
            if (o == null || !Store.nz(str(J.o(o, "shipping"), "postcode")).equals(str(q.jsonObject(), "postcode"))) throw fail(400, "The ZIP code doesn't match the order.");
            boolean keep = J.bool(q.jsonObject(), "is_keep_order");
            repair.addProperty("repair_status", keep ? "repaired" : "no_longer_relevant");
            if (!keep) cancel(o, null, null);
            return obj("order_repair_request", repair);
        });
        r.on("PUT /api/{v}/order-repair-requests/{uuid}/payment", q -> {
            JsonObject repair = repair(q);
            if (findString(q.jsonObject(), "nonce") == null) throw fail(400, "The card was not accepted.");
            repair.addProperty("repair_status", "repaired");
            return obj("status", "OK");
        });
    }

    private JsonObject repair(Req q) {
        s.key(q);
        JsonObject repair = Store.byField(list(s.data, "order_repairs"), "order_repair_request_uuid", q.path("uuid"));
        if (repair == null || !"pending".equals(str(repair, "repair_status"))) throw fail(404, "The request is no longer open.");
        return repair;
    }

    private JsonObject myOrder(Req q, String id) {
        JsonObject customer = s.customer(q);
        JsonObject o = s.order(id);
        if (o == null || !str(customer, "customerUuid").equals(str(o, "customer_uuid"))) throw fail(404, "Order not found.");
        return o;
    }

    /** Order status lookup: order number plus the shipping ZIP (or the email). */
    private JsonObject lookup(String number, String zipOrEmail) {
        JsonObject o = s.order(number);
        String zip = o == null ? null : str(J.o(o, "shipping"), "postcode");
        if (o == null || zipOrEmail == null || !(zipOrEmail.trim().equals(zip) || zipOrEmail.trim().equalsIgnoreCase(str(o, "email")))) {
            throw fail(404, "We couldn't find an order with this number and ZIP code.");
        }
        return o;
    }

    /** The order to cancel: the customer's own, or a guest's with the matching ZIP; 409 once it has shipped. */
    private JsonObject cancelTarget(Req q, String id, String zip) {
        JsonObject customer = s.customerOrNull(q);
        JsonObject o = s.order(id);
        if (o == null) throw fail(404, "Order not found.");
        boolean mine = customer != null && str(customer, "customerUuid").equals(str(o, "customer_uuid"));
        if (!mine && (zip == null || !zip.equals(str(J.o(o, "shipping"), "postcode")))) throw fail(404, "Order not found.");
        if (!Store.cancelable(o)) throw fail(409, "This order can no longer be cancelled.");
        return o;
    }

    /** Cancels one item (by hash) or the whole order, returns stock and refunds what it paid. */
    private void cancel(JsonObject o, String itemHash, String reason) {
        for (JsonObject item : list(o, "items")) {
            if (itemHash != null && !itemHash.equals(str(item, "hash")) || "Cancelled".equals(str(item, "status"))) continue;
            item.addProperty("status", "Cancelled");
            item.addProperty("cancel_reason", reason);
            JsonObject v = s.variant(str(item, "sku"));
            if (v != null) v.addProperty("stock", num(v, "stock") + num(item, "quantity"));
        }
        boolean all = list(o, "items").stream().allMatch(i -> "Cancelled".equals(str(i, "status")));
        if (all) {
            o.addProperty("order_status", "cancelled");
            o.addProperty("order_status_text", "Cancelled");
        }
        s.mail(str(o, "email"), "Order cancelled", "order_number", str(o, "se_order_number"), "item", itemHash);
    }

    private JsonObject replacements(List<JsonObject> orders) {
        JsonArray roots = new JsonArray();
        for (JsonObject o : orders) {
            JsonArray entries = new JsonArray();
            for (JsonObject offer : list(s.data, "replacement_offers")) {
                if (!str(o, "se_order_number").equals(str(offer, "order_number")) || !"pending".equals(str(offer, "status"))) continue;
                // one entry per offered variant, its "replacement" an object (the app groups entries of one source)
                for (String sku : J.strings(offer, "replacement_skus")) {
                    JsonObject replacement = replacementItem(sku, 1);
                    replacement.addProperty("id", str(offer, "id"));
                    replacement.addProperty("expiresAt", str(offer, "expires"));
                    entries.add(obj("id", str(offer, "id"), "orderNumber", Long.parseLong(str(o, "se_order_number")),
                            "source", replacementItem(str(offer, "source_sku"), 1), "replacement", replacement));
                }
            }
            if (entries.size() > 0) roots.add(obj("rootOrderNumber", Long.parseLong(str(o, "se_original_order_number")), "replacements", entries));
        }
        return obj("replacements", roots);
    }

    private JsonObject replacementItem(String sku, int quantity) {
        JsonObject v = s.variant(sku);
        JsonObject p = v == null ? null : s.productOf(v);
        return obj("sku", sku, "name", p == null ? sku : str(p, "full_name"), "image", p == null ? null : str(p, "primary_image"),
                "price", num(v, "price"), "quantity", quantity, "url", p == null ? null : str(p, "url"),
                "variantId", v == null ? 0 : (int) num(v, "variant_id"), "estShipDate", Store.isoNow());
    }

    // ---------------------------------------------------------------- returns

    private void registerReturns(Router r) {
        r.on("GET /api/{v}/rma/order", q -> {
            s.key(q);
            return obj("order", rmaOrder(lookup(q.param("orderNumber"), q.param("emailZip"))));
        });
        r.on("POST /api/{v}/rma/methods", q -> {
            JsonObject o = returnable(q);
            checkReturnItems(o, list(q.jsonObject(), "items"));
            return obj("results", J.o(s.data, "rma") == null ? arr() : J.o(s.data, "rma").get("methods"));
        });
        r.on("POST /api/{v}/rma/request", q -> {
            JsonObject body = q.jsonObject();
            JsonObject o = lookup(str(body, "order_number"), str(body, "email_or_zip"));
            if (!J.bool(body, "accepted_policy")) throw fail(400, "Please accept the return policy.");
            List<JsonObject> items = list(body, "items");
            checkReturnItems(o, items);
            JsonObject method = Store.byField(list(J.o(s.data, "rma"), "methods"), "id", str(body, "return_method"));
            if (method == null) throw fail(400, "Choose a return method.");
            int id = s.next();
            JsonArray rmaItems = new JsonArray();
            for (JsonObject item : items) {
                JsonObject orderItem = Store.byField(list(o, "items"), "sku", str(item, "sku"));
                orderItem.addProperty("rma_request_id", id);
                orderItem.addProperty("returned", num(orderItem, "returned") + num(item, "quantity"));
                rmaItems.add(obj("sku", str(item, "sku"), "quantity", (int) num(item, "quantity")));
            }
            JsonObject rma = obj("rma_id", id, "order_number", str(o, "se_order_number"), "status", "Approved",
                    "status_detail", "Print the label and drop the package off within 14 days.", "label_link", "https://returns.example/label/" + id,
                    "items", rmaItems, "return_method", num(method, "id"));
            Store.arrayOf(s.data, "rma_requests").add(rma);
            s.mail(str(o, "email"), "Return authorization", "rma_id", id);
            return obj("rma_request", rma);
        });
        r.on("POST /api/{v}/rma/mail", q -> {
            JsonObject rma = rma(q);
            String email = q.param("email");
            if (email == null || !email.contains("@")) throw fail(400, "Please enter a valid email address.");
            s.mail(email, "Return authorization", "rma_id", num(rma, "rma_id"));
            return obj("status", "OK");
        });
        r.on("GET /api/{v}/rma/detailed_instructions", q -> {
            JsonObject rma = rma(q);
            return obj("instructions", str(J.o(s.data, "rma"), "instructions") + " Return authorization #" + (int) num(rma, "rma_id") + ".");
        });
        r.on("GET /api/{v}/rma/request", q -> obj("rma_request", rma(q)));
    }

    private JsonObject rma(Req q) {
        s.key(q);
        for (JsonObject rma : list(s.data, "rma_requests")) {
            if (str(rma, "rma_id").equals(q.param("rmaId")) && str(rma, "order_number").equals(q.param("orderNumber"))) return rma;
        }
        throw fail(404, "Return not found.");
    }

    private JsonObject returnable(Req q) {
        s.key(q);
        JsonObject o = s.order(str(q.jsonObject(), "order_number"));
        if (o == null) throw fail(404, "Order not found.");
        return o;
    }

    /** Items must be delivered, within the return window, not final sale, with a valid reason and quantity. */
    private void checkReturnItems(JsonObject o, List<JsonObject> items) {
        if (items.isEmpty()) throw fail(400, "Choose the items to return.");
        if (!"delivered".equals(str(o, "order_status")) && !"shipped".equals(str(o, "order_status"))) throw fail(400, "This order has not shipped yet.");
        for (JsonObject item : items) {
            JsonObject orderItem = Store.byField(list(o, "items"), "sku", str(item, "sku"));
            if (orderItem == null) throw fail(400, "The item " + str(item, "sku") + " is not in this order.");
            JsonObject reason = Store.byField(list(J.o(s.data, "rma"), "reasons"), "id", str(item, "reason"));
            if (reason == null) throw fail(400, "Choose a reason for " + str(orderItem, "name") + ".");
            if (J.bool(reason, "forbidden")) throw fail(400, str(reason, "forbidden_description"));
            if (J.bool(reason, "prompt_for_details") && Store.nz(str(item, "details")).trim().isEmpty()) throw fail(400, "Please tell us more about the problem.");
            if (num(item, "quantity") < 1 || num(item, "quantity") > returnableQuantity(o, orderItem)) throw fail(400, "You can return at most " + returnableQuantity(o, orderItem) + " of " + str(orderItem, "name") + ".");
        }
    }

    private int returnableQuantity(JsonObject o, JsonObject item) {
        if (J.bool(item, "is_final_sale") || "Cancelled".equals(str(item, "status"))) return 0;
        if (!"delivered".equals(str(o, "order_status")) && !"shipped".equals(str(o, "order_status"))) return 0;
        long days = (Store.now() - (long) num(o, "date_added_ts")) / 86400;
        if (days > num(J.o(s.data, "rma"), "window_days")) return 0;
        return (int) (num(item, "quantity") - num(item, "returned"));
    }

    private JsonObject rmaOrder(JsonObject o) {
        JsonObject out = s.orderJson(o);
        out.addProperty("se_original_order_number", Long.parseLong(str(o, "se_original_order_number")));
        JsonArray items = new JsonArray();
        for (JsonElement e : out.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject stored = Store.byField(list(o, "items"), "hash", str(item, "hash"));
            int returnable = returnableQuantity(o, stored);
            item.addProperty("returnable_quantity", returnable);
            item.addProperty("reason_unreturnable", returnable > 0 ? null : "This item can no longer be returned.");
            item.addProperty("rma_request_id", (int) num(stored, "rma_request_id"));
            items.add(item);
        }
        out.add("items", items);
        out.add("return_reasons", J.o(s.data, "rma") == null ? arr() : J.o(s.data, "rma").get("reasons"));
        return out;
    }
}
