// Store server stand-in for tests: checkout restrictions. Export-controlled (ITAR) items: the US
// buyer certifies them, shipping them abroad blocks checkout until they are removed. Items that need
// documents (the data's "restricted_documents" rule, e.g. an ID card and a firearm owner's ID for
// ammunition shipped to some states): documents are uploaded to the cart (or to the order later).
// Start: StoreServer server = StoreServer.start(); (see StoreServer)
package stubs.store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import stubs.store.Store.Cart;
import stubs.store.Store.Line;
import stubs.store.StoreServer.Router;

import static stubs.store.J.arr;
import static stubs.store.J.bool;
import static stubs.store.J.num;
import static stubs.store.J.obj;
import static stubs.store.J.str;
import static stubs.store.StoreServer.fail;

final class CheckoutRoutes {
    static final String REMOVE_EXPORT_RESTRICTED = "/api/0.5/checkout/remove-export-restricted";

    private final Store s;

    CheckoutRoutes(Store store) {
        this.s = store;
    }

    void register(Router r) {
        r.on("PATCH|POST /api/{v}/checkout/remove-export-restricted", q -> {
            Cart c = s.cart(q);
            c.lines.removeIf(l -> exportRestricted(s, c, l));
            return s.cartJson(c);
        });
    }

    /** The cart's restriction fields (the cart JSON's "order" object). */
    static void restrict(Store s, Cart c, JsonObject order) {
        boolean itar = c.lines.stream().anyMatch(l -> itar(s, l));
        List<Line> blocked = c.lines.stream().filter(l -> exportRestricted(s, c, l)).collect(Collectors.toList());
        JsonArray restrictions = new JsonArray();
        if (!blocked.isEmpty()) {
            JsonArray items = new JsonArray();
            for (Line l : blocked) {
                JsonObject v = s.variant(l.sku);
                items.add(obj("name", str(v, "name"), "url", str(s.productOf(v), "url"), "image", str(s.productOf(v), "primary_image")));
            }
            restrictions.add(obj("title", "Export restricted items", "type", "itar", "level", "error", "isCustomerActionRequired", true,
                    "message", "These items can be shipped only to addresses in the United States.", "items", items,
                    "customerActionEndpoints", arr(obj("path", REMOVE_EXPORT_RESTRICTED, "method", "PATCH", "buttonText", "Remove items", "isPrimary", true))));
        }
        order.addProperty("isCheckoutRestricted", !blocked.isEmpty());
        order.add("restrictions", restrictions);
        order.addProperty("is_able_to_itar_certify", itar && blocked.isEmpty());
        boolean documents = documentsRequired(s, c);
        order.addProperty("is_ammo_documentation_required", documents);
        order.addProperty("is_ammo_documentation_submitted", documents && documentsSubmitted(s, c));
        if (documents) order.addProperty("ammo_restriction_message", str(rule(s), "message"));
    }

    /**
     * Checks made when the order is placed; answers what the order keeps of them: the ITAR
     * certification and the documents the cart needed and got.
     */
    static JsonObject checkOrder(Store s, Cart c, JsonObject body) {
        if (c.lines.stream().anyMatch(l -> exportRestricted(s, c, l))) {
            throw fail(400, "Your cart has items that can be shipped only to addresses in the United States.");
        }
        JsonObject out = new JsonObject();
        String certification = str(body, "itarCertificationName");
        if (certification != null && c.lines.stream().anyMatch(l -> itar(s, l))) out.addProperty("itar_certification_name", certification);
        if (documentsRequired(s, c)) {
            out.add("documents_required", J.of(J.strings(rule(s), "documents")));
            out.add("documents", uploaded(s, c).deepCopy());
            out.addProperty("is_documentation_submitted", documentsSubmitted(s, c));
        }
        Store.objectOf(s.data, "documents").remove(c.id);
        return out;
    }

    private static boolean itar(Store s, Line l) {
        return bool(s.variant(l.sku), "is_itar_restricted_item");
    }

    /** An ITAR item going to an address outside the United States. */
    private static boolean exportRestricted(Store s, Cart c, Line l) {
        JsonObject to = shipTo(c, "country");
        return itar(s, l) && to != null && (int) num(to, "country") != Store.USA;
    }

    private static JsonObject shipTo(Cart c, String key) {
        JsonObject to = c.shipping != null ? c.shipping : c.estimate;
        return to != null && to.has(key) ? to : null;
    }

    private static JsonObject rule(Store s) {
        return J.o(s.data, "restricted_documents");
    }

    /** Items that need documents, shipped to a state of the rule. */
    private static boolean documentsRequired(Store s, Cart c) {
        JsonObject to = shipTo(c, "state");
        return to != null && J.strings(rule(s), "states").contains(str(to, "state"))
                && c.lines.stream().anyMatch(l -> bool(s.variant(l.sku), "document_required"));
    }

    private static boolean documentsSubmitted(Store s, Cart c) {
        List<String> got = uploaded(s, c).asList().stream().map(JsonElement::getAsString).collect(Collectors.toList());
        return got.containsAll(J.strings(rule(s), "documents"));
    }

    /** The document types uploaded to the cart (see the checkout upload-document route). */
    private static JsonArray uploaded(Store s, Cart c) {
        return Store.arrayOf(Store.objectOf(s.data, "documents"), c.id);
    }
}
