package unnamed;

public final class ThemeColors {
}
