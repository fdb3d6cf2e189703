// Stand-in for LitePal (org.litepal), which no registry serves: the calls the app makes, on real
// SQLite. One table per class, named by its simple name, columns from its declared fields.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    private static final List<Class<?>> TYPES = Arrays.asList(String.class, int.class, Integer.class,
            long.class, Long.class, boolean.class, Boolean.class, double.class, Double.class, float.class, Float.class);
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> CREATED = new HashSet<>();

    /** Opens the app's database "litepal.db"; tables are created on first use. */
    public static void initialize(Context context) {
        CREATED.clear();
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override public void onCreate(SQLiteDatabase db) { }
            @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }
        };
    }

    /** The database, with the table of {@code cls} created if it is missing (cls may be null). */
    public static SQLiteDatabase database(Class<?> cls) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (cls != null && CREATED.add(cls)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(cls.getSimpleName())
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(cls)) {
                Class<?> t = f.getType();
                sql.append(", \"").append(f.getName()).append("\" ").append(t == String.class ? "TEXT"
                        : t == double.class || t == Double.class || t == float.class || t == Float.class ? "REAL" : "INTEGER");
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    /** The fields of {@code cls} stored as columns: declared, not static, of a plain type. */
    public static List<Field> columns(Class<?> cls) {
        List<Field> list = new ArrayList<>();
        for (Field f : cls.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic() && TYPES.contains(f.getType())) {
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    public static <T> List<T> findAll(Class<T> cls) {
        return new FluentQuery().find(cls);
    }

    /** conditions[0] is the clause with ? marks, the rest its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    /** Deletes the rows of {@code table} matching the conditions (all rows without any); returns the count. */
    public static int deleteAll(String table, String... conditions) {
        SQLiteDatabase db = database(null);
        try (Cursor c = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
            if (!c.moveToFirst()) return 0;
        }
        return db.delete(table, conditions.length > 0 ? conditions[0] : null,
                conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null);
    }
}
