package unnamed;

/** Supplies its current value. */
public interface Producer {
    Object get();
}
