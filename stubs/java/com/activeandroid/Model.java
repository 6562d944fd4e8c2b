// Stand-in for the ActiveAndroid ORM (not served by any registry): base class of the stored
// models. A model gets its row id when it is first saved; saving again updates that row.
package com.activeandroid;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public abstract class Model {

    /** Row id in the model's table, null until the model is saved. */
    private transient Long mId;

    public Model() {
    }

    public final Long getId() {
        return mId;
    }

    final void setId(Long id) {
        mId = id;
    }

    /**
     * Inserts the model, or updates its row once it has one. Returns the row id, which stays null
     * when a unique column set to IGNORE kept an existing row instead.
     */
    public final Long save() {
        TableInfo table = TableInfo.of(getClass());
        SQLiteDatabase db = ActiveAndroid.getDatabase(table);
        ContentValues values = table.toValues(this);
        // ActiveAndroid only updates once an id is set and keeps an insert's -1 as id; here a
        // missed update inserts, and -1 leaves null.
        if (mId != null && db.update(table.getName(), values, "Id = ?", new String[]{mId.toString()}) > 0) {
            return mId;
        }
        long id = db.insert(table.getName(), null, values);
        mId = id == -1 ? null : id;
        return mId;
    }

    public final void delete() {
        if (mId == null) {
            return;
        }
        TableInfo table = TableInfo.of(getClass());
        ActiveAndroid.getDatabase(table).delete(table.getName(), "Id = ?", new String[]{mId.toString()});
        mId = null;
    }
}
