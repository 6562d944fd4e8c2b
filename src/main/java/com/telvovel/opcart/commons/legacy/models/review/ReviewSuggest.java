/*
 * Holds the suggested texts as one list, stored and returned as given; it is null until set.
 */
package com.telvovel.opcart.commons.legacy.models.review;

import java.util.List;

/**
 * Texts suggested while a review field is being typed.
 */
public class ReviewSuggest {

    private List<String> suggestions;

    public List<String> getSuggestions() {
        return suggestions;
    }

    public void setSuggestions(List<String> suggestions) {
        this.suggestions = suggestions;
    }
}
