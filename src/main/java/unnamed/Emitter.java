package unnamed;

/** Takes a kind and a packed value. */
public interface Emitter {
    void emit(int kind, long value);
}
