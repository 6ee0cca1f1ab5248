package unnamed;

/** Anything that holds one value and hands it out through getValue. */
public interface ValueHolder {
    Object getValue();
}
