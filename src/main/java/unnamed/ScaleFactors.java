package unnamed;

/** Scale factors are packed two floats to a long; INDEX is the half the horizontal factor sits in (0: high). */
public final class ScaleFactors {
    public static final int INDEX = 0;

    private ScaleFactors() {
    }
}
