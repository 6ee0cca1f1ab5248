package unnamed;

/** An eased value and the slope of the curve at that point. */
public final class EasingResult {
    public final float value;
    public final float derivative;

    public EasingResult(float value, float derivative) {
        this.value = value;
        this.derivative = derivative;
    }
}
