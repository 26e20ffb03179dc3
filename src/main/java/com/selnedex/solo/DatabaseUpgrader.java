/*
 * Schema upgrade hook that getDatabase registers. It adds tag columns to SwimBean at version 8 and
 * time-window columns to DictBean at version 9.
 */
package com.selnedex.solo;

import android.database.sqlite.SQLiteDatabase;

import com.ta.util.db.d;
import com.selnedex.solo.commons.LogUtils;

class DatabaseUpgrader implements d {
	final SoloApplication application;

	DatabaseUpgrader(SoloApplication application) {
		this.application = application;
	}

	@Override
	public void a(SQLiteDatabase database, int oldVersion, int newVersion) {
		if (oldVersion < newVersion) {
			// Each block runs when the upgrade passes its version, so 7 to 9 runs both.
			if (oldVersion < 8 && newVersion >= 8) {
				LogUtils.debug("onUpgrade", "onUpgrade");
				// Rows that already exist get null in each added column.
				database.execSQL("ALTER TABLE SwimBean"
						+ " ADD COLUMN tagId integer");
				database.execSQL("ALTER TABLE SwimBean"
						+ " ADD COLUMN tagName text");
			}
		}

		// Equal or falling versions skip this block as well, so a downgrade changes nothing.
		if (oldVersion < newVersion) {
			if (oldVersion < 9 && newVersion >= 9) {
				LogUtils.debug("onUpgrade", "onUpgrade");
				database.execSQL("ALTER TABLE DictBean"
						+ " ADD COLUMN startTime long");
				database.execSQL("ALTER TABLE DictBean" + " ADD COLUMN endTime long");
			}
		}
	}
}
