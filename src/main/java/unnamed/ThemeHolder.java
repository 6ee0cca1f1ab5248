package unnamed;

public final class ThemeHolder {
}
