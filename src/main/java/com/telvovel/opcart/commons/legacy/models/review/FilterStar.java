/*
 * Holds a single count fixed at construction and read back by getCount.
 */
package com.telvovel.opcart.commons.legacy.models.review;

public class FilterStar {
    private int count;

    public FilterStar(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
