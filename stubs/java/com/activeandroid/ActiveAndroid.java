// Stand-in for the ActiveAndroid ORM (not served by any registry): opens the app's SQLite database
// and creates each Model table the first time it is used.
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashSet;
import java.util.Set;

public final class ActiveAndroid {

    private static final String DATABASE_NAME = "Application.db";

    private static SQLiteOpenHelper sHelper;
    private static final Set<String> sCreatedTables = new HashSet<>();

    private ActiveAndroid() {
    }

    /** Opens the database of this application; a second call reopens it for the given context. */
    public static synchronized void initialize(Context context) {
        // A second call here closes and reopens the database; ActiveAndroid itself ignores
        // initialize after its first run.
        if (sHelper != null) {
            sHelper.close();
        }
        sCreatedTables.clear();
        sHelper = new SQLiteOpenHelper(context.getApplicationContext(), DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The database with the table of the given model created. */
    static synchronized SQLiteDatabase getDatabase(TableInfo table) {
        if (sHelper == null) {
            throw new IllegalStateException("ActiveAndroid.initialize(Context) has not been called");
        }
        SQLiteDatabase db = sHelper.getWritableDatabase();
        if (sCreatedTables.add(table.getName())) {
            db.execSQL(table.createSql());
        }
        return db;
    }
}
