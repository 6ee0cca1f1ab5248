/*
 * Reads and writes work specs in the workspec table of a WorkDatabase, plus the workname table
 * that links unique names to spec ids. State is stored as a WorkState ordinal and mapped back
 * through WorkState.values(), so the enum's order is part of the stored format. Values reach
 * SQLite as bound arguments.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * The work specs of a WorkDatabase, by id, with their states and the unique names they run under,
 * kept in its SQLite tables (workspec, workname).
 */
public final class WorkSpecDao_Impl {
    public final WorkDatabase __db;

    public WorkSpecDao_Impl(WorkDatabase db) {
        this.__db = db;
    }

    public final WorkSpecRecord getWorkSpec(String id) {
        // Returns the first matching row, or null when no spec has that id.
        List specs = getWorkSpecs("id", id);
        return specs.isEmpty() ? null : (WorkSpecRecord) specs.get(0);
    }

    /** The work waiting to run. */
    public final List getEnqueuedWorkSpecs() {
        // ENQUEUED is matched by its ordinal, passed as a string argument.
        return getWorkSpecs("state", Integer.toString(WorkState.ENQUEUED.ordinal()));
    }

    /**
     * column is joined into the SQL text rather than bound, so it must be a column name chosen
     * inside this class; only value is bound.
     */
    private List getWorkSpecs(String column, String value) {
        List specs = new ArrayList();
        try (Cursor cursor = __db.db().rawQuery("SELECT id, worker_class_name, generation, interval_duration,"
                + " prerequisite_id FROM workspec WHERE " + column + "=?", new String[]{value})) {
            while (cursor.moveToNext()) {
                specs.add(new WorkSpecRecord(cursor.getString(0), cursor.getString(1), cursor.getInt(2),
                        cursor.getLong(3), cursor.getString(4)));
            }
        }
        return specs;
    }

    /** Stores the spec (replacing one of the same id); new work starts ENQUEUED. */
    public final void insert(WorkSpecRecord spec) {
        // When the id already exists, the upsert rewrites the definition columns but leaves state
        // untouched, so existing work keeps its current state; only a new row starts ENQUEUED.
        __db.db().execSQL("INSERT INTO workspec (id, state, worker_class_name, generation, interval_duration,"
                + " prerequisite_id) VALUES (?, ?, ?, ?, ?, ?) ON CONFLICT(id) DO UPDATE SET"
                + " worker_class_name=excluded.worker_class_name, generation=excluded.generation,"
                + " interval_duration=excluded.interval_duration, prerequisite_id=excluded.prerequisite_id",
                new Object[]{spec.id, WorkState.ENQUEUED.ordinal(), spec.workerClassName, spec.generation,
                        spec.intervalMillis, spec.prerequisiteId});
    }

    public final void delete(String id) {
        __db.db().execSQL("DELETE FROM workspec WHERE id=?", new Object[]{id});
        // Removing the workname rows as well leaves no unique name pointing at a deleted spec.
        __db.db().execSQL("DELETE FROM workname WHERE work_spec_id=?", new Object[]{id});
    }

    public final WorkState getState(String id) {
        try (Cursor cursor = __db.db().rawQuery("SELECT state FROM workspec WHERE id=?", new String[]{id})) {
            // Returns null when no row has the id, otherwise maps the stored ordinal back to its
            // WorkState.
            return cursor.moveToFirst() ? WorkState.values()[cursor.getInt(0)] : null;
        }
    }

    public final void setState(String id, WorkState state) {
        __db.db().execSQL("UPDATE workspec SET state=? WHERE id=?", new Object[]{state.ordinal(), id});
    }

    public final void insertWorkName(String name, String id) {
        __db.db().execSQL("INSERT OR IGNORE INTO workname (name, work_spec_id) VALUES (?, ?)", new Object[]{name, id});
    }

    /** The work under a unique name, with the state of each. */
    public final List getIdAndStatesForName(String name) {
        List result = new ArrayList();
        // The subquery collects every spec id registered under the name, so one name can return
        // several specs.
        try (Cursor cursor = __db.db().rawQuery("SELECT id, state FROM workspec WHERE id IN"
                + " (SELECT work_spec_id FROM workname WHERE name=?)", new String[]{name})) {
            while (cursor.moveToNext()) {
                result.add(new WorkIdAndState(cursor.getString(0), WorkState.values()[cursor.getInt(1)]));
            }
        }
        return result;
    }

    /** The ids of the work that waits for id. */
    public final List getDependentWorkIds(String id) {
        List ids = new ArrayList();
        // Gives only direct dependents; WorkSpecQuery follows these links repeatedly to reach
        // transitive ones.
        try (Cursor cursor = __db.db().rawQuery("SELECT id FROM workspec WHERE prerequisite_id=?", new String[]{id})) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }
}
