package unnamed;

/** A paragraph being measured: its typeface loader (secondArg) resolves the spans' fonts. */
public final class TextMeasurementJob {
    public final Object firstArg;
    public final Object secondArg;

    public TextMeasurementJob(Object firstArg, Object secondArg) {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
