package unnamed;

/** A progress indicator's range as semantics report it: current in start..end, steps; DEFAULT is indeterminate. */
public final class ProgressSpec {
    public static final ProgressSpec DEFAULT = new ProgressSpec(0f, 0f, 0f, 0);

    public final float current;
    public final float start;
    public final float end;
    public final int steps;

    public ProgressSpec(float current, float start, float end, int steps) {
        this.current = current;
        this.start = start;
        this.end = end;
        this.steps = steps;
    }
}
