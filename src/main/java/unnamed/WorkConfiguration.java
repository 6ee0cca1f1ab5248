package unnamed;

/** The work runtime's configuration: the tracer operations are traced with. */
public final class WorkConfiguration {
    public final OperationTracer tracer = new OperationTracer();
}
