package unnamed;

/**
 * The main screen's view model: the session state (stateFlow.info holds a ReportWrapper once a
 * report is loaded) and the store that turns a report into an export document. It outlives
 * configuration changes in the activity's ViewModelStore.
 */
public final class SessionViewModel implements AutoCloseable {
    public final SessionState stateFlow = new SessionState();
    public final ReportDocuments storeClient = ReportDocuments.INSTANCE;

    /** The session's current value. */
    public static final class SessionState {
        public final LongStore info = new LongStore(null);
    }

    @Override
    public void close() {
        this.stateFlow.info.setValue(null);
    }
}
