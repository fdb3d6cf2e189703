// Stand-in for LitePal's base of stored beans (org.litepal.crud.LitePalSupport): save() only.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;

import org.litepal.LitePal;

public class LitePalSupport {
    /** Id of the row this object was saved to or read from; 0 before that. */
    private long rowId;

    /** Inserts this object as a row, or updates the row it came from; true when stored. */
    public boolean save() {
        SQLiteDatabase db = LitePal.database(getClass());
        String table = getClass().getSimpleName();
        ContentValues values = new ContentValues();
        try {
            for (Field f : LitePal.columns(getClass())) {
                Object o = f.get(this);
                String n = f.getName();
                if (o == null) values.putNull(n);
                else if (o instanceof String) values.put(n, (String) o);
                else if (o instanceof Boolean) values.put(n, (Boolean) o ? 1L : 0L);
                else if (o instanceof Double || o instanceof Float) values.put(n, ((Number) o).doubleValue());
                else values.put(n, ((Number) o).longValue());
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        if (rowId > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(rowId)}) > 0) return true;
        rowId = db.insert(table, null, values);
        return rowId > 0;
    }
}
