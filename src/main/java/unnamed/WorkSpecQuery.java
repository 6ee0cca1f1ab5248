package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

/** A query over a WorkDatabase. Kind 2: the id and, transitively, every piece of work waiting for it. */
public final class WorkSpecQuery implements Transform {
    public final int kind;
    public final String id;

    public WorkSpecQuery(int kind, String id) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public Object invoke(Object database) {
        WorkSpecDao_Impl dao = ((WorkDatabase) database).workSpecDao();
        List ids = new ArrayList();
        ids.add(id);
        for (int i = 0; i < ids.size(); i++) {
            for (Object dependent : dao.getDependentWorkIds((String) ids.get(i))) {
                if (!ids.contains(dependent)) {
                    ids.add(dependent);
                }
            }
        }
        return ids;
    }
}
