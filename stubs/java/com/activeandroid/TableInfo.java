// Stand-in for the ActiveAndroid ORM (not served by any registry): maps a Model class to its table.
// The columns are the @Column fields of the class and its superclasses, of the types String, int,
// long, short, double, float, boolean (and their boxed forms), Date (stored as milliseconds), enums
// (stored by name) and Model (stored as the row id); fields of other types are not stored.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TableInfo {

    private static final Map<Class<?>, TableInfo> sTables = new ConcurrentHashMap<>();

    private final Class<? extends Model> mType;
    private final String mName;
    private final List<Field> mFields = new ArrayList<>();

    private TableInfo(Class<? extends Model> type) {
        mType = type;
        Table table = type.getAnnotation(Table.class);
        mName = table != null ? table.name() : type.getSimpleName();
        List<Class<?>> hierarchy = new ArrayList<>();
        for (Class<?> c = type; c != Model.class && c != null; c = c.getSuperclass()) {
            hierarchy.add(0, c);
        }
        for (Class<?> c : hierarchy) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class) && !Modifier.isStatic(field.getModifiers())
                        && sqlType(field.getType()) != null) {
                    field.setAccessible(true);
                    mFields.add(field);
                }
            }
        }
    }

    public static TableInfo of(Class<? extends Model> type) {
        return sTables.computeIfAbsent(type, t -> new TableInfo(type));
    }

    public String getName() {
        return mName;
    }

    public SQLiteDatabase getDatabase() {
        return ActiveAndroid.getDatabase(this);
    }

    String createSql() {
        // ActiveAndroid also writes NOT NULL and, for Model columns, a REFERENCES clause with
        // delete and update actions; here only the type and UNIQUE are written.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(mName)
                .append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : mFields) {
            Column column = field.getAnnotation(Column.class);
            sql.append(", ").append(columnName(field)).append(' ').append(sqlType(field.getType()));
            if (column.unique()) {
                sql.append(" UNIQUE ON CONFLICT ").append(column.onUniqueConflict().name());
            }
        }
        return sql.append(')').toString();
    }

    ContentValues toValues(Model model) {
        ContentValues values = new ContentValues();
        for (Field field : mFields) {
            String name = columnName(field);
            Object value = toSqlValue(get(field, model));
            if (value == null) {
                values.putNull(name);
            } else if (value instanceof String) {
                values.put(name, (String) value);
            } else if (value instanceof Double || value instanceof Float) {
                values.put(name, ((Number) value).doubleValue());
            } else {
                values.put(name, ((Number) value).longValue());
            }
        }
        return values;
    }

    /** Rows of the table matching the given clauses (each may be null), as models. */
    public <T extends Model> List<T> query(String where, String[] args, String orderBy, String limit) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = getDatabase().rawQuery(selectSql("*", where, orderBy, limit), args)) {
            while (cursor.moveToNext()) {
                rows.add(load(cursor));
            }
        }
        return rows;
    }

    public int count(String where, String[] args, String orderBy, String limit) {
        String sql = "SELECT COUNT(*) FROM (" + selectSql("Id", where, orderBy, limit) + ")";
        try (Cursor cursor = getDatabase().rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    private String selectSql(String what, String where, String orderBy, String limit) {
        StringBuilder sql = new StringBuilder("SELECT ").append(what).append(" FROM ").append(mName);
        if (where != null) sql.append(" WHERE ").append(where);
        if (orderBy != null) sql.append(" ORDER BY ").append(orderBy);
        if (limit != null) sql.append(" LIMIT ").append(limit);
        return sql.toString();
    }

    @SuppressWarnings("unchecked")
    private <T extends Model> T load(Cursor cursor) {
        try {
            Constructor<? extends Model> constructor = mType.getDeclaredConstructor();
            constructor.setAccessible(true);
            // Each row gives a new instance here, whereas ActiveAndroid first returns the instance
            // it has cached for that table and id.
            Model model = constructor.newInstance();
            model.setId(cursor.getLong(cursor.getColumnIndexOrThrow("Id")));
            for (Field field : mFields) {
                int index = cursor.getColumnIndex(columnName(field));
                if (index < 0 || (cursor.isNull(index) && field.getType().isPrimitive())) {
                    continue;
                }
                field.set(model, cursor.isNull(index) ? null : read(cursor, index, field.getType()));
            }
            return (T) model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load a row of " + mName, e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) return cursor.getString(index);
        if (type == int.class || type == Integer.class) return cursor.getInt(index);
        if (type == long.class || type == Long.class) return cursor.getLong(index);
        if (type == short.class || type == Short.class) return cursor.getShort(index);
        if (type == double.class || type == Double.class) return cursor.getDouble(index);
        if (type == float.class || type == Float.class) return cursor.getFloat(index);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(index) != 0;
        if (type == Date.class) return new Date(cursor.getLong(index));
        if (type.isEnum()) return Enum.valueOf((Class<? extends Enum>) type, cursor.getString(index));
        return new Select().from((Class<? extends Model>) type)
                .where("Id = ?", cursor.getLong(index)).executeSingle();
    }

    /** The value as it is stored in a column, or null. */
    public static Object toSqlValue(Object value) {
        if (value instanceof Boolean) return (Boolean) value ? 1 : 0;
        if (value instanceof Date) return ((Date) value).getTime();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Model) return ((Model) value).getId();
        return value;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type.isEnum()) return "TEXT";
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == boolean.class
                || type == Boolean.class || type == Date.class || Model.class.isAssignableFrom(type)) {
            return "INTEGER";
        }
        return null;
    }

    private static String columnName(Field field) {
        String name = field.getAnnotation(Column.class).name();
        return name.isEmpty() ? field.getName() : name;
    }

    private static Object get(Field field, Model model) {
        try {
            return field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
