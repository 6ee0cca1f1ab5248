package unnamed;

/** An owner that must let go of what it holds when its effect leaves the composition. */
public interface Owner3 {
    void onDisposed();
}
