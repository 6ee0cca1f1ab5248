package unnamed;

/** A declaration: something with a name in source. */
public interface Declared {
}
