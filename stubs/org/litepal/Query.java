/*
 * Stand-in for LitePal (no registry serves it): a query over one model's table, with an optional
 * where clause and its arguments, and an optional order.
 */
package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Query {
    private final String where;
    private final String[] args;
    private final String order;

    Query(String where, String[] args, String order) {
        this.where = where;
        this.args = args;
        this.order = order;
    }

    public <T> List<T> find(Class<T> type) {
        List<T> models = new ArrayList<>();
        List<Field> fields = LitePal.fields(type);
        try (Cursor cursor = LitePal.database(type).query(type.getSimpleName(), null, where, args, null, null, order)) {
            while (cursor.moveToNext()) {
                T model = type.getDeclaredConstructor().newInstance();
                for (Field field : fields) {
                    int column = cursor.getColumnIndexOrThrow(field.getName());
                    Object value = cursor.isNull(column) ? null
                            : field.getType() == String.class ? cursor.getString(column) : cursor.getLong(column);
                    LitePal.set(field, model, value);
                }
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return models;
    }

    /**
     * The first model found, or null when none is.
     */
    public <T> T findFirst(Class<T> type) {
        List<T> models = find(type);
        return models.isEmpty() ? null : models.get(0);
    }
}
