package unnamed;

public final class ThemeValues {
}
