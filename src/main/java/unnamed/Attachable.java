package unnamed;

/** A node that can be attached to and detached from its holder and reports its bounds and lazy state. */
public interface Attachable {
    void attach();

    void detach();

    Limits getState(TimeWarp timeWarp);

    LazyState getLazyState();

    long getSize(TimeWarp timeWarp);
}
