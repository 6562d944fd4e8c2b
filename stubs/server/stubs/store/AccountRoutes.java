// Store server stand-in for tests: address book, saved payments, wishlist, credits and gift
// certificates, communication preferences and push subscriptions, back-in-stock notices, referral
// invitations, Q&A author profile, forms, help center, info pages and the utility endpoints
// (ZIP lookup, address validation, routing, update check, app logging).
// Start: StoreServer server = StoreServer.start(); (see StoreServer)
package stubs.store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import stubs.store.Store.Cart;
import stubs.store.Store.Line;
import stubs.store.StoreServer.Req;
import stubs.store.StoreServer.Router;

import static stubs.store.J.arr;
import static stubs.store.J.list;
import static stubs.store.J.num;
import static stubs.store.J.obj;
import static stubs.store.J.str;
import static stubs.store.StoreServer.fail;

final class AccountRoutes {
    private final Store s;

    AccountRoutes(Store store) {
        this.s = store;
    }

    void register(Router r) {
        registerAddressesAndPayments(r);
        registerWishlist(r);
        registerCredits(r);
        registerCommunication(r);
        registerContent(r);
        registerUtility(r);
    }

    // ---------------------------------------------------------------- addresses and payments

    private JsonObject addresses(JsonObject c, JsonObject changed) {
        JsonObject out = obj("addresses", list(c, "addresses").stream().map(s::addressJson).collect(Collectors.toList()));
        if (changed != null) out.add("address", s.addressJson(changed));
        return out;
    }

    private JsonObject payments(JsonObject c, JsonObject changed) {
        JsonObject out = obj("payments", list(c, "payments").stream().map(s::paymentJson).collect(Collectors.toList()));
        if (changed != null) out.add("payment", s.paymentJson(changed));
        return out;
    }

    /** Only one primary per list: setting one clears the others; the first entry becomes primary if none is. */
    private static void primary(JsonArray items, JsonObject chosen) {
        for (JsonElement e : items) e.getAsJsonObject().addProperty("primary", e.getAsJsonObject() == chosen);
    }

    private static void ensurePrimary(JsonArray items) {
        boolean any = false;
        for (JsonElement e : items) any |= J.bool(e.getAsJsonObject(), "primary");
        if (!any && items.size() > 0) items.get(0).getAsJsonObject().addProperty("primary", true);
    }

    private JsonObject address(JsonObject c, String id) {
        JsonObject a = Store.byField(list(c, "addresses"), "id", id);
        if (a == null) throw fail(404, "Address not found.");
        return a;
    }

    private JsonObject payment(JsonObject c, String id) {
        JsonObject p = Store.byField(list(c, "payments"), "id", id);
        if (p == null) throw fail(404, "Payment method not found.");
        return p;
    }

    private void registerAddressesAndPayments(Router r) {
        r.on("GET /api/{v}/customers/me/addresses", q -> addresses(s.customer(q), null));
        r.on("PUT /api/{v}/customers/me/address", q -> {
            JsonObject c = s.customer(q);
            JsonObject a = s.readAddress(q);
            s.validateAddress(a);
            a.addProperty("id", s.uuid());
            JsonArray all = Store.arrayOf(c, "addresses");
            all.add(a);
            if (J.bool(a, "primary")) primary(all, a);
            ensurePrimary(all);
            return addresses(c, a);
        });
        r.on("POST /api/{v}/customers/me/addresses/{id}", q -> {
            JsonObject c = s.customer(q);
            JsonObject a = address(c, q.path("id"));
            JsonObject changed = s.readAddress(q);
            s.validateAddress(changed);
            for (Map.Entry<String, JsonElement> e : changed.entrySet()) if (!e.getKey().equals("id")) a.add(e.getKey(), e.getValue());
            if (J.bool(changed, "primary")) primary(Store.arrayOf(c, "addresses"), a);
            ensurePrimary(Store.arrayOf(c, "addresses"));
            return addresses(c, a);
        });
        r.on("PATCH /api/{v}/customers/me/addresses/{id}", q -> {
            JsonObject c = s.customer(q);
            JsonObject a = address(c, q.path("id"));
            primary(Store.arrayOf(c, "addresses"), a);
            return addresses(c, a);
        });
        r.on("DELETE /api/{v}/customers/me/addresses/{id}", q -> {
            JsonObject c = s.customer(q);
            JsonObject a = address(c, q.path("id"));
            for (JsonObject p : list(c, "payments")) {
                if (str(a, "id").equals(str(J.o(p, "address"), "id"))) throw fail(409, "This address is used by a saved card.");
            }
            Store.removeByField(Store.arrayOf(c, "addresses"), "id", str(a, "id"));
            ensurePrimary(Store.arrayOf(c, "addresses"));
            return addresses(c, null);
        });
        r.on("GET /api/{v}/customers/me/payments", q -> payments(s.customer(q), null));
        r.on("GET /api/{v}/customers/me/payments/{id}", q -> obj("payment", s.paymentJson(payment(s.customer(q), q.path("id")))));
        r.on("PUT /api/{v}/customers/me/payment", q -> {
            JsonObject c = s.customer(q);
            Map<String, String> f = q.group("customer_payment");
            if (Store.nz(f.get("payment_nonce")).isEmpty()) throw fail(400, "The card was not accepted.");
            JsonObject address = address(c, f.get("address_choice"));
            String lastTwo = Store.nz(q.param("customer_payment[payment_details][lastTwo]"));
            String type = q.param("customer_payment[payment_details][cardType]", "Card");
            // the expiry is the vault's, of the card the nonce stands for
            JsonObject card = s.nonceCards.getOrDefault(f.get("payment_nonce"), new JsonObject());
            JsonObject p = obj("id", s.uuid(), "title", f.getOrDefault("title", type + " ending in " + lastTwo), "issuer", type,
                    "lastNumbers", lastTwo, "expirationMonth", str(card, "expirationMonth"), "expirationYear", str(card, "expirationYear"),
                    "primary", "1".equals(f.get("primary")), "address", J.copy(address));
            JsonArray all = Store.arrayOf(c, "payments");
            all.add(p);
            if (J.bool(p, "primary")) primary(all, p);
            ensurePrimary(all);
            return payments(c, p);
        });
        r.on("POST /api/{v}/customers/me/payments/{id}", q -> {
            JsonObject c = s.customer(q);
            JsonObject p = payment(c, q.path("id"));
            Map<String, String> f = q.group("customer_payment");
            if (f.get("title") != null) p.addProperty("title", f.get("title"));
            if (f.get("address_choice") != null) p.add("address", J.copy(address(c, f.get("address_choice"))));
            if ("1".equals(f.get("primary"))) primary(Store.arrayOf(c, "payments"), p);
            return payments(c, p);
        });
        r.on("PATCH /api/{v}/customers/me/payments/{id}", q -> {
            JsonObject c = s.customer(q);
            primary(Store.arrayOf(c, "payments"), payment(c, q.path("id")));
            return payments(c, null);
        });
        r.on("DELETE /api/{v}/customers/me/payments/{id}", q -> {
            JsonObject c = s.customer(q);
            Store.removeByField(Store.arrayOf(c, "payments"), "id", payment(c, q.path("id")).get("id").getAsString());
            ensurePrimary(Store.arrayOf(c, "payments"));
            return payments(c, null);
        });
    }

    // ---------------------------------------------------------------- wishlist

    private JsonObject wishlistOf(JsonObject c) {
        JsonObject w = Store.objectOf(c, "wishlist");
        if (str(w, "id") == null) {
            w.addProperty("id", s.uuid().substring(0, 8));
            w.addProperty("accessLevel", "private");
        }
        Store.arrayOf(w, "items");
        return w;
    }

    private JsonObject wishlistJson(JsonObject c, JsonObject w, Req q) {
        List<JsonObject> active = list(w, "items").stream().filter(i -> !"deleted".equals(str(i, "status"))).collect(Collectors.toList());
        int size = q.intParam("page_size", q.intParam("limit", 100)), page = Math.max(1, q.intParam("page", 1));
        JsonArray variants = new JsonArray();
        for (JsonObject item : active.subList(Math.min(active.size(), (page - 1) * size), Math.min(active.size(), page * size))) {
            JsonObject v = s.variant(str(item, "sku"));
            if (v == null) continue;
            JsonObject json = s.variantJson(s.productOf(v), v);
            json.addProperty("item_id", str(item, "uuid"));
            json.addProperty("date_added", str(item, "added"));
            variants.add(json);
        }
        return obj("name", "My Wishlist", "customerName", (Store.nz(str(c, "firstName")) + " " + Store.nz(str(c, "lastName"))).trim(),
                "shortUrl", "/wishlist/" + str(w, "id"), "accessLevel", str(w, "accessLevel"), "variants", variants,
                "page", page, "total_count", active.size());
    }

    private JsonObject wishlistItem(JsonObject c, String uuid) {
        JsonObject item = Store.byField(list(wishlistOf(c), "items"), "uuid", uuid);
        if (item == null) throw fail(404, "The item is not in your wishlist.");
        return item;
    }

    private void addToWishlist(JsonObject c, String sku) {
        JsonObject v = s.variant(sku);
        if (v == null) throw fail(400, "Product " + sku + " is not available.");
        JsonObject w = wishlistOf(c);
        JsonObject existing = Store.byField(list(w, "items"), "sku", str(v, "sku"));
        if (existing != null) existing.addProperty("status", "active");
        else Store.arrayOf(w, "items").add(obj("uuid", s.uuid(), "sku", str(v, "sku"), "status", "active", "added", Store.today()));
    }

    private void registerWishlist(Router r) {
        r.on("GET /api/{v}/wishlist-myaccount/default", q -> {
            JsonObject c = s.customer(q);
            return wishlistJson(c, wishlistOf(c), q);
        });
        r.on("GET /api/{v}/wishlist-shared/{id}", q -> {
            s.key(q);
            for (JsonObject c : s.customers()) {
                JsonObject w = J.o(c, "wishlist");
                if (w != null && q.path("id").equals(str(w, "id"))) {
                    if (!"shareable".equals(str(w, "accessLevel"))) throw fail(403, "This wishlist is private.");
                    return wishlistJson(c, w, q);
                }
            }
            throw fail(404, "Wishlist not found.");
        });
        r.on("POST /api/{v}/catalog/customer-default-wishlist", q -> {
            JsonObject c = s.customer(q);
            addToWishlist(c, q.param("variant_sku"));
            return obj("status", "OK", "isVerified", num(c, "status") == 2);
        });
        r.on("PATCH /api/{v}/wishlist-myaccount/default", q -> {
            JsonObject c = s.customer(q);
            String level = q.param("access_level");
            if (!"private".equals(level) && !"shareable".equals(level)) throw fail(400, "Unknown access level.");
            JsonObject w = wishlistOf(c);
            w.addProperty("accessLevel", level);
            return wishlistJson(c, w, q);
        });
        r.on("DELETE /api/{v}/wishlist-myaccount/item/{uuid}", q -> {
            JsonObject c = s.customer(q);
            wishlistItem(c, q.path("uuid")).addProperty("status", "deleted");
            return obj("status", "OK");
        });
        r.on("PATCH /api/{v}/wishlist-myaccount/item-deleted/{uuid}", q -> {
            JsonObject c = s.customer(q);
            wishlistItem(c, q.path("uuid")).addProperty("status", q.param("status", "active"));
            return obj("status", "OK");
        });
        r.on("GET /api/{v}/wishlist-myaccount/move-cart-to-wishlist/{customer}", q -> {
            JsonObject c = s.customer(q);
            if (!q.path("customer").equals(str(c, "customerUuid"))) throw fail(403, "Not your cart.");
            Cart cart = s.customerCart(c);
            for (Line l : cart.lines) addToWishlist(c, l.sku);
            cart.lines.clear();
            return obj("status", "OK");
        });
    }

    // ---------------------------------------------------------------- credits and gift certificates

    /** The customer's certificates: API 0.2 answers them under "certificates", later versions as a bare list. */
    private Object certificates(Req q, JsonObject c) {
        return q.path("v").equals("0.2") ? obj("certificates", certificates(c)) : certificates(c);
    }

    private JsonArray certificates(JsonObject c) {
        JsonArray out = new JsonArray();
        for (String code : J.strings(c, "certificates")) {
            JsonObject gc = s.giftCertificate(code);
            if (gc == null) continue;
            out.add(obj("giftCertificateAccountUuid", str(gc, "id"), "id", str(gc, "id"), "code", str(gc, "code"),
                    "remaining_balance", J.moneyText(num(gc, "balance")), "applied", 0, "last_used", str(gc, "last_used")));
        }
        return out;
    }

    private void registerCredits(Router r) {
        r.on("GET /api/{v}/customers/me/certificates", q -> certificates(q, s.customer(q)));
        r.on("LINK /api/{v}/customers/me/certificate", q -> {
            JsonObject c = s.customer(q);
            JsonObject gc = s.giftCertificate(q.param("code"));
            if (gc == null) throw fail(400, "The gift certificate code is not valid.");
            for (JsonObject other : s.customers()) {
                if (other != c && J.strings(other, "certificates").contains(str(gc, "code"))) throw fail(409, "This gift certificate belongs to another account.");
            }
            if (!J.strings(c, "certificates").contains(str(gc, "code"))) Store.arrayOf(c, "certificates").add(str(gc, "code"));
            return certificates(q, c);
        });
        r.on("UNLINK /api/{v}/customers/me/certificates/{id}", q -> {
            JsonObject c = s.customer(q);
            JsonArray codes = Store.arrayOf(c, "certificates");
            boolean removed = false;
            for (int i = codes.size() - 1; i >= 0; i--) {
                JsonObject gc = s.giftCertificate(codes.get(i).getAsString());
                if (gc != null && q.path("id").equals(str(gc, "id"))) {
                    codes.remove(i);
                    removed = true;
                }
            }
            if (!removed) throw fail(404, "Gift certificate not found.");
            return obj("certificates", certificates(c));
        });
        r.on("GET /api/{v}/customers/me/credits", q -> {
            JsonObject c = s.customer(q);
            String type = q.param("type");
            // the app asks for type "store" or "promo" (store_credit / promo_credit transactions)
            List<JsonObject> all = list(c, "credit_transactions").stream().filter(t -> type == null || Store.nz(str(t, "type")).startsWith(type))
                    .collect(Collectors.toList());
            if (!q.flag("reversed")) java.util.Collections.reverse(all);
            int offset = q.intParam("offset", 0);
            return obj("credits", J.arr(all.subList(Math.min(offset, all.size()), Math.min(all.size(), offset + 20))));
        });
        r.on("GET /api/{v}/credit/transactions", q -> {
            JsonObject out = new JsonObject();
            for (JsonObject t : list(s.customer(q), "credit_transactions")) out.add(str(t, "transaction_id"), t);
            return out;
        });
    }

    // ---------------------------------------------------------------- communication

    /** A subscriber's preferences: the customer's, or a guest subscription found by id + hash. */
    private JsonObject subscriber(Req q, String sid, String hash) {
        if (sid != null && hash != null) {
            for (JsonObject c : s.customers()) {
                JsonObject p = preferences(c);
                if (sid.equals(str(p, "subscription_id")) && hash.equals(str(p, "subscription_hash"))) return c;
            }
            for (JsonObject g : list(s.data, "subscribers")) {
                JsonObject p = preferences(g);
                if (sid.equals(str(p, "subscription_id")) && hash.equals(str(p, "subscription_hash"))) return g;
            }
            throw fail(404, "Subscription not found.");
        }
        return s.customer(q);
    }

    private JsonObject preferences(JsonObject owner) {
        if (!owner.has("communication_preferences")) {
            JsonObject p = J.copy(J.o(s.data, "communication_preferences"));
            if (p == null) p = obj("groups", arr());
            p.addProperty("subscription_id", s.next());
            p.addProperty("subscription_hash", s.uuid().substring(0, 12));
            p.addProperty("subscription_effective_status", "subscribed");
            owner.add("communication_preferences", p);
        }
        JsonObject p = owner.getAsJsonObject("communication_preferences");
        p.add("sections", p.get("groups"));
        return p;
    }

    private void registerCommunication(Router r) {
        r.on("GET /api/{v}/customers/me/communication/preferences", q -> {
            s.key(q);
            return obj("communication_preferences", preferences(subscriber(q, q.param("_iv_sid"), q.param("_iv_hash"))));
        });
        r.on("GET /api/{v}/guests/{sid}/{hash}/communication/preferences", q -> obj("communication_preferences", preferences(subscriber(q, q.path("sid"), q.path("hash")))));
        r.on("GET /api/{v}/communication/coupons /api/{v}/guests/{sid}/{hash}/communication/preferences/coupons", q -> {
            s.key(q);
            JsonObject owner = subscriber(q, q.path("sid"), q.path("hash"));
            JsonObject coupon = J.o(s.data, "personal_coupon");
            boolean valid = coupon != null && str(preferences(owner), "subscription_effective_status").equals("subscribed");
            return obj("personal_data_coupon", coupon == null ? null : obj("code", str(coupon, "code"), "minimumAmount", str(coupon, "minimumAmount"),
                    "expirationDate", str(coupon, "expirationDate"), "offerValue", str(coupon, "offerValue"), "isValid", valid));
        });
        r.on("GET /api/{v}/customers/me/communication/preferences/{section} /api/{v}/guests/{sid}/{hash}/communication/preferences/{section}", q -> {
            s.key(q);
            JsonObject p = preferences(subscriber(q, q.path("sid"), q.path("hash")));
            JsonObject group = Store.byField(list(p, "groups"), "slug", q.path("section"));
            if (group == null) throw fail(404, "Section not found.");
            return obj("communication_preferences", group);
        });
        r.on("PATCH|POST /api/{v}/communication/subscription/widget", q -> {
            s.key(q);
            JsonObject p = preferences(subscriber(q, q.param("sid"), q.param("hash")));
            JsonObject body = q.jsonObject();
            JsonObject periodicity = new JsonObject();
            boolean found = false;
            for (JsonObject group : list(p, "groups")) {
                for (JsonObject channel : list(group, "channels")) {
                    if (!Store.nz(str(body, "hash")).equals(str(channel, "hash"))) continue;
                    found = true;
                    for (JsonObject widget : list(channel, "widgets")) {
                        if (str(body, "widget") != null && !str(body, "widget").equals(str(widget, "type"))) continue;
                        applyWidget(widget, J.o(body, "data"));
                        if ("frequency".equals(str(widget, "type"))) {
                            list(J.o(widget, "data"), "options").stream().filter(o -> J.bool(o, "enabled")).findFirst()
                                    .ifPresent(o -> periodicity.addProperty(str(group, "slug"), str(o, "name")));
                        }
                    }
                }
            }
            if (!found) throw fail(404, "Channel not found.");
            return obj("status", "OK", "delivery_periodicity", periodicity);
        });
        r.on("GET /api/{v}/communication/subscription/tag-group/deal_alerts/status", q -> {
            JsonObject c = s.customer(q);
            return obj("data", obj("is_verified", num(c, "status") == 2, "status", str(preferences(c), "subscription_effective_status")));
        });
        r.on("PATCH /api/{v}/communication/subscription/tag-group/deal_alerts", q -> {
            preferences(s.customer(q)).addProperty("subscription_effective_status", "subscribed");
            return obj("status", "OK");
        });
        r.on("DELETE /api/{v}/communication/subscription-hold/{id}/{hash}", q -> {
            s.key(q);
            JsonObject p = preferences(subscriber(q, q.path("id"), q.path("hash")));
            p.addProperty("subscription_effective_status", "subscribed");
            p.remove("subscription_resubscribe_at");
            return obj("status", "OK");
        });
        r.on("POST /api/{v}/communication/subscription/personal-data", q -> {
            JsonObject body = q.jsonObject();
            JsonObject owner = subscriber(q, str(body, "id"), str(body, "hash"));
            if (str(body, "first_name") == null || str(body, "first_name").isEmpty()) throw fail(400, "First name is required.");
            owner.addProperty("firstName", str(body, "first_name"));
            owner.addProperty("lastName", str(body, "last_name"));
            return obj("status", "OK");
        });
        r.on("POST /api/{v}/communication/subscription-mobile-push /api/{v}/communication/subscription-browser", q -> {
            s.key(q);
            String token = q.param("token");
            if (token == null || token.isEmpty()) throw fail(400, "The device token is missing.");
            JsonObject device = pushDevice(token);
            device.addProperty("platform", q.param("platform", q.param("os", "android")));
            device.addProperty("effectiveStatus", "subscribed");
            return obj("status", "OK", "data", device);
        });
        r.on("PATCH /api/{v}/communication/subscription-mobile-push/{token}", q -> {
            s.key(q);
            JsonObject device = pushDevice(q.path("token"));
            if (q.param("token") != null) device.addProperty("token", q.param("token"));
            if (q.jsonObject().has("is_subscribed")) device.addProperty("effectiveStatus", J.bool(q.jsonObject(), "is_subscribed") ? "subscribed" : "unsubscribed");
            return obj("status", "OK", "data", device);
        });
        r.on("GET /api/{v}/communication/subscription-mobile-push/{token}", q -> {
            s.key(q);
            JsonObject device = Store.byField(list(s.data, "push_devices"), "token", q.path("token"));
            if (device == null) throw fail(404, "Device not subscribed.");
            return obj("data", device);
        });
        r.on("POST /api/{v}/communication/link-mobile-push-media-with-customer", q -> {
            JsonObject c = s.customer(q);
            pushDevice(q.param("token", "")).addProperty("customer_uuid", str(c, "customerUuid"));
            return obj("status", "OK");
        });
        r.on("GET /api/{v}/customers/me/notifications/product-availability", q -> obj("notifications", J.arr(list(s.customer(q), "notifications"))));
        r.on("PUT /api/{v}/customers/me/notifications/product-availability", q -> {
            JsonObject c = s.customer(q);
            JsonObject v = s.variant(q.param("variantId"));
            if (v == null) throw fail(404, "Product not found.");
            if (num(v, "stock") > 0) throw fail(400, "This item is in stock.");
            JsonObject p = s.productOf(v);
            Store.removeByField(Store.arrayOf(c, "notifications"), "sku", str(v, "sku"));
            Store.arrayOf(c, "notifications").add(obj("customer_product_notification_uuid", s.uuid(), "name", str(p, "full_name"),
                    "sku", str(v, "sku"), "image", str(p, "primary_image")));
            return obj("status", "OK");
        });
        r.on("DELETE /api/{v}/customers/me/notifications/product-availability/{id}", q -> {
            Store.removeByField(Store.arrayOf(s.customer(q), "notifications"), "customer_product_notification_uuid", q.path("id"));
            return obj("status", "OK");
        });
        r.on("POST /api/{v}/customer/newsletter-subscription", q -> {
            s.key(q);
            String email = q.param("email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, "Please enter a valid email address.");
            JsonArray subscribers = Store.arrayOf(s.data, "newsletter_subscribers");
            // 0.3 answers a status code that its caller words; 0.2 answers the message a person reads
            boolean words = q.path("v").equals("0.2");
            for (JsonElement e : subscribers) if (e.getAsString().equalsIgnoreCase(email))
                return obj("response", words ? "This email address is already subscribed to our emails." : "modify");
            subscribers.add(email);
            s.mail(email, "Confirm your subscription");
            return obj("response", words ? "Thank you for subscribing! Please check your inbox to confirm your subscription." : "added");
        });
        r.on("POST /api/{v}/customer_invitation", q -> {
            JsonObject c = s.customer(q);
            JsonElement body = q.json();
            List<JsonObject> entries = new ArrayList<>();
            if (body.isJsonArray()) for (JsonElement e : body.getAsJsonArray()) entries.add(e.getAsJsonObject());
            if (entries.isEmpty()) throw fail(400, "Enter at least one email address.");
            for (JsonObject e : entries) invite(c, str(e, "email"), str(e, "comment"));
            return obj("status", "OK");
        });
        r.on("PUT /api/{v}/invite", q -> {
            invite(s.customer(q), q.param("email"), q.param("comment"));
            return obj("status", "OK", "message", "Your invitation was sent.");
        });
        r.on("GET /api/{v}/customer_invitations", q -> J.arr(list(s.customer(q), "invitations")));
        r.on("POST /api/{v}/customer_reinvitation", q -> {
            JsonObject c = s.customer(q);
            JsonObject invitation = Store.byField(list(c, "invitations"), "email", q.param("email"));
            if (invitation == null || !J.bool(invitation, "reinvite")) throw fail(400, "This invitation can't be sent again.");
            invitation.addProperty("reinvite", false);
            invitation.addProperty("date", Store.today());
            s.mail(str(invitation, "email"), "Invitation", "from", str(c, "email"));
            return obj("status", "OK");
        });
    }

    private static void applyWidget(JsonObject widget, JsonObject data) {
        if (data == null) return;
        JsonObject current = Store.objectOf(widget, "data");
        if (data.has("enabled")) current.add("enabled", data.get("enabled"));
        for (JsonObject sent : list(data, "options")) {
            List<JsonObject> options = new ArrayList<>(list(current, "options"));
            for (JsonObject g : list(current, "groups")) options.addAll(list(g, "options"));
            boolean single = "frequency".equals(str(widget, "type")) && J.bool(sent, "enabled");
            for (JsonObject o : options) {
                if (Store.nz(str(sent, "slug")).equals(str(o, "slug"))) o.add("enabled", sent.get("enabled"));
                else if (single) o.addProperty("enabled", false);
            }
        }
    }

    private JsonObject pushDevice(String token) {
        JsonObject device = Store.byField(list(s.data, "push_devices"), "token", token);
        if (device == null) {
            device = obj("token", token, "effectiveStatus", "subscribed");
            Store.arrayOf(s.data, "push_devices").add(device);
        }
        return device;
    }

    private void invite(JsonObject c, String email, String comment) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, "Please enter a valid email address.");
        if (email.equalsIgnoreCase(str(c, "email"))) throw fail(400, "You can't invite yourself.");
        if (Store.byField(list(c, "invitations"), "email", email) != null) throw fail(400, email + " was already invited.");
        boolean registered = s.customerByEmail(email) != null;
        Store.arrayOf(c, "invitations").add(obj("date", Store.today(), "email", email, "comment", comment,
                "reinvite", !registered, "status", registered ? "already_registered" : "invited", "earnedBucks", 0));
        if (!registered) s.mail(email, "Invitation", "from", str(c, "email"), "comment", comment);
    }

    // ---------------------------------------------------------------- content: author, forms, help center, info pages

    private void registerContent(Router r) {
        // a guest gets a blank author: the Q&A guest-details dialog loads it together with the country lists
        r.on("GET /api/{v}/customers/me/author", q -> author(s.customerOrNull(q)));
        r.on("POST /api/{v}/customers/me/author", q -> {
            JsonObject c = s.customer(q);
            JsonObject author = Store.objectOf(c, "author");
            for (Map.Entry<String, List<String>> e : q.params.entrySet()) {
                String k = e.getKey().replaceFirst("^\\w+\\[(\\w+)]$", "$1");
                author.addProperty(k, e.getValue().get(0));
            }
            if (Store.nz(str(author, "nickname")).trim().isEmpty() && !J.bool(author, "useRealName")) throw fail(400, "Please enter a nickname.");
            return author(c);
        });
        r.on("GET /api/{v}/forms/me/contact_us/topics", q -> {
            s.key(q);
            return obj("topics", J.o(s.data, "contact_topics"));
        });
        r.on("POST /api/{v}/forms/{who}/contact_us", q -> form(q, "op_contact_form", "question"));
        r.on("POST /api/{v}/forms/{who}/bug_report", q -> form(q, q.param("dvor_bug_report_form[problem]") != null ? "dvor_bug_report_form" : "op_bug_report_form", "problem"));
        r.on("GET /iv-api/{v}/help-center/index", q -> obj("mainTopics", list(J.o(s.data, "help_center"), "topics").stream()
                .map(t -> obj("title", str(t, "title"), "subTopics", list(t, "subTopics").stream().map(st -> obj("title", str(st, "title"), "url", str(st, "url")))
                        .collect(Collectors.toList()))).collect(Collectors.toList())));
        r.on("GET /iv-api/{v}/help-center/search", q -> {
            List<String> words = CatalogRoutes.words(q.param("_iv_query", ""));
            return obj("results", helpPages().stream().filter(p -> !words.isEmpty()
                    && words.stream().allMatch((str(p, "title") + " " + str(p, "content")).toLowerCase(Locale.ROOT)::contains))
                    .map(p -> obj("title", str(p, "title"), "url", str(p, "url"))).collect(Collectors.toList()));
        });
        r.on("GET /iv-api/{v}/help-center/common-questions/helpcenter/{count}", q -> {
            List<String> urls = J.strings(J.o(s.data, "help_center"), "common_questions");
            return obj("common_questions", helpPages().stream().filter(p -> urls.contains(str(p, "url"))).limit(Integer.parseInt(q.path("count")))
                    .map(p -> obj("title", str(p, "title"), "url", str(p, "url"))).collect(Collectors.toList()));
        });
        r.on("GET /iv-api/{v}/help-center/{rest}", q -> {
            String wanted = Store.slug(q.path("rest"));
            JsonObject page = helpPages().stream().filter(p -> wanted.equals(Store.slug(str(p, "url"))) || wanted.endsWith("/" + Store.slug(str(p, "url")))).findFirst()
                    .orElseThrow(() -> fail(404, "Page not found."));
            return obj("title", str(page, "title"), "content", str(page, "content"));
        });
        r.on("GET /api/{v}/pages/{id}", q -> {
            s.key(q);
            JsonObject page = Store.byField(list(s.data, "info_pages"), "identifier", Store.slug(q.path("id")));
            if (page == null) throw fail(404, "Page not found.");
            return page;
        });
    }

    private JsonObject author(JsonObject c) {
        JsonObject a = J.o(c, "author");
        return obj("firstName", str(c, "firstName"), "lastName", str(c, "lastName"), "nickname", str(a, "nickname"),
                "useRealName", a == null || J.bool(a, "useRealName"), "about", str(a, "about"),
                "country", a != null && str(a, "country") != null ? (int) num(a, "country") : Store.USA, "state", str(a, "state"));
    }

    private List<JsonObject> helpPages() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : list(J.o(s.data, "help_center"), "topics")) out.addAll(list(t, "subTopics"));
        return out;
    }

    /** Contact and bug-report forms: the text is required; a guest must give a valid email. */
    private Object form(Req q, String prefix, String textField) {
        JsonObject customer = "me".equals(q.path("who")) ? s.customer(q) : null;
        if (customer == null) s.key(q);
        Map<String, String> f = q.group(prefix);
        if (Store.nz(f.get(textField)).trim().isEmpty()) throw fail(400, "Please describe your question.");
        if (Store.nz(f.get("topic")).trim().isEmpty()) throw fail(400, "Please choose a topic.");
        String email = customer != null ? str(customer, "email") : f.get("email");
        if (email == null || !email.contains("@")) throw fail(400, "Please enter a valid email address.");
        JsonObject submission = obj("form", prefix, "email", email, "fields", f, "attachment", q.param(prefix + "[attachment]"), "date", Store.isoNow());
        Store.arrayOf(s.data, "form_submissions").add(submission);
        s.mail(email, "We received your message", "topic", f.get("topic"));
        return obj("status", "OK", "message", "Thank you. We will get back to you soon.");
    }

    // ---------------------------------------------------------------- utility

    private void registerUtility(Router r) {
        r.on("GET /api/{v}/version/client-restrictions", q -> {
            s.key(q);
            String client = q.param("client", ""), version = q.param("client_version", "0");
            JsonArray resources = new JsonArray();
            for (JsonObject rule : list(s.data, "client_restrictions")) {
                String forClient = str(rule, "client");
                if (forClient != null && !forClient.equals("*") && !forClient.equals(client)) continue;
                if (compareVersions(version, str(rule, "max_version")) <= 0) resources.add(obj("type", str(rule, "type"), "client", client, "max_version", str(rule, "max_version")));
            }
            return obj("resources", resources);
        });
        r.on("GET /api/{v}/checkout/zipcode", q -> {
            s.key(q);
            String state = s.zipState(q.param("zipcode"));
            return obj("found", state != null, "state", state);
        });
        r.on("GET /api/{v}/validate/address", q -> {
            String zip = q.param("zip", "").trim();
            String state = s.zipState(zip);
            if (state == null) throw fail(400, "The address could not be verified.");
            return obj("addressOne", tidy(q.param("addressOne")), "addressTwo", tidy(q.param("addressTwo")), "city", tidy(q.param("city")),
                    "state", state, "zip", zip.substring(0, 5), "country", Store.USA, "found", true);
        });
        r.on("GET /api/{v}/routing/detect", q -> route(q.param("url", "")));
        r.on("POST /mobile-app-logging/log", q -> {
            Store.arrayOf(s.data, "app_logs").add(q.json());
            return obj("status", "OK");
        });
    }

    /** "1.2.10" vs "1.10.0", numerically per part; a missing bound never matches. */
    static int compareVersions(String a, String b) {
        if (b == null) return 1;
        String[] x = a.split("[.-]"), y = b.split("[.-]");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    /** Trims, collapses spaces and capitalizes each word ("123  main st" gives "123 Main St"). */
    static String tidy(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        StringBuilder sb = new StringBuilder();
        for (String w : text.trim().split("\\s+")) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1).toLowerCase(Locale.ROOT));
        }
        return sb.toString();
    }

    /** What page a store URL is: static routes from the data, then catalog pages by url. */
    private JsonObject route(String url) {
        String path = Store.slug(url.replaceFirst("\\?.*$", ""));
        JsonObject fixed = J.o(s.data, "routes");
        if (fixed != null && fixed.has(path)) return obj("type", str(fixed, path), "identifier", path, "uuid", null);
        JsonObject p = s.product(path);
        if (p != null) return obj("type", "product", "identifier", str(p, "url"), "uuid", str(p, "product_id"));
        String[][] kinds = {{"categories", "category"}, {"brands", "brand"}, {"departments", "department"}, {"promotions", "promotion"},
                {"landing_pages", "dynamic_landing_page"}, {"info_pages", "info"}};
        for (String[] kind : kinds) {
            for (JsonObject x : list(s.data, kind[0])) {
                if (path.equals(Store.slug(str(x, "url"))) || path.equals(str(x, "identifier"))) return obj("type", kind[1], "identifier", path, "uuid", null);
            }
        }
        if (path.startsWith("search/")) return obj("type", "_search", "identifier", path.substring(7), "uuid", null);
        if (path.startsWith("wishlist/")) return obj("type", "wishlist_shared", "identifier", path, "uuid", path.substring(9));
        if (path.startsWith("help-center/")) return obj("type", "help_center_page", "identifier", path.substring(12), "uuid", null);
        throw fail(404, "Page not found.");
    }
}
