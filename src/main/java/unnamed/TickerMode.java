package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The snapshot system in its plain form: one global snapshot; a state read is reported to the
 * observers (the composers record which restart scope read it), a write is reported after it is
 * stored (the composers invalidate the scopes that read it).
 */
public final class TickerMode {
    public static final Object lock = new Object();
    public static final GlobalStateSnapshot global = new GlobalStateSnapshot(2L);
    private static final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();

    /** Told about state reads and writes. */
    public interface Observer {
        void onRead(Object state);

        void onWrite(Object state);
    }

    private TickerMode() {
    }

    public static void addObserver(Observer observer) {
        observers.add(observer);
    }

    public static void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    public static StateSnapshot currentSnapshot() {
        return global;
    }

    /** The record a reader sees: the newest valid for the current snapshot; the read is reported. */
    public static SnapshotRecord readable(SnapshotRecord first, Object state) {
        SnapshotRecord record = firstRecord(first);
        if (ComposeHelpers.readObservationSuspended()) {
            return record;
        }
        for (Observer observer : observers) {
            observer.onRead(state);
        }
        return record;
    }

    /** The newest record valid in the current snapshot, without reporting a read. */
    public static SnapshotRecord firstRecord(SnapshotRecord first) {
        long id = currentSnapshot().getId();
        SnapshotRecord best = null;
        for (SnapshotRecord r = first; r != null; r = r.next) {
            if (r.snapshotId <= id && (best == null || r.snapshotId > best.snapshotId)) {
                best = r;
            }
        }
        if (best == null) {
            throw new IllegalStateException("Reading a state that was created after the snapshot was taken");
        }
        return best;
    }

    /** The record a write in snapshot goes to: the candidate when it belongs to it, else a new one. */
    public static SnapshotRecord propagateOverwritableRecord(SnapshotRecord first, StateObjectBase state,
            StateSnapshot snapshot, SnapshotRecord candidate) {
        if (candidate.snapshotId == snapshot.getId()) {
            return candidate;
        }
        // Reuse the record chain's head: with one global snapshot no older reader needs it.
        candidate.snapshotId = snapshot.getId();
        return candidate;
    }

    public static void notifyWrite(StateSnapshot snapshot, Object state) {
        snapshot.revision++;
        for (Observer observer : observers) {
            observer.onWrite(state);
        }
    }
}
