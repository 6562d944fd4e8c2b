/*
 * Extracts the path segment that follows "/authors/" in a URL containing "api/" earlier, returning
 * null for null or non-matching input.
 */
package com.telvovel.opcart.commons.domain.model.review;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AuthorIdMatcher {

    private Pattern pattern;

    public String authorIdFromUrl(String url) {
        if (url == null) return null;
        Matcher matcher = getPattern().matcher(url);
        // For example, "/api/v1/authors/a7/books" gives "a7". "/api/authors/a7" gives null,
        // because the pattern needs a "/" between "api/" and "authors/".
        if (!matcher.matches() || matcher.groupCount() == 0) {
            return null;
        }
        return matcher.group(1);
    }

    private Pattern getPattern() {
        if (pattern == null) {
            pattern = Pattern.compile(".*api/.*?/authors/(.*?)(?:/.*|$)");
        }
        return pattern;
    }
}
