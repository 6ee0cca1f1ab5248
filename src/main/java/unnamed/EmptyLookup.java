package unnamed;

/**
 * The step that stands for an impossible operation: never valid, and applying it fails.
 */
public enum EmptyLookup implements TypeLookup {
    INSTANCE;

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public Object report(Scope scope, TaggedKey context) {
        throw new IllegalStateException("An illegal stack manipulation must not be applied");
    }
}
