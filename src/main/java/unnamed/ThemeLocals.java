package unnamed;

/** The composition local holding the current theme values (palette, shapes, typography, defaults). */
public final class ThemeLocals {
    public static final StaticLocal CURRENT = new StaticLocal(new DefaultValueFactory(12));

    private ThemeLocals() {
    }
}
