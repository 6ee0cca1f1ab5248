package unnamed;

public final class ColorToken {
}
