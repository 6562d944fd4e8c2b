// Stand-in for the ActiveAndroid ORM (not served by any registry): starts a query that removes
// rows.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Delete {

    public <T extends Model> From<T> from(Class<T> table) {
        return new From<>(table, true);
    }
}
