package unnamed;

/** Modifier.padding(horizontal, vertical); mask bit 1 leaves horizontal 0, bit 2 vertical 0. */
public final class AnimationFactory {
    /** The matrix that turns XYZ into the cone responses (CAM16 RGB) of the colour appearance model. */
    public static final double[][] conversionMatrix = {
            {0.401288d, 0.650173d, -0.051461d},
            {-0.250268d, 1.204414d, 0.045854d},
            {-0.002079d, 0.048952d, 0.953127d}};

    private AnimationFactory() {
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return Modifiers.padding(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }
}
