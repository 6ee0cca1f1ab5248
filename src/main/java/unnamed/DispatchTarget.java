package unnamed;

/** What a TargetDispatcher dispatches to. */
public interface DispatchTarget {
}
