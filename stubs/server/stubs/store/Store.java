// Store server stand-in for tests: the in-memory state (seeded from store-data.json) and the rules
// that compute carts, totals, orders and the JSON shapes the app's mappers read.
// Start: StoreServer server = StoreServer.start(); (see StoreServer)
package stubs.store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import stubs.store.StoreServer.Req;

import static stubs.store.J.arr;
import static stubs.store.J.list;
import static stubs.store.J.money;
import static stubs.store.J.num;
import static stubs.store.J.obj;
import static stubs.store.J.str;
import static stubs.store.StoreServer.fail;

/** Everything the server knows. Tests may read and change it between calls. */
public final class Store {
    public static final int USA = 223;
    public static final int CANADA = 38;

    /** The seed data, kept live: catalog, content, customers (with their addresses, payments, ...). */
    public final JsonObject data;
    /** API key to customer uuid ("" for a guest key). */
    public final Map<String, String> keys = new HashMap<>();
    /** Cart session id to cart. */
    public final Map<String, Cart> carts = new HashMap<>();
    /** API key to the cart used when a request names no x-session-id. */
    final Map<String, String> keyCarts = new HashMap<>();
    /** Placed orders, newest last. */
    public final List<JsonObject> orders = new ArrayList<>();
    /** Mails the store "sent" (verification, password reset, shared carts, invitations, 2FA codes). */
    public final List<JsonObject> outbox = new ArrayList<>();
    /** Customer uuid to the 2FA code last issued. */
    public final Map<String, String> tfaCodes = new HashMap<>();
    /** The card details of each nonce the gateway stand-in gave, as the vault keeps them. */
    final Map<String, JsonObject> nonceCards = new HashMap<>();
    /** 2FA tokens of devices that passed the code step. */
    final Set<String> trustedDevices = new HashSet<>();
    /** Shared cart snapshots: code to copied lines. */
    final Map<String, List<Line>> snapshots = new HashMap<>();
    private final Random random = new Random();
    /** Print each mail to stdout (the command-line start sets this, so codes and links can be read). */
    public boolean printMail;
    private int sequence = 3000;

    public Store(JsonObject data) {
        this.data = data;
        for (JsonObject spec : list(data, "seed_orders")) orders.add(seedOrder(spec));
    }

    /**
     * Builds a past order from its short form in the data ({number, customer, days_ago, status,
     * items:[{sku, quantity}], shipping_method}), through the same cart and totals rules as checkout.
     */
    private JsonObject seedOrder(JsonObject spec) {
        JsonObject customer = customerByEmail(str(spec, "customer"));
        Cart c = new Cart("seed-" + str(spec, "number"));
        c.customerUuid = customer == null ? null : str(customer, "customerUuid");
        c.shipping = customer == null ? addressFrom(J.o(spec, "shipping")) : J.copy(list(customer, "addresses").get(0));
        c.shippingMethod = str(spec, "shipping_method");
        for (JsonObject item : list(spec, "items")) {
            c.lines.add(new Line("h" + str(spec, "number") + "-" + str(item, "sku"), str(item, "sku"), (int) num(item, "quantity")));
        }
        Map<String, Double> totals = totals(c);
        long placed = now() - (long) num(spec, "days_ago") * 86400;
        String status = str(spec, "status");
        String number = str(spec, "number");
        JsonObject order = obj("order_uuid", "o-" + number, "se_order_number", number, "se_original_order_number", number,
                "customer_uuid", c.customerUuid, "email", customer != null ? str(customer, "email") : str(spec, "email"),
                "date_added", DATE_TIME.format(Instant.ofEpochSecond(placed).atOffset(ZoneOffset.UTC)),
                "date_added_ts", placed, "order_status", status, "order_status_text", Character.toUpperCase(status.charAt(0)) + status.substring(1),
                "payment_method", "btcreditcard", "comment", null, "shipping", snakeAddress(c.shipping), "billing", snakeAddress(c.shipping),
                "shipping_method", shippingMethodName(c), "coupon", null, "items", linesJson(c.lines), "totals", totalsJson(totals),
                "total", totals.get("grandtotal"));
        JsonObject card = customer == null || list(customer, "payments").isEmpty() ? null : list(customer, "payments").get(0);
        if (card != null) order.add("card", obj("credit_card_type", str(card, "issuer"), "last_numbers", str(card, "lastNumbers")));
        else if (J.o(spec, "card") != null) order.add("card", J.o(spec, "card"));
        if (status.equals("shipped") || status.equals("delivered")) {
            boolean delivered = status.equals("delivered");
            order.add("trackings", arr(obj("order_tracking_uuid", "t-" + number, "id", "t-" + number, "auto_number", number, "carrier", "UPS",
                    "shipping_method", shippingMethodName(c), "tracking_id", "1Z" + number, "tracking_number", "1Z" + number,
                    "tracking_url", "https://tracking.example/1Z" + number, "date_added", str(order, "date_added"),
                    "delivery_progress", obj("step_text", delivered ? "Delivered" : "In transit", "notice", null,
                            "step_number", delivered ? 4 : 2, "total_steps", 4), "display_progress_bar", true, "display_status", true,
                    "title_prefix", "Package", "delivery_date", delivered ? obj("raw", str(order, "date_added")) : null,
                    "tracking_events", arr(obj("status", "Shipped", "address", "Chicago, IL", "date", obj("raw", str(order, "date_added")))))));
        }
        return order;
    }

    public static Store load(Path file) {
        try {
            return new Store(JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("store data not readable: " + file.toAbsolutePath(), e);
        }
    }

    // ---------------------------------------------------------------- ids, time, mail

    String uuid() {
        return new UUID(random.nextLong(), random.nextLong()).toString();
    }

    int next() {
        return ++sequence;
    }

    String code(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    static long now() {
        return Instant.now().getEpochSecond();
    }

    static String today() {
        return LocalDate.now(ZoneOffset.UTC).toString();
    }

    /** Order and mail dates as the order screens parse them ("2024-06-01T10:15:30+0000"). */
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");

    static String isoNow() {
        return DATE_TIME.format(Instant.now().atOffset(ZoneOffset.UTC));
    }

    void mail(String to, String subject, Object... extra) {
        JsonObject m = obj("to", to, "subject", subject, "date", isoNow());
        for (int i = 0; i + 1 < extra.length; i += 2) m.add((String) extra[i], J.of(extra[i + 1]));
        outbox.add(m);
        if (printMail) System.out.println("mail: " + m);
    }

    /** The last mail sent to an address with the given subject, or null. */
    public JsonObject lastMail(String to, String subject) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            JsonObject m = outbox.get(i);
            if (to.equalsIgnoreCase(str(m, "to")) && subject.equals(str(m, "subject"))) return m;
        }
        return null;
    }

    // ---------------------------------------------------------------- keys and customers

    public String newGuestKey() {
        String key = "g-" + uuid();
        keys.put(key, "");
        return key;
    }

    public String newCustomerKey(JsonObject customer) {
        String key = "c-" + uuid();
        keys.put(key, str(customer, "customerUuid"));
        return key;
    }

    /** Makes every key issued so far stale (the next call with one of them gets a 401). */
    public void revokeKeys() {
        keys.clear();
        keyCarts.clear();
    }

    public List<JsonObject> customers() {
        return list(data, "customers");
    }

    public JsonObject customer(String uuid) {
        for (JsonObject c : customers()) if (uuid != null && uuid.equals(str(c, "customerUuid"))) return c;
        return null;
    }

    public JsonObject customerByEmail(String email) {
        for (JsonObject c : customers()) if (email != null && email.trim().equalsIgnoreCase(str(c, "email"))) return c;
        return null;
    }

    /** The key of the request, which must be one the store issued; else 401. */
    String key(Req r) {
        String key = r.header("x-apikey");
        if (key == null || !keys.containsKey(key)) throw fail(401, "Invalid API key");
        return key;
    }

    /** The customer of the request's key; 401 for guests and unknown keys. */
    JsonObject customer(Req r) {
        JsonObject c = customer(keys.get(key(r)));
        if (c == null || J.bool(c, "disabled")) throw fail(401, "Customer authentication required");
        return c;
    }

    /** The customer of the request's key or null for a guest (401 for unknown keys). */
    JsonObject customerOrNull(Req r) {
        return customer(keys.get(key(r)));
    }

    JsonObject addCustomer(String email, String password) {
        JsonObject c = obj("customerUuid", uuid(), "email", email.trim(), "password", password, "status", 0,
                "storeCredits", 0, "promotionCredits", 0, "mode2FA", "auto", "channel2FA", "email", "tfa", false,
                "addresses", arr(), "payments", arr(), "certificates", arr(), "created", today());
        if (!data.has("customers")) data.add("customers", arr());
        data.getAsJsonArray("customers").add(c);
        return c;
    }

    /** The customer as the API shows it (no secrets). */
    JsonObject customerJson(JsonObject c) {
        double store = num(c, "storeCredits"), promo = num(c, "promotionCredits");
        return obj("customerUuid", str(c, "customerUuid"), "email", str(c, "email"), "newEmail", str(c, "newEmail"),
                "firstName", str(c, "firstName"), "lastName", str(c, "lastName"),
                "fullName", (nz(str(c, "firstName")) + " " + nz(str(c, "lastName"))).trim(),
                "birthday", str(c, "birthday"), "timezone", c.has("timezone") ? c.get("timezone") : null,
                "provider", str(c, "provider"), "provider_id", str(c, "provider_id"),
                "securityQuestion", str(c, "securityQuestion"), "hasSecurityAnswer", str(c, "securityAnswer") != null,
                "storeCredits", J.moneyText(store), "promotionCredits", J.moneyText(promo), "totalCredits", J.moneyText(store + promo),
                "status", (int) num(c, "status"), "mode2FA", str(c, "mode2FA"), "channel2FA", str(c, "channel2FA"),
                "phoneNumber", str(c, "phoneNumber"), "phoneUuid", str(c, "phoneUuid"), "isPhoneConfirmed", J.bool(c, "isPhoneConfirmed"));
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    static JsonArray arrayOf(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static JsonObject objectOf(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonObject()) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    static JsonObject byField(List<JsonObject> items, String field, String value) {
        for (JsonObject o : items) if (value != null && value.equals(str(o, field))) return o;
        return null;
    }

    static void removeByField(JsonArray array, String field, String value) {
        for (int i = array.size() - 1; i >= 0; i--) {
            JsonElement e = array.get(i);
            if (e.isJsonObject() && value != null && value.equals(str(e.getAsJsonObject(), field))) array.remove(i);
        }
    }

    // ---------------------------------------------------------------- catalog

    public List<JsonObject> products() {
        return list(data, "products");
    }

    /** By product id or url (with or without a leading "/" or ".html"). */
    public JsonObject product(String idOrUrl) {
        String s = slug(idOrUrl);
        for (JsonObject p : products()) if (s.equals(str(p, "product_id")) || s.equals(slug(str(p, "url")))) return p;
        return null;
    }

    static String slug(String url) {
        if (url == null) return "";
        String s = url.replaceFirst("^https?://[^/]+", "").replaceAll("^/+|/+$", "");
        return s.endsWith(".html") ? s.substring(0, s.length() - 5) : s;
    }

    JsonObject variant(String skuOrId) {
        for (JsonObject p : products()) {
            for (JsonObject v : list(p, "variants")) {
                if (skuOrId != null && (skuOrId.equalsIgnoreCase(str(v, "sku")) || skuOrId.equals(str(v, "variant_id")))) return v;
            }
        }
        return null;
    }

    JsonObject productOf(JsonObject variant) {
        for (JsonObject p : products()) for (JsonObject v : list(p, "variants")) if (v == variant) return p;
        return null;
    }

    JsonObject brand(String id) {
        return byField(list(data, "brands"), "brand_id", id);
    }

    static double minPrice(JsonObject p) {
        return list(p, "variants").stream().mapToDouble(v -> num(v, "price")).min().orElse(num(p, "price"));
    }

    static double maxPrice(JsonObject p) {
        return list(p, "variants").stream().mapToDouble(v -> num(v, "price")).max().orElse(num(p, "price"));
    }

    static double listPrice(JsonObject p) {
        return list(p, "variants").stream().mapToDouble(v -> Math.max(num(v, "list_price"), num(v, "price"))).max().orElse(0);
    }

    static boolean inStock(JsonObject p) {
        return list(p, "variants").stream().anyMatch(v -> num(v, "stock") > 0);
    }

    static String availability(JsonObject v) {
        int stock = (int) num(v, "stock");
        if (stock <= 0) return "Out of Stock";
        return stock <= 3 ? "Only " + stock + " Left" : "In Stock";
    }

    List<JsonObject> reviews(String productId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : list(data, "reviews")) {
            if (productId.equals(str(r, "product_id")) && !"pending".equals(str(r, "status"))) out.add(r);
        }
        return out;
    }

    double rating(String productId) {
        return reviews(productId).stream().mapToDouble(r -> num(r, "rating")).average().orElse(0);
    }

    JsonObject reviewStatistics(String productId) {
        List<JsonObject> reviews = reviews(productId);
        JsonArray byRating = new JsonArray();
        for (int star = 5; star >= 1; star--) {
            final int s = star;
            byRating.add(obj("rating", s, "count", reviews.stream().filter(r -> (int) num(r, "rating") == s).count()));
        }
        long recommend = reviews.stream().filter(r -> J.bool(r, "recommend")).count();
        return obj("reviewCount", reviews.size(), "averageRating", money(rating(productId)),
                "recommendPercent", reviews.isEmpty() ? 0 : Math.round(100.0 * recommend / reviews.size()), "reviewCountByRating", byRating);
    }

    List<JsonObject> questions(String productId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : list(data, "questions")) if (productId.equals(str(q, "product_id"))) out.add(q);
        return out;
    }

    /** A variant as the product page and the cart read it. */
    JsonObject variantJson(JsonObject p, JsonObject v) {
        JsonObject out = J.copy(v);
        out.remove("stock");
        out.remove("attributes");
        double price = num(v, "price"), list = Math.max(num(v, "list_price"), price);
        out.addProperty("variant_id", (int) num(v, "variant_id"));
        out.addProperty("variant_sku", str(v, "sku"));
        out.addProperty("product_id", str(p, "product_id"));
        out.addProperty("product_url", str(p, "url"));
        out.addProperty("title", str(p, "full_name"));
        if (!out.has("name")) out.addProperty("name", str(p, "full_name"));
        if (!out.has("image")) out.addProperty("image", str(p, "primary_image"));
        out.addProperty("list_price", list);
        out.addProperty("sale", price);
        out.add("discount", obj("value", money(list - price), "percent", list > 0 ? (int) Math.round(100 * (list - price) / list) : 0));
        out.addProperty("is_orderable", num(v, "stock") > 0);
        out.addProperty("is_sale", price < list);
        out.add("stock_availability", obj("availability", availability(v)));
        out.addProperty("review_count", reviews(str(p, "product_id")).size());
        out.addProperty("review_rating", money(rating(str(p, "product_id"))));
        JsonArray specs = new JsonArray();
        JsonObject attributes = J.o(v, "attributes");
        if (attributes != null) {
            for (Map.Entry<String, JsonElement> a : attributes.entrySet()) {
                String value = a.getValue().getAsString();
                specs.add(obj("specification_name", a.getKey(), "title", a.getKey(), "slug", a.getKey().toLowerCase(Locale.ROOT),
                        "is_filterable", true, "is_model", false, "values", arr(obj("title", value, "slug", value.toLowerCase(Locale.ROOT).replace(' ', '-'))),
                        "values_extended", arr(obj("value", value))));
            }
        }
        out.add("specifications", specs);
        return out;
    }

    /** The product page: the product with its variants, review and question summaries computed. */
    JsonObject productJson(JsonObject p) {
        String id = str(p, "product_id");
        JsonObject out = J.copy(p);
        for (String internal : new String[]{"category_ids", "brand_id", "department_id", "related_product_ids", "added"}) out.remove(internal);
        JsonArray variants = new JsonArray();
        for (JsonObject v : list(p, "variants")) {
            // on the product page a variant's "price" is its regular price, "sale" what it sells for
            JsonObject json = variantJson(p, v);
            json.add("price", json.get("list_price"));
            variants.add(json);
        }
        out.add("variants", variants);
        double min = minPrice(p), list = listPrice(p);
        out.addProperty("price", min);
        out.addProperty("list_price", list);
        out.addProperty("min_sale_price", min);
        out.addProperty("max_sale_price", maxPrice(p));
        out.addProperty("save_amount", money(list - min));
        out.addProperty("save_percent", list > 0 ? (int) Math.round(100 * (list - min) / list) : 0);
        out.addProperty("is_orderable", inStock(p));
        out.addProperty("is_sale", min < list);
        out.addProperty("show_as_low_as", min < maxPrice(p));
        out.addProperty("variant_count", variants.size());
        JsonObject brand = brand(str(p, "brand_id"));
        if (brand != null) {
            // the brand as the store's brands carry it (names, url, logo images), and its name
            JsonObject b = J.copy(brand);
            b.addProperty("name", str(brand, "full_name"));
            out.add("brand", b);
        }
        List<JsonObject> reviews = reviews(id);
        out.addProperty("review_count", reviews.size());
        out.addProperty("review_rating", money(rating(id)));
        out.add("reviewsStatistics", reviewStatistics(id));
        reviews.stream().filter(r -> num(r, "rating") >= 4).max(Comparator.comparingDouble(r -> num(r, "helpfulYes")))
                .ifPresent(r -> out.add("mostHelpfulPositiveReview", reviewJson(r)));
        reviews.stream().filter(r -> num(r, "rating") <= 2).max(Comparator.comparingDouble(r -> num(r, "helpfulYes")))
                .ifPresent(r -> out.add("mostHelpfulNegativeReview", reviewJson(r)));
        List<JsonObject> questions = questions(id);
        JsonArray feed = new JsonArray();
        int answers = 0;
        for (JsonObject q : questions) {
            feed.add(questionJson(q));
            answers += list(q, "answers").size();
        }
        out.add("questionsFeed", feed);
        out.addProperty("question_count", questions.size());
        out.addProperty("answer_count", answers);
        JsonArray related = new JsonArray();
        for (String rid : J.strings(p, "related_product_ids")) {
            JsonObject rp = product(rid);
            if (rp != null) related.add(productSummary(rp));
        }
        out.add("items", related);
        JsonArray breadcrumbs = new JsonArray();
        // each trail as its category's list page has it, ending with the product itself
        for (JsonObject c : categoriesOf(p)) {
            JsonArray crumbs = trail(str(c, "parent_id"), str(c, "short_name"), str(c, "url"));
            crumbs.add(obj("title", str(p, "full_name"), "url", str(p, "url"), "separator", "arrow"));
            breadcrumbs.add(crumbs);
        }
        out.add("breadcrumbs", breadcrumbs);
        return out;
    }

    /** A page's trail as the list pages show it: Home, the parent category (if any), the page itself. */
    JsonArray trail(String parentId, String title, String url) {
        JsonArray crumbs = arr(obj("title", "Home", "url", "/"));
        JsonObject parent = byField(list(data, "categories"), "category_id", parentId);
        // each crumb after the first carries the separator the app draws before it
        if (parent != null) crumbs.add(obj("title", str(parent, "short_name"), "url", str(parent, "url"), "separator", "arrow"));
        crumbs.add(obj("title", title, "url", url, "separator", "arrow"));
        return crumbs;
    }

    /** A short product, in both key styles, for home blocks, recommendations and related items. */
    JsonObject productSummary(JsonObject p) {
        JsonObject g = gridProduct(p);
        String id = str(p, "product_id");
        return obj("product_id", id, "url", str(p, "url"), "full_name", str(p, "full_name"), "primary_image", str(p, "primary_image"),
                "price", minPrice(p), "list_price", listPrice(p), "is_orderable", inStock(p), "is_new", J.bool(p, "is_new"),
                "review_count", reviews(id).size(), "review_rating", money(rating(id)), "variant_count", list(p, "variants").size(),
                "save_percent", g.get("savePercent"), "productId", g.get("productId"), "fullName", str(p, "full_name"),
                "primaryImage", str(p, "primary_image"), "listPrice", listPrice(p), "isOrderable", inStock(p), "sku", g.get("sku"));
    }

    /** A product as the product grid reads it. */
    JsonObject gridProduct(JsonObject p) {
        String id = str(p, "product_id");
        List<JsonObject> variants = list(p, "variants");
        double min = minPrice(p), list = listPrice(p);
        JsonObject first = variants.isEmpty() ? new JsonObject() : variants.get(0);
        JsonObject brand = brand(str(p, "brand_id"));
        int save = list > 0 ? (int) Math.round(100 * (list - min) / list) : 0;
        return obj("productId", Integer.parseInt(id), "fullName", str(p, "full_name"), "name", str(p, "full_name"),
                "primaryImage", str(p, "primary_image"), "variantCount", variants.size(),
                "variantCountText", variants.size() > 1 ? String.valueOf(variants.size()) : null, "isSaveExact", false,
                "savePercent", save, "reviewCount", reviews(id).size(), "reviewRating", money(rating(id)),
                "listPrice", list, "price", min, "priceFlag", save > 0 ? "Sale" : null, "ribbonPriority", null,
                "isMadeInUsa", J.bool(p, "is_made_in_usa") ? 1 : 0, "isOrderable", inStock(p), "isSegmentSalePriceHidden", false,
                "isCallToOrder", 0, "itemFlag", "", "showAsLowAs", min < maxPrice(p), "deals", arr(), "matchedVariantCount", variants.size(),
                "url", str(p, "url"), "sku", str(first, "sku"), "variantId", str(first, "variant_id"),
                "savingsText", save > 0 ? "Save " + save + "%" : null, "topSpecifications", arr(),
                "brand", brand == null ? null : obj("name", str(brand, "full_name")));
    }

    List<JsonObject> categoriesOf(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : J.strings(p, "category_ids")) {
            JsonObject c = byField(list(data, "categories"), "category_id", id);
            if (c != null) out.add(c);
        }
        return out;
    }

    JsonObject reviewJson(JsonObject r) {
        JsonObject out = J.copy(r);
        out.remove("product_id");
        out.addProperty("helpfulTotal", num(r, "helpfulYes") + num(r, "helpfulNo"));
        JsonObject author = J.o(out, "author");
        if (author != null && str(author, "author_uuid") != null) {
            author.addProperty("public_url", "/reviews/author/" + str(author, "author_uuid"));
            author.add("links", arr(obj("href", str(author, "public_url"))));
        }
        JsonObject p = product(str(r, "product_id"));
        if (p != null) out.add("product", productSummary(p));
        return out;
    }

    JsonObject questionJson(JsonObject q) {
        JsonObject out = J.copy(q);
        List<JsonObject> answers = list(q, "answers");
        out.remove("answers");
        out.addProperty("answers_count", answers.size());
        answers.stream().max(Comparator.comparingDouble(a -> num(a, "helpful_yes") - num(a, "helpful_no")))
                .ifPresent(a -> {
                    JsonObject best = J.copy(a);
                    best.remove("votes");
                    out.add("best_answer", best);
                });
        return out;
    }

    // ---------------------------------------------------------------- addresses

    /**
     * Reads an address from request fields in any of the app's spellings (camelCase, snake_case,
     * "customer_address[...]" fields or a JSON "customer_address" object) into the stored camelCase form.
     */
    JsonObject readAddress(Req r) {
        Map<String, String> f = new LinkedHashMap<>();
        JsonObject body = r.jsonObject();
        JsonObject nested = J.o(body, "customer_address") != null ? J.o(body, "customer_address") : J.o(body, "address") != null ? J.o(body, "address") : body;
        f.putAll(fields(nested));
        for (Map.Entry<String, List<String>> e : r.params.entrySet()) {
            String k = e.getKey().replaceFirst("^customer_address\\[(.*)]$", "$1");
            if (!e.getValue().isEmpty()) f.put(k, e.getValue().get(0));
        }
        return addressFrom(f);
    }

    /** An address sent as a JSON object (place-order bodies). */
    JsonObject addressFrom(JsonObject json) {
        return addressFrom(fields(json));
    }

    private static Map<String, String> fields(JsonObject json) {
        Map<String, String> f = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            if (e.getValue().isJsonPrimitive()) f.put(e.getKey(), e.getValue().getAsString());
            else if (e.getValue().isJsonObject()) {
                JsonObject inner = e.getValue().getAsJsonObject();
                if (inner.has("country_id")) f.put(e.getKey(), str(inner, "country_id"));
                else if (inner.has("key")) f.put(e.getKey(), str(inner, "key"));
            }
        }
        return f;
    }

    private JsonObject addressFrom(Map<String, String> f) {
        String country = pick(f, "country_id", "country", "countryId");
        JsonObject a = obj("title", pick(f, "title"), "firstName", pick(f, "firstName", "firstname", "first_name"),
                "lastName", pick(f, "lastName", "lastname", "last_name"), "company", pick(f, "company"),
                "addressOne", pick(f, "addressOne", "address_one", "address1"), "addressTwo", pick(f, "addressTwo", "address_two", "address2"),
                "city", pick(f, "city"), "state", pick(f, "state", "stateId", "zone"), "zip", pick(f, "zip", "postcode"),
                "phone", pick(f, "phone", "phoneNumber"), "phoneExtension", pick(f, "phoneExtension", "phone_ext"),
                "country", country == null || !country.matches("\\d+(\\.0)?") ? USA : (int) Double.parseDouble(country),
                "primary", "1".equals(pick(f, "primary")) || "true".equals(pick(f, "primary")));
        String id = pick(f, "customerAddressUuid", "customer_address_uuid", "id", "address_choice");
        if (id != null && !id.equals("0")) a.addProperty("id", id);
        return a;
    }

    static String pick(Map<String, String> f, String... names) {
        for (String n : names) {
            String v = f.get(n);
            if (v != null && !v.trim().isEmpty() && !v.equals("null")) return v.trim();
        }
        return null;
    }

    /** Checks the fields the address forms require; a 400 with the first problem otherwise. */
    void validateAddress(JsonObject a) {
        String[][] required = {{"firstName", "First name"}, {"lastName", "Last name"}, {"addressOne", "Address"},
                {"city", "City"}, {"zip", "ZIP code"}, {"phone", "Phone number"}};
        List<String> errors = new ArrayList<>();
        for (String[] field : required) if (str(a, field[0]) == null) errors.add(field[1] + " is required.");
        int country = (int) num(a, "country");
        if ((country == USA || country == CANADA) && str(a, "state") == null) errors.add("State is required.");
        if (errors.isEmpty() && country == USA) {
            String state = zipState(str(a, "zip"));
            if (state == null) errors.add("ZIP code is not valid.");
            else if (!state.equals(str(a, "state"))) errors.add("ZIP code does not match the state.");
        }
        if (!errors.isEmpty()) {
            throw new StoreServer.Fail(new StoreServer.Reply(400, obj("code", 400, "message", errors.get(0), "errors", errors)));
        }
    }

    /** The state of a US ZIP code from the ZIP prefixes in the data, or null. */
    String zipState(String zip) {
        if (zip == null || !zip.trim().matches("\\d{5}(-\\d{4})?")) return null;
        JsonObject prefixes = J.o(data, "zip_prefixes");
        for (int len = 5; len >= 1 && prefixes != null; len--) {
            String state = str(prefixes, zip.trim().substring(0, len));
            if (state != null) return state;
        }
        return null;
    }

    String countryName(int id) {
        for (JsonObject c : list(data, "countries")) if ((int) num(c, "country_id") == id) return str(c, "name");
        return null;
    }

    /** Stored address as the address book reads it. */
    JsonObject addressJson(JsonObject a) {
        if (a == null) return null;
        JsonObject out = J.copy(a);
        out.addProperty("customer_address_uuid", str(a, "id"));
        out.addProperty("customerAddressUuid", str(a, "id"));
        out.addProperty("country_id", (int) num(a, "country"));
        out.addProperty("country_name", countryName((int) num(a, "country")));
        return out;
    }

    /** Stored address as checkout and orders read it (snake_case). */
    JsonObject snakeAddress(JsonObject a) {
        if (a == null) return null;
        return obj("customer_address_uuid", str(a, "id"), "id", str(a, "id"), "title", str(a, "title"),
                "firstname", str(a, "firstName"), "lastname", str(a, "lastName"), "company", str(a, "company"),
                "address_one", str(a, "addressOne"), "address_two", str(a, "addressTwo"), "city", str(a, "city"),
                "state", str(a, "state"), "postcode", str(a, "zip"), "zip", str(a, "zip"), "phone", str(a, "phone"),
                "phone_ext", str(a, "phoneExtension"), "country_id", (int) num(a, "country"), "country", countryName((int) num(a, "country")),
                "is_phone_number_valid", str(a, "phone") != null && str(a, "phone").replaceAll("\\D", "").length() >= 10,
                "sms_order_consent_text", "Text me updates about my order.", "sms_order_consent_policy", "Message and data rates may apply.");
    }

    // ---------------------------------------------------------------- carts

    /** One line of a cart list. */
    public static final class Line {
        public final String hash;
        public final String sku;
        public int quantity;

        Line(String hash, String sku, int quantity) {
            this.hash = hash;
            this.sku = sku;
            this.quantity = quantity;
        }
    }

    /** A cart session: its three lists and what checkout has chosen so far. */
    public static final class Cart {
        public final String id;
        public String customerUuid;
        public final List<Line> lines = new ArrayList<>();
        public final List<Line> removed = new ArrayList<>();
        public final List<Line> saved = new ArrayList<>();
        public String coupon;
        public final List<String> giftCertificates = new ArrayList<>();
        public double storeCredit, promoCredit;
        public boolean taxRelief;
        public String disabledCoupon;
        public String shippingMethod;
        public JsonObject shipping, billing;
        /** ZIP and country given for a shipping estimate before an address is chosen. */
        public JsonObject estimate;
        public String paymentMethod = "btcreditcard";
        public String paymentId;
        public String paymentNonce;
        public String email;
        public String changesMessage;
        public final List<Line> added = new ArrayList<>();

        Cart(String id) {
            this.id = id;
        }

        public List<Line> list(String name) {
            switch (name == null ? "cart" : name) {
                case "remove_list":
                    return removed;
                case "save_for_later":
                    return saved;
                default:
                    return lines;
            }
        }

        public int itemsCount() {
            return lines.stream().mapToInt(l -> l.quantity).sum();
        }
    }

    Cart newCart(String customerUuid) {
        Cart c = new Cart("s-" + uuid());
        c.customerUuid = customerUuid;
        carts.put(c.id, c);
        return c;
    }

    /** The cart of a customer (one per customer, kept across logins). */
    Cart customerCart(JsonObject customer) {
        Cart c = carts.get(str(customer, "cartId"));
        if (c == null) {
            c = newCart(str(customer, "customerUuid"));
            customer.addProperty("cartId", c.id);
        }
        return c;
    }

    /** The cart of a key: the customer's cart, or one guest cart per guest key. */
    Cart cartOfKey(String key) {
        JsonObject customer = customer(keys.get(key));
        if (customer != null) return customerCart(customer);
        Cart c = carts.get(keyCarts.get(key));
        if (c == null) {
            c = newCart(null);
            keyCarts.put(key, c.id);
        }
        return c;
    }

    /** The cart a request works on: x-session-id if given (401 when unknown), else the key's cart. */
    Cart cart(Req r) {
        String key = key(r);
        String session = r.header("x-session-id");
        if (session == null) return cartOfKey(key);
        Cart c = carts.get(session);
        if (c == null) throw fail(401, "Invalid cart session");
        JsonObject customer = customer(keys.get(key));
        if (c.customerUuid != null && (customer == null || !c.customerUuid.equals(str(customer, "customerUuid")))) {
            throw fail(401, "Invalid cart session");
        }
        return c;
    }

    /** Adds a variant to a cart (merging with a line of the same variant); 400 when it can't be sold. */
    Line addToCart(Cart cart, String sku, int quantity) {
        JsonObject v = variant(sku);
        if (v == null) throw fail(400, "Product " + sku + " is not available.");
        if (num(v, "stock") <= 0) throw fail(400, "Sorry, " + sku + " is out of stock.");
        String realSku = str(v, "sku");
        for (Line l : cart.lines) {
            if (l.sku.equals(realSku)) {
                l.quantity = (int) Math.min(l.quantity + quantity, num(v, "stock"));
                return l;
            }
        }
        cart.removed.removeIf(l -> l.sku.equals(realSku));
        Line line = new Line(Long.toHexString(random.nextLong() & Long.MAX_VALUE), realSku, (int) Math.min(quantity, num(v, "stock")));
        cart.lines.add(line);
        return line;
    }

    static Line line(List<Line> lines, String hash) {
        for (Line l : lines) if (l.hash.equals(hash)) return l;
        return null;
    }

    double subtotal(Cart c) {
        double s = 0;
        for (Line l : c.lines) {
            JsonObject v = variant(l.sku);
            if (v != null) s += num(v, "price") * l.quantity;
        }
        return money(s);
    }

    JsonObject coupon(String code) {
        for (JsonObject c : list(data, "coupons")) if (code != null && code.trim().equalsIgnoreCase(str(c, "code"))) return c;
        return null;
    }

    JsonObject giftCertificate(String code) {
        for (JsonObject g : list(data, "gift_certificates")) if (code != null && code.trim().equalsIgnoreCase(str(g, "code"))) return g;
        return null;
    }

    /** Why a coupon can't be used on this cart, or null when it can. */
    String couponProblem(Cart c, JsonObject coupon) {
        if (coupon == null) return "The coupon code is not valid.";
        String expires = str(coupon, "expires");
        if (expires != null && expires.compareTo(today()) < 0) return "The coupon " + str(coupon, "code") + " has expired.";
        if (subtotal(c) < num(coupon, "min_subtotal")) {
            return "The coupon " + str(coupon, "code") + " requires a subtotal of at least $" + J.moneyText(num(coupon, "min_subtotal")) + ".";
        }
        return null;
    }

    double couponDiscount(Cart c) {
        JsonObject coupon = coupon(c.coupon);
        if (coupon == null || c.taxRelief || couponProblem(c, coupon) != null) return 0;
        double sub = subtotal(c);
        double d = "percent".equals(str(coupon, "type")) ? sub * num(coupon, "value") / 100 : num(coupon, "value");
        return money(Math.min(d, sub));
    }

    List<JsonObject> shippingMethods(Cart c, Integer country) {
        JsonObject to = c.shipping != null ? c.shipping : c.estimate;
        int countryId = country != null ? country : to != null ? (int) num(to, "country") : USA;
        double sub = subtotal(c) - couponDiscount(c);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : list(data, "shipping_methods")) {
            List<String> countries = J.strings(m, "countries");
            if (!countries.isEmpty() && !countries.contains(String.valueOf(countryId))) continue;
            double price = m.has("free_over") && sub >= num(m, "free_over") ? 0 : num(m, "price");
            out.add(obj("name", str(m, "name"), "price", J.moneyText(price), "estimates", str(m, "estimates")));
        }
        return out;
    }

    /** Shipping, tax, discounts, credits and grand total of a cart, in the summary's order. */
    Map<String, Double> totals(Cart c) {
        Map<String, Double> t = new LinkedHashMap<>();
        double sub = subtotal(c);
        t.put("subtotal", sub);
        double coupon = couponDiscount(c);
        t.put("coupon", neg(coupon));
        double shipping = 0;
        JsonObject to = c.shipping != null ? c.shipping : c.estimate;
        // with no destination yet (no address, no estimate) the shipping is not known: zero
        if (!c.lines.isEmpty() && to != null) {
            List<JsonObject> methods = shippingMethods(c, null);
            JsonObject chosen = byField(methods, "name", c.shippingMethod);
            if (chosen == null && !methods.isEmpty()) chosen = methods.get(0);
            if (chosen != null) shipping = Double.parseDouble(str(chosen, "price"));
        }
        t.put("shipping", shipping);
        double rate = to == null ? 0 : num(J.o(data, "tax_rates"), nz(str(to, "state")));
        double tax = money((sub - coupon) * rate / 100);
        t.put("tax", tax);
        t.put("tax_relief_discount", c.taxRelief && taxReliefEligible(c) ? neg(tax) : 0.0);
        double due = money(sub - coupon + shipping + tax + t.get("tax_relief_discount"));
        JsonObject customer = customer(c.customerUuid);
        double promo = customer == null ? 0 : money(Math.min(c.promoCredit, Math.min(num(customer, "promotionCredits"), due)));
        due = money(due - promo);
        t.put("promotion_credits", neg(promo));
        double store = customer == null ? 0 : money(Math.min(c.storeCredit, Math.min(num(customer, "storeCredits"), due)));
        due = money(due - store);
        t.put("store_credits", neg(store));
        double gcs = 0;
        for (String code : c.giftCertificates) {
            JsonObject gc = giftCertificate(code);
            if (gc != null) gcs += Math.min(num(gc, "balance"), due - gcs);
        }
        gcs = money(gcs);
        t.put("credits", neg(gcs));
        t.put("grandtotal", money(due - gcs));
        return t;
    }

    /** A discount as a negative amount (never -0.0). */
    static double neg(double amount) {
        return amount == 0 ? 0 : -amount;
    }

    boolean taxReliefEligible(Cart c) {
        JsonObject rule = J.o(data, "tax_relief");
        return rule != null && subtotal(c) >= num(rule, "min_subtotal");
    }

    static final String[][] TOTAL_TITLES = {{"subtotal", "Subtotal"}, {"coupon", "Coupon"}, {"shipping", "Shipping"},
            {"tax", "Sales Tax"}, {"tax_relief_discount", "Tax Relief Discount"}, {"promotion_credits", "Promo Credits"},
            {"store_credits", "Store Credits"}, {"credits", "Gift Certificates"}, {"grandtotal", "Grand Total"}};

    /** Totals keyed by display position ("1" ... "9"), as the cart and order mappers read them. */
    JsonObject totalsJson(Map<String, Double> totals) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < TOTAL_TITLES.length; i++) {
            String type = TOTAL_TITLES[i][0];
            out.add(String.valueOf(i + 1), obj("type", type, "title", TOTAL_TITLES[i][1], "value", totals.get(type)));
        }
        return out;
    }

    JsonArray linesJson(List<Line> lines) {
        JsonArray items = new JsonArray();
        for (Line l : lines) {
            JsonObject v = variant(l.sku);
            if (v == null) continue;
            JsonObject item = variantJson(productOf(v), v);
            item.addProperty("hash", l.hash);
            item.addProperty("item_id", l.hash);
            item.addProperty("quantity", l.quantity);
            items.add(item);
        }
        return items;
    }

    JsonObject paymentJson(JsonObject payment) {
        if (payment == null) return null;
        JsonObject out = J.copy(payment);
        out.addProperty("customer_credit_card_uuid", str(payment, "id"));
        JsonObject customerAddress = J.o(payment, "address");
        if (customerAddress != null) out.add("address", addressJson(customerAddress));
        return out;
    }

    /** The whole cart as every cart-returning endpoint answers it. */
    JsonObject cartJson(Cart c) {
        Map<String, Double> totals = totals(c);
        JsonObject customer = customer(c.customerUuid);
        JsonObject couponData = coupon(c.coupon);
        JsonObject order = obj("order_uuid", c.id, "email", customer != null ? str(customer, "email") : c.email,
                "items", linesJson(c.lines), "added", linesJson(c.added), "totals", totalsJson(totals), "total", totals.get("grandtotal"),
                "items_count", c.itemsCount(), "cart_items_changes_message", c.changesMessage,
                "is_free_shipping", !c.lines.isEmpty() && (c.shipping != null || c.estimate != null ? totals.get("shipping") == 0 : reachesFreeShipping(c)),
                "total_discount", obj("value", neg(totals.get("coupon")), "percent", totals.get("subtotal") > 0 ? (int) Math.round(-100 * totals.get("coupon") / totals.get("subtotal")) : 0),
                "shipping", snakeAddress(c.shipping), "shipping_method", c.shippingMethod, "payment_method", c.paymentMethod,
                "tax_relief", obj("is_applied", c.taxRelief, "is_eligible", taxReliefEligible(c), "disabled_coupon_code", c.disabledCoupon),
                "isCheckoutRestricted", false, "restrictions", arr(), "is_electronic_order", false,
                "is_freight_delivery", false, "is_exceeded_weight", false, "is_able_to_itar_certify", false,
                "is_ammo_documentation_required", false, "is_ammo_documentation_submitted", false, "hazmat_message", null,
                "shippingMessage", shippingMessage(c, totals));
        CheckoutRoutes.restrict(this, c, order);
        JsonObject payment = c.billing != null ? snakeAddress(c.billing) : c.shipping != null ? snakeAddress(c.shipping) : null;
        JsonObject card = customer == null ? null : byField(list(customer, "payments"), "id", c.paymentId);
        if (card != null) {
            if (payment == null) payment = snakeAddress(J.o(card, "address"));
            if (payment == null) payment = new JsonObject();
            payment.add("selected_credit_card_info", paymentJson(card));
        }
        order.add("payment", payment);
        JsonArray gcs = new JsonArray();
        double left = -totals.get("credits");
        for (String code : c.giftCertificates) {
            JsonObject gc = giftCertificate(code);
            if (gc == null) continue;
            double applied = money(Math.min(num(gc, "balance"), left));
            left -= applied;
            gcs.add(obj("giftCertificateAccountUuid", str(gc, "id"), "id", str(gc, "id"), "code", str(gc, "code"),
                    "remaining_balance", J.moneyText(num(gc, "balance") - applied), "applied", applied, "last_used", str(gc, "last_used")));
        }
        JsonObject preferred = null;
        if (customer != null) {
            JsonObject ship = list(customer, "addresses").stream().filter(a -> J.bool(a, "primary")).findFirst().orElse(null);
            JsonObject pay = list(customer, "payments").stream().filter(a -> J.bool(a, "primary")).findFirst().orElse(null);
            preferred = obj("shipping", addressJson(ship), "payment", paymentJson(pay));
        }
        JsonArray shippingMethods = J.arr(shippingMethods(c, null));
        return obj("order", order, "coupon", couponData == null || c.taxRelief ? null : obj("code", str(couponData, "code"),
                        "mobInfo", str(couponData, "mobInfo"), "info", str(couponData, "info")),
                "gift_certificates", gcs, "conflicts", conflicts(c), "shipping_methods", shippingMethods,
                "credits", obj("storeCreditRemaining", customer == null ? 0 : money(num(customer, "storeCredits") + totals.get("store_credits")),
                        "storeCreditAppliedToOrder", neg(totals.get("store_credits")),
                        "promoCreditRemaining", customer == null ? 0 : money(num(customer, "promotionCredits") + totals.get("promotion_credits")),
                        "promoCreditAppliedToOrder", neg(totals.get("promotion_credits"))),
                "available_payment_methods", obj("btcreditcard", obj("isAllowed", true), "paypalexpress", obj("isAllowed", true),
                        "btpaypal", obj("isAllowed", true), "btgooglepay", obj("isAllowed", true),
                        "giftcertificate", obj("isAllowed", totals.get("grandtotal") == 0 && !c.giftCertificates.isEmpty())),
                "preferred_data", preferred, "cashback", obj("total", 0, "variants", new JsonObject(), "variants_bundle", new JsonObject()),
                "shippingMessage", shippingMessage(c, totals), "added", linesJson(c.added), "accessoriesCarousels", arr(),
                "upsellCarousel", upsell(c), "items_with_coupon_message", new JsonObject(), "x-session-id", c.id);
    }

    /** Step-0 suggestions: in-stock related products of the items just added that the cart does not hold yet. */
    JsonArray upsell(Cart c) {
        Set<String> taken = new HashSet<>();
        for (Line l : c.lines) if (variant(l.sku) != null) taken.add(str(productOf(variant(l.sku)), "product_id"));
        JsonArray out = new JsonArray();
        for (Line l : c.added) {
            if (variant(l.sku) == null) continue;
            for (String id : J.strings(productOf(variant(l.sku)), "related_product_ids")) {
                JsonObject p = product(id);
                if (p != null && inStock(p) && taken.add(id)) out.add(gridProduct(p));
            }
        }
        return out;
    }

    /** Whether the cart reaches the free-shipping amount (a method's free_over). */
    boolean reachesFreeShipping(Cart c) {
        for (JsonObject m : list(data, "shipping_methods")) if (m.has("free_over")) return subtotal(c) - couponDiscount(c) >= num(m, "free_over");
        return false;
    }

    JsonObject shippingMessage(Cart c, Map<String, Double> totals) {
        for (JsonObject m : list(data, "shipping_methods")) {
            if (!m.has("free_over")) continue;
            double missing = money(num(m, "free_over") - (totals.get("subtotal") + totals.get("coupon")));
            if (c.lines.isEmpty()) return null;
            return missing > 0
                    ? obj("message", "Add $" + J.moneyText(missing) + " more for free " + str(m, "name") + ".", "description", str(m, "estimates"))
                    : obj("message", "Your order ships free with " + str(m, "name") + ".", "description", str(m, "estimates"));
        }
        return null;
    }

    /** Lines that can't be sold as they stand (out of stock, quantity above stock). */
    JsonArray conflicts(Cart c) {
        JsonArray out = new JsonArray();
        for (Line l : c.lines) {
            JsonObject v = variant(l.sku);
            if (v == null) continue;
            if (num(v, "stock") <= 0) out.add(obj("type", "out_of_stock", "message", str(productOf(v), "full_name") + " is out of stock."));
            else if (l.quantity > num(v, "stock")) {
                out.add(obj("type", "quantity", "message", "Only " + (int) num(v, "stock") + " of " + str(productOf(v), "full_name") + " are available."));
            }
        }
        return out;
    }

    /** Moves the guest cart's lines into the customer's cart (merge) or replaces them (replace). */
    void mergeCarts(Cart from, Cart into, boolean replace) {
        if (from == null || from == into) return;
        if (replace) into.lines.clear();
        for (Line l : new ArrayList<>(from.lines)) {
            Line existing = null;
            for (Line i : into.lines) if (i.sku.equals(l.sku)) existing = i;
            if (existing != null) existing.quantity += l.quantity;
            else into.lines.add(new Line(l.hash, l.sku, l.quantity));
        }
        from.lines.clear();
        if (into.coupon == null) into.coupon = from.coupon;
    }

    // ---------------------------------------------------------------- orders

    /** Places the cart as an order: checks it, charges credits and certificates, empties the cart. */
    JsonObject placeOrder(Cart c, JsonObject customer, String email, String comment) {
        if (c.lines.isEmpty()) throw fail(400, "Your shopping cart is empty.");
        JsonArray conflicts = conflicts(c);
        if (conflicts.size() > 0) throw fail(409, str(conflicts.get(0).getAsJsonObject(), "message"));
        if (c.shipping == null) throw fail(400, "Please enter a shipping address.");
        if (customer == null && (email == null || !email.contains("@"))) throw fail(400, "Please enter a valid email address.");
        Map<String, Double> totals = totals(c);
        if (totals.get("grandtotal") > 0 && c.paymentId == null && c.paymentNonce == null) throw fail(400, "Please select a payment method.");
        int number = next();
        JsonObject order = obj("order_uuid", uuid(), "se_order_number", String.valueOf(number), "se_original_order_number", String.valueOf(number),
                "customer_uuid", customer == null ? null : str(customer, "customerUuid"), "email", customer != null ? str(customer, "email") : email,
                "date_added", isoNow(), "date_added_ts", now(), "order_status", "processing", "order_status_text", "Processing",
                "payment_method", c.paymentMethod, "comment", comment, "shipping", snakeAddress(c.shipping),
                "billing", snakeAddress(c.billing != null ? c.billing : c.shipping), "shipping_method", shippingMethodName(c),
                "coupon", c.taxRelief ? null : c.coupon, "items", linesJson(c.lines), "totals", totalsJson(totals), "total", totals.get("grandtotal"));
        JsonObject card = customer == null ? null : byField(list(customer, "payments"), "id", c.paymentId);
        if (card != null) order.add("card", obj("credit_card_type", str(card, "issuer"), "last_numbers", str(card, "lastNumbers")));
        for (Line l : c.lines) {
            JsonObject v = variant(l.sku);
            v.addProperty("stock", num(v, "stock") - l.quantity);
        }
        if (customer != null) {
            customer.addProperty("storeCredits", money(num(customer, "storeCredits") + totals.get("store_credits")));
            customer.addProperty("promotionCredits", money(num(customer, "promotionCredits") + totals.get("promotion_credits")));
            if (totals.get("store_credits") < 0) addCreditTransaction(customer, "store_credit", totals.get("store_credits"), "Used on order " + number, number);
            if (totals.get("promotion_credits") < 0) addCreditTransaction(customer, "promo_credit", totals.get("promotion_credits"), "Used on order " + number, number);
        }
        double gcLeft = -totals.get("credits");
        for (String code : c.giftCertificates) {
            JsonObject gc = giftCertificate(code);
            double used = Math.min(num(gc, "balance"), gcLeft);
            gc.addProperty("balance", money(num(gc, "balance") - used));
            gc.addProperty("last_used", today());
            gcLeft -= used;
        }
        orders.add(order);
        mail(str(order, "email"), "Order confirmation", "order_number", number);
        c.lines.clear();
        c.removed.clear();
        c.coupon = null;
        c.giftCertificates.clear();
        c.storeCredit = c.promoCredit = 0;
        c.taxRelief = false;
        c.paymentNonce = null;
        return order;
    }

    String shippingMethodName(Cart c) {
        if (c.shippingMethod != null) return c.shippingMethod;
        List<JsonObject> methods = shippingMethods(c, null);
        return methods.isEmpty() ? null : str(methods.get(0), "name");
    }

    void addCreditTransaction(JsonObject customer, String type, double amount, String notes, int orderNumber) {
        arrayOf(customer, "credit_transactions").add(obj("transaction_id", next(), "type", type, "transaction_type", amount < 0 ? "debit" : "credit",
                "amount", amount, "notes", notes, "description", notes, "created_at", today(), "se_order_number", String.valueOf(orderNumber),
                "origin_id", orderNumber, "status_text", "Completed"));
    }

    JsonObject order(String idOrNumber) {
        for (JsonObject o : orders) {
            if (idOrNumber != null && (idOrNumber.equals(str(o, "order_uuid")) || idOrNumber.equals(str(o, "se_order_number")))) return o;
        }
        return null;
    }

    List<JsonObject> ordersOf(JsonObject customer) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i);
            if (str(customer, "customerUuid").equals(str(o, "customer_uuid"))) out.add(o);
        }
        return out;
    }

    /** Order status words kept here, and the ids / styles the app's order models read. */
    static final Map<String, String> STATUS_IDS = Map.of("pending", "1", "processing", "2", "shipped", "3", "delivered", "5", "cancelled", "7");
    static final Map<String, String> STATUS_STYLES = Map.of("pending", "processing", "processing", "processing", "shipped", "shipped",
            "delivered", "completed", "cancelled", "canceled");

    static String style(JsonObject order) {
        return STATUS_STYLES.getOrDefault(str(order, "order_status"), "");
    }

    static boolean cancelable(JsonObject order) {
        return "processing".equals(str(order, "order_status"));
    }

    /** The legacy checkout order shape (OrderJsonMapper): the place-order answer and order history. */
    JsonObject orderJson(JsonObject o) {
        JsonObject out = obj("order_uuid", str(o, "order_uuid"), "id", str(o, "order_uuid"), "payment_method", str(o, "payment_method"),
                "se_order_number", str(o, "se_order_number"), "se_original_order_number", str(o, "se_original_order_number"),
                "order_status", STATUS_IDS.getOrDefault(str(o, "order_status"), "0"), "order_status_text", str(o, "order_status_text"), "email", str(o, "email"),
                "shipping_method", str(o, "shipping_method"), "shipping_estimate", null, "total", J.moneyText(num(o, "total")),
                "comment", str(o, "comment"), "date_added", str(o, "date_added"), "date_added_tz", str(o, "date_added"),
                "is_free_shipping", false, "shipping", o.get("shipping"), "payment", paymentOfOrder(o), "items", orderItems(o, false),
                "totals", o.get("totals"), "trackings", o.has("trackings") ? o.get("trackings") : arr(), "is_cancellable", cancelable(o),
                "is_cancelable", cancelable(o), "has_cancelable_items", cancelable(o), "isCheckoutRestricted", false, "restrictions", arr(),
                "cashback", 0, "coupon", o.get("coupon") == null || o.get("coupon").isJsonNull() ? null : obj("code", str(o, "coupon")),
                "order_status_details", obj("title", str(o, "order_status_text"), "description", statusDescription(o), "style", style(o)));
        return out;
    }

    JsonObject paymentOfOrder(JsonObject o) {
        JsonObject p = J.copy(J.o(o, "billing"));
        if (p == null) p = new JsonObject();
        JsonObject card = J.o(o, "card");
        p.addProperty("credit_card_type", card == null ? null : str(card, "credit_card_type"));
        p.addProperty("last_numbers", card == null ? null : str(card, "last_numbers"));
        return p;
    }

    static String statusDescription(JsonObject o) {
        switch (nz(str(o, "order_status"))) {
            case "cancelled":
                return "This order was cancelled.";
            case "shipped":
                return "This order has shipped.";
            case "delivered":
                return "This order was delivered.";
            default:
                return "We are preparing your order.";
        }
    }

    /** Items in the order-item shape (uuid, name, product_url_id, ...) or the legacy variant shape. */
    JsonArray orderItems(JsonObject o, boolean trackingShape) {
        JsonArray out = new JsonArray();
        for (JsonObject item : list(o, "items")) {
            if (!trackingShape) {
                JsonObject legacy = J.copy(item);
                legacy.addProperty("order_product_uuid", nz(str(item, "hash")));
                legacy.addProperty("shipping_status", str(item, "status") != null ? str(item, "status") : str(o, "order_status_text"));
                legacy.addProperty("is_final_sale", false);
                out.add(legacy);
                continue;
            }
            out.add(obj("uuid", str(item, "hash"), "name", str(item, "name"), "product_url_id", str(item, "product_url"),
                    "image", str(item, "image"), "quantity", (int) num(item, "quantity"), "is_bundle_item_parent", false,
                    "is_bundle_item", false, "is_last_bundle_item", false, "is_final_sale", false,
                    "status", str(item, "status") != null ? str(item, "status") : str(o, "order_status_text"),
                    "price", num(item, "price"), "sku", str(item, "sku"),
                    "is_cancelable", cancelable(o) && !"cancelled".equals(str(item, "status")), "rma_request_id", (int) num(item, "rma_request_id"),
                    "variant_id", (int) num(item, "variant_id")));
        }
        return out;
    }

    /** The order-status / shipment-tracking shape ({parent:{order, packages...}, children}). */
    JsonObject trackingOrderJson(JsonObject o) {
        JsonObject dateAdded = obj("raw", str(o, "date_added"), "formatted", str(o, "date_added"));
        JsonObject shipping = J.copy(J.o(o, "shipping"));
        if (shipping != null) shipping.addProperty("shipping_method", str(o, "shipping_method"));
        JsonObject order = obj("uuid", str(o, "order_uuid"), "number_formatted", str(o, "se_order_number"), "date_added", dateAdded,
                "email", str(o, "email"), "se_order_number", str(o, "se_order_number"), "se_original_order_number", str(o, "se_original_order_number"),
                "shipping", shipping, "payment", paymentOfOrder(o), "has_multiple_order_items", list(o, "items").size() > 1);
        JsonObject pack = obj("title", str(o, "order_status_text"), "status_text", str(o, "order_status_text"),
                "status_tooltip_text", statusDescription(o), "items", orderItems(o, true), "expected_dates", arr(),
                "trackings", o.has("trackings") ? o.get("trackings") : arr());
        String status = nz(str(o, "order_status"));
        JsonObject parent = obj("order", order, "totals", totalsArray(o), "has_cancelable_items", cancelable(o));
        if (status.equals("cancelled")) parent.add("cancelled_items", pack);
        else if (status.equals("shipped")) parent.add("dispatched_packages", arr(pack));
        else if (status.equals("delivered")) parent.add("delivered_packages", arr(pack));
        else parent.add("processing_items", pack);
        return obj("parent", parent, "children", arr(), "order_status_style", style(o), "is_cancelable", cancelable(o),
                "has_cancelable_items", cancelable(o));
    }

    static JsonArray totalsArray(JsonObject o) {
        JsonArray out = new JsonArray();
        JsonObject totals = J.o(o, "totals");
        if (totals != null) for (Map.Entry<String, JsonElement> e : totals.entrySet()) out.add(e.getValue());
        return out;
    }
}
