package unnamed;

public final class Styler {
}
