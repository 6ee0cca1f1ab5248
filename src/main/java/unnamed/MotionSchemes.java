package unnamed;

/** The effect timings of the motion scheme: fast 150 ms, default 200 ms, slow 300 ms, none delayed. */
public final class MotionSchemes {
    public static final EffectSpec FAST = new EffectSpec(150, 0);
    public static final EffectSpec DEFAULT = new EffectSpec(200, 0);
    public static final EffectSpec SLOW = new EffectSpec(300, 0);

    private MotionSchemes() {
    }

    public static EffectSpec value(EffectSpeed speed, Composer composer) {
        switch (speed) {
            case FastEffects:
                return FAST;
            case SlowEffects:
                return SLOW;
            default:
                return DEFAULT;
        }
    }
}
