package unnamed;

/**
 * The composition local of the text styles (TypeSet) the theme provides.
 */
public final class TypeSetLocals {
    public static final StaticLocal current = new StaticLocal(() -> {
        throw new IllegalStateException("No TypeSet provided: wrap the content in the theme");
    });

    private TypeSetLocals() {
    }
}
