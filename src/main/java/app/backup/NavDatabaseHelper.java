/*
 * Opens the SQLite database nav.db at schema version 8 with write-ahead logging and makes sure its
 * META table exists on create and on upgrades from old versions.
 */
package app.backup;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.background.tasks.MetaStore;
import app.playback.AnalyticsLog;

import java.util.Collections;
import java.util.List;

public final class NavDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Each loop below runs its statement once per entry; with this single entry, each statement
     * runs once.
     */
    public final List<MetaStore.Placeholder> tables;

    public NavDatabaseHelper(Context context) {
        super(context, "nav.db", null, 8);
        this.tables = Collections.singletonList(new MetaStore.Placeholder());
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        db.enableWriteAheadLogging();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            for (MetaStore.Placeholder item : this.tables) {
                // key is unique with ON CONFLICT REPLACE, so writing an existing key replaces that
                // row instead of failing.
                db.execSQL("CREATE TABLE IF NOT EXISTS META (ID INTEGER PRIMARY KEY,key TEXT NOT NULL,json TEXT NOT NULL,UNIQUE (key) ON CONFLICT REPLACE)");
            }
        } catch (Exception e) {
            AnalyticsLog.logThrowable(e);
            // Rethrown after logging, so a failed create makes opening the database fail.
            throw e;
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            for (MetaStore.Placeholder item : this.tables) {
                int i2 = oldVersion;
                // Only databases older than version 6 get the table here: upgrading from 5 to 8
                // creates it, and from 6 or 7 nothing runs. Errors here are logged but not
                // rethrown.
                if (6 > i2) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS META (ID INTEGER PRIMARY KEY,key TEXT NOT NULL,json TEXT NOT NULL,UNIQUE (key) ON CONFLICT REPLACE)");
                }
            }
        } catch (Exception e) {
            AnalyticsLog.logThrowable(e);
        }
    }
}
