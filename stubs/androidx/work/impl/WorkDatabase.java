// Stand-in for androidx.work.impl.WorkDatabase. Maven Central serves androidx.work (work-runtime),
// but the app calls the database through its shrunk member names (ze06e8fb66d19, ...), which no
// release has, so this stands in: the work-spec store and its transactions, only the members the
// app calls.
package androidx.work.impl;

import unnamed.WorkSpecDao_Impl;

import java.util.concurrent.Callable;

/** Holds the work specs; transactions run one at a time. */
public final class WorkDatabase {
    public final WorkSpecDao_Impl dao = new WorkSpecDao_Impl(this);

    public final WorkSpecDao_Impl workSpecDao() {
        return dao;
    }

    /** The spec store under the name the shrunk work code calls it by. */
    public final WorkSpecDao_Impl ze06e8fb66d19() {
        return dao;
    }

    /** Runs the body as one transaction (the shrunk name of runInTransaction(Runnable)). */
    public final synchronized void zee192a0c6adf(Runnable body) {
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
