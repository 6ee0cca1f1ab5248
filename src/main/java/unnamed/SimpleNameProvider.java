package unnamed;

/**
 * NameProvider implementation that uses the class's simple name.
 */
public final class SimpleNameProvider implements NameProvider {
    public static final SimpleNameProvider INSTANCE = new SimpleNameProvider();

    @Override
    public String getName() {
        return SimpleNameProvider.class.getSimpleName();
    }
}
