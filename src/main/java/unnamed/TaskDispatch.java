package unnamed;

/** Runs the tasks handed to it. */
public interface TaskDispatch {
    void dispatch(DispatchTask task);
}
