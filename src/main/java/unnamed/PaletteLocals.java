package unnamed;

public final class PaletteLocals {
}
