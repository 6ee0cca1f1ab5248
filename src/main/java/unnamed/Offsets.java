package unnamed;

/** Packed offset constants: origin is (0, 0). */
public final class Offsets {
    public static final int origin = 0;

    private Offsets() {
    }
}
