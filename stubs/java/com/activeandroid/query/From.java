// Stand-in for the ActiveAndroid ORM (not served by any registry): the clauses of a Select or
// Delete on one model table. Where-arguments are bound as SQL parameters, stored the way the
// columns store them (true as 1, dates as milliseconds, enums by name, models by id).
package com.activeandroid.query;

import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.List;

public final class From<T extends Model> {

    private final TableInfo mTable;
    private final boolean mDelete;
    private String mWhere;
    private String[] mArgs;
    private String mOrderBy;
    private String mLimit;

    From(Class<T> table, boolean delete) {
        mTable = TableInfo.of(table);
        mDelete = delete;
    }

    public From<T> where(String clause, Object... args) {
        mWhere = clause;
        mArgs = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            mArgs[i] = String.valueOf(TableInfo.toSqlValue(args[i]));
        }
        return this;
    }

    public From<T> orderBy(String orderBy) {
        mOrderBy = orderBy;
        return this;
    }

    public From<T> limit(int limit) {
        mLimit = String.valueOf(limit);
        return this;
    }

    /** The matching rows; for a Delete they are removed from the table and returned. */
    public List<T> execute() {
        // ActiveAndroid's execute returns null for a Delete; this stub returns the removed rows.
        return run(mLimit);
    }

    /** The first matching row, or null; for a Delete it is removed from the table. */
    public T executeSingle() {
        List<T> rows = run("1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public int count() {
        return mTable.count(mWhere, mArgs, mOrderBy, mLimit);
    }

    private List<T> run(String limit) {
        List<T> rows = mTable.query(mWhere, mArgs, mOrderBy, limit);
        if (mDelete) {
            for (T row : rows) {
                row.delete();
            }
        }
        return rows;
    }
}
