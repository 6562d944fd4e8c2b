// Store server stand-in for tests: catalog (departments, categories, brands, home, banners, deals),
// product lists with filters/facets/sort, search and suggestions, recent searches, product pages,
// stock, recommendations, reviews and Q&A.
// Start: StoreServer server = StoreServer.start(); (see StoreServer)
package stubs.store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import stubs.store.StoreServer.Req;
import stubs.store.StoreServer.Router;

import static stubs.store.J.arr;
import static stubs.store.J.list;
import static stubs.store.J.num;
import static stubs.store.J.obj;
import static stubs.store.J.str;
import static stubs.store.StoreServer.fail;

final class CatalogRoutes {
    static final int DEFAULT_GRID = 24;
    static final int PAGE_SIZE = 10;
    private final Store s;

    CatalogRoutes(Store store) {
        this.s = store;
    }

    void register(Router r) {
        r.on("GET /api/{v}/departments", keyed(q -> {
            JsonArray items = new JsonArray();
            for (JsonObject d : list(s.data, "departments")) items.add(department(d, false));
            return q.path("v").equals("0.2") ? items : obj("items", items);
        }));
        r.on("GET /api/{v}/navigation-menu/mobile", keyed(q -> {
            JsonArray items = new JsonArray();
            for (JsonObject d : list(s.data, "departments")) items.add(department(d, true));
            return obj("menuItems", items);
        }));
        r.on("GET /api/{v}/categories /iv-api/{v}/categories", keyed(this::categories));
        r.on("GET /api/{v}/brands /iv-api/{v}/brands", keyed(q -> {
            List<JsonObject> brands = list(s.data, "brands");
            if (q.flag("_iv_featured")) return obj("items", brands.stream().filter(b -> J.bool(b, "featured")).map(this::brand).collect(Collectors.toList()));
            return J.arr(brands.stream().map(this::brand).collect(Collectors.toList()));
        }));
        r.on("GET /api/{v}/vendor_logos", keyed(q -> obj("vendorLogos", list(s.data, "brands").stream().filter(b -> str(b, "logoSlug") != null)
                .map(b -> obj("logoSlug", str(b, "logoSlug"), "link", "/" + str(b, "url") + ".html", "title", str(b, "full_name")))
                .collect(Collectors.toList()))));
        r.on("GET /api/{v}/pages/oc-index", keyed(q -> home()));
        r.on("GET /api/{v}/banners", keyed(q -> banners(q, "placement", q.param("type", "homepage"), null)));
        r.on("GET /api/{v}/banners/sitewide", q -> banners(q, "placement", "sitewide", q.param("url")));
        r.on("GET /api/{v}/banners/listpage", q -> banners(q, "placement", "listpage", q.param("pageId")));
        r.on("GET /api/{v}/promotion/deals /api/{v}/featured/promotions", keyed(q -> {
            boolean featured = q.path.contains("featured");
            return obj("promotions", list(s.data, "promotions").stream().filter(p -> !featured || J.bool(p, "featured"))
                    .map(this::promo).collect(Collectors.toList()), "page", dealsPage(null));
        }));
        r.on("GET /deals.html /{page}.html", q -> deals(q.path("page"), q.param("_iv_deals")));
        r.on("GET /api/{v}/products/{id}", keyed(q -> {
            JsonObject p = s.product(q.path("id"));
            if (p == null) throw fail(404, "Product not found.");
            return s.productJson(p);
        }));
        r.on("GET /api/{v}/products", keyed(q -> {
            List<JsonObject> found = filter(s.products(), q);
            return obj("data", obj("products", page(found, q).stream().map(s::productSummary).collect(Collectors.toList()), "total", found.size()));
        }));
        r.on("GET /api/{v}/best/sellers", keyed(q -> {
            List<JsonObject> ranked = new ArrayList<>(s.products());
            ranked.sort(Comparator.comparingDouble((JsonObject p) -> -sold(p)).thenComparingDouble(p -> -s.rating(str(p, "product_id"))));
            return obj("data", obj("products", ranked.stream().limit(12).map(s::productSummary).collect(Collectors.toList()), "total", ranked.size()));
        }));
        r.on("GET /iv-api/{v}/catalog/{id}/page-details /iv-api/{v}/dlp/{id}/page-details", q -> pageDetails(q.path("id")));
        r.on("GET /iv-api/{v}/catalog/{id}/products /iv-api/{v}/dlp/{id}/products", q -> productList(q, scope(q.path("id")), null));
        r.on("GET /iv-api/{v}/catalog/{id}/facets /iv-api/{v}/dlp/{id}/facets", q -> facets(q, scope(q.path("id"))));
        r.on("GET /iv-api/{v}/search/{id}/products", q -> productList(q, searchScope(q.path("id")), q.path("id")));
        r.on("GET /iv-api/{v}/search/{id}/facets", q -> facets(q, searchScope(q.path("id"))));
        r.on("GET /iv-api/{v}/search/auto-suggest", q -> suggest(q.param("_iv_query", ""), q.param("_iv_scope"), q.site));
        r.on("GET /api/{v}/catalog/stock-availability", keyed(q -> {
            JsonObject out = new JsonObject();
            List<String> ids = new ArrayList<>(q.params("productIds[]"));
            if (q.param("productId") != null) ids.add(q.param("productId"));
            for (String id : ids) {
                JsonObject p = s.product(id);
                if (p != null) for (JsonObject v : list(p, "variants")) out.add(str(v, "variant_id"), obj("availability", Store.availability(v)));
            }
            return out;
        }));
        r.on("GET /api/{v}/recommendations/recommended-products /api/{v}/recommendations/similar-products", keyed(q -> {
            JsonObject seen = s.product(q.param("recently_viewed"));
            List<JsonObject> similar = s.products().stream().filter(p -> p != seen && Store.inStock(p)
                    && (seen == null || !disjoint(J.strings(p, "category_ids"), J.strings(seen, "category_ids")))).collect(Collectors.toList());
            boolean grid = q.path.contains("recommended");
            return obj("products", similar.stream().limit(8).map(p -> grid ? s.gridProduct(p) : s.productSummary(p)).collect(Collectors.toList()));
        }));
        r.on("GET /api/{v}/customer/me/recent-searches", q -> {
            JsonArray searches = recentSearches(q);
            return obj("recent_searches", searches, "status", "OK");
        });
        r.on("POST /api/{v}/search/save-symbiosis", this::saveSearch);
        r.on("DELETE /api/{v}/customer/me/recent-searches", q -> {
            JsonArray searches = recentSearches(q);
            String keyword = q.param("keyword");
            for (int i = searches.size() - 1; i >= 0; i--) {
                if (keyword == null || keyword.equalsIgnoreCase(str(searches.get(i).getAsJsonObject(), "keyword"))) searches.remove(i);
            }
            return obj("status", "OK");
        });
        registerReviews(r);
        registerQnA(r);
    }

    /** Endpoints under /api/ need a key the store issued (401 otherwise); /iv-api/ pages are open. */
    private StoreServer.Handler keyed(StoreServer.Handler handler) {
        return q -> {
            if (q.path.startsWith("/api/")) s.key(q);
            return handler.handle(q);
        };
    }

    // ---------------------------------------------------------------- catalog lists

    private JsonObject department(JsonObject d, boolean menu) {
        JsonObject out = J.copy(d);
        String id = str(d, "department_id");
        out.addProperty("title", str(d, "short_name"));
        out.addProperty("department_products_count", String.valueOf(s.products().stream().filter(p -> id.equals(str(p, "department_id"))).count()));
        JsonArray children = new JsonArray();
        for (JsonObject c : list(s.data, "categories")) {
            if (id.equals(str(c, "department_id")) && str(c, "parent_id") == null) children.add(obj("title", str(c, "short_name"), "url", str(c, "url"), "short_name", str(c, "short_name")));
        }
        if (menu) out.add("children", children);
        return out;
    }

    private Object categories(Req q) {
        String parent = q.param("_iv_parent_category");
        int pageSize = q.intParam("_iv_page_size", 1000);
        JsonArray out = new JsonArray();
        for (JsonObject c : list(s.data, "categories")) {
            if (parent != null && !parent.equals(str(c, "parent_id"))) continue;
            if (out.size() >= pageSize) break;
            out.add(category(c));
        }
        return out;
    }

    private JsonObject category(JsonObject c) {
        JsonObject out = J.copy(c);
        // a top-level category carries no parent (the app reads a null one as the text "null")
        if (str(c, "parent_id") == null) out.remove("parent_id");
        String id = str(c, "category_id");
        out.addProperty("category_id", (int) num(c, "category_id"));
        out.addProperty("featured", J.bool(c, "featured") ? 1 : 0);
        out.addProperty("orderable_count", String.valueOf(categoryProducts(id).stream().filter(Store::inStock).count()));
        out.addProperty("has_children", list(s.data, "categories").stream().anyMatch(x -> id.equals(str(x, "parent_id"))));
        return out;
    }

    private JsonObject brand(JsonObject b) {
        JsonObject out = J.copy(b);
        String id = str(b, "brand_id");
        out.addProperty("name", str(b, "full_name"));
        out.addProperty("orderable_count", String.valueOf(s.products().stream().filter(p -> id.equals(str(p, "brand_id")) && Store.inStock(p)).count()));
        return out;
    }

    /** Products of a category and its sub-categories. */
    private List<JsonObject> categoryProducts(String categoryId) {
        Set<String> ids = new HashSet<>();
        ids.add(categoryId);
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject c : list(s.data, "categories")) {
                if (ids.contains(str(c, "parent_id")) && ids.add(str(c, "category_id"))) grew = true;
            }
        }
        return s.products().stream().filter(p -> !disjoint(J.strings(p, "category_ids"), ids)).collect(Collectors.toList());
    }

    static boolean disjoint(java.util.Collection<String> a, java.util.Collection<String> b) {
        for (String x : a) if (b.contains(x)) return false;
        return true;
    }

    private double sold(JsonObject p) {
        double n = 0;
        for (JsonObject o : s.orders) for (JsonObject item : list(o, "items")) if (str(p, "product_id").equals(str(item, "product_id"))) n += num(item, "quantity");
        return n;
    }

    private JsonObject home() {
        JsonObject home = J.o(s.data, "home");
        JsonObject out = new JsonObject();
        JsonObject links = new JsonObject();
        int i = 1;
        for (JsonObject block : list(home, "blocks")) {
            out.addProperty("block" + i + "_title", str(block, "title"));
            links.addProperty("block" + i + "_view_all_url", str(block, "view_all_url"));
            JsonArray items = new JsonArray();
            for (String id : J.strings(block, "product_ids")) {
                JsonObject p = s.product(id);
                if (p != null) items.add(s.productSummary(p));
            }
            out.add("block" + i + "_items", items);
            i++;
        }
        out.add("info_links", links);
        JsonArray popular = new JsonArray();
        for (String id : J.strings(home, "popular_category_ids")) {
            JsonObject c = Store.byField(list(s.data, "categories"), "category_id", id);
            if (c != null) popular.add(category(c));
        }
        out.add("popular_categories", popular);
        return out;
    }

    /** Banners of a placement; for sitewide/listpage, only those whose "pages" (if any) include the url or page id. */
    private JsonObject banners(Req q, String field, String placement, String page) {
        JsonArray out = new JsonArray();
        for (JsonObject b : list(s.data, "banners")) {
            if (!placement.equals(str(b, field))) continue;
            List<String> pages = J.strings(b, "pages");
            if (!pages.isEmpty() && (page == null || pages.stream().noneMatch(p -> Store.slug(page).contains(Store.slug(p))))) continue;
            JsonObject banner = J.copy(b);
            banner.remove("pages");
            // home and site-wide banners link to the store's full address (the app opens it as a whole); a list page adds its base
            if (!"listpage".equals(placement) && str(b, "mobileLink") != null) banner.addProperty("mobileLink", q.site + str(b, "mobileLink"));
            out.add(banner);
        }
        return obj("banners", out);
    }

    // ---------------------------------------------------------------- deals

    private JsonObject promo(JsonObject p) {
        JsonObject out = J.copy(p);
        List<String> ids = J.strings(p, "product_ids");
        out.remove("product_ids");
        out.remove("featured");
        out.addProperty("product_count", ids.size());
        out.addProperty("items", String.join(",", ids));
        if (!out.has("h1_name")) out.addProperty("h1_name", str(p, "full_name"));
        if (!out.has("anchor_text")) out.addProperty("anchor_text", str(p, "full_name"));
        return out;
    }

    private JsonObject dealsPage(String type) {
        JsonObject page = J.o(s.data, "deals_page");
        JsonObject out = J.copy(page == null ? obj("h1_name", "Deals", "description", "Current deals") : page);
        if (type != null) out.addProperty("h1_name", type);
        return out;
    }

    /** The deals page: all promotions, or those of one deal type (by page url or "_iv_deals" type keys). */
    private JsonObject deals(String page, String types) {
        Map<String, String> urlToType = J.o(s.data, "deal_types") == null ? new LinkedHashMap<>()
                : J.o(s.data, "deal_types").entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, e -> e.getValue().getAsString()));
        Set<String> wanted = new HashSet<>();
        if (types != null && !types.isEmpty()) wanted.addAll(Arrays.asList(types.split(",")));
        if (page != null && !page.equals("deals")) {
            if (!urlToType.containsKey(page)) throw fail(404, "Page not found.");
            wanted.add(urlToType.get(page));
        }
        JsonArray promos = new JsonArray();
        JsonObject grouped = new JsonObject();
        JsonObject totals = new JsonObject();
        for (JsonObject p : list(s.data, "promotions")) {
            String type = str(p, "type");
            if (!wanted.isEmpty() && !wanted.contains(type)) continue;
            JsonObject promo = promo(p);
            promos.add(promo);
            Store.arrayOf(grouped, type).add(promo);
            totals.addProperty(type, (int) num(totals, type) + 1);
        }
        return obj("page", dealsPage(page == null ? null : str(J.o(s.data, "deal_titles"), page)), "promotions", promos,
                "groupedPromotions", grouped, "totalByType", totals);
    }

    // ---------------------------------------------------------------- product lists

    /** Products a catalog page shows: its category (with sub-categories), brand, department, promotion, landing page or deal type. */
    private List<JsonObject> scope(String identifier) {
        String id = Store.slug(identifier);
        for (JsonObject c : list(s.data, "categories")) if (id.equals(Store.slug(str(c, "url"))) || id.equals(str(c, "category_id"))) return categoryProducts(str(c, "category_id"));
        for (JsonObject b : list(s.data, "brands")) {
            if (id.equals(Store.slug(str(b, "url"))) || id.equals(str(b, "brand_id"))) {
                return s.products().stream().filter(p -> str(b, "brand_id").equals(str(p, "brand_id"))).collect(Collectors.toList());
            }
        }
        for (JsonObject d : list(s.data, "departments")) {
            if (id.equals(Store.slug(str(d, "url"))) || id.equals(str(d, "department_id"))) {
                return s.products().stream().filter(p -> str(d, "department_id").equals(str(p, "department_id"))).collect(Collectors.toList());
            }
        }
        for (String key : new String[]{"promotions", "landing_pages"}) {
            for (JsonObject p : list(s.data, key)) {
                if (id.equals(Store.slug(str(p, "url"))) || id.equals(str(p, "identifier"))) {
                    return J.strings(p, "product_ids").stream().map(s::product).filter(x -> x != null).collect(Collectors.toList());
                }
            }
        }
        JsonObject dealTypes = J.o(s.data, "deal_types");
        if (dealTypes != null && dealTypes.has(id)) return s.products().stream().filter(p -> inDeal(p, str(dealTypes, id))).collect(Collectors.toList());
        throw fail(404, "Page not found.");
    }

    /** Products matching every word of a query in their name, brand, sku or category. */
    private List<JsonObject> searchScope(String query) {
        List<String> words = words(query);
        return s.products().stream().filter(p -> {
            String text = searchText(p);
            return !words.isEmpty() && words.stream().allMatch(text::contains);
        }).collect(Collectors.toList());
    }

    static List<String> words(String query) {
        return Arrays.stream(StoreServer.decode(query == null ? "" : query).toLowerCase(Locale.ROOT).split("[^a-z0-9]+"))
                .filter(w -> !w.isEmpty()).collect(Collectors.toList());
    }

    private String searchText(JsonObject p) {
        StringBuilder sb = new StringBuilder(str(p, "full_name")).append(' ').append(Store.nz(str(p, "keywords")));
        JsonObject b = s.brand(str(p, "brand_id"));
        if (b != null) sb.append(' ').append(str(b, "full_name"));
        for (JsonObject c : s.categoriesOf(p)) sb.append(' ').append(str(c, "full_name"));
        for (JsonObject v : list(p, "variants")) sb.append(' ').append(str(v, "sku"));
        return " " + sb.toString().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", " ") + " ";
    }

    /** Applies the "_iv_" filters the list screen sends, then the sort. */
    private List<JsonObject> filter(List<JsonObject> products, Req q) {
        List<Predicate<JsonObject>> tests = new ArrayList<>();
        Set<String> brands = csv(q.param("_iv_brands"));
        if (!brands.isEmpty()) tests.add(p -> { JsonObject b = s.brand(str(p, "brand_id")); return b != null && brands.contains(Store.slug(str(b, "url"))); });
        Set<String> categories = csv(q.param("_iv_categories"));
        if (!categories.isEmpty()) tests.add(p -> s.categoriesOf(p).stream().anyMatch(c -> categories.contains(Store.slug(str(c, "url")))));
        Set<String> deals = csv(q.param("_iv_deal-types"));
        JsonObject dealTypes = J.o(s.data, "deal_types");
        if (dealTypes != null) for (String d : new ArrayList<>(deals)) if (dealTypes.has(d)) deals.add(str(dealTypes, d));
        if (!deals.isEmpty()) tests.add(p -> promotionsOf(p).stream().anyMatch(d -> deals.contains(str(d, "type")) || deals.contains(Store.slug(str(d, "url"))))
                || deals.stream().anyMatch(d -> inDeal(p, d)));
        if (q.param("_iv_made-in-usa") != null) tests.add(p -> J.bool(p, "is_made_in_usa"));
        if ("in-stock".equals(q.param("_iv_availability"))) tests.add(Store::inStock);
        double min = q.doubleParam("_iv_price_min", 0), max = q.doubleParam("_iv_price_max", 0);
        if (min > 0) tests.add(p -> Store.maxPrice(p) >= min);
        if (max > 0) tests.add(p -> Store.minPrice(p) <= max);
        int rating = q.intParam("_iv_rating", 0);
        if (rating > 0) tests.add(p -> s.rating(str(p, "product_id")) >= rating);
        for (Map.Entry<String, List<String>> e : q.params.entrySet()) {
            String key = e.getKey();
            if (!key.startsWith("_iv_") || KNOWN.contains(key)) continue;
            String spec = key.substring(4);
            Set<String> values = csv(e.getValue().get(0));
            tests.add(p -> list(p, "variants").stream().anyMatch(v -> values.contains(slugOf(attribute(v, spec)))));
        }
        List<JsonObject> out = products.stream().filter(p -> tests.stream().allMatch(t -> t.test(p))).collect(Collectors.toList());
        out.sort(sort(q.param("_iv_sort", q.param("sort", ""))));
        return out;
    }

    static final Set<String> KNOWN = new HashSet<>(Arrays.asList("_iv_brands", "_iv_categories", "_iv_deal-types", "_iv_made-in-usa",
            "_iv_availability", "_iv_price_min", "_iv_price_max", "_iv_rating", "_iv_sort", "_iv_page", "_iv_gridSize", "_iv_include",
            "_iv_carousels_as_array", "_iv_nospell", "_iv_deals", "_iv_query", "_iv_scope", "_iv_page_size"));

    static Set<String> csv(String value) {
        return value == null || value.isEmpty() ? new HashSet<>() : new HashSet<>(Arrays.asList(value.split(",")));
    }

    static String attribute(JsonObject variant, String specSlug) {
        JsonObject attributes = J.o(variant, "attributes");
        if (attributes != null) for (Map.Entry<String, JsonElement> a : attributes.entrySet()) if (slugOf(a.getKey()).equals(specSlug)) return a.getValue().getAsString();
        return null;
    }

    static String slugOf(String text) {
        return text == null ? "" : text.toLowerCase(Locale.ROOT).trim().replaceAll("[^a-z0-9]+", "-");
    }

    /** Sort keys the list understands: price low/high, rating, reviews, newest, name; anything else keeps relevance order. */
    private Comparator<JsonObject> sort(String sort) {
        String k = sort.toLowerCase(Locale.ROOT);
        if (k.contains("price")) {
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(Store::minPrice);
            return k.contains("desc") || k.contains("high-low") || k.contains("high-to-low") || k.contains("-price") && k.startsWith("-") ? byPrice.reversed() : byPrice;
        }
        if (k.contains("rating") || k.contains("rated")) return Comparator.comparingDouble((JsonObject p) -> -s.rating(str(p, "product_id")));
        if (k.contains("review")) return Comparator.comparingInt((JsonObject p) -> -s.reviews(str(p, "product_id")).size());
        if (k.contains("new")) return Comparator.comparing((JsonObject p) -> Store.nz(str(p, "added"))).reversed();
        if (k.contains("name") || k.contains("alpha")) return Comparator.comparing((JsonObject p) -> str(p, "full_name"));
        if (k.contains("sale") || k.contains("discount")) return Comparator.comparingDouble((JsonObject p) -> Store.minPrice(p) / Math.max(0.01, Store.listPrice(p)));
        return (a, b) -> 0;
    }

    private List<JsonObject> promotionsOf(JsonObject p) {
        return list(s.data, "promotions").stream().filter(d -> J.strings(d, "product_ids").contains(str(p, "product_id"))).collect(Collectors.toList());
    }

    /** A product is in a deal type when the data flags it so ("deal_types", or its own flag such as "is_new") or a promotion of that type holds it. */
    private boolean inDeal(JsonObject p, String type) {
        return J.strings(p, "deal_types").contains(type) || J.bool(p, type) || promotionsOf(p).stream().anyMatch(d -> type.equals(str(d, "type")));
    }

    private String dealTitle(String url) {
        String title = str(J.o(s.data, "deal_titles"), url);
        return title != null ? title : url;
    }

    private <T> List<T> page(List<T> items, Req q) {
        int size = Math.max(1, q.intParam("_iv_gridSize", DEFAULT_GRID));
        int page = Math.max(1, q.intParam("_iv_page", 1));
        return items.subList(Math.min(items.size(), (page - 1) * size), Math.min(items.size(), page * size));
    }

    private JsonObject productList(Req q, List<JsonObject> base, String query) {
        List<JsonObject> found = filter(base, q);
        JsonArray elements = new JsonArray();
        for (JsonObject p : page(found, q)) elements.add(s.gridProduct(p));
        JsonObject out = obj("total", base.size(), "filtered", found.size(),
                "total_variants", found.stream().mapToInt(p -> list(p, "variants").size()).sum(),
                "grid_size", Math.max(1, q.intParam("_iv_gridSize", DEFAULT_GRID)), "gridProducts", obj("elements", elements),
                "directMatches", arr(), "relatedSearches", arr());
        if (query != null) {
            String text = StoreServer.decode(query);
            out.add("searchParams", obj("query", text, "spellCheckedQuery", null));
            JsonArray links = new JsonArray();
            for (JsonObject page : list(s.data, "info_pages")) {
                if (words(str(page, "h1_name")).stream().anyMatch(words(text)::contains)) links.add(obj("title", str(page, "h1_name"), "url", "/" + str(page, "identifier") + ".html"));
            }
            out.add("non_product_results", obj("show_contact_us", found.isEmpty(), "content", found.isEmpty() ? "No products match \"" + text + "\"." : null, "links", links));
            for (JsonObject c : list(s.data, "categories")) {
                if (words(text).stream().anyMatch(words(str(c, "full_name"))::contains)) {
                    out.getAsJsonArray("relatedSearches").add(obj("title", str(c, "full_name"), "page_identifier", str(c, "url")));
                }
            }
        }
        return out;
    }

    private JsonObject facet(String name, String slug, String url, List<JsonObject> members) {
        return obj("full_name", name, "slug", slug, "url", url, "product_count", members.size(),
                "member_ids", members.stream().map(p -> Integer.parseInt(str(p, "product_id"))).collect(Collectors.toList()));
    }

    /** Facets over the page's products (counts before filtering), plus the filtered count. */
    private JsonObject facets(Req q, List<JsonObject> base) {
        List<JsonObject> filtered = filter(base, q);
        JsonArray brands = new JsonArray(), categories = new JsonArray(), deals = new JsonArray(), specs = new JsonArray(), ranges = new JsonArray();
        for (JsonObject b : list(s.data, "brands")) {
            List<JsonObject> members = base.stream().filter(p -> str(b, "brand_id").equals(str(p, "brand_id"))).collect(Collectors.toList());
            if (!members.isEmpty()) brands.add(facet(str(b, "full_name"), Store.slug(str(b, "url")), str(b, "url"), members));
        }
        for (JsonObject c : list(s.data, "categories")) {
            List<JsonObject> members = base.stream().filter(p -> J.strings(p, "category_ids").contains(str(c, "category_id"))).collect(Collectors.toList());
            if (!members.isEmpty()) categories.add(facet(str(c, "full_name"), Store.slug(str(c, "url")), str(c, "url"), members));
        }
        for (JsonObject d : list(s.data, "promotions")) {
            List<JsonObject> members = base.stream().filter(p -> J.strings(d, "product_ids").contains(str(p, "product_id"))).collect(Collectors.toList());
            if (!members.isEmpty()) deals.add(facet(str(d, "full_name"), str(d, "type"), str(d, "url"), members));
        }
        JsonObject dealTypes = J.o(s.data, "deal_types");
        if (dealTypes != null) for (String url : dealTypes.keySet()) {
            List<JsonObject> members = base.stream().filter(p -> J.strings(p, "deal_types").contains(str(dealTypes, url))).collect(Collectors.toList());
            if (!members.isEmpty()) deals.add(facet(dealTitle(url), url, url, members));
        }
        Map<String, Map<String, List<JsonObject>>> bySpec = new LinkedHashMap<>();
        for (JsonObject p : base) {
            for (JsonObject v : list(p, "variants")) {
                JsonObject attributes = J.o(v, "attributes");
                if (attributes == null) continue;
                for (Map.Entry<String, JsonElement> a : attributes.entrySet()) {
                    List<JsonObject> members = bySpec.computeIfAbsent(a.getKey(), k -> new LinkedHashMap<>()).computeIfAbsent(a.getValue().getAsString(), k -> new ArrayList<>());
                    if (!members.contains(p)) members.add(p);
                }
            }
        }
        for (Map.Entry<String, Map<String, List<JsonObject>>> spec : bySpec.entrySet()) {
            JsonArray values = new JsonArray();
            Set<JsonObject> all = new HashSet<>();
            int priority = 0;
            for (Map.Entry<String, List<JsonObject>> v : spec.getValue().entrySet()) {
                values.add(obj("name", v.getKey(), "slug", slugOf(v.getKey()), "priority", priority++, "product_count", v.getValue().size(), "uom", null, "value_min", 0));
                all.addAll(v.getValue());
            }
            specs.add(obj("name", spec.getKey(), "slug", slugOf(spec.getKey()), "sorting_type", "C", "values", values,
                    "member_ids", all.stream().map(p -> Integer.parseInt(str(p, "product_id"))).collect(Collectors.toList())));
        }
        double min = base.stream().mapToDouble(Store::minPrice).min().orElse(0), max = base.stream().mapToDouble(Store::maxPrice).max().orElse(0);
        double[] bounds = {0, 50, 100, 250, 500, 1000, Double.MAX_VALUE};
        for (int i = 0; i + 1 < bounds.length; i++) {
            final double from = bounds[i], to = bounds[i + 1];
            long count = base.stream().filter(p -> Store.minPrice(p) >= from && Store.minPrice(p) < to).count();
            if (count > 0) ranges.add(obj("count", count, "from", from, "to", to == Double.MAX_VALUE ? 0 : to));
        }
        JsonObject ratings = new JsonObject();
        for (int star = 1; star <= 4; star++) {
            final int st = star;
            ratings.addProperty(String.valueOf(star), base.stream().filter(p -> s.rating(str(p, "product_id")) >= st).count());
        }
        List<JsonObject> usa = base.stream().filter(p -> J.bool(p, "is_made_in_usa")).collect(Collectors.toList());
        List<JsonObject> stock = base.stream().filter(Store::inStock).collect(Collectors.toList());
        return obj("total", base.size(), "filtered", filtered.size(), "facets", obj("prices", obj("min", min, "max", max),
                "dynamicPriceRanges", ranges, "ratings", ratings, "deals", deals, "brands", brands, "categories", categories,
                "made_in_usa", usa.isEmpty() ? arr() : arr(facet("Made in USA", "made-in-usa", null, usa)),
                "availability", arr(facet("Show In Stock Only", "in-stock", null, stock)), "specifications", specs));
    }

    private JsonObject pageDetails(String identifier) {
        String id = Store.slug(identifier);
        List<JsonObject> sources = new ArrayList<>();
        for (String key : new String[]{"categories", "brands", "departments", "promotions", "landing_pages"}) sources.addAll(list(s.data, key));
        JsonObject dealTypes = J.o(s.data, "deal_types");
        if (dealTypes != null) for (String url : dealTypes.keySet()) sources.add(obj("url", url, "full_name", dealTitle(url)));
        for (JsonObject src : sources) {
            if (!id.equals(Store.slug(str(src, "url"))) && !id.equals(str(src, "identifier"))) continue;
            String name = str(src, "full_name") != null ? str(src, "full_name") : str(src, "short_name") != null ? str(src, "short_name") : str(src, "title");
            JsonArray images = new JsonArray();
            for (JsonObject img : list(src, "images")) images.add(obj("type", "banner", "url", str(img, "url")));
            JsonArray crumbs = s.trail(str(src, "parent_id"), name, str(src, "url"));
            JsonArray carousels = new JsonArray();
            List<JsonObject> top = scope(identifier).stream().sorted(Comparator.comparingDouble(p -> -s.rating(str(p, "product_id")))).limit(6).collect(Collectors.toList());
            if (!top.isEmpty()) carousels.add(obj("title", "Top Rated", "items", top.stream().map(s::productSummary).collect(Collectors.toList())));
            return obj("page", obj("h1_name_mobile", name, "title", name, "description", str(src, "description"), "url", str(src, "url"),
                    "images", images, "breadcrumbs", arr(crumbs), "product_carousels", carousels, "coupons", arr(),
                    "videos", arr(), "youtubes", arr(), "expiration", str(src, "expiration"),
                    "popular_items", obj("title", "Popular", "items", arr())));
        }
        throw fail(404, "Page not found.");
    }

    // ---------------------------------------------------------------- search suggestions and recent searches

    private JsonObject suggest(String query, String scope, String site) {
        List<String> words = words(query);
        JsonArray taxonomies = new JsonArray(), top = new JsonArray(), users = new JsonArray();
        if (!words.isEmpty()) {
            String[][] kinds = {{"categories", "category", "Category"}, {"brands", "brand", "Brand"}, {"departments", "department", "Department"}};
            for (String[] kind : kinds) {
                for (JsonObject t : list(s.data, kind[0])) {
                    String name = str(t, "full_name") != null ? str(t, "full_name") : str(t, "short_name");
                    List<String> nameWords = words(name);
                    if (!words.stream().allMatch(w -> nameWords.stream().anyMatch(n -> n.startsWith(w)))) continue;
                    int count = scope(str(t, "url")).size();
                    taxonomies.add(obj("text", name, "search_url", "/" + str(t, "url") + ".html", "scope_label", kind[2],
                            "payload", obj("direct_link", site + "/" + str(t, "url") + ".html", "product_count", count, "type", kind[1],
                                    "scope", obj("id", str(t, kind[1] + "_id"), "name", name, "type", kind[1]))));
                }
            }
            for (JsonObject p : searchScope(String.join(" ", words)).stream().limit(5).collect(Collectors.toList())) {
                top.add(obj("text", str(p, "full_name"), "payload", obj("primary_image", str(p, "primary_image"), "product_code", str(list(p, "variants").get(0), "sku"),
                        "product_id", Integer.parseInt(str(p, "product_id")), "rating", s.rating(str(p, "product_id")),
                        "review_count", s.reviews(str(p, "product_id")).size(), "type", "product", "url", "/" + str(p, "url") + ".html")));
            }
            for (String popular : J.strings(s.data, "popular_searches")) {
                if (popular.toLowerCase(Locale.ROOT).startsWith(query.toLowerCase(Locale.ROOT))) {
                    users.add(obj("text", popular, "search_url", "/search/" + popular.replace(' ', '+'), "scope_label", null));
                }
            }
        }
        return obj("query", query, "is_default_scope", scope == null || "default".equals(scope),
                "suggested", obj("taxonomies", taxonomies, "top_products", top, "user_searches", users));
    }

    /** Recent searches of the key's owner: the customer's, or the guest key's own list. */
    private JsonArray recentSearches(Req q) {
        JsonObject customer = s.customerOrNull(q);
        JsonObject owner = customer != null ? customer : Store.objectOf(Store.objectOf(s.data, "guest_searches"), s.key(q));
        return Store.arrayOf(owner, "recent_searches");
    }

    private Object saveSearch(Req q) {
        String query = q.param("query", "").trim();
        if (query.isEmpty()) throw fail(400, "The search query is empty.");
        JsonArray searches = recentSearches(q);
        for (int i = searches.size() - 1; i >= 0; i--) if (query.equalsIgnoreCase(str(searches.get(i).getAsJsonObject(), "keyword"))) searches.remove(i);
        String type = q.param("scope[type]");
        JsonObject scope = type == null ? null : obj("id", q.param("scope[id]"), "type", type, "name", q.param("scope[name]"));
        JsonArray updated = arr(obj("keyword", query, "id", s.next(), "scope", scope));
        updated.addAll(searches);
        while (updated.size() > 10) updated.remove(updated.size() - 1);
        while (searches.size() > 0) searches.remove(0);
        searches.addAll(updated);
        return obj("status", "OK");
    }

    // ---------------------------------------------------------------- reviews

    private void registerReviews(Router r) {
        r.on("GET /api/{v}/products/{id}/reviews", q -> {
            JsonObject p = product(q.path("id"));
            List<JsonObject> reviews = s.reviews(str(p, "product_id"));
            int rating = q.intParam("rating", 0);
            if (rating > 0) reviews = reviews.stream().filter(x -> (int) num(x, "rating") == rating).collect(Collectors.toList());
            return reviewPage(q, reviews);
        });
        r.on("POST /api/{v}/products/{id}/reviews", this::postReview);
        r.on("GET /api/{v}/reviews/{id}", q -> obj("data", withFeedback(q, s.reviewJson(review(q.path("id"))))));
        r.on("POST /api/{v}/reviews/{id}/feedback-reports", q -> {
            JsonObject review = review(q.path("id"));
            JsonObject votes = Store.objectOf(review, "votes");
            String who = voter(q);
            undoVote(review, votes, who);
            boolean helpful = J.bool(q.jsonObject(), "helpful");
            votes.addProperty(who, helpful);
            review.addProperty(helpful ? "helpfulYes" : "helpfulNo", num(review, helpful ? "helpfulYes" : "helpfulNo") + 1);
            return obj("data", obj("helpfulYes", (int) num(review, "helpfulYes"), "helpfulNo", (int) num(review, "helpfulNo"), "feedbackId", who));
        });
        r.on("DELETE /api/{v}/reviews/{id}/feedback-reports/{fid}", q -> {
            JsonObject review = review(q.path("id"));
            undoVote(review, Store.objectOf(review, "votes"), voter(q));
            return obj("data", obj("helpfulYes", (int) num(review, "helpfulYes"), "helpfulNo", (int) num(review, "helpfulNo")));
        });
        r.on("POST /api/{v}/reviews/{id}/abuse-reports", q -> {
            JsonObject review = review(q.path("id"));
            Store.arrayOf(review, "abuse_reports").add(obj("by", voter(q), "body", q.json()));
            return obj("status", "OK");
        });
        r.on("GET /api/{v}/review-term-suggestions", keyed(q -> {
            String prefix = q.param("query", "").toLowerCase(Locale.ROOT);
            String type = q.param("type", "pros");
            Set<String> terms = new java.util.TreeSet<>();
            for (JsonObject review : list(s.data, "reviews")) for (String t : J.strings(review, type)) if (t.toLowerCase(Locale.ROOT).startsWith(prefix)) terms.add(t);
            return obj("suggestions", terms);
        }));
        r.on("GET /api/{v}/authors/me/reviews", q -> {
            JsonObject c = s.customer(q);
            String status = q.param("status");
            return reviewPage(q, list(s.data, "reviews").stream().filter(x -> str(c, "customerUuid").equals(str(x, "customer_uuid"))
                    && (status == null || status.equals(str(x, "status")))).collect(Collectors.toList()));
        });
        r.on("GET /api/{v}/authors/name/{author}/reviews /api/{v}/authors/{author}/reviews", q -> authorReviews(q, q.path("author")));
    }

    private JsonObject product(String id) {
        JsonObject p = s.product(id);
        if (p == null) throw fail(404, "Product not found.");
        return p;
    }

    private JsonObject review(String id) {
        JsonObject review = Store.byField(list(s.data, "reviews"), "review_uuid", id);
        if (review == null) throw fail(404, "Review not found.");
        return review;
    }

    /** Votes are kept per customer, or per guest key. */
    private String voter(Req q) {
        JsonObject c = s.customerOrNull(q);
        return c != null ? str(c, "customerUuid") : s.key(q);
    }

    private static void undoVote(JsonObject item, JsonObject votes, String who) {
        JsonElement old = votes.remove(who);
        if (old != null) {
            String field = old.getAsBoolean() ? "helpfulYes" : "helpfulNo";
            if (item.has("helpful_yes")) field = old.getAsBoolean() ? "helpful_yes" : "helpful_no";
            item.addProperty(field, Math.max(0, num(item, field) - 1));
        }
    }

    private JsonObject withFeedback(Req q, JsonObject review) {
        JsonObject votes = J.o(review, "votes");
        review.remove("votes");
        review.remove("abuse_reports");
        review.remove("customer_uuid");
        JsonElement mine = votes == null ? null : votes.get(voter(q));
        if (mine != null) review.add("myFeedbackReport", obj("helpful", mine.getAsBoolean()));
        return review;
    }

    private JsonObject reviewPage(Req q, List<JsonObject> reviews) {
        String sort = q.param("sort", "newest");
        Comparator<JsonObject> order = Comparator.comparingDouble((JsonObject x) -> -num(x, "addedAt"));
        if (sort.contains("oldest")) order = Comparator.comparingDouble(x -> num(x, "addedAt"));
        if (sort.contains("helpful")) order = Comparator.comparingDouble((JsonObject x) -> -num(x, "helpfulYes"));
        if (sort.contains("high") || sort.equals("rating")) order = Comparator.comparingDouble((JsonObject x) -> -num(x, "rating"));
        if (sort.contains("low")) order = Comparator.comparingDouble(x -> num(x, "rating"));
        List<JsonObject> sorted = reviews.stream().sorted(order).collect(Collectors.toList());
        int page = Math.max(1, q.intParam("page", 1));
        JsonArray resources = new JsonArray();
        for (JsonObject x : sorted.subList(Math.min(sorted.size(), (page - 1) * PAGE_SIZE), Math.min(sorted.size(), page * PAGE_SIZE))) {
            resources.add(withFeedback(q, s.reviewJson(x)));
        }
        return obj("resources", resources, "totalCount", sorted.size());
    }

    private JsonObject authorReviews(Req q, String author) {
        List<JsonObject> reviews = list(s.data, "reviews").stream().filter(x -> {
            JsonObject a = J.o(x, "author");
            return author.equals(str(a, "author_uuid")) || author.equalsIgnoreCase(str(a, "displayName")) || author.equalsIgnoreCase(slugOf(str(a, "displayName")))
                    || author.equals(str(x, "customer_uuid"));
        }).collect(Collectors.toList());
        JsonObject page = reviewPage(q, reviews);
        if (!reviews.isEmpty()) page.add("author", J.o(reviews.get(0), "author"));
        return page;
    }

    private Object postReview(Req q) {
        JsonObject p = product(q.path("id"));
        JsonObject body = q.jsonObject();
        int rating = (int) num(body, "rating");
        if (rating < 1 || rating > 5) throw fail(400, "Please rate the product from 1 to 5 stars.");
        if (str(body, "title") == null || str(body, "title").trim().isEmpty()) throw fail(400, "Please enter a review title.");
        if (str(body, "text") == null || str(body, "text").trim().length() < 20) throw fail(400, "The review must be at least 20 characters long.");
        JsonObject customer = s.customerOrNull(q);
        JsonObject author = J.o(body, "author") == null ? new JsonObject() : J.copy(J.o(body, "author"));
        if (customer != null && str(author, "displayName") == null) author.addProperty("displayName", Store.nz(str(customer, "firstName")) + " " + Store.nz(str(customer, "lastName")).charAt(0) + ".");
        if (str(author, "displayName") == null) throw fail(400, "Please enter your name.");
        author.addProperty("author_uuid", customer != null ? str(customer, "customerUuid") : s.uuid());
        JsonObject review = obj("review_uuid", s.uuid(), "review_id", s.next(), "product_id", str(p, "product_id"), "title", str(body, "title"),
                "text", str(body, "text"), "rating", rating, "recommend", J.bool(body, "recommend"), "addedAt", Store.now(),
                "helpfulYes", 0, "helpfulNo", 0, "author", author, "pros", body.has("pros") ? body.get("pros") : arr(),
                "cons", body.has("cons") ? body.get("cons") : arr(), "bestUsedFor", body.has("bestUsedFor") ? body.get("bestUsedFor") : arr(),
                "status", "published", "customer_uuid", customer == null ? null : str(customer, "customerUuid"));
        Store.arrayOf(s.data, "reviews").add(review);
        JsonObject coupon = J.o(s.data, "review_coupon");
        return obj("coupon", coupon == null ? obj("error", false) : J.copy(coupon), "data", s.reviewJson(review));
    }

    /** Author pages reached by their public link ("GET /{review_link}"); registered after every other route. */
    void registerReviewLinks(Router r) {
        r.on("GET /{rest}", q -> {
            if (!q.path.contains("review")) throw fail(404, "Page not found.");
            // the app sends the link as the path it is, its slashes kept
            String[] parts = q.path("rest").split("/");
            return authorReviews(q, parts[parts.length - 1]);
        });
    }

    // ---------------------------------------------------------------- questions and answers

    private void registerQnA(Router r) {
        r.on("GET /api/{v}/products/{id}/questions", keyed(q -> {
            JsonObject p = product(q.path("id"));
            String id = str(p, "product_id");
            List<JsonObject> questions = s.questions(id);
            String sort = q.param("sort", "newest");
            Comparator<JsonObject> order = Comparator.comparingDouble((JsonObject x) -> -num(x, "added_at"));
            if (sort.contains("oldest")) order = Comparator.comparingDouble(x -> num(x, "added_at"));
            if (sort.contains("answered")) order = Comparator.comparingInt((JsonObject x) -> -list(x, "answers").size());
            List<JsonObject> filtered = questions.stream().filter(x -> !"answered".equals(q.param("type")) || !list(x, "answers").isEmpty())
                    .sorted(order).collect(Collectors.toList());
            int size = q.intParam("page_size", PAGE_SIZE), page = Math.max(1, q.intParam("page", 1));
            JsonArray items = new JsonArray();
            for (JsonObject x : filtered.subList(Math.min(filtered.size(), (page - 1) * size), Math.min(filtered.size(), page * size))) items.add(s.questionJson(x));
            int answers = questions.stream().mapToInt(x -> list(x, "answers").size()).sum();
            return obj("items", items, "filtered", filtered.size(), "total", questions.size(),
                    "product", obj("short_name", str(p, "full_name"), "question_count", questions.size(), "answer_count", answers),
                    "reviewsStatistics", s.reviewStatistics(id));
        }));
        r.on("POST /api/{v}/products/{id}/questions", q -> {
            JsonObject p = product(q.path("id"));
            String text = fieldEnding(q, "[text]");
            if (text == null || text.trim().length() < 10) throw fail(400, "The question must be at least 10 characters long.");
            JsonObject question = obj("question_uuid", s.uuid(), "product_id", str(p, "product_id"), "text", text.trim(), "added_at", Store.now(),
                    "author", author(q), "answers", arr());
            Store.arrayOf(s.data, "questions").add(question);
            return obj("status", "OK", "question", s.questionJson(question));
        });
        r.on("GET /api/{v}/questions/{id}/answers", keyed(q -> {
            JsonObject question = question(q.path("id"));
            List<JsonObject> answers = list(question, "answers");
            String sort = q.param("sort", "helpful");
            Comparator<JsonObject> order = Comparator.comparingDouble((JsonObject x) -> -(num(x, "helpful_yes") - num(x, "helpful_no")));
            if (sort.contains("newest")) order = Comparator.comparingDouble((JsonObject x) -> -num(x, "added_at"));
            if (sort.contains("oldest")) order = Comparator.comparingDouble(x -> num(x, "added_at"));
            List<JsonObject> sorted = answers.stream().sorted(order).collect(Collectors.toList());
            int size = q.intParam("page_size", PAGE_SIZE), page = Math.max(1, q.intParam("page", 1));
            JsonArray items = new JsonArray();
            for (JsonObject a : sorted.subList(Math.min(sorted.size(), (page - 1) * size), Math.min(sorted.size(), page * size))) {
                JsonObject copy = J.copy(a);
                JsonObject votes = J.o(a, "votes");
                copy.remove("votes");
                JsonElement mine = votes == null ? null : votes.get(voter(q));
                if (mine != null) copy.add("voted", obj("helpful", mine.getAsBoolean() ? 1 : -1));
                items.add(copy);
            }
            return obj("items", items, "filtered", sorted.size(), "total", sorted.size(), "question", obj("text", str(question, "text")));
        }));
        r.on("POST /api/{v}/questions/{id}/answers", q -> {
            JsonObject question = question(q.path("id"));
            String text = fieldEnding(q, "[text]");
            if (text == null || text.trim().length() < 2) throw fail(400, "Please enter an answer.");
            JsonObject answer = obj("question_answer_uuid", s.uuid(), "text_html", text.trim(), "added_at", Store.now(), "helpful_yes", 0,
                    "helpful_no", 0, "is_featured_answer", false, "author", author(q));
            Store.arrayOf(question, "answers").add(answer);
            return obj("status", "OK");
        });
        r.on("POST /api/{v}/questions/{id}/abuse-reports", q -> {
            Store.arrayOf(question(q.path("id")), "abuse_reports").add(obj("by", voter(q), "comment", q.param("op_abuse_report[comment]")));
            return obj("status", "OK");
        });
        r.on("POST /api/{v}/answers/{id}/abuse-reports", q -> {
            Store.arrayOf(answer(q.path("id")), "abuse_reports").add(obj("by", voter(q), "comment", q.param("op_abuse_report[comment]")));
            return obj("status", "OK");
        });
        r.on("GET /api/{v}/answers/feedback/{ids}", q -> {
            JsonObject out = new JsonObject();
            for (String id : q.path("ids").split(",")) {
                JsonObject a = answer(id);
                JsonElement mine = J.o(a, "votes") == null ? null : J.o(a, "votes").get(voter(q));
                out.add(id, obj("user_vote", mine == null ? 0 : mine.getAsBoolean() ? 1 : -1));
            }
            return obj("feedback_data", out);
        });
        r.on("POST /api/{v}/answers/{id}/feedback-reports", q -> {
            JsonObject a = answer(q.path("id"));
            JsonObject votes = Store.objectOf(a, "votes");
            undoVote(a, votes, voter(q));
            boolean helpful = J.bool(q.jsonObject(), "helpful");
            votes.addProperty(voter(q), helpful);
            a.addProperty(helpful ? "helpful_yes" : "helpful_no", num(a, helpful ? "helpful_yes" : "helpful_no") + 1);
            return obj("helpful_yes", (int) num(a, "helpful_yes"), "helpful_no", (int) num(a, "helpful_no"));
        });
        r.on("DELETE /api/{v}/answers/{id}/feedback-reports", q -> {
            JsonObject a = answer(q.path("id"));
            undoVote(a, Store.objectOf(a, "votes"), voter(q));
            return obj("helpful_yes", (int) num(a, "helpful_yes"), "helpful_no", (int) num(a, "helpful_no"));
        });
    }

    private static String fieldEnding(Req q, String suffix) {
        for (Map.Entry<String, List<String>> e : q.params.entrySet()) if (e.getKey().endsWith(suffix) && !e.getKey().contains("[author]")) return e.getValue().get(0);
        return q.param("text");
    }

    /** The author of a posted question or answer: the customer's author profile, or the guest fields sent. */
    private JsonObject author(Req q) {
        JsonObject customer = s.customerOrNull(q);
        String name = null, country = null, state = null;
        for (Map.Entry<String, List<String>> e : q.params.entrySet()) {
            if (e.getKey().endsWith("[author][displayName]")) name = e.getValue().get(0);
            if (e.getKey().endsWith("[author][country]")) country = e.getValue().get(0);
            if (e.getKey().endsWith("[author][state]")) state = e.getValue().get(0);
        }
        if (customer != null && name == null) {
            JsonObject profile = J.o(customer, "author");
            name = profile != null && str(profile, "nickname") != null ? str(profile, "nickname") : Store.nz(str(customer, "firstName"));
        }
        if (name == null || name.trim().isEmpty()) throw fail(400, "Please enter your name.");
        // a member's place, when none was sent: the author profile's
        JsonObject profile = customer != null && country == null ? J.o(customer, "author") : null;
        if (profile != null) {
            country = str(profile, "country");
            state = str(profile, "state");
        }
        // the place; a country id is stored under its name, as the seeded authors carry it
        JsonObject known = Store.byField(list(s.data, "countries"), "country_id", country);
        if (known != null) country = str(known, "name");
        JsonObject author = obj("author_uuid", customer != null ? str(customer, "customerUuid") : s.uuid(), "display_name", name.trim(),
                "expert", false, "manufacturer", false, "country", country, "state", state);
        // a member's author page, as a review's author has it; a guest has none (the key left out, as the seed's guests)
        if (customer != null) author.addProperty("public_url", "/reviews/author/" + str(customer, "customerUuid"));
        return author;
    }

    private JsonObject question(String id) {
        JsonObject question = Store.byField(list(s.data, "questions"), "question_uuid", id);
        if (question == null) throw fail(404, "Question not found.");
        return question;
    }

    private JsonObject answer(String id) {
        for (JsonObject question : list(s.data, "questions")) {
            JsonObject a = Store.byField(list(question, "answers"), "question_answer_uuid", id);
            if (a != null) return a;
        }
        throw fail(404, "Answer not found.");
    }
}
