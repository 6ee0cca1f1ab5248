package unnamed;

/** Dispatches a target together with its implementation class. */
public interface TargetDispatcher {
    void dispatch(DispatchTarget target, Class implClass);
}
