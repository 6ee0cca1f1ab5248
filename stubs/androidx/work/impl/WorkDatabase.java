// Stand-in for androidx.work.impl.WorkDatabase. Maven Central serves androidx.work (work-runtime),
// but the app's own work classes (unnamed.WorkSpecDao_Impl and its callers) take a store no release
// has, so this stands in: the work-spec store in the app's SQLite database and its
// transactions, only the members the app calls.
package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import unnamed.WorkSpecDao_Impl;

import java.util.concurrent.Callable;

/** Holds the work specs in the app's SQLite database, opened on first use; transactions run one at a time. */
public final class WorkDatabase {
    public static final String NAME = "androidx.work.workdb";

    public final Context context;
    public final WorkSpecDao_Impl dao = new WorkSpecDao_Impl(this);
    private SQLiteDatabase db;

    public WorkDatabase(Context context) {
        this.context = context;
    }

    /** The open database, with the spec and unique-name tables. */
    public final synchronized SQLiteDatabase db() {
        if (db == null) {
            db = context.openOrCreateDatabase(NAME, Context.MODE_PRIVATE, null);
            db.execSQL("CREATE TABLE IF NOT EXISTS workspec (id TEXT PRIMARY KEY NOT NULL, state INTEGER NOT NULL,"
                    + " worker_class_name TEXT, generation INTEGER, interval_duration INTEGER, prerequisite_id TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS workname (name TEXT NOT NULL, work_spec_id TEXT NOT NULL,"
                    + " PRIMARY KEY(name, work_spec_id))");
        }
        return db;
    }

    /** Whether an earlier process left a database to open. */
    public final boolean exists() {
        return context.getDatabasePath(NAME).exists();
    }

    public final WorkSpecDao_Impl workSpecDao() {
        return dao;
    }

    /** Runs the body as one transaction. */
    public final synchronized void runInTransaction(Runnable body) {
        body.run();
    }

    public final synchronized Object runInTransaction(Callable body) {
        try {
            return body.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
