package unnamed;

/** A Configurable that configures nothing; composites leave it out. */
public final class NullConfigurable implements Configurable {
    @Override
    public final void configure(Class type) {
    }
}
