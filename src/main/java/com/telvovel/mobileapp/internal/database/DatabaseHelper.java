/*
 * Keeps a guest's recent searches in a local SQLite table. The caller can add one, list the newest
 * ten, delete one by exact match, or delete all. Each method gets the database through the helper,
 * which creates the table the first time it is opened.
 */
package com.telvovel.mobileapp.internal.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;
import android.util.Log;

import com.telvovel.opcart.commons.domain.model.search.OpRecentSearch;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "TelvoVel.db";
    /**
     * Raising this value triggers onUpgrade, which drops the table and loses every saved search.
     */
    private static final int DB_VERSION = 1;

    /**
     * keyword is UNIQUE, so saving a keyword that already exists does not add a row. The old row
     * keeps its older id and its place in the list.
     */
    private static final String SQL_CREATE_GUEST_RECENT_SEARCHES = "CREATE TABLE " +
            "guest_recent_searches" + "(" +
            BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            "scope_id TEXT," +
            "scope_name TEXT," +
            "scope_type TEXT," +
            "keyword TEXT UNIQUE)";

    private static final String SQL_DELETE_GUEST_RECENT_SEARCHES =
            "DROP TABLE IF EXISTS " + "guest_recent_searches";

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(SQL_CREATE_GUEST_RECENT_SEARCHES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Upgrade policy: discard the data and start over
        sqLiteDatabase.execSQL(SQL_DELETE_GUEST_RECENT_SEARCHES);
        onCreate(sqLiteDatabase);
    }

    public void saveRecentSearch(OpRecentSearch opRecentSearch) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("scope_id", opRecentSearch.getScopeId());
        values.put("scope_name", opRecentSearch.getScopeName());
        // The scope type is stored as its string value and turned back into the enum with
        // ScopeType.lookup when read. A null scope type throws a NullPointerException here.
        values.put("scope_type", opRecentSearch.getScopeType().getValue());
        values.put("keyword", opRecentSearch.getKeyword());
        // SQLiteDatabase.insert catches constraint errors and returns -1 instead of throwing, so a
        // duplicate keyword is silently ignored.
        database.insert("guest_recent_searches", null, values);

    }

    public void removeAllRecentSearches() {
        SQLiteDatabase database = getWritableDatabase();
        // A null where clause matches every row, so the table is emptied.
        database.delete("guest_recent_searches", null, null);
    }

    public List<OpRecentSearch> getGuestRecentSearches() {
        List<OpRecentSearch> searches = new ArrayList<>();
        SQLiteDatabase database = getReadableDatabase();
        // Ids come from AUTOINCREMENT and keep rising, so _ID DESC with limit 10 gives the newest
        // ten. With ids 1 to 12 it returns 12 down to 3.
        Cursor cursor = database.query("guest_recent_searches",
                new String[]{BaseColumns._ID, "scope_id", "scope_name", "scope_type", "keyword"},
                null,
                null,
                null,
                null,
                BaseColumns._ID + " DESC",
                "10");
        while (cursor.moveToNext()) {
            // The instance initializer reads the current cursor row as the object is built.
            // getColumnIndexOrThrow throws if a column is missing from the query.
            OpRecentSearch opRecentSearch = new OpRecentSearch() {
                {
                    setScopeId(cursor.getString(cursor.getColumnIndexOrThrow("scope_id")));
                    setScopeName(cursor.getString(cursor.getColumnIndexOrThrow("scope_name")));
                    setScopeType(ScopeType.lookup(cursor.getString(cursor.getColumnIndexOrThrow("scope_type"))));
                    setKeyword(cursor.getString(cursor.getColumnIndexOrThrow("keyword")));
                }
            };

            searches.add(opRecentSearch);
        }
        cursor.close();
        return searches;
    }

    public void removeRecentSearch(OpRecentSearch opRecentSearch) {
        SQLiteDatabase database = getWritableDatabase();

        String selection = "";
        
        String q = "scope_id=? AND scope_name=? AND scope_type=? AND keyword";

        // The replace runs on the literal "=? AND " first and gives "=?", so the selection becomes
        // "scope_id=? AND scope_name=? AND scope_type=? AND keyword=?". That is four placeholders
        // for the four arguments.
        selection +=  q + "=? AND ".replace(" AND ", "");

        String[] selectionArgs = { opRecentSearch.getScopeId(), opRecentSearch.getScopeName(), opRecentSearch.getScopeType().getValue(), opRecentSearch.getKeyword() };

        // Returns how many rows were removed. It is 0 when no row matches all four values.
        int delete = database.delete("guest_recent_searches", selection, selectionArgs);
        Log.d("wtf", "delete = " + delete);

    }

}
