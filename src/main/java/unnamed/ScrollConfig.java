package unnamed;

public final class ScrollConfig {
}
