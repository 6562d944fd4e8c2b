/*
 * Enumerates the answer filters, each pairing a display label with a key string; filterOptions
 * builds a list of all four constants.
 */
package com.telvovel.mobileapp.qna.answers.data;

import java.util.ArrayList;
import java.util.List;

public enum AnswersFilter {
    ALL("All", "all"),
    EXPERT_ANSWER("Expert Answer", "expert"),
    FEATURED_ANSWER("Featured Answer", "featured"),
    MANUFACTURER_ANSER("Manufacturer Answer", "manufacturer");

    private final String mName;
    private final String mKey;

    AnswersFilter(final String name, final String key) {
        mName = name;
        mKey = key;
    }

    public String getKey() {
        return mKey;
    }

    public String getName() {
        return mName;
    }

    /**
     * Builds a new ArrayList on each call, so a caller can add, remove or reorder entries without
     * affecting other callers; the order follows the constants, with ALL first.
     */
    public static List<AnswersFilter> filterOptions() {
        List<AnswersFilter> filterList = new ArrayList<>();
        filterList.add(ALL);
        filterList.add(EXPERT_ANSWER);
        filterList.add(FEATURED_ANSWER);
        filterList.add(MANUFACTURER_ANSER);
        return filterList;
    }
}
