package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The work specs of a WorkDatabase, by id. */
public final class WorkSpecDao_Impl {
    public final WorkDatabase __db;
    public final Map specs = new ConcurrentHashMap();

    public WorkSpecDao_Impl(WorkDatabase db) {
        this.__db = db;
    }

    public final WorkSpecRecord getWorkSpec(String id) {
        return (WorkSpecRecord) specs.get(id);
    }

    public final void insert(WorkSpecRecord spec) {
        specs.put(spec.id, spec);
    }

    public final void delete(String id) {
        specs.remove(id);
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
