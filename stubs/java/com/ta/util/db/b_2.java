// Stands in for ThinkAndroid's database handle (com.ta.util.db.b_2): tables from the annotated
// entity classes, entity insert/update/delete/query, ContentValues writes, raw queries and exec.
package com.ta.util.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.ta.exception.TADBNotOpenException;
import com.ta.util.db.entity.TAHashMap;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class b_2 {
	private final SQLiteOpenHelper helper;
	private SQLiteDatabase db;

	b_2(SQLiteOpenHelper helper) {
		this.helper = helper;
	}

	private synchronized SQLiteDatabase open() {
		if (db == null) db = helper.getWritableDatabase();
		return db;
	}

	/** The underlying database (write true: writable, else readable). */
	public SQLiteDatabase a(d listener, boolean write) {
		return write ? open() : helper.getReadableDatabase();
	}

	/** Closes this handle; it opens again on its next use. */
	public synchronized void c() {
		db = null;
	}

	public boolean a(Class<?> type) {
		Cursor c = open().rawQuery("SELECT count(*) FROM sqlite_master WHERE type='table' AND name=?",
				new String[] { table(type) });
		try {
			return c.moveToFirst() && c.getInt(0) > 0;
		} finally {
			c.close();
		}
	}

	/** Creates the entity's table if it does not exist. */
	public void b(Class<?> type) {
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(type)).append(" (");
		List<Field> fields = columns(type);
		for (int n = 0; n < fields.size(); n++) {
			Field field = fields.get(n);
			com.ta.util.db.a.b key = field.getAnnotation(com.ta.util.db.a.b.class);
			sql.append(n == 0 ? "" : ", ").append(column(field)).append(' ').append(sqlType(field.getType()));
			if (key != null) sql.append(key.b() ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
		}
		open().execSQL(sql.append(')').toString());
	}

	/** Inserts the entity; an auto-increment key gets the new row id. */
	public Boolean a(Object entity) {
		long id = open().insert(table(entity.getClass()), null, values(entity));
		if (id == -1) return Boolean.FALSE;
		for (Field field : columns(entity.getClass())) {
			com.ta.util.db.a.b key = field.getAnnotation(com.ta.util.db.a.b.class);
			if (key != null && key.b()) set(field, entity, Long.valueOf(id));
		}
		return Boolean.TRUE;
	}

	/** Deletes the entity's row: by its key, or by all its non-null values when it has none. */
	public boolean b(Object entity) {
		ContentValues cv = new ContentValues();
		for (Field field : columns(entity.getClass())) {
			if (field.isAnnotationPresent(com.ta.util.db.a.b.class)) {
				cv.clear();
				put(cv, column(field), get(field, entity));
				break;
			}
			put(cv, column(field), get(field, entity));
		}
		if (cv.size() == 0) return false;
		StringBuilder where = new StringBuilder();
		String[] args = new String[cv.size()];
		int n = 0;
		for (String key : cv.keySet()) {
			where.append(n == 0 ? "" : " AND ").append(key).append("=?");
			args[n++] = cv.getAsString(key);
		}
		return open().delete(table(entity.getClass()), where.toString(), args) > 0;
	}

	/** Updates the rows matching where with the entity's non-null values. */
	public boolean a(Object entity, String where) {
		return open().update(table(entity.getClass()), values(entity), where, null) > 0;
	}

	/** Deletes the rows matching where (all rows when null). */
	public boolean a(Class<?> type, String where) {
		return open().delete(table(type), where, null) > 0;
	}

	public <T> List<T> a(Class<T> type, boolean distinct, String where, String groupBy, String having,
			String orderBy, String limit) {
		List<T> list = new ArrayList<T>();
		Cursor c = open().query(distinct, table(type), null, where, null, groupBy, having, orderBy, limit);
		try {
			List<Field> fields = columns(type);
			while (c.moveToNext()) {
				T entity = type.newInstance();
				for (Field field : fields) {
					int index = c.getColumnIndex(column(field));
					if (index >= 0 && !c.isNull(index)) set(field, entity, read(c, index, field.getType()));
				}
				list.add(entity);
			}
		} catch (InstantiationException e) {
			throw new IllegalStateException(e);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		} finally {
			c.close();
		}
		return list;
	}

	/** Inserts the values; returns the row id, or -1. */
	public long a(String table, ContentValues values) {
		return open().insert(table, null, values);
	}

	public Boolean a(String table, ContentValues values, String where, String[] whereArgs) {
		return Boolean.valueOf(open().update(table, values, where, whereArgs) > 0);
	}

	/** Runs a query; each row is a map of column name to text. */
	public List<TAHashMap<String, String>> a(String sql, String[] args) {
		List<TAHashMap<String, String>> rows = new ArrayList<TAHashMap<String, String>>();
		Cursor c = open().rawQuery(sql, args);
		try {
			while (c.moveToNext()) {
				TAHashMap<String, String> row = new TAHashMap<String, String>();
				for (int n = 0; n < c.getColumnCount(); n++) row.a(c.getColumnName(n), c.getString(n));
				rows.add(row);
			}
		} finally {
			c.close();
		}
		return rows;
	}

	/** Executes the SQL with its arguments. */
	public void b(String sql, Object[] args) throws TADBNotOpenException {
		SQLiteDatabase database;
		try {
			database = open();
		} catch (SQLiteException e) {
			throw new TADBNotOpenException(e);
		}
		if (args == null) database.execSQL(sql);
		else database.execSQL(sql, args);
	}

	private static String table(Class<?> type) {
		com.ta.util.db.a.c name = type.getAnnotation(com.ta.util.db.a.c.class);
		return name != null ? name.a() : type.getSimpleName();
	}

	private static List<Field> columns(Class<?> type) {
		List<Field> fields = new ArrayList<Field>();
		for (Class<?> t = type; t != null && t != Object.class; t = t.getSuperclass()) {
			for (Field field : t.getDeclaredFields()) {
				int mod = field.getModifiers();
				if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
						|| field.isAnnotationPresent(com.ta.util.db.a.d.class)) continue;
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields;
	}

	private static String column(Field field) {
		String name = "";
		if (field.isAnnotationPresent(com.ta.util.db.a.b.class)) name = field.getAnnotation(com.ta.util.db.a.b.class).a();
		else if (field.isAnnotationPresent(com.ta.util.db.a.a_2.class)) name = field.getAnnotation(com.ta.util.db.a.a_2.class).a();
		else if (field.isAnnotationPresent(com.ta.util.db.a.a.class)) name = field.getAnnotation(com.ta.util.db.a.a.class).a();
		return name.length() > 0 ? name : field.getName();
	}

	private static String sqlType(Class<?> t) {
		if (t == int.class || t == long.class || t == short.class || t == byte.class || t == Integer.class
				|| t == Long.class || t == Short.class || t == Byte.class || t == Date.class) return "INTEGER";
		if (t == float.class || t == double.class || t == Float.class || t == Double.class) return "REAL";
		return "TEXT";
	}

	/** The entity's non-null values, without an auto-increment key. */
	private static ContentValues values(Object entity) {
		ContentValues cv = new ContentValues();
		for (Field field : columns(entity.getClass())) {
			com.ta.util.db.a.b key = field.getAnnotation(com.ta.util.db.a.b.class);
			if (key == null || !key.b()) put(cv, column(field), get(field, entity));
		}
		return cv;
	}

	private static void put(ContentValues cv, String name, Object v) {
		if (v instanceof Float || v instanceof Double) cv.put(name, ((Number) v).doubleValue());
		else if (v instanceof Number) cv.put(name, ((Number) v).longValue());
		else if (v instanceof Date) cv.put(name, ((Date) v).getTime());
		else if (v != null) cv.put(name, String.valueOf(v));
	}

	private static Object get(Field field, Object entity) {
		try {
			return field.get(entity);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Object read(Cursor c, int index, Class<?> t) {
		if (t == int.class || t == Integer.class) return c.getInt(index);
		if (t == long.class || t == Long.class) return c.getLong(index);
		if (t == short.class || t == Short.class) return c.getShort(index);
		if (t == byte.class || t == Byte.class) return (byte) c.getInt(index);
		if (t == float.class || t == Float.class) return c.getFloat(index);
		if (t == double.class || t == Double.class) return c.getDouble(index);
		if (t == boolean.class || t == Boolean.class) {
			String s = c.getString(index);
			return "true".equalsIgnoreCase(s) || "1".equals(s);
		}
		if (t == Date.class) return new Date(c.getLong(index));
		return c.getString(index);
	}

	private static void set(Field field, Object entity, Object value) {
		Class<?> t = field.getType();
		if (value instanceof Long && (t == int.class || t == Integer.class)) value = ((Long) value).intValue();
		try {
			field.set(entity, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
