package unnamed;

import java.util.List;

/** Work requests to enqueue under a unique name with a policy. */
public final class UniqueWorkContinuation {
    public final WorkRuntime runtime;
    public final String name;
    public final ExistingPolicy policy;
    public final List requests;

    public UniqueWorkContinuation(WorkRuntime runtime, String name, ExistingPolicy policy, List requests, int mask) {
        this.runtime = runtime;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }
}
