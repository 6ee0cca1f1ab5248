package unnamed;

/** Something held for as long as a composed effect lives; told when the effect is disposed. */
public interface HostHolder {
    void onDisposed();
}
