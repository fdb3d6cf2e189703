// Stand-in for LitePal's query builder (org.litepal.FluentQuery).
package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class FluentQuery {
    private String[] conditions = {};

    /** Sets the condition (clause, then its values); a later call replaces it, as in LitePal. */
    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    /** The matching rows of the table of {@code cls}, in insertion order. */
    public <T> List<T> find(Class<T> cls) {
        List<T> result = new ArrayList<>();
        List<Field> fields = LitePal.columns(cls);
        // Rows always come back sorted by id, which is their insertion order. LitePal itself adds
        // no ordering unless order() was called. When where() was never called, the query has no
        // clause and no arguments, so every row is returned.
        try (Cursor c = LitePal.database(cls).query(cls.getSimpleName(), null, conditions.length > 0 ? conditions[0] : null,
                conditions.length > 0 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null, null, null, "id")) {
            Constructor<T> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            Field rowId = LitePalSupport.class.getDeclaredField("rowId");
            rowId.setAccessible(true);
            while (c.moveToNext()) {
                T t = constructor.newInstance();
                if (t instanceof LitePalSupport) rowId.setLong(t, c.getLong(c.getColumnIndexOrThrow("id")));
                for (Field f : fields) {
                    int i = c.getColumnIndexOrThrow(f.getName());
                    Class<?> type = f.getType();
                    if (c.isNull(i)) {
                        if (!type.isPrimitive()) f.set(t, null);
                    } else if (type == String.class) f.set(t, c.getString(i));
                    else if (type == int.class || type == Integer.class) f.set(t, c.getInt(i));
                    else if (type == long.class || type == Long.class) f.set(t, c.getLong(i));
                    else if (type == boolean.class || type == Boolean.class) f.set(t, c.getLong(i) != 0);
                    else if (type == double.class || type == Double.class) f.set(t, c.getDouble(i));
                    else f.set(t, c.getFloat(i));
                }
                result.add(t);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return result;
    }
}
