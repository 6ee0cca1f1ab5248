package unnamed;

/**
 * A composition local: a key whose value content reads with composer.consume(local). Without a
 * provider the default from the factory is used.
 */
public class DynamicLocal {
    public final Action defaultFactory;
    private Object defaultValue;
    private boolean hasDefault;

    public DynamicLocal(Action defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public final Object getDefaultValue() {
        if (!this.hasDefault) {
            this.defaultValue = this.defaultFactory == null ? null : this.defaultFactory.invoke();
            this.hasDefault = true;
        }
        return this.defaultValue;
    }

    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    public final ProvidedValue providesDefault(Object value) {
        return new ProvidedValue(this, value);
    }

    /** The value this local has in the composer's current scope. */
    public final Object getCurrent(Composer composer) {
        return composer.consume(this);
    }
}
