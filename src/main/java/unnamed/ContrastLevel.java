package unnamed;

/**
 * Contrast of generated palettes; amount shifts tones away from the background.
 */
public enum ContrastLevel {
    STANDARD(0.0F),
    MEDIUM(0.5F),
    HIGH(1.0F);

    public final float amount;

    ContrastLevel(float amount) {
        this.amount = amount;
    }
}
