// Stands in for ThinkAndroid's database pool (com.ta.util.db.e): one SQLite database, "solo.db"
// at version 9 (the last step of the app's upgrade listener), handed out as b_2 handles.
package com.ta.util.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class e {
	private static e instance;
	private final Context context;
	private final SQLiteOpenHelper helper;
	private d listener;

	private e(Context context) {
		this.context = context;
		helper = new SQLiteOpenHelper(context, "solo.db", null, 9) {
			@Override
			public void onCreate(SQLiteDatabase db) {
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
				if (listener != null) listener.a(db, oldVersion, newVersion);
			}
		};
	}

	/** The pool of the application of context. */
	public static synchronized e a(Context context) {
		Context app = context.getApplicationContext();
		if (instance == null || instance.context != app) instance = new e(app);
		return instance;
	}

	/** Sets the listener called when the database is upgraded. */
	public void a(d listener) {
		this.listener = listener;
	}

	/** Opens the database, creating or upgrading it. */
	public void a() {
		helper.getWritableDatabase();
	}

	/** A handle on the database. */
	public b_2 b() {
		return new b_2(helper);
	}

	/** Gives a handle back. */
	public void a(b_2 handle) {
		handle.c();
	}
}
