/*
 * Stand-in for LitePal (no registry serves it): SQLite for the app's models. Each model class
 * gets a table of its own name, made from its fields when it is first used: a column a field,
 * and "id" as the key, held in the model's own id field where it has one.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.litepal.crud.LitePalSupport;

public class LitePal {
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> tables = new HashSet<>();

    /**
     * Opens the app's database. Called once, as the application starts.
     */
    public static void initialize(Context context) {
        helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        tables.clear();
    }

    public static <T> List<T> findAll(Class<T> type) {
        return new Query(null, null, null).find(type);
    }

    /**
     * The first condition is the where clause, with a ? for each further one.
     */
    public static Query where(String... conditions) {
        return new Query(conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length), null);
    }

    public static Query order(String order) {
        return new Query(null, null, order);
    }

    public static int delete(Class<?> type, long id) {
        return database(type).delete(type.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }

    public static boolean save(LitePalSupport model) {
        Class<?> type = model.getClass();
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field field : fields(type)) {
                Object value = field.get(model);
                if (field.getName().equals("id")) {
                    idField = field;
                } else if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof String) {
                    values.put(field.getName(), (String) value);
                } else {
                    values.put(field.getName(), ((Number) value).longValue());
                }
            }
            SQLiteDatabase db = database(type);
            Number id = idField == null ? null : (Number) idField.get(model);
            if (id != null && id.longValue() > 0) {
                String[] args = {String.valueOf(id)};
                if (db.update(type.getSimpleName(), values, "id = ?", args) > 0) {
                    return true;
                }
            }
            long rowId = db.insert(type.getSimpleName(), null, values);
            if (idField != null && rowId != -1) {
                set(idField, model, rowId);
            }
            return rowId != -1;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static SQLiteDatabase database(Class<?> type) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (tables.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                    .append(type.getSimpleName()).append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields(type)) {
                if (!field.getName().equals("id")) {
                    sql.append(", ").append(field.getName())
                            .append(field.getType() == String.class ? " TEXT" : " INTEGER");
                }
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /**
     * Sets a field from a column's value: text for String fields, a number for the others.
     */
    static void set(Field field, Object model, Object value) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (value instanceof Number && (type == int.class || type == Integer.class)) {
            value = ((Number) value).intValue();
        }
        if (value != null || !type.isPrimitive()) {
            field.set(model, value);
        }
    }
}
