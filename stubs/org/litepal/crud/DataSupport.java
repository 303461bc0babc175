// Stand-in for LitePal's DataSupport (org.litepal.crud): models extending it are saved, queried, updated and
// deleted as rows of a SQLite table named after the class, whose columns are made from the model's fields.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class DataSupport {
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
    private static final Set<Class<?>> READY_TABLES = new HashSet<>();
    /** READY_TABLES 所属的数据库 */
    private static SQLiteDatabase readyDb;

    /** 行 id，0 表示尚未保存 */
    long baseObjId;

    // ---------------- instance operations ----------------

    public synchronized boolean save() {
        try {
            SQLiteDatabase db = db(getClass());
            ContentValues values = toValues(this);
            if (baseObjId > 0) {
                db.update(table(getClass()), values, "id = ?", new String[]{String.valueOf(baseObjId)});
            } else {
                long id = db.insert(table(getClass()), null, values);
                if (id == -1) {
                    return false;
                }
                assignId(this, id);
            }
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public synchronized int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int rows = db(getClass()).delete(table(getClass()), "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }

    public int updateAll(String... conditions) {
        return updateAll(getClass(), toValues(this), conditions);
    }

    // ---------------- static operations ----------------

    public static <T extends DataSupport> void saveAll(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) {
            return;
        }
        SQLiteDatabase db = db(collection.iterator().next().getClass());
        db.beginTransaction();
        try {
            for (T model : collection) {
                if (!model.save()) {
                    throw new IllegalStateException("save failed: " + model.getClass().getName());
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static ClusterQuery select(String... columns) {
        return new ClusterQuery().select(columns);
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery().where(conditions);
    }

    public static ClusterQuery order(String column) {
        return new ClusterQuery().order(column);
    }

    public static ClusterQuery limit(int value) {
        return new ClusterQuery().limit(value);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return new ClusterQuery().order("id").findFirst(modelClass);
    }

    public static int count(Class<?> modelClass) {
        return countRows(modelClass, null);
    }

    /** sql[0] 是语句，其余为 ? 的参数 */
    public static Cursor findBySQL(String... sql) {
        if (sql == null || sql.length == 0) {
            return null;
        }
        return LitePal.getDatabase().rawQuery(sql[0], Arrays.copyOfRange(sql, 1, sql.length));
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return db(modelClass).update(table(modelClass), values, clause(conditions), args(conditions));
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return db(modelClass).delete(table(modelClass), clause(conditions), args(conditions));
    }

    public static int delete(Class<?> modelClass, long id) {
        return db(modelClass).delete(table(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    // ---------------- internals ----------------

    static <T> List<T> query(Class<T> modelClass, ClusterQuery q) {
        String[] columns = q.columns == null || (q.columns.length == 1 && "*".equals(q.columns[0])) ? null : withId(q.columns);
        String limit = q.limit;
        if (q.offset != null) {
            limit = q.offset + "," + (limit == null ? "-1" : limit);
        }
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db(modelClass).query(table(modelClass), columns, clause(q.conditions),
                args(q.conditions), null, null, q.orderBy, limit)) {
            while (cursor.moveToNext()) {
                result.add(fromCursor(modelClass, cursor));
            }
        }
        return result;
    }

    static int countRows(Class<?> modelClass, String[] conditions) {
        String where = clause(conditions);
        try (Cursor cursor = db(modelClass).rawQuery("SELECT COUNT(*) FROM " + table(modelClass)
                + (where == null ? "" : " WHERE " + where), args(conditions))) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    private static String[] withId(String[] columns) {
        for (String c : columns) {
            if ("id".equalsIgnoreCase(c)) {
                return columns;
            }
        }
        String[] all = Arrays.copyOf(columns, columns.length + 1);
        all[columns.length] = "id";
        return all;
    }

    private static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 || conditions[0] == null || conditions[0].isEmpty()
                ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length <= 1 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.US);
    }

    private static boolean isColumnType(Class<?> type) {
        return type.isPrimitive() || type == String.class || Number.class.isAssignableFrom(type)
                || type == Boolean.class || type == Character.class || type == java.util.Date.class
                || type == byte[].class;
    }

    /** 模型及其父类（到 DataSupport 为止）中可存的字段，按声明顺序 */
    static synchronized List<Field> fields(Class<?> modelClass) {
        List<Field> list = FIELDS.get(modelClass);
        if (list == null) {
            list = new ArrayList<>();
            List<Class<?>> chain = new ArrayList<>();
            for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
                chain.add(0, c);
            }
            for (Class<?> c : chain) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic() || !isColumnType(f.getType())) {
                        continue;
                    }
                    f.setAccessible(true);
                    list.add(f);
                }
            }
            FIELDS.put(modelClass, list);
        }
        return list;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        if (type == float.class || type == double.class || type == Float.class || type == Double.class) {
            return "REAL";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        return "INTEGER";
    }

    /** 建表；已有表缺少的字段补成新列 */
    private static synchronized SQLiteDatabase db(Class<?> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        if (db != readyDb) {
            READY_TABLES.clear();
            readyDb = db;
        }
        if (READY_TABLES.contains(modelClass)) {
            return db;
        }
        String table = table(modelClass);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields(modelClass)) {
            if (!"id".equalsIgnoreCase(f.getName())) {
                sql.append(", ").append(f.getName().toLowerCase(Locale.US)).append(' ').append(sqlType(f.getType()));
            }
        }
        db.execSQL(sql.append(')').toString());
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase(Locale.US));
            }
        }
        for (Field f : fields(modelClass)) {
            String column = f.getName().toLowerCase(Locale.US);
            if (!existing.contains(column)) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column + " " + sqlType(f.getType()));
            }
        }
        READY_TABLES.add(modelClass);
        return db;
    }

    private static ContentValues toValues(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(model.getClass())) {
                String column = f.getName().toLowerCase(Locale.US);
                if ("id".equals(column)) {
                    continue;
                }
                Object value = f.get(model);
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof Boolean) {
                    values.put(column, (Boolean) value ? 1 : 0);
                } else if (value instanceof java.util.Date) {
                    values.put(column, ((java.util.Date) value).getTime());
                } else if (value instanceof byte[]) {
                    values.put(column, (byte[]) value);
                } else if (value instanceof Double || value instanceof Float) {
                    values.put(column, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(column, ((Number) value).longValue());
                } else {
                    values.put(column, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static void assignId(Object model, long id) {
        if (model instanceof DataSupport) {
            ((DataSupport) model).baseObjId = id;
        }
        for (Field f : fields(model.getClass())) {
            if ("id".equalsIgnoreCase(f.getName())) {
                try {
                    Class<?> t = f.getType();
                    if (t == int.class || t == Integer.class) {
                        f.set(model, (int) id);
                    } else if (t == long.class || t == Long.class) {
                        f.set(model, id);
                    }
                } catch (IllegalAccessException ignored) {
                    // id 字段不可写时只保留 baseObjId
                }
            }
        }
    }

    private static <T> T fromCursor(Class<T> modelClass, Cursor cursor) {
        T model;
        try {
            java.lang.reflect.Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            model = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + modelClass.getName(), e);
        }
        try {
            for (Field f : fields(modelClass)) {
                int index = cursor.getColumnIndex(f.getName().toLowerCase(Locale.US));
                if (index < 0 || cursor.isNull(index)) {
                    continue;
                }
                Class<?> t = f.getType();
                if (t == String.class) {
                    f.set(model, cursor.getString(index));
                } else if (t == int.class || t == Integer.class) {
                    f.set(model, cursor.getInt(index));
                } else if (t == long.class || t == Long.class) {
                    f.set(model, cursor.getLong(index));
                } else if (t == short.class || t == Short.class) {
                    f.set(model, cursor.getShort(index));
                } else if (t == byte.class || t == Byte.class) {
                    f.set(model, (byte) cursor.getInt(index));
                } else if (t == boolean.class || t == Boolean.class) {
                    f.set(model, cursor.getInt(index) != 0);
                } else if (t == float.class || t == Float.class) {
                    f.set(model, cursor.getFloat(index));
                } else if (t == double.class || t == Double.class) {
                    f.set(model, cursor.getDouble(index));
                } else if (t == char.class || t == Character.class) {
                    String s = cursor.getString(index);
                    if (!s.isEmpty()) {
                        f.set(model, s.charAt(0));
                    }
                } else if (t == java.util.Date.class) {
                    f.set(model, new java.util.Date(cursor.getLong(index)));
                } else if (t == byte[].class) {
                    f.set(model, cursor.getBlob(index));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        int idIndex = cursor.getColumnIndex("id");
        if (idIndex >= 0) {
            assignId(model, cursor.getLong(idIndex));
        }
        return model;
    }
}
