package unnamed;

/** Receives the requests (or values) handed on to it. */
public interface RequestDispatcher {
    void dispatch(Object request);
}
