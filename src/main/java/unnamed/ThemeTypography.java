package unnamed;

public final class ThemeTypography {
}
