/*
 * Extracts the path segment that follows "/reviews/" in a URL containing "api/" earlier, returning
 * null for null or non-matching input.
 */
package com.telvovel.opcart.commons.domain.model.review;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReviewIdMatcher {

    private Pattern pattern;

    public String reviewIdFromUrl(String url) {
        if (url == null) return null;
        Matcher matcher = getPattern().matcher(url);
        // For example, "/api/v2/reviews/r9" gives "r9", and "/api/v2/reviews/r9/votes" also gives
        // "r9". A URL lacking "/reviews/" gives null.
        if (!matcher.matches() || matcher.groupCount() == 0) {
            return null;
        }
        return matcher.group(1);
    }

    private Pattern getPattern() {
        if (pattern == null) {
            pattern = Pattern.compile(".*api/.*?/reviews/(.*?)(?:/.*|$)");
        }
        return pattern;
    }
}
