package unnamed;

public final class Palette {
}
