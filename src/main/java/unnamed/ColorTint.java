package unnamed;

public final class ColorTint {
}
