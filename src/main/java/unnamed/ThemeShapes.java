package unnamed;

public final class ThemeShapes {
}
