package unnamed;

/** Modifier.padding(horizontal, vertical); mask bit 1 leaves horizontal 0, bit 2 vertical 0. */
public final class AnimationFactory {
    private AnimationFactory() {
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return Modifiers.padding(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }
}
