/*
 * Adds a remembered subset, chosen by a predicate, to an ArrayList. applyFilter records the
 * indexes of matching items. filtered builds the list of those items on its first call and reuses
 * it until the next applyFilter. Before any filter is applied, filtered returns an empty list.
 */
package com.telvovel.opcart.android.base.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FilterableList<T> extends ArrayList<T> {

    public interface Filter<T> {
        boolean fit(T item);
    }

    private List<Integer> indexes = new ArrayList<>();
    private List<T> filtered;

    public FilterableList(Collection<? extends T> collection) {
        super(collection);
    }

    public List<T> filtered() {
        if (filtered == null) {
            filtered = new ArrayList<>();
            for (int i = 0; i < indexes.size(); i++) {
                filtered.add(get(indexes.get(i)));
            }
        }
        return filtered;
    }

    public void applyFilter(Filter<T> filter) {
        filtered = null;
        indexes.clear();
        for (int i = 0; i < size(); i++) {

            T item = get(i);
            if (filter.fit(item)) {
                indexes.add(i);
            }
        }
    }
}
