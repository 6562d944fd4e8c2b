/*
 * Enumerates the answer sort orders, each pairing a display label with a key string; sortOptions
 * builds a list of all three constants.
 */
package com.telvovel.mobileapp.qna.answers.data;

import java.util.ArrayList;
import java.util.List;

public enum AnswersSort {
    HELPFUL("Helpful", "helpful"),
    NEWEST("Newest First", "newest"),
    OLDEST("Oldest", "oldest");

    private final String mName;
    private final String mKey;

    AnswersSort(final String name, final String key) {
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
     * Builds a new ArrayList on each call in the order HELPFUL, NEWEST, OLDEST, so callers may
     * change it freely.
     */
    public static List<AnswersSort> sortOptions() {
        List<AnswersSort> sortList = new ArrayList<>();
        sortList.add(HELPFUL);
        sortList.add(NEWEST);
        sortList.add(OLDEST);
        return sortList;
    }
}
