package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The events of a self-test run, in the order they were sent; sending never waits. */
public final class ReportChannel implements ReportSink {
    public final List<Object> events = new ArrayList<>();

    @Override
    public synchronized Object send(Continuation3 continuation, Object event) {
        events.add(event);
        return kotlin.Unit.INSTANCE;
    }

    public synchronized List<Object> events() {
        return new ArrayList<>(events);
    }
}
