package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Queues requests as commands and keeps the pending ones by key for its dispatcher. */
public final class RequestScheduler {
    public final List commands = new ArrayList();
    public final ScatterMap pendingOps = new ScatterMap();
    public final RequestDispatcher dispatcher;

    public RequestScheduler(RequestDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
