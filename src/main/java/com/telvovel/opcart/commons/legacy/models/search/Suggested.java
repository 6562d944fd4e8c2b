/*
 * Gson model for three suggestion lists: taxonomies, user searches and top products. Taxonomy
 * entries go into a UserSearch list, so they are user searches too. The getTop5Suggested method
 * caps the first two lists for a short list. The getAllListsMax5Search method builds a mixed
 * display list, inserting caller-supplied section headers around the groups.
 */
package com.telvovel.opcart.commons.legacy.models.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvovel.opcart.commons.legacy.models.Section;

import java.util.ArrayList;
import java.util.List;

public class Suggested {

    /**
     * The lists start empty, so the getters return non-null when a key is absent from the JSON.
     */
    @SerializedName("taxonomies")
    @Expose
    private List<Taxonomy> taxonomies = new ArrayList<Taxonomy>();
    @SerializedName("user_searches")
    @Expose
    private List<UserSearch> userSearches = new ArrayList<UserSearch>();
    @SerializedName("top_products")
    @Expose
    private List<TopProduct> topProducts = new ArrayList<TopProduct>();

    /**
     * Takes at most the first three taxonomies and then at most the first two user searches, so
     * the result holds up to five. For example, 4 taxonomies and 1 user search yield 3 + 1 = 4
     * entries. Null lists are skipped.
     */
    public ArrayList<UserSearch> getTop5Suggested() {
        ArrayList<UserSearch> lists = new ArrayList<>();

        if (taxonomies != null && !taxonomies.isEmpty()) {
            lists.addAll(taxonomies.size() > 3 ? taxonomies.subList(0, 3) : taxonomies);
        }

        if (userSearches != null && !userSearches.isEmpty()) {
            lists.addAll(userSearches.size() > 2 ? userSearches.subList(0, 2) : userSearches);
        }

        return lists;
    }

    /**
     * Uses the same caps as getTop5Suggested but expects all three lists to be non-null. If no
     * taxonomy or user search was added and headerTopNot is non-null, that header is added. When
     * top products exist, headerTop is appended, followed by every top product with no cap.
     */
    public ArrayList<Object> getAllListsMax5Search(Section headerTop, Section headerTopNot) {
        ArrayList<Object> lists = new ArrayList<>();

        if (!taxonomies.isEmpty()) {
            if (taxonomies.size() > 3) {
                lists.addAll(taxonomies.subList(0,3));
            } else {
                lists.addAll(taxonomies);
            }
        }

        if (!userSearches.isEmpty()) {
            if (userSearches.size() > 2) {
                lists.addAll(userSearches.subList(0, 2));
            } else {
                lists.addAll(userSearches);
            }
        }

        if (lists.isEmpty() && headerTopNot != null) {
            lists.add(headerTopNot);
        }

        if (!topProducts.isEmpty()) {
            lists.add(headerTop);
            lists.addAll(topProducts);
        }

        return lists;
    }

    /**
     * 
     * @return
     *     The taxonomies
     */
    public List<Taxonomy> getTaxonomies() {
        return taxonomies;
    }

    /**
     * 
     * @return
     *     The topProducts
     */
    public List<TopProduct> getTopProducts() {
        return topProducts;
    }

    /**
     * 
     * @return
     *     The userSearches
     */
    public List<UserSearch> getUserSearches() {
        return userSearches;
    }

    /**
     * 
     * @param taxonomies
     *     The taxonomies
     */
    public void setTaxonomies(List<Taxonomy> taxonomies) {
        this.taxonomies = taxonomies;
    }

    /**
     * 
     * @param topProducts
     *     The topProducts
     */
    public void setTopProducts(List<TopProduct> topProducts) {
        this.topProducts = topProducts;
    }

    /**
     * 
     * @param userSearches
     *     The user_searches
     */
    public void setUserSearches(List<UserSearch> userSearches) {
        this.userSearches = userSearches;
    }

}
