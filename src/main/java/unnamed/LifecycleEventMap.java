/*
 * Builds one table indexed by LifecycleEvent ordinal, filled once at class load: ON_START gives 1,
 * ON_STOP 2, ON_RESUME 3 and ON_PAUSE 4, and any other ordinal stays 0.
 */
package unnamed;

/**
 * Maps lifecycle event ordinals to the case numbers used by switch statements.
 */
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] ordinals = new int[LifecycleEvent.values().length];
        try {
            // A constant missing at run time raises NoSuchFieldError, which is swallowed, so that
            // slot stays 0 while the rest still fill.
            ordinals[LifecycleEvent.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LifecycleEvent.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LifecycleEvent.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = ordinals;
    }
}
