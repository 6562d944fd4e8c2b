// Stand-in for the ActiveAndroid ORM (not served by any registry): starts a query that reads rows.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Select {

    public <T extends Model> From<T> from(Class<T> table) {
        return new From<>(table, false);
    }
}
