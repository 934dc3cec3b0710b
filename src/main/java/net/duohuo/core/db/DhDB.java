package net.duohuo.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Beans kept in SQLite, one table per class (named after it), one column per field (int, long,
 * boolean and double fields are numeric columns, the others text). A long or int field named id
 * is the row id.
 */
public class DhDB {

    private final SQLiteDatabase db;

    public DhDB(Context context) {
        db = context.openOrCreateDatabase("dhdb.db", Context.MODE_PRIVATE, null);
    }

    /**
     * Inserts the bean, or replaces the row with its id when that is above 0.
     */
    public void save(Object bean) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(bean.getClass())) {
                Object v = f.get(bean);
                if (!f.getName().equals("id") || ((Number) v).longValue() > 0) {
                    values.put(f.getName(), v == null ? null : v instanceof Boolean ? ((Boolean) v ? "1" : "0") : v.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        db.replace(table(bean.getClass()), null, values);
    }

    /**
     * Deletes the row of cls's table with that id.
     */
    public void deleteById(Class<?> cls, long id) {
        db.delete(table(cls), "id=?", new String[]{String.valueOf(id)});
    }

    /**
     * The rows of cls's table that the SQL where clause selects, its ? taking args in order; an
     * empty list when none.
     */
    public <T> List<T> queryList(Class<T> cls, String where, String... args) {
        List<T> list = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT * FROM " + table(cls) + (where == null ? "" : " WHERE " + where), args);
        try {
            while (c.moveToNext()) {
                T bean = cls.newInstance();
                for (Field f : fields(cls)) {
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0 || c.isNull(i)) {
                        continue;
                    }
                    Class<?> t = f.getType();
                    f.set(bean, t == int.class ? (Object) c.getInt(i) : t == long.class ? (Object) c.getLong(i)
                            : t == double.class ? (Object) c.getDouble(i) : t == boolean.class ? (Object) (c.getInt(i) != 0) : c.getString(i));
                }
                list.add(bean);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            c.close();
        }
        return list;
    }

    private String table(Class<?> cls) {
        String name = cls.getSimpleName();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (");
        boolean first = true;
        for (Field f : fields(cls)) {
            Class<?> t = f.getType();
            sql.append(first ? "" : ", ").append(f.getName()).append(t == double.class ? " REAL"
                    : t == int.class || t == long.class || t == boolean.class ? " INTEGER" : " TEXT");
            sql.append(f.getName().equals("id") ? " PRIMARY KEY AUTOINCREMENT" : "");
            first = false;
        }
        db.execSQL(sql.append(")").toString());
        return name;
    }

    private static List<Field> fields(Class<?> cls) {
        List<Field> list = new ArrayList<>();
        for (Field f : cls.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) {
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }
}
