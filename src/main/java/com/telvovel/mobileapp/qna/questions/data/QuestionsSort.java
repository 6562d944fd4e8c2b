/*
 * Lists the sort orders for questions, each pairing a display name shown by SortByAdapter with a
 * key returned by getKey.
 */
package com.telvovel.mobileapp.qna.questions.data;

import java.util.ArrayList;
import java.util.List;

public enum QuestionsSort {

    MOST_ANSWERED("Most Answered", "most_answered"),
    NEWEST("Newest First", "newest"),
    OLDEST("Oldest", "oldest");

    private final String mName;
    private final String mKey;

    QuestionsSort(String name, String key) {
        mName = name;
        mKey = key;
    }

    /**
     * Returns a fresh list in declaration order, so position 0, the adapter's default selection,
     * is MOST_ANSWERED.
     */
    public static List<QuestionsSort> sortOptions() {
        ArrayList<QuestionsSort> list = new ArrayList<>();
        list.add(MOST_ANSWERED);
        list.add(NEWEST);
        list.add(OLDEST);
        return list;
    }

    public String getKey() {
        return mKey;
    }

    public String getName() {
        return mName;
    }
}
