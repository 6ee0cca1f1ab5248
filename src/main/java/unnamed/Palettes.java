package unnamed;

public final class Palettes {
}
