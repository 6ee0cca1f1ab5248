package unnamed;

import java.util.Set;

/** A request for periodic work: the spec of the work (its id, worker and interval) and its tags. */
public final class PeriodicRequest {
    public final WorkSpecRecord workSpec;
    public final Set tags;

    public PeriodicRequest(WorkSpecRecord workSpec, Set tags) {
        this.workSpec = workSpec;
        this.tags = tags;
    }

    public final String getId() {
        return workSpec.id;
    }
}
