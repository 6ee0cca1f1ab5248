package unnamed;

/** A task handed to a TaskDispatch. */
public interface DispatchTask {
}
