package unnamed;

/** Files an event (its id and name, from source) with the module's report channel under the tag. */
public final class EventLog {
    private EventLog() {
    }

    public static void log(ReportTag tag, String eventId, String eventName, String source) {
        ErrorReporter.instance.report(tag, source + ": " + eventId + " " + eventName);
    }
}
