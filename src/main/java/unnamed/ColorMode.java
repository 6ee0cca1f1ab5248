package unnamed;

public final class ColorMode {
}
