package unnamed;

public final class ScreenConfig {
}
