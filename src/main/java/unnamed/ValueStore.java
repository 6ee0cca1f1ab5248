package unnamed;

/** Hands out its current Value. */
public interface ValueStore {
    Value getValue();
}
