/*
 * Lists the answer filters a question list can use, each pairing a display name, which
 * FilterByAdapter shows, with a lowercase key returned by getKey.
 */
package com.telvovel.mobileapp.qna.questions.data;

import java.util.ArrayList;
import java.util.List;

public enum QuestionsFilter {
    ALL("All", "all"),
    ANSWERED("Answered", "answered"),
    UNANSWERED("Unanswered", "unanswered"),
    EXPERT_ANSWER("Expert Answer","expert"),
    MANUFACTURER_ANSER("Manufacturer Answer", "manufacturer");

    private final String mName;
    private final String mKey;

    QuestionsFilter(String name, String key) {
        mName = name;
        mKey = key;
    }

    /**
     * Builds a new mutable list in declaration order on each call, so index 0 is ALL, matching the
     * adapter's default selected position of 0.
     */
    public static List<QuestionsFilter> filterOptions() {
        List<QuestionsFilter> list = new ArrayList<>();
        list.add(ALL);
        list.add(ANSWERED);
        list.add(UNANSWERED);
        list.add(EXPERT_ANSWER);
        list.add(MANUFACTURER_ANSER);
        return list;
    }

    public String getKey() {
        return mKey;
    }

    public String getName() {
        return mName;
    }
}
