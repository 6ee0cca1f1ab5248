package unnamed;

/** Configures itself for a given class. */
public interface Configurable {
    void configure(Class type);
}
