// Stands in for ThinkAndroid's database upgrade listener (com.ta.util.db.d).
package com.ta.util.db;

import android.database.sqlite.SQLiteDatabase;

public interface d {
	void a(SQLiteDatabase database, int oldVersion, int newVersion);
}
