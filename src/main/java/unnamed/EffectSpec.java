package unnamed;

/** How long an effect animation runs (ms) and how long it waits before starting. */
public final class EffectSpec {
    public final int durationMillis;
    public final int delayMillis;

    public EffectSpec(int durationMillis, int delayMillis) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
    }
}
