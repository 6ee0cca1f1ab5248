package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The work specs of a WorkDatabase, by id, with their states and the unique names they run under. */
public final class WorkSpecDao_Impl {
    public final WorkDatabase __db;
    public final Map specs = new ConcurrentHashMap();
    public final Map states = new ConcurrentHashMap();
    /** Unique work name to the ids of the work under it, in insertion order. */
    public final Map names = new LinkedHashMap();

    public WorkSpecDao_Impl(WorkDatabase db) {
        this.__db = db;
    }

    public final WorkSpecRecord getWorkSpec(String id) {
        return (WorkSpecRecord) specs.get(id);
    }

    /** Stores the spec (replacing one of the same id); new work starts ENQUEUED. */
    public final void insert(WorkSpecRecord spec) {
        specs.put(spec.id, spec);
        states.putIfAbsent(spec.id, WorkState.ENQUEUED);
    }

    public final synchronized void delete(String id) {
        specs.remove(id);
        states.remove(id);
        for (Object ids : names.values()) {
            ((List) ids).remove(id);
        }
    }

    public final WorkState getState(String id) {
        return (WorkState) states.get(id);
    }

    public final void setState(String id, WorkState state) {
        if (specs.containsKey(id)) {
            states.put(id, state);
        }
    }

    public final synchronized void insertWorkName(String name, String id) {
        List ids = (List) names.get(name);
        if (ids == null) {
            ids = new ArrayList();
            names.put(name, ids);
        }
        if (!ids.contains(id)) {
            ids.add(id);
        }
    }

    /** The work under a unique name, with the state of each. */
    public final synchronized List getIdAndStatesForName(String name) {
        List result = new ArrayList();
        List ids = (List) names.get(name);
        if (ids != null) {
            for (Object id : ids) {
                result.add(new WorkIdAndState((String) id, getState((String) id)));
            }
        }
        return result;
    }

    /** The ids of the work that waits for id. */
    public final List getDependentWorkIds(String id) {
        List ids = new ArrayList();
        for (Object spec : specs.values()) {
            if (id.equals(((WorkSpecRecord) spec).prerequisiteId)) {
                ids.add(((WorkSpecRecord) spec).id);
            }
        }
        return ids;
    }
}
