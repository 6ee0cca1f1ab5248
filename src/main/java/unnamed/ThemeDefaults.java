package unnamed;

public final class ThemeDefaults {
}
