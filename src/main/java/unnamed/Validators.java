package unnamed;

/** Argument checks: a count or size must not be negative. */
public final class Validators {
    private Validators() {
    }

    public static void check(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Value must not be negative: " + value);
        }
    }
}
