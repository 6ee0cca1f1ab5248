package unnamed;

/** Whether a client holds a binding to its service; read and changed under lock. */
public final class ServiceState {
    public final Object lock = new Object();
    public boolean bound;
}
