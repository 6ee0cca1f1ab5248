package unnamed;

/** The sending side of a report channel: send hands an event on, or suspends until it can. */
public interface ReportSink {
    Object send(Continuation3 continuation, Object event);
}
