/*
 * Names the SQLite table and the columns that store recent searches, each row holding a keyword
 * with its scope's id, name and type, with _ID and _COUNT added by BaseColumns.
 */
package com.telvovel.mobileapp.internal.database.contract;

import android.provider.BaseColumns;

public final class RecentSearchesContract {

    private RecentSearchesContract() {
    }

    public static class RecentSearchEntry implements BaseColumns {
        public static final String TABLE_NAME = "guest_recent_searches";
        public static final String COLUMN_SCOPE_ID = "scope_id";
        public static final String COLUMN_SCOPE_NAME = "scope_name";
        public static final String COLUMN_SCOPE_TYPE = "scope_type";
        public static final String COLUMN_KEYWORD = "keyword";
    }
}
