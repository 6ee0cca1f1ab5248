package unnamed;

public final class ThemeParams {
}
